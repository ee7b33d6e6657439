/*
 * Registers KafkaEventSink as an application-scoped bean. The constructor wraps each of the four
 * providers with details of the field it fills: the topic, the partition, the logger and the
 * producer properties. It also fixes the bean's type set. create() builds a new KafkaEventSink,
 * sets the four fields in that order and then calls init(). get(CreationalContext) returns a
 * lazily built proxy that forwards to the context's instance.
 */
package io.torridex.registry.events.kafka;

import io.torridex.registry.utils.RegistryProperties_Shared_AnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

/**
 * Implementing Supplier lets this bean be passed wherever a Supplier of it is expected, since
 * get() returns the bean itself.
 */
public class KafkaEventSink_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Volatile so a proxy written by one thread is seen by others; proxy() reads it once into a
     * local so the null check and the return use the same value.
     */
    private volatile KafkaEventSink_ClientProxy proxy;
    private final Supplier logProvider;
    private final Supplier producerPropertiesProvider;
    private final Supplier eventsTopicProvider;
    private final Supplier eventsTopicPartitionProvider;

    private KafkaEventSink_ClientProxy proxy() {
        KafkaEventSink_ClientProxy instance = proxy;
        if (instance == null) {
            instance = new KafkaEventSink_ClientProxy(this);
            proxy = instance;
        }
        return instance;
    }

    public KafkaEventSink_Bean(final Supplier eventsTopicProvider, final Supplier eventsTopicPartitionProvider, final Supplier logProvider, final Supplier producerPropertiesProvider) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet<Annotation> topicQualifiers = new HashSet<Annotation>();
            // The config-property literal for registry.events.kafka.topic is the qualifier that
            // picks which value is injected.
            ConfigProperty_Shared_AnnotationLiteral topicQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.events.kafka.topic");
            topicQualifiers.add(topicQualifier);
            HashSet<Annotation> topicAnnotations = new HashSet<Annotation>();
            // The annotation set holds the same literal plus @Inject, so the value provider can
            // read the field's full annotations.
            ConfigProperty_Shared_AnnotationLiteral topicAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.events.kafka.topic");
            topicAnnotations.add(topicAnnotation);
            InjectLiteral topicInject = InjectLiteral.INSTANCE;
            topicAnnotations.add(topicInject);
            Field topicField = Reflections.findField(KafkaEventSink.class, "eventsTopic");
            Type[] topicTypeArguments = new Type[1];
            Class<?> stringType = Class.forName("java.lang.String", true, cl);
            topicTypeArguments[0] = stringType;
            Class<?> topicOptionalType = Class.forName("java.util.Optional", true, cl);
            // A Class cannot carry type arguments, so Optional<String> is built as a parameterized
            // type. The provider then sees the field's exact declared type.
            ParameterizedTypeImpl topicType = new ParameterizedTypeImpl(topicOptionalType, topicTypeArguments);
            CurrentInjectionPointProvider topicInjectionPoint = new CurrentInjectionPointProvider(this, eventsTopicProvider, topicType, topicQualifiers, topicAnnotations, topicField, -1);
            // FixedValueSupplier makes every create() reuse this one wrapper.
            this.eventsTopicProvider = (Supplier)new FixedValueSupplier(topicInjectionPoint);
            HashSet<Annotation> partitionQualifiers = new HashSet<Annotation>();
            // The partition field follows the same pattern as the topic, keyed on
            // registry.events.kafka.topic-partition and typed Optional<Integer>.
            ConfigProperty_Shared_AnnotationLiteral partitionQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.events.kafka.topic-partition");
            partitionQualifiers.add(partitionQualifier);
            HashSet<Annotation> partitionAnnotations = new HashSet<Annotation>();
            ConfigProperty_Shared_AnnotationLiteral partitionAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.events.kafka.topic-partition");
            partitionAnnotations.add(partitionAnnotation);
            InjectLiteral partitionInject = InjectLiteral.INSTANCE;
            partitionAnnotations.add(partitionInject);
            Field partitionField = Reflections.findField(KafkaEventSink.class, "eventsTopicPartition");
            Type[] partitionTypeArguments = new Type[1];
            Class<?> integerType = Class.forName("java.lang.Integer", true, cl);
            partitionTypeArguments[0] = integerType;
            Class<?> partitionOptionalType = Class.forName("java.util.Optional", true, cl);
            ParameterizedTypeImpl partitionType = new ParameterizedTypeImpl(partitionOptionalType, partitionTypeArguments);
            CurrentInjectionPointProvider partitionInjectionPoint = new CurrentInjectionPointProvider(this, eventsTopicPartitionProvider, partitionType, partitionQualifiers, partitionAnnotations, partitionField, -1);
            this.eventsTopicPartitionProvider = (Supplier)new FixedValueSupplier(partitionInjectionPoint);
            // The log field has no qualifier, so the default qualifier set is used.
            Set<Annotation> logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet<Annotation> logAnnotations = new HashSet<Annotation>();
            InjectLiteral logInject = InjectLiteral.INSTANCE;
            logAnnotations.add(logInject);
            Field logField = Reflections.findField(KafkaEventSink.class, "log");
            Class<?> loggerType = Class.forName("org.slf4j.Logger", true, cl);
            CurrentInjectionPointProvider logInjectionPoint = new CurrentInjectionPointProvider(this, logProvider, loggerType, logQualifiers, logAnnotations, logField, -1);
            this.logProvider = (Supplier)new FixedValueSupplier(logInjectionPoint);
            // The properties field also resolves with default qualifiers. The RegistryProperties
            // literal goes only into the annotation set, so it does not affect which provider is
            // chosen but is visible to that provider through the injection point.
            Set<Annotation> propertiesQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet<Annotation> propertiesAnnotations = new HashSet<Annotation>();
            // Each of the two array arguments holds a single entry.
            RegistryProperties_Shared_AnnotationLiteral registryProperties = new RegistryProperties_Shared_AnnotationLiteral(new String[] {"ssl.endpoint.identification.algorithm="}, new String[] {"registry.events.kafka.config"});
            propertiesAnnotations.add(registryProperties);
            InjectLiteral propertiesInject = InjectLiteral.INSTANCE;
            propertiesAnnotations.add(propertiesInject);
            Field propertiesField = Reflections.findField(KafkaEventSink.class, "producerProperties");
            Class<?> propertiesType = Class.forName("java.util.Properties", true, cl);
            CurrentInjectionPointProvider propertiesInjectionPoint = new CurrentInjectionPointProvider(this, producerPropertiesProvider, propertiesType, propertiesQualifiers, propertiesAnnotations, propertiesField, -1);
            this.producerPropertiesProvider = (Supplier)new FixedValueSupplier(propertiesInjectionPoint);
            HashSet<Type> beanTypes = new HashSet<Type>();
            Class<?> eventSinkType = Class.forName("io.torridex.registry.events.EventSink", true, cl);
            beanTypes.add(eventSinkType);
            Class<?> kafkaEventSinkType = Class.forName("io.torridex.registry.events.kafka.KafkaEventSink", true, cl);
            beanTypes.add(kafkaEventSinkType);
            Class<?> objectType = Class.forName("java.lang.Object", true, cl);
            beanTypes.add(objectType);
            // The type set is EventSink, KafkaEventSink and Object; it is made unmodifiable so
            // callers of getTypes() cannot change it.
            types = Collections.unmodifiableSet((Set)beanTypes);
        }
        catch (Throwable e) {
            // Rethrows checked exceptions, such as ClassNotFoundException from Class.forName,
            // without wrapping them.
            throw KafkaEventSink_Bean._sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "a8b4510daee181e62981c4e318ee87ea916d8a1a";
    }

    public Object get() {
        return this;
    }

    /**
     * Each field is filled through a child creational context, so dependent objects made for it
     * are destroyed with this sink. A failure in any step stops the build: later fields stay unset
     * and init() is never reached.
     */
    public KafkaEventSink create(final CreationalContext creationalContext) {
        try {
            KafkaEventSink sink = new KafkaEventSink();
            try {
                Supplier supplier = eventsTopicProvider;
                InjectableReferenceProvider provider = (InjectableReferenceProvider)supplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                // The cast to Optional<String> is unchecked. A value of another element type would
                // only fail later, where an element is read.
                sink.eventsTopic = (Optional<String>)provider.get(child);
            }
            catch (RuntimeException e) {
                // The message names the field, so a failed lookup can be traced to its injection
                // point.
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.events.kafka.KafkaEventSink.eventsTopic", (Throwable)e);
            }
            try {
                Supplier supplier = eventsTopicPartitionProvider;
                InjectableReferenceProvider provider = (InjectableReferenceProvider)supplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                sink.eventsTopicPartition = (Optional<Integer>)provider.get(child);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.Integer> io.torridex.registry.events.kafka.KafkaEventSink.eventsTopicPartition", (Throwable)e);
            }
            try {
                Supplier supplier = logProvider;
                InjectableReferenceProvider provider = (InjectableReferenceProvider)supplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                sink.log = (Logger)provider.get(child);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.events.kafka.KafkaEventSink.log", (Throwable)e);
            }
            try {
                Supplier supplier = producerPropertiesProvider;
                InjectableReferenceProvider provider = (InjectableReferenceProvider)supplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                // Producer properties are set last, just before init(), together with the topic,
                // partition and logger.
                sink.producerProperties = (Properties)provider.get(child);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.util.Properties io.torridex.registry.events.kafka.KafkaEventSink.producerProperties", (Throwable)e);
            }
            // init() runs on the raw instance once all four fields are set, so it can rely on
            // them. It does not run through the proxy.
            sink.init();
            return sink;
        }
        catch (Throwable e) {
            // Rethrows failures unchanged, including the wrapped injection errors from the steps
            // above.
            throw KafkaEventSink_Bean._sneakyThrow(e);
        }
    }

    /**
     * The given context is ignored; callers always get the shared proxy, never the instance that
     * create() built.
     */
    public KafkaEventSink get(final CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return KafkaEventSink.class;
    }

    public boolean equals(final Object other) {
        // Two beans are equal when their identifiers match; the fixed hashCode keeps this
        // consistent with equals.
        return this == other || other != null && other instanceof InjectableBean && "a8b4510daee181e62981c4e318ee87ea916d8a1a".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return 1496947667;
    }

    /**
     * X is inferred as RuntimeException at each call site, so no throws clause is needed, and the
     * erased cast lets t propagate unchanged.
     */
    private static <X extends Throwable> RuntimeException _sneakyThrow(final Throwable t) throws X {
        throw (X)t;
    }
}
