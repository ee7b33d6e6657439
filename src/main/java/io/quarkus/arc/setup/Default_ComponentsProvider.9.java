package io.quarkus.arc.setup;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean$Kind;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

public class Default_ComponentsProvider implements ComponentsProvider {

    private void addRemovedBeans3(List removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Claim_Shared_AnnotationLiteral claimLiteral;
            ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral;
            Class comparableClass;
            Class serializableClass;
            Class jsonValueClass;

            {
                HashSet types0 = new HashSet();
                types0.add(Class.forName("javax.json.JsonString", true, classLoader));
                jsonValueClass = Class.forName("javax.json.JsonValue", true, classLoader);
                types0.add(jsonValueClass);
                HashSet qualifiers0 = new HashSet();
                claimLiteral = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
                qualifiers0.add(claimLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types0, qualifiers0));
            }

            {
                HashSet types1 = new HashSet();
                types1.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types1, null));
            }

            {
                HashSet types2 = new HashSet();
                Class byteClass = Class.forName("java.lang.Byte", true, classLoader);
                comparableClass = Class.forName("java.lang.Comparable", true, classLoader);
                types2.add(new ParameterizedTypeImpl(comparableClass, new Type[] { byteClass }));
                types2.add(Class.forName("java.lang.Number", true, classLoader));
                serializableClass = Class.forName("java.io.Serializable", true, classLoader);
                types2.add(serializableClass);
                types2.add(byteClass);
                HashSet qualifiers2 = new HashSet();
                configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral(
                        "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                        "");
                qualifiers2.add(configPropertyLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types2, qualifiers2));
            }

            {
                HashSet types3 = new HashSet();
                types3.add(Class.forName("javax.transaction.UserTransaction", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransaction()", types3, null));
            }

            {
                HashSet types4 = new HashSet();
                types4.add(serializableClass);
                Class booleanClass = Class.forName("java.lang.Boolean", true, classLoader);
                types4.add(booleanClass);
                types4.add(new ParameterizedTypeImpl(comparableClass, new Type[] { booleanClass }));
                HashSet qualifiers4 = new HashSet();
                qualifiers4.add(claimLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types4, qualifiers4));
            }

            {
                HashSet types5 = new HashSet();
                types5.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types5, null));
            }

            {
                HashSet types6 = new HashSet();
                types6.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types6, null));
            }

            {
                HashSet types7 = new HashSet();
                types7.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types7, null));
            }

            {
                HashSet types8 = new HashSet();
                types8.add(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types8, null));
            }

            {
                HashSet types9 = new HashSet();
                types9.add(Class.forName("javax.servlet.ServletResponse", true, classLoader));
                types9.add(Class.forName("javax.servlet.http.HttpServletResponse", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.quarkus.undertow.runtime.ServletProducer#response()", types9, null));
            }

            {
                HashSet types10 = new HashSet();
                types10.add(Class.forName("javax.json.JsonNumber", true, classLoader));
                types10.add(jsonValueClass);
                HashSet qualifiers10 = new HashSet();
                qualifiers10.add(claimLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types10, qualifiers10));
            }

            {
                HashSet types11 = new HashSet();
                types11.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types11, null));
            }

            {
                HashSet types12 = new HashSet();
                TypeVariableImpl typeVariable = new TypeVariableImpl("T",
                        new Type[] { Class.forName("java.lang.Object", true, classLoader) });
                types12.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                        new Type[] { typeVariable }));
                types12.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                        new Type[] { typeVariable }));
                types12.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader),
                        new Type[] { typeVariable }));
                HashSet qualifiers12 = new HashSet();
                qualifiers12.add(configPropertyLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types12, qualifiers12));
            }

            {
                HashSet types13 = new HashSet();
                types13.add(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types13, null));
            }

            {
                HashSet types14 = new HashSet();
                types14.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types14, null));
            }

            {
                HashSet types15 = new HashSet();
                types15.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types15, null));
            }

            {
                HashSet types16 = new HashSet();
                types16.add(Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", types16, null));
            }

            {
                HashSet types17 = new HashSet();
                types17.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types17, null));
            }

            {
                HashSet types18 = new HashSet();
                types18.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types18, null));
            }

            {
                HashSet types19 = new HashSet();
                types19.add(Class.forName("io.torridex.registry.rules.validity.GraphQLContentValidator", true, classLoader));
                types19.add(Class.forName("io.torridex.registry.rules.validity.ContentValidator", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types19, null));
            }

            {
                HashSet types20 = new HashSet();
                types20.add(serializableClass);
                types20.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
                types20.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types20, null));
            }

            {
                HashSet types21 = new HashSet();
                Class launchModeClass = Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader);
                types21.add(launchModeClass);
                types21.add(serializableClass);
                types21.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, classLoader),
                        new Type[] { launchModeClass }));
                types21.add(new ParameterizedTypeImpl(comparableClass, new Type[] { launchModeClass }));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.PRODUCER_METHOD,
                        "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types21, null));
            }

            {
                HashSet types22 = new HashSet();
                types22.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean$Kind.SYNTHETIC, null, types22, null));
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
