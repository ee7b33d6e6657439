/*
 * Registers HttpEventSink as an application-scoped bean with the container. The constructor wraps
 * the logger provider with injection-point details and fixes the bean's type set. create() builds
 * a new HttpEventSink and fills its log, sinksConfiguration and vertx fields, in that order, from
 * the three providers. get(CreationalContext) hands out a lazily built client proxy that forwards
 * to the instance held in the application context. Equality depends only on the identifier string.
 */
package io.torridex.registry.events.http;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.vertx.core.Vertx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

/**
 * Implementing Supplier lets this bean be passed wherever a Supplier of it is expected, since
 * get() returns the bean itself.
 */
public class HttpEventSink_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Volatile so a proxy written by one thread is seen by others; proxy() reads it once into a
     * local so the null check and the return use the same value.
     */
    private volatile HttpEventSink_ClientProxy proxy;
    private final Supplier sinksConfigurationProvider;
    private final Supplier vertxProvider;
    private final Supplier loggerProvider;

    private HttpEventSink_ClientProxy proxy() {
        HttpEventSink_ClientProxy instance = proxy;
        if (instance == null) {
            instance = new HttpEventSink_ClientProxy(this);
            proxy = instance;
        }
        return instance;
    }

    public HttpEventSink_Bean(final Supplier loggerProvider, final Supplier sinksConfigurationProvider, final Supplier vertxProvider) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The log field carries no qualifier, so it is matched with the default qualifier set.
            Set<Annotation> logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet<Annotation> logAnnotations = new HashSet<Annotation>();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            logAnnotations.add(injectLiteral);
            Field logField = Reflections.findField(HttpEventSink.class, "log");
            Class<?> loggerType = Class.forName("org.slf4j.Logger", true, cl);
            // Wraps loggerProvider so the Logger provider can learn which injection point it
            // serves: the log field of HttpEventSink, with -1 in place of a parameter position.
            CurrentInjectionPointProvider logInjectionPoint = new CurrentInjectionPointProvider(this, loggerProvider, loggerType, logQualifiers, logAnnotations, logField, -1);
            // FixedValueSupplier makes every create() reuse this one wrapper instead of building a
            // new one per instance.
            this.loggerProvider = (Supplier)new FixedValueSupplier(logInjectionPoint);
            // Configuration and Vertx are stored unwrapped because they need no injection-point
            // details.
            this.sinksConfigurationProvider = sinksConfigurationProvider;
            this.vertxProvider = vertxProvider;
            HashSet<Type> beanTypes = new HashSet<Type>();
            Class<?> eventSinkType = Class.forName("io.torridex.registry.events.EventSink", true, cl);
            beanTypes.add(eventSinkType);
            Class<?> objectType = Class.forName("java.lang.Object", true, cl);
            beanTypes.add(objectType);
            Class<?> httpEventSinkType = Class.forName("io.torridex.registry.events.http.HttpEventSink", true, cl);
            beanTypes.add(httpEventSinkType);
            // The type set is EventSink, Object and HttpEventSink; it is made unmodifiable so
            // callers of getTypes() cannot change what the bean resolves for.
            types = Collections.unmodifiableSet(beanTypes);
        }
        catch (Throwable e) {
            // Rethrows checked exceptions, such as ClassNotFoundException from Class.forName,
            // without wrapping them.
            throw HttpEventSink_Bean._sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "b994fc1769efb185be1274969a2ac240b72e7291";
    }

    public Object get() {
        return this;
    }

    public HttpEventSink create(final CreationalContext creationalContext) {
        try {
            HttpEventSink sink = new HttpEventSink();
            try {
                Supplier supplier = loggerProvider;
                InjectableReferenceProvider provider = (InjectableReferenceProvider)supplier.get();
                // A child creational context ties any dependent object made for this field to the
                // sink's own context, so both are destroyed together.
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                sink.log = (Logger)provider.get(child);
            }
            catch (RuntimeException e) {
                // Wraps the failure with the field name so it is clear which injection failed; the
                // outer catch then rethrows this wrapper unchanged.
                throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.events.http.HttpEventSink.log", (Throwable)e);
            }
            try {
                Supplier supplier = sinksConfigurationProvider;
                InjectableReferenceProvider provider = (InjectableReferenceProvider)supplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                sink.sinksConfiguration = (HttpSinksConfiguration)provider.get(child);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.events.http.HttpSinksConfiguration io.torridex.registry.events.http.HttpEventSink.sinksConfiguration", (Throwable)e);
            }
            try {
                Supplier supplier = vertxProvider;
                InjectableReferenceProvider provider = (InjectableReferenceProvider)supplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                sink.vertx = (Vertx)provider.get(child);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.vertx.core.Vertx io.torridex.registry.events.http.HttpEventSink.vertx", (Throwable)e);
            }
            return sink;
        }
        catch (Throwable e) {
            throw HttpEventSink_Bean._sneakyThrow(e);
        }
    }

    /**
     * The given context is ignored; callers always get the shared proxy, never the raw instance
     * from create().
     */
    public HttpEventSink get(final CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HttpEventSink.class;
    }

    public boolean equals(final Object other) {
        // Two beans are equal when their identifiers match, even if they are different objects;
        // the fixed hashCode keeps this consistent with equals.
        return this == other || other != null && other instanceof InjectableBean && "b994fc1769efb185be1274969a2ac240b72e7291".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return -1588662272;
    }

    /**
     * X is inferred as RuntimeException at each call site, so no throws clause is needed. The cast
     * is erased at run time, so t propagates as the original throwable. The RuntimeException
     * return type only lets callers write "throw".
     */
    private static <X extends Throwable> RuntimeException _sneakyThrow(final Throwable t) throws X {
        throw (X)t;
    }
}
