/*
 * Describes an application-scoped bean for HttpEventSinkConfiguration whose single field ksink is
 * injected from configuration. The constructor builds one injection-point provider carrying the
 * config qualifier and field metadata and records the bean types. create makes a new object, fills
 * ksink from that provider, and returns it. get hands out a lazily built client proxy instead, and
 * equality depends only on the identifier.
 */
package io.torridex.registry.events.http;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class HttpEventSinkConfiguration_Bean implements InjectableBean,
            Supplier {

    private final Supplier injectProviderSupplier1;

    private final Set types;

    private volatile HttpEventSinkConfiguration_ClientProxy proxy;

    private HttpEventSinkConfiguration_ClientProxy proxy () {
        HttpEventSinkConfiguration_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new HttpEventSinkConfiguration_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public HttpEventSinkConfiguration_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet hashSet = new HashSet();
            // The required qualifier set holds only a ConfigProperty literal built from the
            // MicroProfile no-default marker string and the property name registry.events.ksink.
            ConfigProperty_Shared_AnnotationLiteral configProperty_Shared_AnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.events.ksink");
            hashSet.add(configProperty_Shared_AnnotationLiteral);
            // The annotation set repeats that ConfigProperty literal and adds @Inject; @Inject is
            // kept out of the qualifier set.
            HashSet hashSet2 = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral src = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.events.ksink");
            hashSet2.add(src);
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            hashSet2.add(injectLiteral);
            java.lang.reflect.Field field = Reflections.findField((Class<?>)HttpEventSinkConfiguration.class, "ksink");
            // The field type is Optional<String>, so under MicroProfile Config a missing
            // registry.events.ksink yields an empty Optional rather than a failed injection.
            Type[] typeArray = new Type[1];
            Class type = Class.forName("java.lang.String", true, classLoader);
            typeArray[0] = (Type)type;
            type = Class.forName("java.util.Optional", true, classLoader);
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl((Type)type, typeArray);
            // Position -1 with a field member marks a field injection point; value creation is
            // delegated to the constructor's supplier.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider((InjectableBean)this, injectProviderSupplier1, (Type)parameterizedTypeImpl, (Set)hashSet, (Set)hashSet2, (Member)field, -1);
            this.injectProviderSupplier1 = new FixedValueSupplier((Object)currentInjectionPointProvider);
            // Bean types are HttpEventSinkConfiguration and Object only, so lookups by any other
            // type do not match this bean.
            HashSet<Object> hashTypes = new HashSet<Object>();
            Class beanClass = Class.forName("io.torridex.registry.events.http.HttpEventSinkConfiguration", true, classLoader);
            hashTypes.add(beanClass);
            Object object = Class.forName("java.lang.Object", true, classLoader);
            hashTypes.add(object);
            this.types = Collections.unmodifiableSet(hashTypes);
        }
        catch (Throwable throwable) {
            throw HttpEventSinkConfiguration_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "351ce1cdad482ddb2a60f64e561863319cfa13b4";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpEventSinkConfiguration create(CreationalContext creationalContext) {
        try {
            HttpEventSinkConfiguration httpEventSinkConfiguration = new HttpEventSinkConfiguration();
            try {
                Object obj = this.injectProviderSupplier1.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child((InjectableReferenceProvider)((InjectableReferenceProvider)obj), (CreationalContext)creationalContext);
                HttpEventSinkConfiguration httpEventSinkConfiguration2 = httpEventSinkConfiguration;
                httpEventSinkConfiguration2.ksink = (Optional)((InjectableReferenceProvider)((InjectableReferenceProvider)obj)).get((CreationalContext)creationalContextImpl);
                HttpEventSinkConfiguration httpEventSinkConfiguration3 = httpEventSinkConfiguration;
                return httpEventSinkConfiguration3;
            }
            catch (RuntimeException runtimeException) {
                throw rethrow((RuntimeException)new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.events.http.HttpEventSinkConfiguration.ksink", (Throwable)runtimeException));
            }
        }
        catch (Throwable throwable) {
            throw HttpEventSinkConfiguration_Bean.rethrow(throwable);
        }
    }

    @Override
    public HttpEventSinkConfiguration get(CreationalContext creationalContext) {
        return (HttpEventSinkConfiguration)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return HttpEventSinkConfiguration.class;
    }

    /**
     * Any InjectableBean with the same identifier is equal, regardless of class; null and
     * non-beans are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (obj instanceof InjectableBean) {
                return "351ce1cdad482ddb2a60f64e561863319cfa13b4".equals((Object)((InjectableBean)obj).getIdentifier());
            }
            return false;
        }
        return false;
    }

    /**
     * Constant for every instance of this class, consistent with equality decided by the
     * identifier.
     */
    public int hashCode() {
        return 1771249694;
    }

    /**
     * Lets checked throwables escape without being declared; the return type exists only so
     * callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
