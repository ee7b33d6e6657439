package io.quarkus.arc.setup;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

public class Default_ComponentsProvider implements ComponentsProvider {

    // Adds descriptors of removed beans: kind, declaring member, bean types and qualifiers.
    private void addRemovedBeans2(List removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set s0 = new HashSet();
            s0.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            s0.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            s0.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            Set s1 = new HashSet();
            s1.add(
                    new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", s0, s1));
            Set s2 = new HashSet();
            s2.add(Class.forName("javax.servlet.http.HttpSession", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.undertow.runtime.ServletProducer#session()", s2, null));
            Set s3 = new HashSet();
            s3.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s3, null));
            Set s4 = new HashSet();
            s4.add(Class.forName("java.lang.Number", true, classLoader));
            s4.add(Class.forName("java.io.Serializable", true, classLoader));
            s4.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                    Class.forName("java.lang.Long", true, classLoader)));
            s4.add(Class.forName("java.lang.Long", true, classLoader));
            Set s5 = new HashSet();
            s5.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", s4, s5));
            Set s6 = new HashSet();
            s6.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s6, null));
            Set s7 = new HashSet();
            s7.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s7, null));
            Set s8 = new HashSet();
            s8.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s8, null));
            Set s9 = new HashSet();
            s9.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            Set s10 = new HashSet();
            s10.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", s9, s10));
            Set s11 = new HashSet();
            s11.add(Class.forName("java.io.Serializable", true, classLoader));
            s11.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
            s11.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
            Set s12 = new HashSet();
            s12.add(new LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", s11, s12));
            Set s13 = new HashSet();
            s13.add(Class.forName("java.util.Optional", true, classLoader));
            Set s14 = new HashSet();
            s14.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", s13, s14));
            Set s15 = new HashSet();
            s15.add(Class.forName("io.quarkus.undertow.runtime.ServletRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s15, null));
            Set s16 = new HashSet();
            s16.add(Class.forName("javax.servlet.ServletContext", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s16, null));
            Set s17 = new HashSet();
            s17.add(Class.forName("io.quarkus.runtime.ConfigConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s17, null));
            Set s18 = new HashSet();
            s18.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader));
            s18.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s18, null));
            Set s19 = new HashSet();
            s19.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                    Class.forName("javax.json.JsonValue", true, classLoader)));
            s19.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                    Class.forName("javax.json.JsonValue", true, classLoader)));
            s19.add(Class.forName("javax.json.JsonArray", true, classLoader));
            s19.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader),
                    Class.forName("javax.json.JsonValue", true, classLoader)));
            s19.add(Class.forName("javax.json.JsonStructure", true, classLoader));
            s19.add(Class.forName("javax.json.JsonValue", true, classLoader));
            Set s20 = new HashSet();
            s20.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", s19, s20));
            Set s21 = new HashSet();
            s21.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s21, null));
            Set s22 = new HashSet();
            s22.add(Class.forName("io.torridex.registry.rules.validity.ContentValidator", true, classLoader));
            s22.add(Class.forName("io.torridex.registry.rules.validity.XmlContentValidator", true, classLoader));
            s22.add(Class.forName("io.torridex.registry.rules.validity.XsdContentValidator", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s22, null));
            Set s23 = new HashSet();
            s23.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader),
                    Class.forName("javax.json.JsonString", true, classLoader)));
            Set s24 = new HashSet();
            s24.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", s23, s24));
            Set s25 = new HashSet();
            s25.add(Class.forName("io.torridex.registry.rules.validity.ContentValidator", true, classLoader));
            s25.add(Class.forName("io.torridex.registry.rules.validity.JsonSchemaContentValidator", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s25, null));
            Set s26 = new HashSet();
            s26.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader),
                    Class.forName("javax.json.JsonObject", true, classLoader)));
            Set s27 = new HashSet();
            s27.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", s26, s27));
            Set s28 = new HashSet();
            s28.add(Class.forName("java.security.Principal", true, classLoader));
            s28.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            Set s29 = new HashSet();
            s29.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", s28, s29));
            Set s30 = new HashSet();
            s30.add(Class.forName("java.io.Serializable", true, classLoader));
            s30.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                    Class.forName("java.lang.Character", true, classLoader)));
            s30.add(Class.forName("java.lang.Character", true, classLoader));
            Set s31 = new HashSet();
            s31.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", s30, s31));
            Set s32 = new HashSet();
            s32.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", true, classLoader));
            s32.add(Class.forName("io.smallrye.config.ConfigValue", true, classLoader));
            Set s33 = new HashSet();
            s33.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", s32, s33));
            Set s34 = new HashSet();
            s34.add(Class.forName("javax.servlet.http.HttpServletRequest", true, classLoader));
            s34.add(Class.forName("javax.servlet.ServletRequest", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.undertow.runtime.ServletProducer#request()", s34, null));
            Set s35 = new HashSet();
            s35.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s35, null));
            Set s36 = new HashSet();
            s36.add(Class.forName("java.io.Serializable", true, classLoader));
            s36.add(Class.forName("java.lang.String", true, classLoader));
            s36.add(Class.forName("java.lang.CharSequence", true, classLoader));
            s36.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                    Class.forName("java.lang.String", true, classLoader)));
            Set s37 = new HashSet();
            s37.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", s36, s37));
            Set s38 = new HashSet();
            s38.add(Class.forName("io.torridex.registry.rules.validity.ContentValidator", true, classLoader));
            s38.add(Class.forName("io.torridex.registry.rules.validity.XmlContentValidator", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s38, null));
            Set s39 = new HashSet();
            s39.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s39, null));
            Set s40 = new HashSet();
            s40.add(Class.forName("java.util.OptionalDouble", true, classLoader));
            Set s41 = new HashSet();
            s41.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", s40, s41));
            Set s42 = new HashSet();
            s42.add(Class.forName("java.lang.Number", true, classLoader));
            s42.add(Class.forName("java.io.Serializable", true, classLoader));
            s42.add(Class.forName("java.lang.Double", true, classLoader));
            s42.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                    Class.forName("java.lang.Double", true, classLoader)));
            Set s43 = new HashSet();
            s43.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", s42, s43));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
