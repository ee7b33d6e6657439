/*
 * Registers CustomAuthenticationMechanism with the container as an application-scoped bean exposed
 * as Object, HttpAuthenticationMechanism and itself. The constructor takes five dependency
 * suppliers. It wraps the four config-backed ones so each provider knows the field, type and
 * ConfigProperty qualifier it is filling. create() builds a fresh mechanism and injects its fields
 * one after another through those suppliers. get() never returns that instance directly: it hands
 * out one shared client proxy, and the proxy resolves the real instance from the application-scope
 * context when its methods are called.
 */
package io.torridex.registry.services.auth;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;

import java.lang.reflect.Field;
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

public class CustomAuthenticationMechanism_Bean implements InjectableBean, Supplier {

    /**
     * Bean types the container matches injection points against, fixed once in the constructor and
     * wrapped unmodifiable so getTypes callers cannot change them.
     */
    private final Set types;
    /**
     * Created on first use by proxy() and then reused; volatile so a proxy written by one thread
     * is seen fully constructed by others.
     */
    private volatile CustomAuthenticationMechanism_ClientProxy proxy;
    /**
     * The four config-backed suppliers hold the wrapped injection-point providers built in the
     * constructor, not the suppliers passed in; oidcProvider alone is stored as passed.
     */
    private final Supplier authEnabledProvider;
    private final Supplier oidcProvider;
    private final Supplier authServerUrlProvider;
    private final Supplier clientSecretProvider;
    private final Supplier clientIdProvider;

