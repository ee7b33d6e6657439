/*
 * Builds RulesServiceImpl instances for the application scope and hands out a client proxy in
 * their place. The constructor stores three provider suppliers, for the rule executor factory, the
 * rules properties and the storage, and records the bean types. create calls the no-argument
 * constructor, then fills the fields factory, rulesProperties and storage in that order, each
 * through its own provider and a child creational context. get(CreationalContext) does not create
 * an instance itself but returns the proxy, which resolves the real instance through the context.
 */
package io.torridex.registry.rules;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Factory for io.torridex.registry.rules.RulesServiceImpl
 */
@SuppressWarnings("unchecked")
public class RulesServiceImpl_Bean
    implements InjectableBean<RulesServiceImpl>,
               Supplier<Object> {

    /**
     * Holds RulesService, RulesServiceImpl and Object, so the bean can be resolved by the
     * interface or by the class.
     */
    private final Set<Type> types;

    private volatile RulesServiceImpl_ClientProxy proxy;

    /**
     * Creates the proxy on the first call and keeps it in the volatile field for later calls.
     */
    private RulesServiceImpl_ClientProxy proxy() {
        RulesServiceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RulesServiceImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }


    /**
     * Supplier for the RuleExecutorFactory provider; the numbering of these fields follows the
     * order of injection in create, not the order they are declared.
     */
    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier3;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2;

    /**
     * Parameters are matched by position: first the factory provider, second the RulesProperties
     * provider, third the storage provider.
     */
    public RulesServiceImpl_Bean(Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1,Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2,Supplier<InjectableReferenceProvider<?>> injectProviderSupplier3) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;

            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.torridex.registry.rules.RulesService", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.torridex.registry.rules.RulesServiceImpl", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            // Rethrows any loading failure as it is, without wrapping.
            throw rethrow(e);
        }
    }


    @Override
    public String getIdentifier() {
        return "81d49a386c7be7d2869a7328916b74b3eae7c050";
    }

    @Override
    public Object get() {
        return this;
    }


    @Override
    public RulesServiceImpl create(CreationalContext<RulesServiceImpl> creationalContext) {
        // Fields are set only after the constructor returns, so RulesServiceImpl's constructor
        // cannot rely on factory, rulesProperties or storage.
        io.torridex.registry.rules.RulesServiceImpl bean = new io.torridex.registry.rules.RulesServiceImpl();
        try {
            InjectableReferenceProvider<io.torridex.registry.rules.RuleExecutorFactory> p1 = (InjectableReferenceProvider<io.torridex.registry.rules.RuleExecutorFactory>) this.injectProviderSupplier1.get();
            // The child context ties any dependent object made for this field to the new
            // RulesServiceImpl.
            CreationalContextImpl<io.torridex.registry.rules.RuleExecutorFactory> childContext1 = CreationalContextImpl.child(p1, creationalContext);
            bean.factory = p1.get(childContext1);
        }catch (RuntimeException e){
            // Wraps the failure with the target field's name and keeps the original as the cause;
            // a failure here ends create before rulesProperties and storage are set.
            throw new RuntimeException("Error injecting io.torridex.registry.rules.RuleExecutorFactory io.torridex.registry.rules.RulesServiceImpl.factory", e);
        }
        try {
            InjectableReferenceProvider<io.torridex.registry.rules.RulesProperties> p2 = (InjectableReferenceProvider<io.torridex.registry.rules.RulesProperties>) this.injectProviderSupplier2.get();
            CreationalContextImpl<io.torridex.registry.rules.RulesProperties> childContext2 = CreationalContextImpl.child(p2, creationalContext);
            bean.rulesProperties = p2.get(childContext2);
        }catch (RuntimeException e){
            throw new RuntimeException("Error injecting io.torridex.registry.rules.RulesProperties io.torridex.registry.rules.RulesServiceImpl.rulesProperties", e);
        }
        try {
            InjectableReferenceProvider<RegistryStorage> p3 = (InjectableReferenceProvider<RegistryStorage>) this.injectProviderSupplier3.get();
            CreationalContextImpl<RegistryStorage> childContext3 = CreationalContextImpl.child(p3, creationalContext);
            bean.storage = p3.get(childContext3);
        }catch (RuntimeException e){
            throw new RuntimeException("Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.rules.RulesServiceImpl.storage", e);
        }
        return bean;
    }


    @Override
    public RulesServiceImpl  get(CreationalContext<RulesServiceImpl> creationalContext) {
        // Returns the proxy rather than calling create, so whoever receives it gets an object that
        // resolves the real instance on each call.
        return proxy();
    }


    @Override
    public Set<Type> getTypes() {
        return types;
    }


    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }


    @Override
    public Class<?> getBeanClass() {
        return io.torridex.registry.rules.RulesServiceImpl.class;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(obj != null && obj instanceof InjectableBean) {
            InjectableBean<?> other = (InjectableBean<?>) obj;
          // Equality depends only on the identifier string, not on object identity.
          return "81d49a386c7be7d2869a7328916b74b3eae7c050".equals(other.getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant, independent of any state.
        return 205106014;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
