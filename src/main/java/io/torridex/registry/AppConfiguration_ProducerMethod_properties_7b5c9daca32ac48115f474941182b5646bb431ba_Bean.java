/*
 * Registers AppConfiguration.properties as a producer of java.util.Properties. Each create call
 * fetches the declaring AppConfiguration bean through its supplier and unwraps the real instance
 * from the proxy it returns. It then obtains the current InjectionPoint from an
 * InjectionPointProvider and invokes properties with it. get wraps create and links the result to
 * the caller's creational context only when dependent instances were created along the way.
 */
package io.torridex.registry;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InjectionPoint;

/*
 * ArC generated bean
 */
public class AppConfiguration_ProducerMethod_properties_7b5c9daca32ac48115f474941182b5646bb431ba_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Supplies the declaring bean, which create also casts to an InjectableReferenceProvider;
     * getDeclaringBean and create both read it on demand rather than at construction.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Fixed supplier around the one InjectionPointProvider built in the constructor, so every
     * create call reuses that provider.
     */
    private final Supplier injectProviderSupplier1;

    public AppConfiguration_ProducerMethod_properties_7b5c9daca32ac48115f474941182b5646bb431ba_Bean(Supplier declaringProviderSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            InjectableReferenceProvider injectProvider1 = new InjectionPointProvider();
            injectProviderSupplier1 = new FixedValueSupplier(injectProvider1);
            // Bean types cover Properties and its supertypes: Hashtable, Dictionary and Map, each
            // parameterized as <Object,Object>, plus Serializable, Cloneable and Object, so
            // injection points typed as any of these can match.
            Set types0 = new HashSet();
            types0.add(Class.forName("java.io.Serializable", true, classLoader));
            types0.add(new ParameterizedTypeImpl(Class.forName("java.util.Dictionary", true, classLoader), new Type[] { Class.forName("java.lang.Object", true, classLoader), Class.forName("java.lang.Object", true, classLoader) }));
            types0.add(Class.forName("java.util.Properties", true, classLoader));
            types0.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", true, classLoader), new Type[] { Class.forName("java.lang.Object", true, classLoader), Class.forName("java.lang.Object", true, classLoader) }));
            types0.add(Class.forName("java.lang.Object", true, classLoader));
            types0.add(new ParameterizedTypeImpl(Class.forName("java.util.Hashtable", true, classLoader), new Type[] { Class.forName("java.lang.Object", true, classLoader), Class.forName("java.lang.Object", true, classLoader) }));
            types0.add(Class.forName("java.lang.Cloneable", true, classLoader));
            types = Collections.unmodifiableSet(types0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override()
    public String getIdentifier() {
        return "dbe1393a6c0538f845e0df427d3fb05fe01a0d96";
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public Properties create(CreationalContext arg0) {
        CreationalContextImpl ctx2 = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider1 = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring bean hands back a proxy; arc_contextualInstance resolves the actual
        // AppConfiguration so the producer method runs on the scoped instance.
        ClientProxy declaringProviderInstance = (ClientProxy) declaringProvider1.get(ctx2);
        Object arg1 = declaringProviderInstance.arc_contextualInstance();
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The InjectionPoint is obtained in a child of the caller's creational context arg0, not
        // of ctx2.
        CreationalContextImpl targetCreationalContext2 = CreationalContextImpl.child(injectProvider1, arg0);
        Object targetInstance2 = injectProvider1.get(targetCreationalContext2);
        return ((AppConfiguration) arg1).properties((InjectionPoint) targetInstance2);
    }

    @Override()
    public Properties get(CreationalContext arg0) {
        Properties instance = create(arg0);
        // arg0 must be a CreationalContextImpl or the cast fails; when nothing dependent was
        // created, the value is returned without registering it with the parent.
        if (!((CreationalContextImpl) arg0).hasDependentInstances())
            return instance;
        // Records this bean and its instance in arg0's parent so the dependents created for it
        // stay tracked there.
        CreationalContextImpl.addDependencyToParent(this, instance, arg0);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return AppConfiguration.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override()
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                // Identity rests on the identifier string alone; a null or non-bean argument is
                // never equal.
                return "dbe1393a6c0538f845e0df427d3fb05fe01a0d96".equals(((InjectableBean) obj).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override()
    public int hashCode() {
        return 690227198;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
