/*
 * Registers LogConfigurationService as an application-scoped bean and builds its instances by
 * field injection of LOGGER, defaultLogLevel and storage. The constructor resolves the bean types
 * and wraps the logger and quarkus.log.level suppliers in providers carrying injection-point
 * metadata; the storage supplier is kept as passed. create builds the real instance, while
 * get(CreationalContext) returns a lazily built client proxy that forwards to it. The identifier
 * string is the key the scheduled checkLogLevel invoker uses to reach this bean.
 */
package io.torridex.registry.services;

import io.torridex.registry.storage.RegistryStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

public class LogConfigurationService_Bean implements InjectableBean, Supplier {
    /**
     * Bean types used for matching: LogConfigurationService and Object only.
     */
    private final Set types;

    private volatile LogConfigurationService_ClientProxy proxy;

    /**
     * Built on the first call and cached in the volatile field, so later calls reuse the same
     * proxy.
     */
    private LogConfigurationService_ClientProxy proxy() {
        LogConfigurationService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LogConfigurationService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Replaced in the constructor by a FixedValueSupplier over an injection-point provider for the
     * LOGGER field.
     */
    private final Supplier loggerSupplier;

    private final Supplier defaultLogLevelSupplier;

    /**
     * Kept as passed, without injection-point wrapping.
     */
    private final Supplier storageSupplier;

    public LogConfigurationService_Bean(Supplier loggerSupplier, Supplier defaultLogLevelSupplier,
            Supplier storageSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set set = new HashSet();
            // class io.torridex.registry.services.LogConfigurationService
            set.add(Class.forName("io.torridex.registry.services.LogConfigurationService", true, classLoader));
            // class java.lang.Object
            set.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(set);
            // LOGGER is injected with the default qualifiers only.
            Set qualifiers0 = Qualifiers.IP_DEFAULT_QUALIFIERS;

            Set annotations0 = new HashSet();
            // @Inject
            annotations0.add(InjectLiteral.INSTANCE);

            Member member0 = Reflections.findField(LogConfigurationService.class, "LOGGER");

            Type type0 = Class.forName("org.slf4j.Logger", true, classLoader);

            // While supplying the logger, the provider exposes this field and its declaring class
            // as the current injection point.
            InjectableReferenceProvider ipSupplier0 = new CurrentInjectionPointProvider(this, loggerSupplier, type0, qualifiers0,
                    annotations0, member0, -1);

            Supplier fieldValueSupplier0 = new FixedValueSupplier(ipSupplier0);
            this.loggerSupplier = fieldValueSupplier0;

            // Qualifier naming the quarkus.log.level property, whose value is injected as a String
            // into defaultLogLevel.
            Set qualifiers1 = new HashSet();
            // org.eclipse.microprofile.config.inject.ConfigProperty(name=quarkus.log.level,
            // defaultValue=org.eclipse.microprofile.config.configproperty.unconfigureddvalue)
            qualifiers1.add(
                    new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                            "quarkus.log.level"));

            Set annotations1 = new HashSet();
            // The same literal is also listed among the field's annotations next to @Inject;
            // insertion order in this HashSet carries no meaning.
            annotations1.add(
                    new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                            "quarkus.log.level"));
            // @Inject
            annotations1.add(InjectLiteral.INSTANCE);

            Member member1 = Reflections.findField(LogConfigurationService.class, "defaultLogLevel");

            Type type1 = Class.forName("java.lang.String", true, classLoader);

            // Exposes the String type and the property qualifier so the config provider knows
            // which key to read and what to convert it to.
            InjectableReferenceProvider ipSupplier1 = new CurrentInjectionPointProvider(this, defaultLogLevelSupplier, type1,
                    qualifiers1, annotations1, member1, -1);

            Supplier fieldValueSupplier1 = new FixedValueSupplier(ipSupplier1);
            this.defaultLogLevelSupplier = fieldValueSupplier1;

            this.storageSupplier = storageSupplier;
        } catch (Throwable undeclared) {
            // Throws the caught throwable unchanged; the throw keyword marks this path as ending,
            // so the final fields need no assignment on it.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed key for this bean; the scheduled checkLogLevel invoker passes the same string to
        // find it.
        return "6b699fafb4b50a4cbe5b51d5a5d247355a3fa803";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public LogConfigurationService create(CreationalContext creationalContext) {
        // Fields are set directly after the no-argument constructor, in the order LOGGER,
        // defaultLogLevel, storage, and a failure stops at that field.
        LogConfigurationService bean = new LogConfigurationService();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) loggerSupplier.get();
            // A child creational context ties objects made for this field to the new instance's
            // lifecycle.
            CreationalContextImpl<?> ctx = CreationalContextImpl.child(provider, creationalContext);
            Object instance = provider.get(ctx);
            bean.LOGGER = (Logger) instance;
        } catch (RuntimeException e) {
            // Rewraps the failure with the field's name, so the message shows which injection
            // broke.
            throw new RuntimeException(
                    "Error injecting org.slf4j.Logger io.torridex.registry.services.LogConfigurationService.LOGGER", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) defaultLogLevelSupplier.get();
            CreationalContextImpl<?> ctx = CreationalContextImpl.child(provider, creationalContext);
            Object instance = provider.get(ctx);
            bean.defaultLogLevel = (String) instance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.lang.String io.torridex.registry.services.LogConfigurationService.defaultLogLevel",
                    e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) storageSupplier.get();
            CreationalContextImpl<?> ctx = CreationalContextImpl.child(provider, creationalContext);
            Object instance = provider.get(ctx);
            bean.storage = (RegistryStorage) instance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.torridex.registry.storage.RegistryStorage io.torridex.registry.services.LogConfigurationService.storage",
                    e);
        }
        return bean;
    }

    @Override
    public LogConfigurationService get(CreationalContext creationalContext) {
        // Hands out the shared proxy; the real instance is made by create through the application
        // context.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LogConfigurationService.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the same object or when the other bean reports the same identifier.
        return this == other || other != null && other instanceof InjectableBean
                && "6b699fafb4b50a4cbe5b51d5a5d247355a3fa803".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant, matching equals, which depends only on the constant identifier.
        return -497860381;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable escape undeclared; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
