/*
 * Describes EventSourcedRegistryStorage to the ArC container as an application-scoped bean,
 * exposed under the RegistryStorage and RegistryStorageDecorator types as well as its own class
 * and Object. The constructor takes a ready-made provider supplier for the eventsService field and
 * fixes the type set. create builds a fresh instance and fills that field, while get returns one
 * shared client proxy that reaches the real instance through the application context. Equality
 * rests on the fixed identifier string.
 */
package io.torridex.registry.events;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class EventSourcedRegistryStorage_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Built on first use by proxy(), volatile so other threads see it fully built.
     */
    private volatile EventSourcedRegistryStorage_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;

private EventSourcedRegistryStorage_ClientProxy proxy() {
        EventSourcedRegistryStorage_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new EventSourcedRegistryStorage_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

/**
 * The supplier is stored without being called; it is first called in create, so the eventsService
 * provider is resolved for each created instance rather than here.
 */
public EventSourcedRegistryStorage_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Four bean types, loaded through the context class loader; a class that cannot be
            // found makes Class.forName throw, and rethrow passes that on unchanged.
            HashSet typeSet = new HashSet();
            Class storageClass = Class.forName("io.torridex.registry.storage.RegistryStorage", true, contextClassLoader);
            ((Set)typeSet).add(storageClass);
            Class decoratorClass = Class.forName("io.torridex.registry.storage.decorator.RegistryStorageDecorator", true, contextClassLoader);
            ((Set)typeSet).add(decoratorClass);
            Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
            ((Set)typeSet).add(objectClass);
            Class sourcedClass = Class.forName("io.torridex.registry.events.EventSourcedRegistryStorage", true, contextClassLoader);
            ((Set)typeSet).add(sourcedClass);
            this.types = Collections.unmodifiableSet((Set)typeSet);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

public String getIdentifier() {
        return "a6ed586e071a068dd8520bf18349b19fe5d9fbb3";
    }

public Object get() {
        return this;
    }

/**
 * Builds the instance, then injects eventsService through a child of the given CreationalContext;
 * a RuntimeException from the provider is rewrapped with a message naming the field, and any other
 * Throwable leaves through rethrow unchanged.
 */
public EventSourcedRegistryStorage create(CreationalContext context) {
        try {
            EventSourcedRegistryStorage storage = new EventSourcedRegistryStorage();
            try {
                Object o = this.injectProviderSupplier1.get();
                CreationalContextImpl impl = CreationalContextImpl.child((InjectableReferenceProvider)o, context);
                storage.eventsService = (EventsService)((InjectableReferenceProvider)o).get((CreationalContext)impl);
                return storage;
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.events.EventsService io.torridex.registry.events.EventSourcedRegistryStorage.eventsService", (Throwable)e);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

/**
 * Ignores the context and returns the cached proxy.
 */
public EventSourcedRegistryStorage get(CreationalContext context) {
        return (EventSourcedRegistryStorage)this.proxy();
    }

public Set getTypes() {
        return this.types;
    }

public Class getScope() {
        return ApplicationScoped.class;
    }

public Class getBeanClass() {
        return EventSourcedRegistryStorage.class;
    }

public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Matches any InjectableBean with the same identifier.
        if (o instanceof InjectableBean) {
            return "a6ed586e071a068dd8520bf18349b19fe5d9fbb3".equals(((InjectableBean)o).getIdentifier());
        }
        return false;
    }

public int hashCode() {
        return 1477013515;
    }

/**
 * The type parameter lets a checked Throwable be thrown without a throws clause on the callers.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
