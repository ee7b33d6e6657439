package io.quarkus.arc.setup;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

public class Default_ComponentsProvider implements ComponentsProvider {

    // Adds removed-bean descriptors to the given list; the bean types are loaded (and initialized)
    // by class name through the thread's context class loader.
    private void addRemovedBeans1(List list) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            Set<Type> types = new HashSet<>();
            Class<?> protobufContentValidator = Class.forName("io.torridex.registry.rules.validity.ProtobufContentValidator", true,
                    classLoader);
            types.add(protobufContentValidator);
            Class<?> contentValidator = Class.forName("io.torridex.registry.rules.validity.ContentValidator", true, classLoader);
            types.add(contentValidator);
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonObject", true, classLoader));
            Class<?> stringClass = Class.forName("java.lang.String", true, classLoader);
            Class<?> jsonValue = Class.forName("javax.json.JsonValue", true, classLoader);
            Class<?> mapClass = Class.forName("java.util.Map", true, classLoader);
            types.add(new ParameterizedTypeImpl(mapClass, new Type[] { stringClass, jsonValue }));
            types.add(Class.forName("javax.json.JsonStructure", true, classLoader));
            types.add(jsonValue);
            Set<Annotation> qualifiers = new HashSet<>();
            Claim_Shared_AnnotationLiteral claimLiteral = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(contentValidator);
            Class<?> torridexDataModelContentValidator = Class.forName("io.torridex.registry.rules.validity.TorridexDataModelContentValidator", true,
                    classLoader);
            types.add(torridexDataModelContentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.OpenApiContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaResourceRecoveryRegistry()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            Class<?> jsonArray = Class.forName("javax.json.JsonArray", true, classLoader);
            Class<?> optionalClass = Class.forName("java.util.Optional", true, classLoader);
            types.add(new ParameterizedTypeImpl(optionalClass, new Type[] { jsonArray }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalInt", true, classLoader));
            qualifiers = new HashSet<>();
            ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "");
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.micrometer.runtime.config.MicrometerConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.JBossXATerminator", true, classLoader));
            types.add(Class.forName("javax.resource.spi.XATerminator", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()",
                    types, null));

            types = new HashSet<>();
            Class<?> numberClass = Class.forName("java.lang.Number", true, classLoader);
            types.add(numberClass);
            Class<?> serializableClass = Class.forName("java.io.Serializable", true, classLoader);
            types.add(serializableClass);
            Class<?> floatClass = Class.forName("java.lang.Float", true, classLoader);
            Class<?> comparableClass = Class.forName("java.lang.Comparable", true, classLoader);
            types.add(new ParameterizedTypeImpl(comparableClass, new Type[] { floatClass }));
            types.add(floatClass);
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(numberClass);
            types.add(serializableClass);
            Class<?> doubleClass = Class.forName("java.lang.Double", true, classLoader);
            types.add(doubleClass);
            types.add(new ParameterizedTypeImpl(comparableClass, new Type[] { doubleClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()",
                    types, qualifiers));

            types = new HashSet<>();
            Class<?> instanceClass = Class.forName("javax.enterprise.inject.Instance", true, classLoader);
            types.add(instanceClass);
            Class<?> integerClass = Class.forName("java.lang.Integer", true, classLoader);
            types.add(new ParameterizedTypeImpl(instanceClass, new Type[] { integerClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, qualifiers));

            types = new HashSet<>();
            Class<?> jsonNumber = Class.forName("javax.json.JsonNumber", true, classLoader);
            types.add(new ParameterizedTypeImpl(optionalClass, new Type[] { jsonNumber }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(numberClass);
            types.add(serializableClass);
            Class<?> shortClass = Class.forName("java.lang.Short", true, classLoader);
            types.add(shortClass);
            types.add(new ParameterizedTypeImpl(comparableClass, new Type[] { shortClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(contentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.WsdlContentValidator", true, classLoader));
            types.add(Class.forName("io.torridex.registry.rules.validity.XmlContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.undertow.runtime.ServletProducer", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            Class<?> setClass = Class.forName("java.util.Set", true, classLoader);
            types.add(new ParameterizedTypeImpl(setClass, new Type[] { stringClass }));
            Class<?> collectionClass = Class.forName("java.util.Collection", true, classLoader);
            types.add(new ParameterizedTypeImpl(collectionClass, new Type[] { stringClass }));
            Class<?> iterableClass = Class.forName("java.lang.Iterable", true, classLoader);
            types.add(new ParameterizedTypeImpl(iterableClass, new Type[] { stringClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.scheduler.runtime.SchedulerConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(contentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.AvroContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalLong", true, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(contentValidator);
            types.add(torridexDataModelContentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.AsyncApiContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.torridex.registry.rules.validity.KafkaConnectContentValidator", true, classLoader));
            types.add(contentValidator);
            list.add(new RemovedBeanImpl(null, null, types, null));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

}
