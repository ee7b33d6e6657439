/*
 * Describes to the Quarkus ArC container an application-scoped bean whose instances are
 * EventsServiceImpl, and builds them by field injection. The constructor turns the suppliers it
 * receives into injection-point providers and records the bean types. create later pulls one value
 * from each of four suppliers and assigns eventBus, log, sinks and vertx in that order. Lookups
 * through get receive one lazily built client proxy that forwards to the real instance. Equality
 * rests only on the identifier string.
 */
package io.torridex.registry.events;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class EventsServiceImpl_Bean implements InjectableBean,
            Supplier {

    /**
     * Supplies the EventBus for the eventBus field; it is kept exactly as passed in.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Wraps the constructor's second supplier in a provider that also carries injection point
     * metadata for the log field, so that metadata is available while the Logger is produced.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Holds the Instance provider built in the constructor, not the constructor's third argument,
     * which ends up in injectProviderSupplier4.
     */
    private final Supplier injectProviderSupplier3;

    /**
     * Supplies the Vertx value for the vertx field.
     */
    private final Supplier injectProviderSupplier4;

    private final Set types;

    /**
     * Volatile so a proxy written by one thread is seen fully constructed by other threads reading
     * it.
     */
    private volatile EventsServiceImpl_ClientProxy proxy;

    /**
     * No locking: two threads arriving together may each build a proxy, and the last write stays
     * cached, but both proxies are bound to this same bean.
     */
    private EventsServiceImpl_ClientProxy proxy () {
        EventsServiceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new EventsServiceImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Any failure here, such as Class.forName not finding a class on the context class loader,
     * reaches the catch below and is rethrown unchanged.
     */
    public EventsServiceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
                Supplier injectProviderSupplier3) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // The log injection point uses the default qualifiers and an annotation set holding
            // only @Inject.
            Set ipDefaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet hashSet = new HashSet();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            hashSet.add(injectLiteral);
            java.lang.reflect.Field src = Reflections.findField((Class<?>)EventsServiceImpl.class, "log");
            Class log = Class.forName("org.slf4j.Logger", true, classLoader);
            // Position -1 is paired with a field member here, against 0 with a method parameter in
            // the producer bean; the provider delegates value creation to the second constructor
            // argument.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider((InjectableBean)this, injectProviderSupplier2, (Type)log, ipDefaultQualifiers, (Set)hashSet, (Member)src, -1);
            this.injectProviderSupplier2 = new FixedValueSupplier((Object)currentInjectionPointProvider);
            ipDefaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // Builds the parameterized type Instance<EventSink>, so sinks receives a handle that
            // looks up EventSink beans when used instead of one resolved value.
            Type[] typeArray = new Type[1];
            typeArray[0] = (Type)Class.forName("io.torridex.registry.events.EventSink", true, Thread.currentThread().getContextClassLoader());
            log = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl((Type)log, typeArray);
            HashSet injectionPoint2 = new HashSet();
            injectLiteral = InjectLiteral.INSTANCE;
            injectionPoint2.add(injectLiteral);
            java.lang.reflect.Field src2 = Reflections.findField((Class<?>)EventsServiceImpl.class, "sinks");
            InstanceProvider instanceProvider = new InstanceProvider((Type)parameterizedTypeImpl, ipDefaultQualifiers, (InjectableBean)this, (Set)injectionPoint2, (Member)src2, -1);
            this.injectProviderSupplier3 = new FixedValueSupplier((Object)instanceProvider);
            // The parameter named injectProviderSupplier3 differs from the field of that name,
            // which was just set to the Instance provider; the parameter becomes the Vertx
            // supplier.
            this.injectProviderSupplier4 = injectProviderSupplier3;
            // Bean types are EventsService, Object and EventsServiceImpl; the set is made
            // read-only so callers of getTypes cannot change how the bean is matched.
            HashSet<Object> hashTypes = new HashSet<>();
            Class type = Class.forName("io.torridex.registry.events.EventsService", true, classLoader);
            hashTypes.add(type);
            Object castType = Class.forName("java.lang.Object", true, classLoader);
            hashTypes.add(castType);
            castType = Class.forName("io.torridex.registry.events.EventsServiceImpl", true, classLoader);
            hashTypes.add(castType);
            this.types = Collections.unmodifiableSet(hashTypes);
        }
        catch (Throwable unknownType) {
            throw EventsServiceImpl_Bean.rethrow(unknownType);
        }
    }

    @Override
    public String getIdentifier() {
        return "150726e899376d1511a3190c09ecceb206b32fd1";
    }

    @Override
    public Object get() {
        // Returning this lets the bean serve as its own Supplier wherever a supplier of this bean
        // is expected.
        return this;
    }

    @Override
    public EventsServiceImpl create(CreationalContext creationalContext) {
        try {
            EventsServiceImpl eventsServiceImpl = new EventsServiceImpl();
            try {
                Object provider = this.injectProviderSupplier1.get();
                CreationalContextImpl iProvs = CreationalContextImpl.child((InjectableReferenceProvider)((InjectableReferenceProvider)provider), (CreationalContext)creationalContext);
                EventsServiceImpl iPs = eventsServiceImpl;
                iPs.eventBus = (EventBus)((InjectableReferenceProvider)((InjectableReferenceProvider)provider)).get((CreationalContext)iProvs);
            }
            catch (RuntimeException runtimeException) {
                throw rethrow(new RuntimeException("Error injecting io.vertx.core.eventbus.EventBus io.torridex.registry.events.EventsServiceImpl.eventBus", (Throwable)runtimeException));
            }
            try {
                Object logProvider = this.injectProviderSupplier2.get();
                CreationalContextImpl provider = CreationalContextImpl.child((InjectableReferenceProvider)((InjectableReferenceProvider)logProvider), (CreationalContext)creationalContext);
                EventsServiceImpl provider2 = eventsServiceImpl;
                provider2.log = (Logger)((InjectableReferenceProvider)((InjectableReferenceProvider)logProvider)).get((CreationalContext)provider);
            }
            catch (RuntimeException runtimeException) {
                throw rethrow(new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.events.EventsServiceImpl.log", (Throwable)runtimeException));
            }
            try {
                Object log = this.injectProviderSupplier3.get();
                CreationalContextImpl loggers = CreationalContextImpl.child((InjectableReferenceProvider)((InjectableReferenceProvider)log), (CreationalContext)creationalContext);
                EventsServiceImpl sinks = eventsServiceImpl;
                sinks.sinks = (Instance)((InjectableReferenceProvider)((InjectableReferenceProvider)log)).get((CreationalContext)loggers);
            }
            catch (RuntimeException runtimeException) {
                throw rethrow(new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.torridex.registry.events.EventSink> io.torridex.registry.events.EventsServiceImpl.sinks", (Throwable)runtimeException));
            }
            try {
                Object obj = this.injectProviderSupplier4.get();
                CreationalContextImpl vertx = CreationalContextImpl.child((InjectableReferenceProvider)((InjectableReferenceProvider)obj), (CreationalContext)creationalContext);
                EventsServiceImpl eventsServiceImpl2 = eventsServiceImpl;
                eventsServiceImpl2.vertx = (Vertx)((InjectableReferenceProvider)((InjectableReferenceProvider)obj)).get((CreationalContext)vertx);
                EventsServiceImpl eventsServiceImpl3 = eventsServiceImpl;
                return eventsServiceImpl3;
            }
            catch (RuntimeException runtimeException) {
                throw EventsServiceImpl_Bean.rethrow(new RuntimeException("Error injecting io.vertx.core.Vertx io.torridex.registry.events.EventsServiceImpl.vertx", (Throwable)runtimeException));
            }
        }
        catch (Throwable throwable) {
            throw EventsServiceImpl_Bean.rethrow(throwable);
        }
    }

    @Override
    public EventsServiceImpl get(CreationalContext creationalContext) {
        return (EventsServiceImpl)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return EventsServiceImpl.class;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class; null and
     * objects that are not beans are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (obj instanceof InjectableBean) {
                return "150726e899376d1511a3190c09ecceb206b32fd1".equals((Object)((InjectableBean)obj).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, which matches equality
        // decided by the identifier alone.
        return -262469994;
    }

    /**
     * T is inferred as an unchecked type, so checked throwables pass out without being declared;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
