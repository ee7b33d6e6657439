/*
 * Describes the bean that produces HttpSinksConfiguration by calling sinkConfig(Properties) on the
 * HttpEventSinkConfiguration instance. The constructor records how to reach the declaring bean and
 * builds an injection-point provider for the Properties parameter. create unwraps the declaring
 * bean's client proxy, resolves the Properties argument and invokes sinkConfig. get runs create on
 * every call and ties the result to the caller's context when dependents were created.
 */
package io.torridex.registry.events.http;

import io.torridex.registry.utils.RegistryProperties_Shared_AnnotationLiteral;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

public class HttpEventSinkConfiguration_ProducerMethod_sinkConfig_efd7dfdb0be37247e99aee284a327d2a8c056462_Bean
            implements InjectableBean, Supplier {

    /**
     * Supplies the declaring HttpEventSinkConfiguration bean, used both to reach its instance and
     * as the answer of getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    private final Set types;

    public HttpEventSinkConfiguration_ProducerMethod_sinkConfig_efd7dfdb0be37247e99aee284a327d2a8c056462_Bean(Supplier declaringProviderSupplier, Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The Properties parameter gets the default qualifiers; the RegistryProperties literal
            // goes only into the annotation set, so the Properties producer can read it from
            // injection point metadata.
            Set ipDefaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet hashSet = new HashSet();
            String[] emptyArray = AnnotationLiterals.EMPTY_STRING_ARRAY;
            String[] stringArray = new String[1];
            stringArray[0] = "registry.events.sink";
            // The literal is built from an empty string array and a one-element array holding
            // registry.events.sink.
            RegistryProperties_Shared_AnnotationLiteral registryProperties_Shared_AnnotationLiteral = new RegistryProperties_Shared_AnnotationLiteral(emptyArray, stringArray);
            hashSet.add(registryProperties_Shared_AnnotationLiteral);
            Class clazz = Properties.class;
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = clazz;
            clazz = HttpEventSinkConfiguration.class;
            // The injection point member is sinkConfig(Properties), and position 0 passed below
            // marks its first parameter.
            java.lang.reflect.Method method = Reflections.findMethod((Class<?>)clazz, "sinkConfig", parameterTypes);
            clazz = Class.forName("java.util.Properties", true, classLoader);
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider((InjectableBean)this, supplier, (Type)clazz, ipDefaultQualifiers, (Set)hashSet, (Member)method, 0);
            this.injectProviderSupplier1 = new FixedValueSupplier((Object)currentInjectionPointProvider);
            // Bean types are HttpSinksConfiguration and Object; the bean class reported below is
            // still HttpEventSinkConfiguration.
            HashSet hashSet2 = new HashSet();
            clazz = Class.forName("io.torridex.registry.events.http.HttpSinksConfiguration", true, classLoader);
            hashSet2.add(clazz);
            clazz = Class.forName("java.lang.Object", true, classLoader);
            hashSet2.add(clazz);
            this.types = Collections.unmodifiableSet(hashSet2);
        }
        catch (Throwable throwable) {
            throw HttpEventSinkConfiguration_ProducerMethod_sinkConfig_efd7dfdb0be37247e99aee284a327d2a8c056462_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "00ca4b3d7dc6844e61dcc076a9ccd6e5b2b68b3c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpSinksConfiguration create(CreationalContext creationalContext) {
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)this);
        Object obj = ((ClientProxy)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get((CreationalContext)creationalContextImpl)).arc_contextualInstance();
        Object properties = this.injectProviderSupplier1.get();
        Object properties2 = CreationalContextImpl.child((InjectableReferenceProvider)((InjectableReferenceProvider)properties), (CreationalContext)creationalContext);
        Object object = ((InjectableReferenceProvider)((InjectableReferenceProvider)properties)).get((CreationalContext)properties2);
        HttpSinksConfiguration httpSinksConfiguration = ((HttpEventSinkConfiguration)obj).sinkConfig((Properties)object);
        return httpSinksConfiguration;
    }

    @Override
    public HttpSinksConfiguration get(CreationalContext creationalContext) {
        HttpSinksConfiguration httpSinksConfiguration = this.create(creationalContext);
        // The cast requires a CreationalContextImpl. Each call builds a new value through create,
        // and it is registered with the parent context only when dependents were created, so they
        // can be destroyed together.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return httpSinksConfiguration;
        }
        CreationalContextImpl.addDependencyToParent((InjectableBean)this, httpSinksConfiguration, (CreationalContext)creationalContext);
        return httpSinksConfiguration;
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean getDeclaringBean() {
        // Returns whatever the declaring supplier yields, which is the HttpEventSinkConfiguration
        // bean itself since its get returns this.
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return HttpEventSinkConfiguration.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    /**
     * Equality goes by identifier only, for any InjectableBean; null and non-beans are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (obj instanceof InjectableBean) {
                return "00ca4b3d7dc6844e61dcc076a9ccd6e5b2b68b3c".equals((Object)((InjectableBean)obj).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Fixed per class, in line with identifier-based equality.
        return 650905096;
    }

    /**
     * Rethrows any throwable unchanged, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