    private CustomAuthenticationMechanism_ClientProxy proxy() {
        // Reads the field once into a local so the null check and the return see the same value.
        CustomAuthenticationMechanism_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CustomAuthenticationMechanism_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public CustomAuthenticationMechanism_Bean(final Supplier authEnabledProvider, final Supplier authServerUrlProvider, final Supplier clientIdProvider, final Supplier clientSecretProvider, final Supplier oidcProvider) {
        try {
            // Every Class.forName below resolves through this context class loader.
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            final HashSet authEnabledQualifiers = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral authEnabledQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.auth.enabled");
            authEnabledQualifiers.add(authEnabledQualifier);
            final HashSet authEnabledAnnotations = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral authEnabledAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.auth.enabled");
            authEnabledAnnotations.add(authEnabledAnnotation);
            InjectLiteral authEnabledInject = InjectLiteral.INSTANCE;
            authEnabledAnnotations.add(authEnabledInject);
            final Field authEnabledField = Reflections.findField(CustomAuthenticationMechanism.class, "authEnabled");
            // The primitive type is used here, while create() casts the provided value to Boolean
            // and unboxes it into the field.
            final Class authEnabledType = Boolean.TYPE;
            final CurrentInjectionPointProvider authEnabledInjectionPoint = new CurrentInjectionPointProvider((InjectableBean) this, authEnabledProvider, (Type) authEnabledType, authEnabledQualifiers, authEnabledAnnotations, authEnabledField, -1);
            this.authEnabledProvider = new FixedValueSupplier(authEnabledInjectionPoint);
            final HashSet authServerUrlQualifiers = new HashSet();
            // authServerUrl is filled from registry.auth.token.endpoint.
            ConfigProperty_Shared_AnnotationLiteral authServerUrlQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.auth.token.endpoint");
            authServerUrlQualifiers.add(authServerUrlQualifier);
            final HashSet authServerUrlAnnotations = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral authServerUrlAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.auth.token.endpoint");
            authServerUrlAnnotations.add(authServerUrlAnnotation);
            InjectLiteral authServerUrlInject = InjectLiteral.INSTANCE;
            authServerUrlAnnotations.add(authServerUrlInject);
            final Field authServerUrlField = Reflections.findField(CustomAuthenticationMechanism.class, "authServerUrl");
            final Class authServerUrlType = Class.forName("java.lang.String", true, classLoader);
            final CurrentInjectionPointProvider authServerUrlInjectionPoint = new CurrentInjectionPointProvider((InjectableBean) this, authServerUrlProvider, (Type) authServerUrlType, authServerUrlQualifiers, authServerUrlAnnotations, authServerUrlField, -1);
            this.authServerUrlProvider = new FixedValueSupplier(authServerUrlInjectionPoint);
            final HashSet clientIdQualifiers = new HashSet();
            // clientId reads the quarkus.oidc.client-id key, while the other three config fields
            // read registry.auth.* keys.
            ConfigProperty_Shared_AnnotationLiteral clientIdQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.oidc.client-id");
            clientIdQualifiers.add(clientIdQualifier);
            final HashSet clientIdAnnotations = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral clientIdAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.oidc.client-id");
            clientIdAnnotations.add(clientIdAnnotation);
            InjectLiteral clientIdInject = InjectLiteral.INSTANCE;
            clientIdAnnotations.add(clientIdInject);
            final Field clientIdField = Reflections.findField(CustomAuthenticationMechanism.class, "clientId");
            final Class clientIdType = Class.forName("java.lang.String", true, classLoader);
            final CurrentInjectionPointProvider clientIdInjectionPoint = new CurrentInjectionPointProvider((InjectableBean) this, clientIdProvider, (Type) clientIdType, clientIdQualifiers, clientIdAnnotations, clientIdField, -1);
            this.clientIdProvider = new FixedValueSupplier(clientIdInjectionPoint);
            final HashSet clientSecretQualifiers = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral clientSecretQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.auth.client-secret");
            clientSecretQualifiers.add(clientSecretQualifier);
            final HashSet clientSecretAnnotations = new HashSet();
            ConfigProperty_Shared_AnnotationLiteral clientSecretAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.auth.client-secret");
            clientSecretAnnotations.add(clientSecretAnnotation);
            InjectLiteral clientSecretInject = InjectLiteral.INSTANCE;
            clientSecretAnnotations.add(clientSecretInject);
            final Field clientSecretField = Reflections.findField(CustomAuthenticationMechanism.class, "clientSecret");
            // String is resolved and captured in typeArguments before typeClass is reused for the
            // raw Optional, producing the parameterized type Optional<String>.
            Class typeClass = Class.forName("java.lang.String", true, classLoader);
            Type[] typeArguments = new Type[]{(Type) typeClass};
            typeClass = Class.forName("java.util.Optional", true, classLoader);
            ParameterizedTypeImpl clientSecretType = new ParameterizedTypeImpl((Type) typeClass, typeArguments);
            final CurrentInjectionPointProvider clientSecretInjectionPoint = new CurrentInjectionPointProvider((InjectableBean) this, clientSecretProvider, (Type) clientSecretType, clientSecretQualifiers, clientSecretAnnotations, clientSecretField, -1);
            this.clientSecretProvider = new FixedValueSupplier(clientSecretInjectionPoint);
            // The OIDC mechanism supplier is kept as passed, with no injection-point wrapper like
            // the config fields get.
            this.oidcProvider = oidcProvider;
            // typeClass is reused for each of the three bean types.
            final HashSet beanTypes = new HashSet();
            typeClass = Class.forName("java.lang.Object", true, classLoader);
            beanTypes.add(typeClass);
            typeClass = Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, classLoader);
            beanTypes.add(typeClass);
            typeClass = Class.forName("io.torridex.registry.services.auth.CustomAuthenticationMechanism", true, classLoader);
            beanTypes.add(typeClass);
            this.types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixed identifier; equals compares beans by this value alone.
     */
    @Override public String getIdentifier() {
        return "66fa3087a9c4640d4b7436c50ec69c2a3cc5d804";
    }

    /**
     * As a Supplier, the bean yields itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a new instance and injects five fields in a fixed order: authEnabled, authServerUrl,
     * clientId, clientSecret, then oidcAuthenticationMechanism. Each provider is called with a
     * child of the passed creational context. If any step fails, the remaining fields are not
     * filled, and the error is wrapped in a RuntimeException whose message names the failing
     * field.
     */
    public CustomAuthenticationMechanism create(final CreationalContext creationalContext) {
        try {
            CustomAuthenticationMechanism mechanism = new CustomAuthenticationMechanism();
            try {
                InjectableReferenceProvider overridenDependency = (InjectableReferenceProvider) this.authEnabledProvider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(overridenDependency, creationalContext);
                // A null from the provider fails unboxing into the primitive field with
                // NullPointerException, which the catch below wraps.
                mechanism.authEnabled = (Boolean)overridenDependency.get(childCtx);
            } catch (RuntimeException oops) {
                throw new RuntimeException("Error injecting boolean io.torridex.registry.services.auth.CustomAuthenticationMechanism.authEnabled", oops);
            }

            try {
                InjectableReferenceProvider overridenDependency = (InjectableReferenceProvider) this.authServerUrlProvider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(overridenDependency, creationalContext);
                mechanism.authServerUrl = (String)overridenDependency.get(childCtx);
            } catch (RuntimeException oops) {
                throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.services.auth.CustomAuthenticationMechanism.authServerUrl", oops);
            }

            try {
                InjectableReferenceProvider overridenDependency = (InjectableReferenceProvider) this.clientIdProvider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(overridenDependency, creationalContext);
                mechanism.clientId = (String)overridenDependency.get(childCtx);
            } catch (RuntimeException oops) {
                throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.services.auth.CustomAuthenticationMechanism.clientId", oops);
            }

            try {
                InjectableReferenceProvider overridenDependency = (InjectableReferenceProvider) this.clientSecretProvider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(overridenDependency, creationalContext);
                // The cast is to raw Optional, so the String element type is not checked here.
                mechanism.clientSecret = (Optional)overridenDependency.get(childCtx);
            } catch (RuntimeException oops) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.services.auth.CustomAuthenticationMechanism.clientSecret", oops);
            }

            try {
                InjectableReferenceProvider overridenDependency = (InjectableReferenceProvider) this.oidcProvider.get();
                CreationalContextImpl childCtx = CreationalContextImpl.child(overridenDependency, creationalContext);
                mechanism.oidcAuthenticationMechanism = (OidcAuthenticationMechanism)overridenDependency.get(childCtx);
            } catch (RuntimeException oops) {
                throw new RuntimeException("Error injecting io.quarkus.oidc.runtime.OidcAuthenticationMechanism io.torridex.registry.services.auth.CustomAuthenticationMechanism.oidcAuthenticationMechanism", oops);
            }

            return mechanism;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The creational context is ignored; every call returns the same cached proxy, and the real
     * instance is looked up only when a proxy method runs.
     */
    public CustomAuthenticationMechanism get(final CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CustomAuthenticationMechanism.class;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            return o instanceof InjectableBean ? "66fa3087a9c4640d4b7436c50ec69c2a3cc5d804".equals(((InjectableBean)o).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A constant that depends on no instance state, just as equals does not.
        return -465743091;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Because the cast to T is erased, the original throwable propagates as is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T)thrown;
    }
}
