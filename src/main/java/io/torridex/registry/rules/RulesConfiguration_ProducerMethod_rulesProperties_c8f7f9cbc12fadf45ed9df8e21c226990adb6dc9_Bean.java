/*
 * Registers the RulesProperties object returned by RulesConfiguration.rulesProperties(Properties)
 * as an application-scoped bean. The constructor prepares the producer's single Properties
 * argument, qualified for "registry.rules.global", and builds the bean's type set.
 * get(CreationalContext) hands out one lazily built client proxy, and that proxy resolves the real
 * instance through the scope's context with this bean. create resolves the declaring
 * RulesConfiguration instance, obtains the Properties argument, invokes the producer and rejects a
 * null result. Equality rests on the identifier string alone.
 */
package io.torridex.registry.rules;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/**
 * Bean for io.torridex.registry.rules.RulesProperties, produced by RulesConfiguration.rulesProperties().
 * <br>
 * The Properties parameter of the producer method carries the io.torridex.registry.utils.RegistryProperties
 * annotation for "registry.rules.global".
 */
@SuppressWarnings("unchecked")
public class RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean
    implements InjectableBean<RulesProperties>,
               Supplier<Object> {

    /**
     * Bean types are RulesProperties and Object, and the set is made unmodifiable so callers of
     * getTypes cannot alter it.
     */
    private final Set<Type> types;

    /**
     * Volatile so that a proxy built by one thread is visible to other threads calling
     * get(CreationalContext).
     */
    private volatile RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_ClientProxy proxy;

    private RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_ClientProxy proxy() {
        // Reads the field once into a local so the null check and the returned value refer to the
        // same object.
        RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }


    /**
     * Supplies the bean of RulesConfiguration, whose instance owns the producer method; it is
     * asked on each use rather than resolved at construction.
     */
    private final Supplier<InjectableBean<RulesConfiguration>> declaringProviderSupplier;

    /**
     * Provider for the producer's Properties parameter, fixed once in the constructor.
     */
    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    public RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean(Supplier<InjectableBean<RulesConfiguration>> declaringProviderSupplier,Supplier injectionPointsSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;

            Set<java.lang.annotation.Annotation> qualifiers_0 = new HashSet<>();
            // The qualifier on the Properties parameter is a RegistryProperties literal with an
            // empty string array as its first member and the single key "registry.rules.global" as
            // its second.
            qualifiers_0.add(new io.torridex.registry.utils.RegistryProperties_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_STRING_ARRAY, new String[] {
                "registry.rules.global"
            }));

            // Locates rulesProperties(Properties) reflectively; the provider below uses this
            // member and parameter index 0 to describe the injection point it serves.
            java.lang.reflect.Member member_0 = Reflections.findMethod(io.torridex.registry.rules.RulesConfiguration.class,"rulesProperties",new Class<?>[] {
                java.util.Properties.class
            });

            Class<?> propertiesType = Class.forName("java.util.Properties", true, classLoader);
            CurrentInjectionPointProvider<Properties> injectProvider_0 = new CurrentInjectionPointProvider<Properties>(this,injectionPointsSupplier,propertiesType,Qualifiers.IP_DEFAULT_QUALIFIERS,qualifiers_0,member_0,0);
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier(injectProvider_0);

            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.torridex.registry.rules.RulesProperties", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            // Any failure, such as a class that cannot be loaded, leaves the constructor as the
            // original throwable, checked or not, without wrapping.
            throw rethrow(e);
        }
    }


    @Override
    public String getIdentifier() {
        return "13ea950d1d95e141eadb3a53cccc21b896894496";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Invokes the producer method on the contextual instance of the declaring bean.
     */
    @Override
    public RulesProperties create(CreationalContext<io.torridex.registry.rules.RulesProperties> creationalContext) {
        // The declaring bean's get must return a ClientProxy here or the cast fails;
        // arc_contextualInstance unwraps it so the producer runs on the real RulesConfiguration
        // instance rather than on its proxy.
        RulesConfiguration bean = (RulesConfiguration) ((ClientProxy) this.declaringProviderSupplier.get().get(new CreationalContextImpl(this))).arc_contextualInstance();
        InjectableReferenceProvider<Properties> p1 = (InjectableReferenceProvider<Properties>) this.injectProviderSupplier1.get();
        // A child of the incoming context, so any dependent object made for the Properties
        // argument is tracked together with the produced instance.
        CreationalContextImpl<Properties> childContext = CreationalContextImpl.child(p1, creationalContext);
        RulesProperties param0 = bean.rulesProperties(p1.get(childContext));
        // A null product is refused because the scope is a normal one; the message names
        // RulesConfiguration.rulesProperties() to point at the producer.
        if(param0 == null) {
            throw new IllegalProductException("Normal scoped producer method may not return null: " +io.torridex.registry.rules.RulesConfiguration.class.getName() + "." + "rulesProperties()");
        }

        return param0;
    }


    @Override
    public RulesProperties  get(CreationalContext<RulesProperties> creationalContext) {
        // Ignores the creational context and returns the proxy; the real instance is obtained
        // later, when the proxy first forwards a call.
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
    public InjectableBean<? extends io.torridex.registry.rules.RulesConfiguration> getDeclaringBean() {
        // Calls the supplier on every invocation, so it reflects whatever bean the supplier
        // currently yields.
        return declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return io.torridex.registry.rules.RulesConfiguration.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(obj != null && obj instanceof InjectableBean) {
            InjectableBean<?> other = (InjectableBean<?>) obj;
          // Any InjectableBean that reports the same identifier counts as equal, even when it is a
          // different object.
          return "13ea950d1d95e141eadb3a53cccc21b896894496".equals(other.getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant, so the hash never changes between calls.
        return -476408516;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
