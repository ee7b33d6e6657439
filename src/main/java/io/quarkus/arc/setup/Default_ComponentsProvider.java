/*
 * Assembles the bean, observer, context and removed-bean metadata the dependency-injection
 * container starts from, and returns it as one Components object. getComponents fills one HashMap
 * of bean objects keyed by strings through addBeans3 to addBeans8, in that order. The order
 * matters because each constructor call looks up its dependencies in that same map at the moment
 * it runs, and is wired to whatever value it finds there. addObservers1 then reads the finished
 * map to attach each observer to its bean. The removed-bean steps do not use the map: they load
 * types by name, record kind, member, types and qualifiers, and turn any load failure into an
 * unchecked throw through rethrow$.
 */
package io.quarkus.arc.setup;

import io.torridex.registry.System_Bean;
import io.torridex.registry.auth.AuthConfig_Bean;
import io.torridex.registry.events.EventsServiceImpl_Bean;
import io.torridex.registry.events.http.HttpEventSinkConfiguration_Bean;
import io.torridex.registry.events.http.HttpEventSinkConfiguration_ProducerMethod_sinkConfig_efd7dfdb0be37247e99aee284a327d2a8c056462_Bean;
import io.torridex.registry.metrics.health.liveness.PersistenceExceptionLivenessCheck_Bean;
import io.torridex.registry.metrics.health.liveness.ResponseErrorLivenessCheck_Bean;
import io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessCheck_Bean;
import io.torridex.registry.rules.RuleExecutorFactory_Bean;
import io.torridex.registry.rules.RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean;
import io.torridex.registry.rules.validity.ValidityRuleExecutor_Bean;
import io.torridex.registry.services.LogConfigurationService_Bean;
import io.torridex.registry.storage.RegistryStorageProducer_ProducerMethod_realImpl_ebc7b0d696a58536b44785a00dc26c825ccfa8d2_Bean;
import io.torridex.registry.storage.impl.sql.SqlStatementsProducer_Bean;
import io.torridex.registry.storage.metrics.StorageMetricsStore_Bean;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean;
import io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean;
import io.smallrye.health.AsyncHealthCheckFactory_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import java.util.Map;
import java.util.function.Supplier;
import io.torridex.registry.auth.AuthorizedInterceptor_Bean;
import io.torridex.registry.auth.RoleBasedAccessController_Bean;
import io.torridex.registry.auth.StorageRoleProvider_Bean;
import io.torridex.registry.auth.TokenRoleProvider_Bean;
import io.torridex.registry.ccompat.rest.impl.CompatibilityResourceImpl_Bean;
import io.torridex.registry.events.EventSourcedRegistryStorage_Bean;
import io.torridex.registry.logging.audit.AuditedInterceptor_Bean;
import io.torridex.registry.mt.TenantIdResolver_Bean;
import io.torridex.registry.rest.v1.ArtifactsResourceImpl_Bean;
import io.torridex.registry.rest.v1.RulesResourceImpl_Bean;
import io.torridex.registry.rest.v1.SearchResourceImpl_Bean;
import io.torridex.registry.rest.v2.GroupsResourceImpl_Bean;
import io.torridex.registry.rest.v2.IdsResourceImpl_Bean;
import io.torridex.registry.rest.v2.SystemResourceImpl_Bean;
import io.torridex.registry.storage.impl.sql.InMemoryRegistryStorage_Bean;
import io.torridex.registry.types.provider.KConnectArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.XmlArtifactTypeUtilProvider_Bean;
import io.torridex.registry.ui.servlets.ConfigJsServlet_Bean;
import io.torridex.registry.ui.servlets.SpecUrlFilter_Bean;
import io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer_Bean;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.security.runtime.interceptor.SecurityHandler_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.jwt.auth.cdi.CommonJwtProducer_Bean;
import io.torridex.registry.RegistryQuarkusMain_Bean;
import io.torridex.registry.ccompat.rest.impl.ConfigResourceImpl_Bean;
import io.torridex.registry.ccompat.rest.impl.ModeResourceImpl_Bean;
import io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl_Bean;
import io.torridex.registry.ccompat.rest.impl.SubjectVersionsResourceImpl_Bean;
import io.torridex.registry.ccompat.rest.impl.SubjectsResourceImpl_Bean;
import io.torridex.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl_Bean;
import io.torridex.registry.downloads.DownloadReaper_Bean;
import io.torridex.registry.events.kafka.KafkaEventSink_Bean;
import io.torridex.registry.ibmcompat.api.Api_Bean;
import io.torridex.registry.logging.audit.HttpRequestsAuditFilter_Bean;
import io.torridex.registry.metrics.health.liveness.StorageLivenessCheck_Bean;
import io.torridex.registry.mt.TenantReaper_Bean;
import io.torridex.registry.rest.RegistryExceptionMapper_Bean;
import io.torridex.registry.rest.v2.UsersResourceImpl_Bean;
import io.torridex.registry.types.provider.AsyncApiArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.AvroArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.WsdlArtifactTypeUtilProvider_Bean;
import io.torridex.registry.ui.servlets.ReactAppServlet_Bean;
import io.torridex.registry.ui.servlets.RedirectFilter_Bean;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.resteasy.runtime.SecurityContextFilter_Bean;
import io.quarkus.scheduler.runtime.SimpleScheduler_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.smallrye.context.jta.context.propagation.JtaContextProvider_LifecycleManager_Bean;
import io.torridex.registry.ImportLifecycleBean_Bean;
import io.torridex.registry.events.http.HttpEventSink_Bean;
import io.torridex.registry.logging.sentry.SentryConfiguration_Bean;
import io.torridex.registry.metrics.CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean;
import io.torridex.registry.metrics.RestMetricsResponseFilter_Bean;
import io.torridex.registry.metrics.health.readiness.PersistenceSimpleReadinessCheck_Bean;
import io.torridex.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck_Bean;
import io.torridex.registry.mt.limits.RegistryStorageLimitsEnforcer_Bean;
import io.torridex.registry.rest.CompatibilityV1ApiRequestFilter_Bean;
import io.torridex.registry.rest.RegistryApplicationServletFilter_Bean;
import io.torridex.registry.rest.v2.AdminResourceImpl_Bean;
import io.torridex.registry.rest.v2.DownloadsResourceImpl_Bean;
import io.torridex.registry.services.auth.BasicAuthClientCredentialsMechanism_Bean;
import io.torridex.registry.types.provider.GraphQLArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.JsonArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.OpenApiArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.XsdArtifactTypeUtilProvider_Bean;
import io.torridex.registry.ui.servlets.ApiDocsServlet_Bean;
import io.torridex.registry.ui.servlets.BaseHrefFilter_Bean;
import io.torridex.registry.ui.servlets.ResourceCacheControlFilter_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.undertow.runtime.ServletHttpSecurityPolicy_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.sentry.servlet.SentryServletContainerInitializer_Bean;
import io.torridex.registry.ImportLifecycleBean_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import io.torridex.registry.events.EventsServiceImpl_Observer_init_c6e577ab5da11c32214e7d0c965f6089ddc75405;
import io.torridex.registry.logging.sentry.SentryConfiguration_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import io.torridex.registry.mt.TenantContextLoader_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import io.torridex.registry.mt.TenantIdResolver_Observer_init_c6e577ab5da11c32214e7d0c965f6089ddc75405;
import io.torridex.registry.mt.limits.TenantLimitsConfigurationService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import io.torridex.registry.services.DisabledApisMatcherService_Observer_init_c6e577ab5da11c32214e7d0c965f6089ddc75405;
import io.torridex.registry.storage.metrics.StorageMetricsStore_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.datasource.runtime.DataSourcesExcludedFromHealthChecks_a57c633ae04167ce6169fe880f41ac1093ede29f_Synthetic_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean;
import io.quarkus.micrometer.runtime.MicrometerCountedInterceptor_Bean;
import io.quarkus.micrometer.runtime.MicrometerTimedInterceptor_Bean;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Observer_consumerCreated_1e2c868dcbc9acc57f08ed5b9f31ab9ee34d567e;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Observer_producerCreated_f38e9b74b134a04aaf4ef5dedc02d1643785b6cc;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorMandatory_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorNever_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorNotSupported_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequiresNew_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorSupports_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.scheduler.runtime.SimpleScheduler_Observer_start_09e6c17011ef77dec3e1dd9987380b3d946e3db6;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.impl.cdi.SmallRyeCurrentThreadContextInterceptor_Bean;
import java.util.List;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.Components;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ComponentsProvider and declares no fields, so every call to getComponents builds new
 * bean, observer and context objects instead of returning cached ones.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Each call creates new bean and context instances, so two calls give two independent object
     * graphs. Nothing here is cached between calls.
     */
    @Override
    public Components getComponents() {
        // Raw map from string key to bean object. It is also the lookup table for wiring, since
        // later put calls read earlier entries through get. Because it is a HashMap, a key put
        // twice keeps only its last bean, and a key not yet put reads as null.
        Map beans = new HashMap();
        // Keep these six calls in this order. For example, addBeans4 reads keys put by addBeans3,
        // and addBeans5 reads keys put by both. If the calls were swapped, a key read before its
        // put would make HashMap.get return null. That null passes the Supplier cast without
        // error, and the constructor gets null in place of the dependency's bean.
        addBeans3(beans);
        addBeans4(beans);
        addBeans5(beans);
        addBeans6(beans);
        addBeans7(beans);
        addBeans8(beans);
        // Observers are built only after every bean step, because addObservers1 looks up each
        // observer's bean by key in the finished map. The ArrayList keeps the order in which
        // observers are added there.
        List observers = new ArrayList();
        addObservers1(beans, observers);
        List contexts = new ArrayList();
        // Only these two context instances are passed: a transaction context from the Narayana JTA
        // integration and an HTTP-session context from the Undertow integration. Each call creates
        // new ones.
        contexts.add(new io.quarkus.narayana.jta.runtime.context.TransactionContext());
        contexts.add(new io.quarkus.undertow.runtime.HttpSessionContext());
        // Passed empty: no transitive interceptor bindings are declared, so the container receives
        // an empty map rather than null.
        Map transitiveInterceptorBindings = new HashMap();
        // The three removed-bean methods append to one list and do not read each other's results,
        // so their order only changes the list order. A class that cannot be loaded aborts the
        // whole getComponents call with the loader's exception.
        List removedBeans = new ArrayList();
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);
        // Also passed empty: no qualifier has members marked as non-binding.
        Map qualifierNonbindingMembers = new HashMap();
        // beans.values() is a view of the HashMap's values. It iterates in hash order, not in put
        // order, and a key put twice contributes only its last bean.
        return new Components(beans.values(), observers, contexts, transitiveInterceptorBindings, removedBeans, qualifierNonbindingMembers);
    }


    // Registers beans by id, wiring each one to suppliers of beans already in the map.
    private void addBeans3(Map beans) {
        // Transaction synchronization registry producer, wired to a single supplier.
        // DataSources_Bean in addBeans7 reads this key as its sixth supplier, so this entry must
        // exist before addBeans7 runs.
        beans.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2", new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean((Supplier)beans.get("68d651706f20e70a2ef6ab7f91b8b356a2116064")));
        // Clock producer. addBeans8 passes this key as the fourth supplier of the Prometheus
        // registry producer, so re-keying or removing it would hand that constructor null.
        beans.put("952d2fa2777de68c38a9076b50e7da459d90428e", new ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean((Supplier)beans.get("14ef45db79237e8af793e0f61114558e42c1315a")));
        // AsyncHealthCheckFactory must come before the liveness, readiness and startup registries
        // below and the wellness registry in addBeans4, because all of them read this key. A put
        // placed after them would leave each of them with a null supplier.
        beans.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new AsyncHealthCheckFactory_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // Event bus producer with two suppliers. EventsServiceImpl further down reads this key,
        // which is why this put comes first.
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((Supplier)beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier)beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        // Worked order example: LivenessHealthRegistry reads the AsyncHealthCheckFactory key
        // stored two puts earlier, so get returns that bean rather than null. The readiness and
        // startup registries below follow the same rule. SmallRyeHealthReporter in addBeans5 then
        // reads all three registry keys.
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean((Supplier)beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // Prometheus collector registry producer. addBeans8 passes this key as the third supplier
        // of the registry producer.
        beans.put("f9e59e2e0ef393d38d230f23feb2e42698e30f5f", new PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean((Supplier)beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24")));
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new ReadinessHealthRegistry_Bean((Supplier)beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // AuthConfig receives seventeen suppliers drawn from only three keys, so the same supplier
        // object fills several slots, one per injection point. The constructor binds suppliers by
        // position, and every argument is a raw Supplier cast, so reordering them still compiles
        // but silently swaps which injection point gets which value. Many later beans read this
        // AuthConfig key, among them TokenRoleProvider, RoleBasedAccessController,
        // AuthorizedInterceptor and UsersResourceImpl.
        beans.put("d10b000248fc982d8fb40db217f7f72fd33db6d6", new AuthConfig_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        // Object mapper producer. QuarkusObjectMapperContextResolver in addBeans5 reads this key.
        beans.put("12e59373f975c01d574f286979e4d078f2399bf8", new ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean((Supplier)beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"), (Supplier)beans.get("2f081b3bc62b448881ad566ec539714deb03ce0d")));
        // Identity provider manager producer. HttpAuthenticator and SecurityIdentityAssociation in
        // addBeans4 and HttpAuthorizer in addBeans6 read this key.
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier)beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905")));
        // ValidityRuleExecutor must come before RuleExecutorFactory at the end of this method,
        // which reads this key as its second supplier.
        beans.put("d1075db4657738b36add1d3e3d151fb5d9f84cac", new ValidityRuleExecutor_Bean((Supplier)beans.get("a9887370ee978a18705a7122f855fcc44d3bafde"), (Supplier)beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // System_Bean takes four suppliers, all from one key. SystemResourceImpl and
        // InMemoryRegistryStorage in addBeans5 read this key, as does a configuration bean in
        // addBeans7.
        beans.put("6552659c2b8f1ff3fa3df1f42dd6a6445eaef192", new System_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // Registry storage producer. Many later beans read this key, including
        // LogConfigurationService and StorageMetricsStore below, RulesServiceImpl, DataExporter,
        // the REST resources, and both reaper beans. Keeping it near the top lets all of them find
        // it.
        beans.put("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c", new RegistryStorageProducer_ProducerMethod_realImpl_ebc7b0d696a58536b44785a00dc26c825ccfa8d2_Bean((Supplier)beans.get("5b0e58033d4a0b37a64a188756c56b7640093dfd")));
        // HttpEventSinkConfiguration must come before its sinkConfig producer-method bean below,
        // which reads this key as its first supplier.
        beans.put("351ce1cdad482ddb2a60f64e561863319cfa13b4", new HttpEventSinkConfiguration_Bean((Supplier)beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b")));
        // Mutiny Vert.x producer. The Mutiny event bus producer in addBeans7 reads this key as its
        // second supplier.
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier)beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier)beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        // configure producer. addBeans8 passes this key as the second supplier of the Prometheus
        // registry producer.
        beans.put("ea07253412252b0ad993bc7ed2d9bf2754ee2d12", new PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean((Supplier)beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24"), (Supplier)beans.get("6008069719270a676055092130524f462e66ae37")));
        // getLongValue config producer. Several beans read this key: StorageMetricsStore below;
        // MultitenancyProperties, TenantContextLoader and TenantLimitsConfigurationService in
        // addBeans4; and AdminResourceImpl in addBeans7. TenantLimitsConfigurationService passes
        // it in eleven positions.
        beans.put("004b18818ed475f7f02634ca034843f72a0f4354", new ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean((Supplier)beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // getConfig producer. addBeans8 reads this key as the second supplier of the Kafka runtime
        // config producer.
        beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f", new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean((Supplier)beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", new StartupHealthRegistry_Bean((Supplier)beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // rulesProperties producer. RulesServiceImpl in addBeans4, RulesResourceImpl in addBeans5
        // and AdminResourceImpl in addBeans7 read this key.
        beans.put("13ea950d1d95e141eadb3a53cccc21b896894496", new RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean((Supplier)beans.get("50e3e9f2940ecc9d0533594638cba77212e64f49"), (Supplier)beans.get("dbe1393a6c0538f845e0df427d3fb05fe01a0d96")));
        // Reads the storage producer key put above as its third supplier. AdminResourceImpl in
        // addBeans7 reads this key in turn.
        beans.put("6b699fafb4b50a4cbe5b51d5a5d247355a3fa803", new LogConfigurationService_Bean((Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        // Liveness check with five positional suppliers, the first three from one key.
        // RegistryExceptionMapperService in addBeans4 reads this key as its first supplier.
        beans.put("8b497154c57426b78ce7c20e208b30ec3ff9c5cb", new ResponseErrorLivenessCheck_Bean((Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // Map-valued config producer. RedirectFilter in addBeans6 reads this key as its first
        // supplier.
        beans.put("feda5c757a4b959760a8b53fdb04a50b0db744c2", new ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean((Supplier)beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // PersistenceExceptionLivenessCheck. Its interceptor bean in addBeans4 reads this key as
        // its first supplier, so this put must come before that one.
        beans.put("3172523b222cb7d017c3570772f52ea36aa450c7", new PersistenceExceptionLivenessCheck_Bean((Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // Producer-method bean that reads the HttpEventSinkConfiguration key put above.
        // HttpEventSink in addBeans7 reads this key as its second supplier.
        beans.put("00ca4b3d7dc6844e61dcc076a9ccd6e5b2b68b3c", new HttpEventSinkConfiguration_ProducerMethod_sinkConfig_efd7dfdb0be37247e99aee284a327d2a8c056462_Bean((Supplier)beans.get("351ce1cdad482ddb2a60f64e561863319cfa13b4"), (Supplier)beans.get("dbe1393a6c0538f845e0df427d3fb05fe01a0d96")));
        // Reads the event bus producer key put above as its first supplier.
        // EventSourcedRegistryStorage in addBeans5 and an init observer in addObservers1 read this
        // key.
        beans.put("150726e899376d1511a3190c09ecceb206b32fd1", new EventsServiceImpl_Bean((Supplier)beans.get("6edab999acfb68134b0573a83e11204e293dc7da"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        // PersistenceTimeoutReadinessCheck, with four positional suppliers from one key plus one
        // more. Its interceptor in addBeans4 reads this key first.
        beans.put("72a4f958bd98632dea74c51b54da4367d9ed722d", new PersistenceTimeoutReadinessCheck_Bean((Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // SqlStatementsProducer. Its createSqlStatements producer-method bean in addBeans4 reads
        // this key.
        beans.put("51623674f5525b9230d51f84898fff8a022adb27", new SqlStatementsProducer_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // Reads the getLongValue and storage producer keys put above, plus two others.
        // TenantLimitsService in addBeans4 and an onStart observer in addObservers1 read this key.
        beans.put("88d5457d61e96b74674478a0b64d162a4b9e0207", new StorageMetricsStore_Bean((Supplier)beans.get("004b18818ed475f7f02634ca034843f72a0f4354"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"), (Supplier)beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7")));
        // Placed last because it reads the ValidityRuleExecutor key put above. RulesServiceImpl in
        // addBeans4 reads this key in turn.
        beans.put("6613890068c3bc109a3025e0120a346dd221b3ae", new RuleExecutorFactory_Bean((Supplier)beans.get("db2ec52901e65078cb483d3b1b400f165a85eda9"), (Supplier)beans.get("d1075db4657738b36add1d3e3d151fb5d9f84cac")));
    }


    /**
     * Continues the registration with beans whose dependencies lie in addBeans3 or earlier in this
     * method. Several reads chain inside the method. FacadeConverter reads the CCompatConfig key
     * put first, and RegistryStorageFacadeImpl reads both. TenantManagerClientProducer#produce
     * reads its producer's key, and TenantMetadataService reads that produce key.
     * SecurityIdentityProxy reads the SecurityIdentityAssociation key. These puts must keep their
     * relative order. MultitenancyProperties takes seventeen positional suppliers and
     * TenantLimitsConfigurationService fourteen, each from a handful of repeated keys.
     */
    private void addBeans4(Map beans) {
        // io.torridex.registry.ccompat.store.CCompatConfig
        beans.put("d340acb7f1162f6a7f2eb7a1bb59d6ff55df5dc4",
                new io.torridex.registry.ccompat.store.CCompatConfig_Bean(
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        // io.torridex.registry.metrics.health.liveness.LivenessUtil
        beans.put("18aa9b96ee3e0ee67b272a1985c729721d03df6e",
                new io.torridex.registry.metrics.health.liveness.LivenessUtil_Bean(
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // io.quarkus.oidc.runtime.DefaultTenantConfigResolver
        beans.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3",
                new io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean(
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3")));
        // io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessInterceptor
        beans.put("be721f924024da9902a1aec3f388e917aa58be16",
                new io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessInterceptor_Bean(
                        (java.util.function.Supplier) beans.get("72a4f958bd98632dea74c51b54da4367d9ed722d"),
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // io.torridex.registry.metrics.health.liveness.PersistenceExceptionLivenessInterceptor
        beans.put("208198e23d07fda6f873fc4c798778b2573db32b",
                new io.torridex.registry.metrics.health.liveness.PersistenceExceptionLivenessInterceptor_Bean(
                        (java.util.function.Supplier) beans.get("3172523b222cb7d017c3570772f52ea36aa450c7"),
                        (java.util.function.Supplier) beans.get("18aa9b96ee3e0ee67b272a1985c729721d03df6e")));
        // io.quarkus.vertx.http.runtime.security.HttpAuthenticator
        beans.put("d464dbe1801605d19672b28af98d864be3ecec15",
                new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean(
                        (java.util.function.Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // io.torridex.registry.ui.config.UiConfigProperties
        beans.put("8e887b6ba9167ef0dc687c2e1399e9648c247dc3",
                new io.torridex.registry.ui.config.UiConfigProperties_Bean(
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("dbe1393a6c0538f845e0df427d3fb05fe01a0d96")));
        // io.torridex.registry.services.http.RegistryExceptionMapperService
        beans.put("02f07b6a7b4af73fe16b5cd7269c4d94eca0fdce",
                new io.torridex.registry.services.http.RegistryExceptionMapperService_Bean(
                        (java.util.function.Supplier) beans.get("8b497154c57426b78ce7c20e208b30ec3ff9c5cb"),
                        (java.util.function.Supplier) beans.get("18aa9b96ee3e0ee67b272a1985c729721d03df6e"),
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // io.torridex.registry.rest.v2.shared.DataExporter
        beans.put("548f9ae2dcb43d4ca53b540db700c15c943f1172",
                new io.torridex.registry.rest.v2.shared.DataExporter_Bean(
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (java.util.function.Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        // io.torridex.registry.ccompat.store.FacadeConverter
        beans.put("59eece69121bac0da005d9a6555a10127a607c83",
                new io.torridex.registry.ccompat.store.FacadeConverter_Bean(
                        (java.util.function.Supplier) beans.get("d340acb7f1162f6a7f2eb7a1bb59d6ff55df5dc4")));
        // io.quarkus.security.runtime.SecurityIdentityAssociation
        beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56",
                new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean(
                        (java.util.function.Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // io.smallrye.health.registry.WellnessHealthRegistry
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new io.smallrye.health.registry.WellnessHealthRegistry_Bean(
                        (java.util.function.Supplier) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // io.torridex.registry.rules.RulesServiceImpl
        beans.put("81d49a386c7be7d2869a7328916b74b3eae7c050",
                new io.torridex.registry.rules.RulesServiceImpl_Bean(
                        (java.util.function.Supplier) beans.get("6613890068c3bc109a3025e0120a346dd221b3ae"),
                        (java.util.function.Supplier) beans.get("13ea950d1d95e141eadb3a53cccc21b896894496"),
                        (java.util.function.Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        // io.torridex.registry.mt.MultitenancyProperties
        beans.put("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1",
                new io.torridex.registry.mt.MultitenancyProperties_Bean(
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b")));
        // io.torridex.registry.ibmcompat.api.impl.ApiServiceImpl
        beans.put("7e82c81737c09f9d82f0ec1284157eb883917bbb",
                new io.torridex.registry.ibmcompat.api.impl.ApiServiceImpl_Bean(
                        (java.util.function.Supplier) beans.get("4728b9134a64233e6f514c9de7b30bafc86a0a59"),
                        (java.util.function.Supplier) beans.get("81d49a386c7be7d2869a7328916b74b3eae7c050"),
                        (java.util.function.Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (java.util.function.Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // io.torridex.registry.mt.TenantManagerClientProducer
        beans.put("3cf06742708dfe3f2db0ef11b1dee0e5911f603f",
                new io.torridex.registry.mt.TenantManagerClientProducer_Bean(
                        (java.util.function.Supplier) beans.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1"),
                        (java.util.function.Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        // io.torridex.registry.mt.TenantManagerClientProducer#produce
        beans.put("4daa3c95d07fb9c224b25a24d79cfd07449ed6a9",
                new io.torridex.registry.mt.TenantManagerClientProducer_ProducerMethod_produce_2a0f5c1f7e7a09c9b62e326fa6f58e0e4ac98c51_Bean(
                        (java.util.function.Supplier) beans.get("3cf06742708dfe3f2db0ef11b1dee0e5911f603f")));
        // io.torridex.registry.services.DisabledApisMatcherService
        beans.put("0df44bdc53726f1ed956750dbf1aba94c719e84d",
                new io.torridex.registry.services.DisabledApisMatcherService_Bean(
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (java.util.function.Supplier) beans.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1")));
        // io.quarkus.security.runtime.SecurityIdentityProxy
        beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622",
                new io.quarkus.security.runtime.SecurityIdentityProxy_Bean(
                        (java.util.function.Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        // io.quarkus.oidc.runtime.OidcAuthenticationMechanism
        beans.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb",
                new io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean(
                        (java.util.function.Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        // io.torridex.registry.mt.TenantMetadataService
        beans.put("7e2471b9d04880e0a1bb137b8185e18208b9fd58",
                new io.torridex.registry.mt.TenantMetadataService_Bean(
                        (java.util.function.Supplier) beans.get("4daa3c95d07fb9c224b25a24d79cfd07449ed6a9")));
        // io.torridex.registry.storage.impl.sql.SqlStatementsProducer#createSqlStatements
        beans.put("870a8d61724ca425c878ce1e59dfba884e50d64d",
                new io.torridex.registry.storage.impl.sql.SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_Bean(
                        (java.util.function.Supplier) beans.get("51623674f5525b9230d51f84898fff8a022adb27")));
        // io.torridex.registry.mt.limits.TenantLimitsService
        beans.put("eef4d9ca637bc6af59a79b75d0fc8f8e9a6b5dd6",
                new io.torridex.registry.mt.limits.TenantLimitsService_Bean(
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (java.util.function.Supplier) beans.get("88d5457d61e96b74674478a0b64d162a4b9e0207"),
                        (java.util.function.Supplier) beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7")));
        // io.torridex.registry.mt.limits.TenantLimitsConfigurationService
        beans.put("bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566",
                new io.torridex.registry.mt.limits.TenantLimitsConfigurationService_Bean(
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (java.util.function.Supplier) beans.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1"),
                        (java.util.function.Supplier) beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7")));
        // io.torridex.registry.auth.OwnerBasedAccessController
        beans.put("466e6b8165a733c8c4be4ad630fcbf9c546bcd38",
                new io.torridex.registry.auth.OwnerBasedAccessController_Bean(
                        (java.util.function.Supplier) beans.get("d10b000248fc982d8fb40db217f7f72fd33db6d6"),
                        (java.util.function.Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                        (java.util.function.Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        // io.torridex.registry.services.auth.CustomAuthenticationMechanism
        beans.put("66fa3087a9c4640d4b7436c50ec69c2a3cc5d804",
                new io.torridex.registry.services.auth.CustomAuthenticationMechanism_Bean(
                        (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (java.util.function.Supplier) beans.get("f8992592a95b9655a9e9ffaf405c704a8f0593cb")));
        // io.quarkus.security.runtime.interceptor.SecurityConstrainer
        beans.put("20276a2662fe9c7954a4032e0bcede55c7a12722",
                new io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean(
                        (java.util.function.Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                        (java.util.function.Supplier) beans.get("84cbd2ae13479f83a9da8fc62d01e9160ab03322")));
        // io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl
        beans.put("8f940591d64ba39be96142f7eaf609cf8739978b",
                new io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl_Bean(
                        (java.util.function.Supplier) beans.get("d340acb7f1162f6a7f2eb7a1bb59d6ff55df5dc4"),
                        (java.util.function.Supplier) beans.get("59eece69121bac0da005d9a6555a10127a607c83"),
                        (java.util.function.Supplier) beans.get("81d49a386c7be7d2869a7328916b74b3eae7c050"),
                        (java.util.function.Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        // io.torridex.registry.mt.TenantContextLoader
        beans.put("2ae58279a271ba64f811b537904f0b06ba1b2f9f",
                new io.torridex.registry.mt.TenantContextLoader_Bean(
                        (java.util.function.Supplier) beans.get("d10b000248fc982d8fb40db217f7f72fd33db6d6"),
                        (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (java.util.function.Supplier) beans.get("bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566"),
                        (java.util.function.Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (java.util.function.Supplier) beans.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1"),
                        (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (java.util.function.Supplier) beans.get("7e2471b9d04880e0a1bb137b8185e18208b9fd58")));
        // io.torridex.registry.auth.AdminOverride
        beans.put("09535ff5418f2c0c0dafc1f7f1c3648b32810d9d",
                new io.torridex.registry.auth.AdminOverride_Bean(
                        (java.util.function.Supplier) beans.get("d10b000248fc982d8fb40db217f7f72fd33db6d6"),
                        (java.util.function.Supplier) beans.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1"),
                        (java.util.function.Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                        (java.util.function.Supplier) beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7")));
    }


  // Fills the map with bean instances, each wired to suppliers that it looks up from the same map by key.
  private void addBeans5(Map map) {
    // All locals are declared up front, and each is assigned once, just before the put it feeds.
    // None is reused across puts, so a get into a local behaves the same as the inline get used in
    // addBeans3.
    Object dependency;
    Object dependency1;
    Object dependency3;
    Object dependency5;
    Object dependency6;
    Object dependency8;
    Object dependency9;
    Object dependency10;
    Object dependency11;
    Object dependency13;
    Object dependency14;
    Object dependency16;
    Object dependency17;
    Object dependency19;
    Object dependency20;
    Object dependency21;
    Object dependency23;
    Object dependency25;
    Object dependency27;
    Object dependency28;
    Object dependency29;
    Object dependency30;
    Object dependency31;
    Object dependency32;
    Object dependency33;
    Object dependency34;
    Object dependency36;
    Object dependency38;
    Object dependency40;
    Object dependency41;
    Object dependency42;
    Object dependency44;
    Object dependency45;
    Object dependency46;
    Object dependency47;
    Object dependency48;
    Object dependency49;
    Object dependency50;
    Object dependency51;
    Object dependency53;
    Object dependency55;
    Object dependency56;
    Object dependency57;
    Object dependency58;
    Object dependency59;
    Object dependency60;
    Object dependency62;
    Object dependency63;
    Object dependency64;
    Object dependency66;
    Object dependency68;
    Object dependency69;
    Object dependency70;
    Object dependency72;
    Object dependency73;
    Object dependency74;
    Object dependency77;
    Object dependency80;
    Object dependency83;
    Object dependency84;
    Object dependency85;
    Object dependency86;
    Object dependency87;
    Object dependency88;
    Object dependency89;
    Object dependency90;
    Object dependency91;
    Object dependency92;
    Object dependency93;
    Object dependency94;
    Object dependency95;
    Object dependency96;
    Object dependency97;
    Object dependency99;
    Object dependency100;
    Object dependency101;
    Object dependency102;
    Object dependency103;
    Object dependency104;
    Object dependency106;
    Object dependency107;
    Object dependency108;
    Object dependency109;
    Object dependency111;
    Object dependency113;
    Object dependency114;
    Object dependency115;
    Object dependency116;
    Object dependency117;
    // StorageRoleProvider reads the SecurityIdentityProxy key from addBeans4 and the storage
    // producer key from addBeans3. RoleBasedAccessController below reads this bean's key.
    dependency = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    dependency1 = map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c");
    map.put("9bce5f39eb1353a0b2be70cea344b14caa48c9c1", new StorageRoleProvider_Bean((Supplier) dependency, (Supplier) dependency1));
    // OidcJsonWebTokenProducer is put before its currentAccessToken producer bean further down and
    // before its currentIdToken producer in addBeans8, because both read this key.
    dependency3 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    map.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", new OidcJsonWebTokenProducer_Bean((Supplier) dependency3));
    // TokenRoleProvider reads the AuthConfig and SecurityIdentityProxy keys.
    // RoleBasedAccessController reads this bean's key, so this put must come first.
    dependency5 = map.get("d10b000248fc982d8fb40db217f7f72fd33db6d6");
    dependency6 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    map.put("717898e2abee7e368d33c78966ade6db3a148ec4", new TokenRoleProvider_Bean((Supplier) dependency5, (Supplier) dependency6));
    // TenantIdResolver reads the TenantContextLoader and MultitenancyProperties keys from
    // addBeans4. RegistryApplicationServletFilter in addBeans7 and an init observer in
    // addObservers1 read this key.
    dependency8 = map.get("2ae58279a271ba64f811b537904f0b06ba1b2f9f");
    dependency9 = map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895");
    dependency10 = map.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1");
    dependency11 = map.get("f7bd4f391a26872524b17edee7435ef7119fe9a7");
    map.put("e03be0a5a1e29ba3d859f3de36c583132f5aaf79", new TenantIdResolver_Bean((Supplier) dependency8, (Supplier) dependency9, (Supplier) dependency10, (Supplier) dependency11));
    // OIDC configuration metadata producer. Its produce producer-method bean in addBeans7 reads
    // this key.
    dependency13 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    dependency14 = map.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
    map.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7", new OidcConfigurationMetadataProducer_Bean((Supplier) dependency13, (Supplier) dependency14));
    // AuditedInterceptor bean. ArtifactsResourceImpl, GroupsResourceImpl and RulesResourceImpl
    // here, and AdminResourceImpl in addBeans7, pass this key as their last supplier.
    dependency16 = map.get("4f0411b2b4d46e3fbdb3859a411787f39b3eec7f");
    dependency17 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    map.put("72b2da04143e8d64d761a601c4d69cf83bd14143", new AuditedInterceptor_Bean((Supplier) dependency16, (Supplier) dependency17));
    // Worked order example: RoleBasedAccessController reads the AuthConfig key from addBeans3,
    // then the StorageRoleProvider and TokenRoleProvider keys put just above in this method. If
    // either of those puts moved below this point, get would return null for it and the
    // constructor would receive null.
    dependency19 = map.get("d10b000248fc982d8fb40db217f7f72fd33db6d6");
    dependency20 = map.get("9bce5f39eb1353a0b2be70cea344b14caa48c9c1");
    dependency21 = map.get("717898e2abee7e368d33c78966ade6db3a148ec4");
    map.put("67b6c9e92c6645bfd768b539c740cd9d6e334aae", new RoleBasedAccessController_Bean((Supplier) dependency19, (Supplier) dependency20, (Supplier) dependency21));
    // Reads the OidcJsonWebTokenProducer key put above. CommonJwtProducer below reads this key.
    dependency23 = map.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
    map.put("081a5885ff4aba97d3166ec1ebcc6e184a58c494", new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean((Supplier) dependency23));
    dependency25 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    map.put("d424182439546ee18c1ffb564ed4c460d0e714dc", new OidcTokenCredentialProducer_Bean((Supplier) dependency25));
    // AuthorizedInterceptor takes eight positional suppliers. They include AdminOverride,
    // MultitenancyProperties, OwnerBasedAccessController and SecurityIdentityProxy from addBeans4,
    // AuthConfig from addBeans3, and RoleBasedAccessController from just above. Many REST resource
    // beans, here and in addBeans6 and addBeans7, read this key, so it must come before them.
    dependency27 = map.get("09535ff5418f2c0c0dafc1f7f1c3648b32810d9d");
    dependency28 = map.get("d10b000248fc982d8fb40db217f7f72fd33db6d6");
    dependency29 = map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895");
    dependency30 = map.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1");
    dependency31 = map.get("466e6b8165a733c8c4be4ad630fcbf9c546bcd38");
    dependency32 = map.get("67b6c9e92c6645bfd768b539c740cd9d6e334aae");
    dependency33 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    dependency34 = map.get("f7bd4f391a26872524b17edee7435ef7119fe9a7");
    map.put("4f8d866f9770e86925088501e4f4348e4b2e1028", new AuthorizedInterceptor_Bean((Supplier) dependency27, (Supplier) dependency28, (Supplier) dependency29, (Supplier) dependency30, (Supplier) dependency31, (Supplier) dependency32, (Supplier) dependency33, (Supplier) dependency34));
    // SecurityHandler reads the SecurityConstrainer key from addBeans4. The roles-allowed,
    // authenticated, permit-all and deny-all interceptors in addBeans8 read this key.
    dependency36 = map.get("20276a2662fe9c7954a4032e0bcede55c7a12722");
    map.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", new SecurityHandler_Bean((Supplier) dependency36));
    // KConnect type provider, whose only supplier is a key that the other artifact type providers
    // also read.
    dependency38 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    map.put("3a8ae3ce8295e1fb0f3b2aa44512de0ef63a0203", new KConnectArtifactTypeUtilProvider_Bean((Supplier) dependency38));
    // ConfigJsServlet reads the AuthConfig, SecurityIdentityProxy and UiConfigProperties keys, the
    // last one from addBeans4.
    dependency40 = map.get("d10b000248fc982d8fb40db217f7f72fd33db6d6");
    dependency41 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    dependency42 = map.get("8e887b6ba9167ef0dc687c2e1399e9648c247dc3");
    map.put("2cf25ad0de219e19daa036f17af2bb14ca223129", new ConfigJsServlet_Bean((Supplier) dependency40, (Supplier) dependency41, (Supplier) dependency42));
    // SmallRyeHealthReporter reads eight suppliers. They include the async factory and the
    // liveness, readiness and startup registries from addBeans3, and the wellness registry from
    // addBeans4. It comes after all of those puts; a registry put later would reach the reporter
    // as null.
    dependency44 = map.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
    dependency45 = map.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
    dependency46 = map.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
    dependency47 = map.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
    dependency48 = map.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
    dependency49 = map.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
    dependency50 = map.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
    dependency51 = map.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
    map.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new SmallRyeHealthReporter_Bean((Supplier) dependency44, (Supplier) dependency45, (Supplier) dependency46, (Supplier) dependency47, (Supplier) dependency48, (Supplier) dependency49, (Supplier) dependency50, (Supplier) dependency51));
    // Reads the object mapper producer key from addBeans3.
    dependency53 = map.get("12e59373f975c01d574f286979e4d078f2399bf8");
    map.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new QuarkusObjectMapperContextResolver_Bean((Supplier) dependency53));
    // ArtifactsResourceImpl reads the RulesServiceImpl and storage keys, then the
    // AuthorizedInterceptor and AuditedInterceptor keys put above in this method. Its six
    // suppliers are positional.
    dependency55 = map.get("4728b9134a64233e6f514c9de7b30bafc86a0a59");
    dependency56 = map.get("81d49a386c7be7d2869a7328916b74b3eae7c050");
    dependency57 = map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c");
    dependency58 = map.get("4f8d866f9770e86925088501e4f4348e4b2e1028");
    dependency59 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    dependency60 = map.get("72b2da04143e8d64d761a601c4d69cf83bd14143");
    map.put("547077f6515be7205318cc57ec52a067adf18599", new ArtifactsResourceImpl_Bean((Supplier) dependency55, (Supplier) dependency56, (Supplier) dependency57, (Supplier) dependency58, (Supplier) dependency59, (Supplier) dependency60));
    // The IdsResourceImpl here is the v2 class named in the imports. The v1 class with the same
    // simple name is written by full name in addBeans6 under a different key. Both read the same
    // three keys.
    dependency62 = map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c");
    dependency63 = map.get("4f8d866f9770e86925088501e4f4348e4b2e1028");
    dependency64 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    map.put("5cc4daf8a31cabd20e2bfcc081f7b9b8eee610f5", new IdsResourceImpl_Bean((Supplier) dependency62, (Supplier) dependency63, (Supplier) dependency64));
    // EventSourcedRegistryStorage reads only the EventsServiceImpl key from addBeans3.
    dependency66 = map.get("150726e899376d1511a3190c09ecceb206b32fd1");
    map.put("a6ed586e071a068dd8520bf18349b19fe5d9fbb3", new EventSourcedRegistryStorage_Bean((Supplier) dependency66));
    // SystemResourceImpl reads the System_Bean key from addBeans3 first.
    dependency68 = map.get("6552659c2b8f1ff3fa3df1f42dd6a6445eaef192");
    dependency69 = map.get("4f8d866f9770e86925088501e4f4348e4b2e1028");
    dependency70 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    map.put("e5c042066eb3eb0d3696e10358e3b09374457d7e", new SystemResourceImpl_Bean((Supplier) dependency68, (Supplier) dependency69, (Supplier) dependency70));
    // The SearchResourceImpl here is the v1 class named in the imports. The v2 class is put in
    // addBeans6 by its full name under another key, so the two never replace each other in the
    // map.
    dependency72 = map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c");
    dependency73 = map.get("4f8d866f9770e86925088501e4f4348e4b2e1028");
    dependency74 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    map.put("ad812808939a3dd0e80c6f9f7c64196c06b9823d", new SearchResourceImpl_Bean((Supplier) dependency72, (Supplier) dependency73, (Supplier) dependency74));
    // KafkaEventObserver has a no-argument constructor and needs no lookup. addObservers1 reads
    // its key three times.
    map.put("d2e40700fa5c4f73dffec38bdba14b63510be281", new KafkaEventObserver_Bean());
    dependency77 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    map.put("da3094883c43753892502853fce4b881767a2e0f", new XmlArtifactTypeUtilProvider_Bean((Supplier) dependency77));
    // H2 connection configurer, also without dependencies.
    map.put("db7925a5507d02b12c5448c90baf3b6c81445fb6", new H2AgroalConnectionConfigurer_Bean());
    // CommonJwtProducer reads the currentAccessToken producer key put above, not the
    // OidcJsonWebTokenProducer key itself.
    dependency80 = map.get("081a5885ff4aba97d3166ec1ebcc6e184a58c494");
    map.put("237613c1329b339f363645b826c361338c71e489", new CommonJwtProducer_Bean((Supplier) dependency80));
    map.put("b0062a1e14b08a193ae3872ca62b3985d74459f4", new SpecUrlFilter_Bean());
    // InMemoryRegistryStorage has the widest constructor in this method, with fifteen positional
    // suppliers. Among them are the createSqlStatements producer and both persistence interceptors
    // from addBeans4, and the System_Bean key from addBeans3. All of these must already be in the
    // map when the fifteen gets run.
    dependency83 = map.get("3460b2bc00e9d5c1dfd8d6d24358e3d8c718cd39");
    dependency84 = map.get("a9887370ee978a18705a7122f855fcc44d3bafde");
    dependency85 = map.get("0fce789c541f9c7232963ea74eb6a3925563c296");
    dependency86 = map.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
    dependency87 = map.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
    dependency88 = map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895");
    dependency89 = map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
    dependency90 = map.get("870a8d61724ca425c878ce1e59dfba884e50d64d");
    dependency91 = map.get("6552659c2b8f1ff3fa3df1f42dd6a6445eaef192");
    dependency92 = map.get("f7bd4f391a26872524b17edee7435ef7119fe9a7");
    dependency93 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    dependency94 = map.get("c1f4d660b368fcf596e9770337981c824bdd1119");
    dependency95 = map.get("208198e23d07fda6f873fc4c798778b2573db32b");
    dependency96 = map.get("be721f924024da9902a1aec3f388e917aa58be16");
    dependency97 = map.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
    map.put("f6846c0064dda64c4d82791d2b0fd402b67d588d", new InMemoryRegistryStorage_Bean((Supplier) dependency83, (Supplier) dependency84, (Supplier) dependency85, (Supplier) dependency86, (Supplier) dependency87, (Supplier) dependency88, (Supplier) dependency89, (Supplier) dependency90, (Supplier) dependency91, (Supplier) dependency92, (Supplier) dependency93, (Supplier) dependency94, (Supplier) dependency95, (Supplier) dependency96, (Supplier) dependency97));
    // GroupsResourceImpl takes the same six keys, in the same positions, as ArtifactsResourceImpl
    // above.
    dependency99 = map.get("4728b9134a64233e6f514c9de7b30bafc86a0a59");
    dependency100 = map.get("81d49a386c7be7d2869a7328916b74b3eae7c050");
    dependency101 = map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c");
    dependency102 = map.get("4f8d866f9770e86925088501e4f4348e4b2e1028");
    dependency103 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    dependency104 = map.get("72b2da04143e8d64d761a601c4d69cf83bd14143");
    map.put("bdb81d03019205043db85fdfc7a21064204a3453", new GroupsResourceImpl_Bean((Supplier) dependency99, (Supplier) dependency100, (Supplier) dependency101, (Supplier) dependency102, (Supplier) dependency103, (Supplier) dependency104));
    // CompatibilityResourceImpl reads the RegistryStorageFacadeImpl key from addBeans4 as its
    // first supplier.
    dependency106 = map.get("8f940591d64ba39be96142f7eaf609cf8739978b");
    dependency107 = map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895");
    dependency108 = map.get("4f8d866f9770e86925088501e4f4348e4b2e1028");
    dependency109 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    map.put("c0385f34f6dcb415a197377127e7069364b2efb7", new CompatibilityResourceImpl_Bean((Supplier) dependency106, (Supplier) dependency107, (Supplier) dependency108, (Supplier) dependency109));
    dependency111 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    map.put("fda18097e32b1edeb1ddee3590672a613d236c99", new ProtobufArtifactTypeUtilProvider_Bean((Supplier) dependency111));
    // RulesResourceImpl reads the rulesProperties producer key from addBeans3 first. It then reads
    // the storage key, the AuthorizedInterceptor key, one shared key, and the AuditedInterceptor
    // key.
    dependency113 = map.get("13ea950d1d95e141eadb3a53cccc21b896894496");
    dependency114 = map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c");
    dependency115 = map.get("4f8d866f9770e86925088501e4f4348e4b2e1028");
    dependency116 = map.get("5ebb504187d5a5d33b6314631574259becf2b90f");
    dependency117 = map.get("72b2da04143e8d64d761a601c4d69cf83bd14143");
    map.put("10ff5c091d7a06be2e245decb74dbe96f669af73", new RulesResourceImpl_Bean((Supplier) dependency113, (Supplier) dependency114, (Supplier) dependency115, (Supplier) dependency116, (Supplier) dependency117));
  }


    /**
     * Registers more beans in the same map, passing each get straight to its constructor. It must
     * run after addBeans5, because UsersResourceImpl and several resource beans here read the
     * RoleBasedAccessController and AuthorizedInterceptor keys put there.
     */
    private void addBeans6(Map map) {
        // TenantReaper takes eight suppliers, among them the TenantContextLoader, produce and
        // TenantMetadataService keys from addBeans4.
        map.put("738d05b6c564fcfcdc038f4a0cfb1dd4dda7cb44",
                new TenantReaper_Bean(
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                        (Supplier)map.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1"),
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier)map.get("2ae58279a271ba64f811b537904f0b06ba1b2f9f"),
                        (Supplier)map.get("f7bd4f391a26872524b17edee7435ef7119fe9a7"),
                        (Supplier)map.get("4daa3c95d07fb9c224b25a24d79cfd07449ed6a9"),
                        (Supplier)map.get("7e2471b9d04880e0a1bb137b8185e18208b9fd58")));
        // HttpAuthorizer reads the HttpAuthenticator key from addBeans4 and the identity provider
        // manager key from addBeans3.
        map.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13",
                new HttpAuthorizer_Bean(
                        (Supplier)map.get("95c75cc35d8f7066185a00c5635e8717de3eed69"),
                        (Supplier)map.get("d464dbe1801605d19672b28af98d864be3ecec15"),
                        (Supplier)map.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // Jackson customizer bean with a no-argument constructor.
        map.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new RegisterSerializersAndDeserializersCustomizer_Bean());
        // OidcIdentityProvider reads the DefaultTenantConfigResolver key from addBeans4, the same
        // key that OidcAuthenticationMechanism reads.
        map.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4",
                new OidcIdentityProvider_Bean(
                        (Supplier)map.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        // DownloadReaper reads two keys, the second being the storage producer.
        map.put("b95f4e38a96c0a9a7d8eafe56a7f8577f182d821",
                new DownloadReaper_Bean(
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        // Api_Bean reads the ApiServiceImpl key from addBeans4. DownloadsResourceImpl in addBeans7
        // reads its second key too.
        map.put("cf723c648fe8bf64a453ec074453d3edec319bd5",
                new Api_Bean(
                        (Supplier)map.get("7e82c81737c09f9d82f0ec1284157eb883917bbb"),
                        (Supplier)map.get("45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917")));
        // SubjectsResourceImpl, ConfigResourceImpl and SchemasResourceImpl read the same four keys
        // in the same order: the RegistryStorageFacadeImpl key first and the AuthorizedInterceptor
        // key third.
        map.put("765b2a47c8f7d8a559dd28f9a340e3c4e37d52e2",
                new SubjectsResourceImpl_Bean(
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // The audit filter's second supplier is the same key that AuditedInterceptor in addBeans5
        // reads first.
        map.put("6358f834d55110c58e4aae34b73e0d30c5685c02",
                new HttpRequestsAuditFilter_Bean(
                        (Supplier)map.get("2c981e966c48b2862373035133e922b89f863325"),
                        (Supplier)map.get("4f0411b2b4d46e3fbdb3859a411787f39b3eec7f")));
        // SecurityContextFilter reads the SecurityIdentityAssociation and SecurityIdentityProxy
        // keys, both from addBeans4. There the proxy itself reads the association key, so that
        // order is kept.
        map.put("b0199774d40f61a31a7759e187d375cf907da6a2",
                new SecurityContextFilter_Bean(
                        (Supplier)map.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56"),
                        (Supplier)map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622")));
        // SubjectVersionsResourceImpl reads the FacadeConverter key ahead of the facade key, so it
        // takes five suppliers where its neighbours take four.
        map.put("3ff7a03135dbc5f25a9ba3e398981521807b62bb",
                new SubjectVersionsResourceImpl_Bean(
                        (Supplier)map.get("59eece69121bac0da005d9a6555a10127a607c83"),
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // SchemagroupsResourceImpl reads the RulesServiceImpl, SecurityIdentityProxy, storage and
        // AuthorizedInterceptor keys.
        map.put("57f318a465ebde3628655eb59190b53261f4818e",
                new SchemagroupsResourceImpl_Bean(
                        (Supplier)map.get("81d49a386c7be7d2869a7328916b74b3eae7c050"),
                        (Supplier)map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // The WSDL provider shares its first key with the XSD provider in addBeans7, and the
        // AsyncAPI and OpenAPI providers share another first key. Each of these type providers
        // then reads the same shared second key.
        map.put("65efbf903226f705101c3f2d7068b13145159316",
                new WsdlArtifactTypeUtilProvider_Bean(
                        (Supplier)map.get("e9fb312bd43a929294efca74271e58b91c6633ba"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("d4a6621690b0017fcdac29c68b91915d1352492c",
                new AvroArtifactTypeUtilProvider_Bean(
                        (Supplier)map.get("c68a6cbff3f64a35bea16f9f38b41878f7dd9d3b"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // ModeResourceImpl is the only compatibility resource in this method without the
        // AuthorizedInterceptor key, so it takes three suppliers.
        map.put("52729034db345d6d9693837f3b7b307999b5aa86",
                new ModeResourceImpl_Bean(
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // RedirectFilter reads the map-valued config producer key from addBeans3 as its first
        // supplier.
        map.put("40d18f6b4f1750b7c2fab7bee2d5661db0319cf4",
                new RedirectFilter_Bean(
                        (Supplier)map.get("feda5c757a4b959760a8b53fdb04a50b0db744c2"),
                        (Supplier)map.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        // The main-class bean has no dependencies.
        map.put("6619673a69cb7872fe5fab51ef85142e2f37cce0",
                new RegistryQuarkusMain_Bean());
        // StorageLivenessCheck reads only the storage producer key.
        map.put("5ba2e92f7d286a9a757a171f9da5e045b0e03dc8",
                new StorageLivenessCheck_Bean(
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        map.put("c7641cb145e5f1c2cdce78d6b94732dbb9ec71ab",
                new AsyncApiArtifactTypeUtilProvider_Bean(
                        (Supplier)map.get("2a35216acc934669c580ae9ebdfcacaf43841c28"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // KafkaEventSink passes the same key in its first two positions.
        map.put("a8b4510daee181e62981c4e318ee87ea916d8a1a",
                new KafkaEventSink_Bean(
                        (Supplier)map.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (Supplier)map.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("dbe1393a6c0538f845e0df427d3fb05fe01a0d96")));
        // The v1 IdsResourceImpl is written by full name because the import binds the simple name
        // to the v2 class. It reads the same three keys as the v2 bean in addBeans5.
        map.put("1832e33ea27d1bf186858efff0f372296ea21a58",
                new io.torridex.registry.rest.v1.IdsResourceImpl_Bean(
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // SimpleScheduler reads two keys. Its start observer in addObservers1 reads this bean's
        // key.
        map.put("e74ebe2267eb4c2da4070ff10cff9af7c30954b9",
                new SimpleScheduler_Bean(
                        (Supplier)map.get("360eeb610ab48a90056348e82e2c6a816b44f3e1"),
                        (Supplier)map.get("6ee636106abcff5fb0d3206efb98613ea2e88e65")));
        // RegistryExceptionMapper reads the RegistryExceptionMapperService key from addBeans4,
        // which in turn reads the ResponseErrorLivenessCheck key from addBeans3.
        map.put("19e221bf388423c87569c2758458b5e130178474",
                new RegistryExceptionMapper_Bean(
                        (Supplier)map.get("02f07b6a7b4af73fe16b5cd7269c4d94eca0fdce"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // React app servlet with a no-argument constructor.
        map.put("ee5fadae86040797c78d7dc286d89c546f9fe523",
                new ReactAppServlet_Bean());
        // The v2 SearchResourceImpl is written by full name for the same reason as the v1
        // IdsResourceImpl above. It takes five suppliers, where the v1 search bean in addBeans5
        // takes three.
        map.put("e46cecc83104ee271d30dec4796c2ecbbb7abc86",
                new io.torridex.registry.rest.v2.SearchResourceImpl_Bean(
                        (Supplier)map.get("a9887370ee978a18705a7122f855fcc44d3bafde"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("733b191bf90dbadb096c72f475722d73de1b7bf6",
                new ConfigResourceImpl_Bean(
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("48a69879ec2e8e9a3106542cc81f6ba52277c330",
                new SchemasResourceImpl_Bean(
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // DataSourceHealthCheck and DefaultTokenStateManager below take no suppliers.
        map.put("d92a35a56568f3e746a5f1a582f0c4c619561bb7",
                new DataSourceHealthCheck_Bean());
        map.put("d96b52b02f005c565c5f929aa8805b982e04d476",
                new DefaultTokenStateManager_Bean());
        // UsersResourceImpl reads seven keys, including AdminOverride, AuthConfig,
        // RoleBasedAccessController and SecurityIdentityProxy. It therefore depends on addBeans3,
        // addBeans4 and addBeans5 all having run.
        map.put("cf63d758c8d3f599065098f080adb088d9a60082",
                new UsersResourceImpl_Bean(
                        (Supplier)map.get("09535ff5418f2c0c0dafc1f7f1c3648b32810d9d"),
                        (Supplier)map.get("d10b000248fc982d8fb40db217f7f72fd33db6d6"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("67b6c9e92c6645bfd768b539c740cd9d6e334aae"),
                        (Supplier)map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // JTA context-provider lifecycle bean with no dependencies.
        map.put("cc1c765ec6aa262d0beaff712baccc74b44c139a",
                new JtaContextProvider_LifecycleManager_Bean());
    }


    /**
     * No put in this method reads a key put in this method, so reordering the puts inside it
     * leaves every lookup unchanged. What matters is that it runs after the methods that put the
     * keys it reads, the latest being TenantIdResolver and the interceptor beans from addBeans5.
     */
    private void addBeans7(Map beans) {
        // RegistryApplicationServletFilter reads the DisabledApisMatcherService and
        // RegistryExceptionMapperService keys from addBeans4 and the TenantIdResolver key from
        // addBeans5. Its six suppliers are positional.
        beans.put("82aff347645c3a070cc9de9d08bec3d08347d7ac",
                new RegistryApplicationServletFilter_Bean((Supplier) beans.get("0df44bdc53726f1ed956750dbf1aba94c719e84d"),
                        (Supplier) beans.get("02f07b6a7b4af73fe16b5cd7269c4d94eca0fdce"),
                        (Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1"),
                        (Supplier) beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7"),
                        (Supplier) beans.get("e03be0a5a1e29ba3d859f3de36c583132f5aaf79")));
        beans.put("97d65fd3028e2dfcb57a4d6ce19a6a4fd2e5683e", new ApiDocsServlet_Bean());
        // ImportLifecycleBean. Its onStart observer in addObservers1 reads this key.
        beans.put("446a77d907bd9358999370ec8bd4d008d61f7fb1",
                new ImportLifecycleBean_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        beans.put("75339980bce200d67eaf1b5f7c0af97bd5ae291b",
                new PersistenceSimpleReadinessCheck_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        beans.put("a51ece84ccfce547b2dfd2293f4f610304ab68a8", new BaseHrefFilter_Bean());
        // HttpEventSink reads the sinkConfig producer key from addBeans3 as its second supplier.
        beans.put("b994fc1769efb185be1274969a2ac240b72e7291",
                new HttpEventSink_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("00ca4b3d7dc6844e61dcc076a9ccd6e5b2b68b3c"),
                        (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        beans.put("0eb49afcf8c6d78f6ad4c9b8f02d2260209913a1",
                new JsonArtifactTypeUtilProvider_Bean((Supplier) beans.get("e40b116e64573fe825d5872e452a53c15dffb5ad"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        beans.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());
        beans.put("22b93d6e8433725455c66269fdfe05ff2711c4d5",
                new ResponseTimeoutReadinessCheck_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // AdminResourceImpl takes nine suppliers. They include DataExporter from addBeans4,
        // LogConfigurationService and rulesProperties from addBeans3, and AuthorizedInterceptor
        // and AuditedInterceptor from addBeans5.
        beans.put("aad5e2a88f0bb7f5d1bd7aef63bc5eda77f47d14",
                new AdminResourceImpl_Bean((Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354"),
                        (Supplier) beans.get("548f9ae2dcb43d4ca53b540db700c15c943f1172"),
                        (Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("6b699fafb4b50a4cbe5b51d5a5d247355a3fa803"),
                        (Supplier) beans.get("13ea950d1d95e141eadb3a53cccc21b896894496"),
                        (Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier) beans.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f"),
                        (Supplier) beans.get("72b2da04143e8d64d761a601c4d69cf83bd14143")));
        beans.put("79759d348c43b942c3316c013d66dcfbd44ec67b",
                new CompatibilityV1ApiRequestFilter_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // DownloadsResourceImpl reads the DataExporter key first, as AdminResourceImpl reads it
        // second.
        beans.put("2bfa74357e454a649cf0a38cd3dfa08acb487723",
                new DownloadsResourceImpl_Bean((Supplier) beans.get("548f9ae2dcb43d4ca53b540db700c15c943f1172"),
                        (Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier) beans.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f"),
                        (Supplier) beans.get("45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917")));
        // The limits enforcer reads the TenantLimitsConfigurationService and TenantLimitsService
        // keys from addBeans4.
        beans.put("13d432da7d6687acf83f7d72574f6f4e1dad1ab8",
                new RegistryStorageLimitsEnforcer_Bean((Supplier) beans.get("bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566"),
                        (Supplier) beans.get("eef4d9ca637bc6af59a79b75d0fc8f8e9a6b5dd6"),
                        (Supplier) beans.get("aae49735de9751589ef161fe3527821f203be213")));
        // DataSources_Bean takes seven suppliers. The sixth is the transaction synchronization
        // registry producer key put first in addBeans3.
        beans.put("d65868a33e36b4fe7804d415ab1807c8b22893c5",
                new DataSources_Bean((Supplier) beans.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31"),
                        (Supplier) beans.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33"),
                        (Supplier) beans.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e"),
                        (Supplier) beans.get("6b21d1e30f15f951cdc455b1609f429cd8c58694"),
                        (Supplier) beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8"),
                        (Supplier) beans.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2"),
                        (Supplier) beans.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532")));
        // The XSD provider reads the same two keys as the WSDL provider in addBeans6.
        beans.put("f90507166e8363ca9cbb4ee5508da89dd350f425",
                new XsdArtifactTypeUtilProvider_Bean((Supplier) beans.get("e9fb312bd43a929294efca74271e58b91c6633ba"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        beans.put("7d5d3c41bf94661c91e830d9835d907b2bd292c9", new ServletHttpSecurityPolicy_Bean());
        // Reads a config key and the System_Bean key from addBeans3. Its onStart observer in
        // addObservers1 reads this bean's key.
        beans.put("a27b50c931e2bfeea4aef0e96c0816dcc68270f6",
                new SentryConfiguration_Bean((Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) beans.get("6552659c2b8f1ff3fa3df1f42dd6a6445eaef192")));
        beans.put("674598d0e66353d23aeafd4eb791eee1c1cfe3ce", new SentryServletContainerInitializer_Bean());
        beans.put("90c187983690df4e81eb002f1c30e6cc36dde30f",
                new GraphQLArtifactTypeUtilProvider_Bean((Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        beans.put("317ad28ea6f1518997dd4338311524608ce1eb3e", new ResourceCacheControlFilter_Bean());
        // RestMetricsResponseFilter's second supplier is the same key that both Micrometer
        // interceptors in addBeans8 read.
        beans.put("9f80aa4e871336e3d643962839623d012313621c",
                new RestMetricsResponseFilter_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf"),
                        (Supplier) beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7")));
        beans.put("d8b8de6ed983155873d44927b3a95225da55e5f3",
                new OpenApiArtifactTypeUtilProvider_Bean((Supplier) beans.get("2a35216acc934669c580ae9ebdfcacaf43841c28"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        // BasicAuthClientCredentialsMechanism reads the CustomAuthenticationMechanism key from
        // addBeans4 as the fourth of its six suppliers.
        beans.put("235c5fd13120aeffe578a53ec5550a3c99529313",
                new BasicAuthClientCredentialsMechanism_Bean((Supplier) beans.get("4f0302af9164769b5145a23f1e126963edf05b4c"),
                        (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (Supplier) beans.get("66fa3087a9c4640d4b7436c50ec69c2a3cc5d804"),
                        (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        // Token introspection producer. This bean and the currentIdToken, currentUserInfo,
        // currentAccessToken and currentRefreshToken producers of OidcTokenCredentialProducer all
        // read this same single key.
        beans.put("452437f7998c9d6e611fb4d96933d7187267b50e",
                new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(
                        (Supplier) beans.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b",
                new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
                        (Supplier) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a")));
        beans.put("b98aef5651b3bd1aab0baaca7909cfc4461c4e16",
                new CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean(
                        (Supplier) beans.get("601122e4862e4c6618b3d65ce4a616e8f3e40246")));
        // The Mutiny event bus producer reads the Mutiny Vert.x producer key from addBeans3 as its
        // second supplier.
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440")));
        // The principal producer reads the SecurityIdentityAssociation key from addBeans4.
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0",
                new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
                        (Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        beans.put("4f77e5be354912e31393ecaf756d77e207ea1969",
                new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
                        (Supplier) beans.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        // Reads the OidcConfigurationMetadataProducer key from addBeans5.
        beans.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a",
                new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(
                        (Supplier) beans.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7")));
    }


    /**
     * The last bean step. It registers producer-method beans, then beans with no-argument
     * constructors, then interceptor beans. It reads keys put earlier, such as the getConfig,
     * configure, collectorRegistry, clock, OidcJsonWebTokenProducer and SecurityHandler keys.
     * Holding each key string and bean in a local before the put behaves the same as an inline
     * put.
     */
    private void addBeans8(Map map) {
        // The Kafka runtime config producer's second supplier is the getConfig producer key from
        // addBeans3.
        Supplier<?> supplier = (Supplier) map.get("dd788bcb4692a49be2ad46b327666c79b58296cb");
        Supplier<?> supplier2 = (Supplier) map.get("002b4005ce13ded6ce24478bf8071d6bd749af1f");
        Supplier<?> supplier3 = (Supplier) map.get("51e8b832b6b9a8e7be86a90a2f49d25313be45d9");
        String str = "89f52c0cb4b303dc092ae844ae9891d3fadcd208";
        KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean kafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean = new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean(
                (Supplier) supplier, (Supplier) supplier2, (Supplier) supplier3);
        map.put(str, kafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean);
        Supplier<?> supplier4 = (Supplier) map.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        String str2 = "2800eef68bb2c64164f2fe38a20c1762afecfd4d";
        OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean oidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean = new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
                (Supplier) supplier4);
        map.put(str2, oidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean);
        // The Prometheus registry producer takes four suppliers: a shared key, then the configure,
        // collectorRegistry and clock producer keys from addBeans3, in that order. The constructor
        // binds them by position.
        Supplier<?> supplier5 = (Supplier) map.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        Supplier<?> supplier6 = (Supplier) map.get("ea07253412252b0ad993bc7ed2d9bf2754ee2d12");
        Supplier<?> supplier7 = (Supplier) map.get("f9e59e2e0ef393d38d230f23feb2e42698e30f5f");
        Supplier<?> supplier8 = (Supplier) map.get("952d2fa2777de68c38a9076b50e7da459d90428e");
        String str3 = "677db15258bf2416d93aa8464a95db189fc77f84";
        PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean prometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean = new PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(
                (Supplier) supplier5, (Supplier) supplier6, (Supplier) supplier7, (Supplier) supplier8);
        map.put(str3, prometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean);
        // The naming convention and duration naming convention producers read the same first key
        // as the registry producer.
        Supplier<?> supplier9 = (Supplier) map.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        String str4 = "8f480f70510e6f76cd0db94dd491b459ee37ca6a";
        PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean prometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean = new PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean(
                (Supplier) supplier9);
        map.put(str4, prometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean);
        Supplier<?> supplier10 = (Supplier) map.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        String str5 = "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63";
        OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean oidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean = new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
                (Supplier) supplier10);
        map.put(str5, oidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean);
        // currentIdToken of OidcJsonWebTokenProducer reads that producer's key from addBeans5,
        // unlike the token credential producers around it.
        Supplier<?> supplier11 = (Supplier) map.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        String str6 = "51fc753f1a0fe7442c48334a3ab1df700bb79f9c";
        OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean oidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean = new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(
                (Supplier) supplier11);
        map.put(str6, oidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean);
        Supplier<?> supplier12 = (Supplier) map.get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        String str7 = "a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4";
        OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean oidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean = new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
                (Supplier) supplier12);
        map.put(str7, oidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean);
        Supplier<?> supplier13 = (Supplier) map.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        String str8 = "9d45b6141c75778eb1c72244920eb45c950dc7de";
        PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean prometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean = new PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean(
                (Supplier) supplier13);
        map.put(str8, prometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean);
        Supplier<?> supplier14 = (Supplier) map.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        Supplier<?> supplier15 = (Supplier) map.get("829d4c411ba464dc4404d780931853771c3a2740");
        String str9 = "c786212c50efeac37ecc96f8570579f64be3bb5b";
        CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean currentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean = new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                (Supplier) supplier14, (Supplier) supplier15);
        map.put(str9, currentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean);
        // These beans take no supplier. Each key equals the segment of its class name just before
        // _Synthetic_Bean. The two EventLoopGroup beans differ only in that segment, so their
        // distinct keys keep both in the map.
        map.put("a57c633ae04167ce6169fe880f41ac1093ede29f", new DataSourcesExcludedFromHealthChecks_a57c633ae04167ce6169fe880f41ac1093ede29f_Synthetic_Bean());
        map.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        map.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        map.put("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1", new HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean());
        map.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        map.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        map.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        // Both Micrometer interceptors read this key, which RestMetricsResponseFilter in addBeans7
        // also reads.
        Supplier<?> supplier16 = (Supplier) map.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
        map.put("c413da410c4ae510c8d8a3a79329e48d08c14508", new MicrometerTimedInterceptor_Bean((Supplier) supplier16));
        // The lock and current-thread-context interceptors take no suppliers.
        map.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());
        map.put("867583f5d9cd0caa502cc14d54a418974863a0e3", new SmallRyeCurrentThreadContextInterceptor_Bean());
        // The five transactional interceptor beans here (NotSupported, Never, RequiresNew,
        // Supports, Mandatory) each read this same single key. DataSources_Bean in addBeans7 uses
        // it as its fifth supplier.
        Supplier<?> supplier17 = (Supplier) map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        map.put("60d170ed8cc73627a9dc3f6c7616102b12d2d329", new TransactionalInterceptorNotSupported_Bean((Supplier) supplier17));
        // The RolesAllowed and Authenticated interceptors each take a shared key plus the
        // SecurityHandler key from addBeans5. PermitAll and DenyAll take only the SecurityHandler
        // key.
        Supplier<?> supplier18 = (Supplier) map.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Supplier<?> supplier19 = (Supplier) map.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        map.put("a0028189bbfee9a777e7b9f502ef7043a7f66703", new RolesAllowedInterceptor_Bean((Supplier) supplier18, (Supplier) supplier19));
        Supplier<?> supplier20 = (Supplier) map.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
        map.put("61d305b4cfcf264667f7807b858aef9c60fe0d91", new MicrometerCountedInterceptor_Bean((Supplier) supplier20));
        Supplier<?> supplier21 = (Supplier) map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        map.put("21f9a7fce8531212528baec31dd64e7867401c4c", new TransactionalInterceptorNever_Bean((Supplier) supplier21));
        Supplier<?> supplier22 = (Supplier) map.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Supplier<?> supplier23 = (Supplier) map.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        map.put("ed7e602de88faf73d24caad56857c960e3bdedb5", new AuthenticatedInterceptor_Bean((Supplier) supplier22, (Supplier) supplier23));
        Supplier<?> supplier24 = (Supplier) map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        map.put("334c05594c82498aa9b867b9cf34777e626278f0", new TransactionalInterceptorRequiresNew_Bean((Supplier) supplier24));
        Supplier<?> supplier25 = (Supplier) map.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        map.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", new PermitAllInterceptor_Bean((Supplier) supplier25));
        Supplier<?> supplier26 = (Supplier) map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        map.put("2105d37d80ae18df04a22a6dd3c130b924a98c2c", new TransactionalInterceptorSupports_Bean((Supplier) supplier26));
        Supplier<?> supplier27 = (Supplier) map.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        map.put("dc1f9d562c46e25f52b400256442636df8fc3d50", new DenyAllInterceptor_Bean((Supplier) supplier27));
        Supplier<?> supplier28 = (Supplier) map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        map.put("e22f4ecdc0ec312261378fc9f3542232600174a0", new TransactionalInterceptorMandatory_Bean((Supplier) supplier28));
    }

    /**
     * Builds one observer object per observer class, each given its bean's supplier read from the
     * finished map. It must run after the bean steps, and the list keeps the order of these add
     * calls. The KafkaEventObserver key is read three times, for the consumerCreated,
     * producerCreated and onStop observers, and all three get the same supplier object.
     */
    private void addObservers1(Map map, List list) {
        // The scheduler start observer reads the SimpleScheduler key from addBeans6.
        Supplier<?> supplier = (Supplier) map.get("e74ebe2267eb4c2da4070ff10cff9af7c30954b9");
        list.add(new SimpleScheduler_Observer_start_09e6c17011ef77dec3e1dd9987380b3d946e3db6((Supplier) supplier));
        // The onStart observers below each read their own bean's key: ImportLifecycleBean and a
        // configuration bean from addBeans7, and TenantContextLoader, StorageMetricsStore and
        // TenantLimitsConfigurationService from earlier steps.
        Supplier<?> supplier2 = (Supplier) map.get("446a77d907bd9358999370ec8bd4d008d61f7fb1");
        list.add(new ImportLifecycleBean_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) supplier2));
        Supplier<?> supplier3 = (Supplier) map.get("150726e899376d1511a3190c09ecceb206b32fd1");
        list.add(new EventsServiceImpl_Observer_init_c6e577ab5da11c32214e7d0c965f6089ddc75405((Supplier) supplier3));
        Supplier<?> supplier4 = (Supplier) map.get("2ae58279a271ba64f811b537904f0b06ba1b2f9f");
        list.add(new TenantContextLoader_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) supplier4));
        Supplier<?> supplier5 = (Supplier) map.get("88d5457d61e96b74674478a0b64d162a4b9e0207");
        list.add(new StorageMetricsStore_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) supplier5));
        Supplier<?> supplier6 = (Supplier) map.get("e03be0a5a1e29ba3d859f3de36c583132f5aaf79");
        list.add(new TenantIdResolver_Observer_init_c6e577ab5da11c32214e7d0c965f6089ddc75405((Supplier) supplier6));
        Supplier<?> supplier7 = (Supplier) map.get("a27b50c931e2bfeea4aef0e96c0816dcc68270f6");
        list.add(new SentryConfiguration_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) supplier7));
        // The first of three reads of the KafkaEventObserver key. The map returns the same object
        // each time, so all three observers share one supplier.
        Supplier<?> supplier8 = (Supplier) map.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        list.add(new KafkaEventObserver_Observer_consumerCreated_1e2c868dcbc9acc57f08ed5b9f31ab9ee34d567e((Supplier) supplier8));
        Supplier<?> supplier9 = (Supplier) map.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        list.add(new KafkaEventObserver_Observer_producerCreated_f38e9b74b134a04aaf4ef5dedc02d1643785b6cc((Supplier) supplier9));
        // VertxProducer's undeployVerticles observer reads the same Vert.x key that the event bus
        // and Mutiny producers in addBeans3 read first.
        Supplier<?> supplier10 = (Supplier) map.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        list.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((Supplier) supplier10));
        Supplier<?> supplier11 = (Supplier) map.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        list.add(new KafkaEventObserver_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8((Supplier) supplier11));
        Supplier<?> supplier12 = (Supplier) map.get("bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566");
        list.add(new TenantLimitsConfigurationService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) supplier12));
        Supplier<?> supplier13 = (Supplier) map.get("0df44bdc53726f1ed956750dbf1aba94c719e84d");
        list.add(new DisabledApisMatcherService_Observer_init_c6e577ab5da11c32214e7d0c965f6089ddc75405((Supplier) supplier13));
    }


    // Adds removed-bean descriptors to the given list; the bean types are loaded (and initialized)
    // by class name through the thread's context class loader.
    private void addRemovedBeans1(List list) {
        // One try wraps every lookup. The first class that fails to load stops the method:
        // descriptors added before it stay in the list, and none after it are added.
        try {
            // Captured once and used for every Class.forName call in this method, so all types are
            // resolved against this one loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Each descriptor gets a new HashSet assigned to types, so no two RemovedBeanImpl
            // objects receive the same set object. Class objects loaded once, such as
            // contentValidator, are shared across those sets. forName with the same name and
            // loader returns that same Class anyway.
            Set<Type> types = new HashSet<>();
            // Passing true initializes the class, so the static initializer of each named class
            // runs here during container setup. An initializer that throws raises
            // ExceptionInInitializerError, which the catch below rethrows.
            Class<?> protobufContentValidator = Class.forName("io.torridex.registry.rules.validity.ProtobufContentValidator", true,
                    classLoader);
            types.add(protobufContentValidator);
            Class<?> contentValidator = Class.forName("io.torridex.registry.rules.validity.ContentValidator", true, classLoader);
            types.add(contentValidator);
            // Kind, member string and qualifiers are all null for this entry, whose types are
            // ContentValidator and ProtobufContentValidator. The other validator entries below use
            // the same pattern.
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader));
            // SYNTHETIC kind with no member string. Config types such as ShutdownConfig,
            // CommandLineRuntimeConfig and ThreadPoolConfig are recorded this way below.
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonObject", true, classLoader));
            Class<?> stringClass = Class.forName("java.lang.String", true, classLoader);
            Class<?> jsonValue = Class.forName("javax.json.JsonValue", true, classLoader);
            Class<?> mapClass = Class.forName("java.util.Map", true, classLoader);
            // Builds Map<String, JsonValue> as a runtime Type so it can sit in the set beside raw
            // classes. The set ends up holding JsonObject, that map type, JsonStructure and
            // JsonValue.
            types.add(new ParameterizedTypeImpl(mapClass, new Type[] { stringClass, jsonValue }));
            types.add(Class.forName("javax.json.JsonStructure", true, classLoader));
            types.add(jsonValue);
            Set<Annotation> qualifiers = new HashSet<>();
            // One Claim literal, built from Claims.UNKNOWN and an empty string, is reused as the
            // qualifier of every JWT claim producer entry in this method. Each entry still gets
            // its own qualifier set.
            Claim_Shared_AnnotationLiteral claimLiteral = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
            qualifiers.add(claimLiteral);
            // PRODUCER_METHOD entries carry a string in Class#method() form naming the producer
            // they describe.
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(contentValidator);
            Class<?> torridexDataModelContentValidator = Class.forName("io.torridex.registry.rules.validity.TorridexDataModelContentValidator", true,
                    classLoader);
            types.add(torridexDataModelContentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.OpenApiContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaResourceRecoveryRegistry()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            Class<?> jsonArray = Class.forName("javax.json.JsonArray", true, classLoader);
            Class<?> optionalClass = Class.forName("java.util.Optional", true, classLoader);
            // Optional<JsonArray> as a parameterized type. optionalClass, loaded here once, is
            // reused for Optional<JsonNumber> below.
            types.add(new ParameterizedTypeImpl(optionalClass, new Type[] { jsonArray }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalInt", true, classLoader));
            qualifiers = new HashSet<>();
            // One ConfigProperty literal, built from the MicroProfile unconfigured-value marker
            // string and an empty string, is shared by every config producer entry in this method.
            ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "");
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.micrometer.runtime.config.MicrometerConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.JBossXATerminator", true, classLoader));
            types.add(Class.forName("javax.resource.spi.XATerminator", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()",
                    types, null));

            types = new HashSet<>();
            // The set holds Float together with Number, Serializable and Comparable<Float>, the
            // types Float extends or implements. numberClass, serializableClass and
            // comparableClass are then reused for the Double and Short entries.
            Class<?> numberClass = Class.forName("java.lang.Number", true, classLoader);
            types.add(numberClass);
            Class<?> serializableClass = Class.forName("java.io.Serializable", true, classLoader);
            types.add(serializableClass);
            Class<?> floatClass = Class.forName("java.lang.Float", true, classLoader);
            Class<?> comparableClass = Class.forName("java.lang.Comparable", true, classLoader);
            types.add(new ParameterizedTypeImpl(comparableClass, new Type[] { floatClass }));
            types.add(floatClass);
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));

            // This Double entry carries the Claim qualifier, not the ConfigProperty one, because
            // it describes the raw claim producer. The ConfigProperty Double producer is recorded
            // in addRemovedBeans2.
            types = new HashSet<>();
            types.add(numberClass);
            types.add(serializableClass);
            Class<?> doubleClass = Class.forName("java.lang.Double", true, classLoader);
            types.add(doubleClass);
            types.add(new ParameterizedTypeImpl(comparableClass, new Type[] { doubleClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()",
                    types, qualifiers));

            types = new HashSet<>();
            // SYNTHETIC entry typed as both raw Instance and Instance<Integer>, with the shared
            // ConfigProperty qualifier.
            Class<?> instanceClass = Class.forName("javax.enterprise.inject.Instance", true, classLoader);
            types.add(instanceClass);
            Class<?> integerClass = Class.forName("java.lang.Integer", true, classLoader);
            types.add(new ParameterizedTypeImpl(instanceClass, new Type[] { integerClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, qualifiers));

            types = new HashSet<>();
            Class<?> jsonNumber = Class.forName("javax.json.JsonNumber", true, classLoader);
            types.add(new ParameterizedTypeImpl(optionalClass, new Type[] { jsonNumber }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(numberClass);
            types.add(serializableClass);
            Class<?> shortClass = Class.forName("java.lang.Short", true, classLoader);
            types.add(shortClass);
            types.add(new ParameterizedTypeImpl(comparableClass, new Type[] { shortClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(contentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.WsdlContentValidator", true, classLoader));
            types.add(Class.forName("io.torridex.registry.rules.validity.XmlContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            // Class entry with null kind for ServletProducer itself. Its session and request
            // producers are recorded in addRemovedBeans2, and its response producer in
            // addRemovedBeans3.
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.undertow.runtime.ServletProducer", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            Class<?> setClass = Class.forName("java.util.Set", true, classLoader);
            // Set<String>, Collection<String> and Iterable<String> describe the getClaimAsSet
            // producer. stringClass, loaded earlier, is reused as their type argument.
            types.add(new ParameterizedTypeImpl(setClass, new Type[] { stringClass }));
            Class<?> collectionClass = Class.forName("java.util.Collection", true, classLoader);
            types.add(new ParameterizedTypeImpl(collectionClass, new Type[] { stringClass }));
            Class<?> iterableClass = Class.forName("java.lang.Iterable", true, classLoader);
            types.add(new ParameterizedTypeImpl(iterableClass, new Type[] { stringClass }));
            qualifiers = new HashSet<>();
            qualifiers.add(claimLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()",
                    types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.scheduler.runtime.SchedulerConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader));
            list.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(contentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.AvroContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalLong", true, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(configPropertyLiteral);
            list.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));

            // Validator entry that reuses both the ContentValidator class and the data-model
            // validator class loaded earlier in this method.
            types = new HashSet<>();
            types.add(contentValidator);
            types.add(torridexDataModelContentValidator);
            types.add(Class.forName("io.torridex.registry.rules.validity.AsyncApiContentValidator", true, classLoader));
            list.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.torridex.registry.rules.validity.KafkaConnectContentValidator", true, classLoader));
            types.add(contentValidator);
            list.add(new RemovedBeanImpl(null, null, types, null));
        } catch (Throwable t) {
            // rethrow$ always throws, so this throw only tells the compiler the catch block ends.
            // The caught Throwable leaves unchanged, including a checked ClassNotFoundException,
            // even though the method declares no throws clause.
            throw rethrow$(t);
        }
    }


    // Adds descriptors of removed beans: kind, declaring member, bean types and qualifiers.
    private void addRemovedBeans2(List removedBeans) {
        // Unlike addRemovedBeans1, this method loads each type with a new Class.forName call where
        // it is used, and builds a new qualifier literal for each entry. For the same loader and
        // name, forName returns the same Class, so the recorded types match either way.
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set s0 = new HashSet();
            // Iterable<T>, Collection<T> and Set<T>, with T a type variable bounded by Object,
            // describe a generic producer rather than one fixed element type.
            s0.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            s0.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            s0.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader),
                    new TypeVariableImpl("T",
                            new Type[] { Class.forName("java.lang.Object", true, classLoader) })));
            // s1 holds the qualifier for the set producer. The ConfigProperty literal is rebuilt
            // for each later entry instead of being shared.
            Set s1 = new HashSet();
            s1.add(
                    new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", s0, s1));
            Set s2 = new HashSet();
            // Servlet session producer, recorded with no qualifiers.
            s2.add(Class.forName("javax.servlet.http.HttpSession", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.undertow.runtime.ServletProducer#session()", s2, null));
            Set s3 = new HashSet();
            s3.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s3, null));
            Set s4 = new HashSet();
            s4.add(Class.forName("java.lang.Number", true, classLoader));
            s4.add(Class.forName("java.io.Serializable", true, classLoader));
            // This ParameterizedTypeImpl call passes Long directly instead of a Type array, and
            // stands for Comparable<Long>.
            s4.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                    Class.forName("java.lang.Long", true, classLoader)));
            s4.add(Class.forName("java.lang.Long", true, classLoader));
            Set s5 = new HashSet();
            s5.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            // Raw claim Long producer. Its type set holds Long, Number, Serializable and
            // Comparable<Long>, and it carries the Claim qualifier.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", s4, s5));
            Set s6 = new HashSet();
            s6.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s6, null));
            Set s7 = new HashSet();
            // Class entry for LoggerProducer. Its two logger producers are recorded separately:
            // the custom-name one below with a LoggerName qualifier, and the simple one in
            // addRemovedBeans3 with no qualifiers.
            s7.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s7, null));
            Set s8 = new HashSet();
            s8.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, s8, null));
            Set s9 = new HashSet();
            // Supplier<T> over a bounded type variable, describing the config supplier producer.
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
            // LoggerName literal with an empty string as the only qualifier. The simple logger
            // producer in addRemovedBeans3 has the same three types but no qualifier set.
            s12.add(new LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", s11, s12));
            Set s13 = new HashSet();
            // Raw Optional, with no type argument, is the only type of the raw claim optional
            // producer.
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
            // Request context controller types, recorded with null kind.
            s18.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader));
            s18.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, s18, null));
            Set s19 = new HashSet();
            // The JsonArray producer lists JsonArray, the Collection, Iterable and List of
            // JsonValue, JsonStructure and JsonValue.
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
            // XSD validator entry. The XML validator class appears both here and, together with
            // ContentValidator alone, in a later entry, as two separate descriptors.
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
            // Claim value producer, with Principal and ClaimValue<T> as types and the Claim
            // qualifier.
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
            // Both the MicroProfile and the SmallRye ConfigValue interfaces are listed for the
            // config value producer.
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
            // Class entry for ClaimValueProducer. JsonValueProducer and RawClaimTypeProducer get
            // their class entries in addRemovedBeans3.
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
            // ConfigProperty Double producer. The Claim-qualified Double producer with the same
            // four types is in addRemovedBeans1.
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
            // As in addRemovedBeans1, the Throwable leaves unwrapped.
            throw rethrow$(throwable);
        }
    }


    /**
     * Records the remaining removed beans, each in its own block so the block's sets stay local to
     * it. Five locals declared at the top are assigned in early blocks and read by later ones.
     * claimLiteral and jsonValueClass are set in the first block; comparableClass,
     * serializableClass and configPropertyLiteral are set in the third. Java's definite-assignment
     * rule means that moving a reading block above its assigning block will not compile.
     */
    private void addRemovedBeans3(List removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Claim_Shared_AnnotationLiteral claimLiteral;
            ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral;
            Class comparableClass;
            Class serializableClass;
            Class jsonValueClass;

            {
                // getJsonString producer: JsonString and JsonValue, with the Claim qualifier. This
                // block also sets jsonValueClass and claimLiteral for the getJsonNumber and
                // Boolean blocks further down.
                HashSet types0 = new HashSet();
                types0.add(Class.forName("javax.json.JsonString", true, classLoader));
                jsonValueClass = Class.forName("javax.json.JsonValue", true, classLoader);
                types0.add(jsonValueClass);
                HashSet qualifiers0 = new HashSet();
                claimLiteral = new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "");
                qualifiers0.add(claimLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types0, qualifiers0));
            }

            {
                HashSet types1 = new HashSet();
                // Class entry for RawClaimTypeProducer, with null kind and no qualifiers.
                types1.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types1, null));
            }

            {
                HashSet types2 = new HashSet();
                // Byte config producer: Byte, Number, Serializable and Comparable<Byte>. The
                // comparableClass and serializableClass set here are reused by the Boolean, simple
                // logger and LaunchMode blocks.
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
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types2, qualifiers2));
            }

            {
                HashSet types3 = new HashSet();
                // UserTransaction producer, recorded with no qualifiers.
                types3.add(Class.forName("javax.transaction.UserTransaction", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransaction()", types3, null));
            }

            {
                HashSet types4 = new HashSet();
                types4.add(serializableClass);
                // The Boolean claim producer has no Number in its type set, since Boolean does not
                // extend Number. It lists Serializable, Boolean and Comparable<Boolean>.
                Class booleanClass = Class.forName("java.lang.Boolean", true, classLoader);
                types4.add(booleanClass);
                types4.add(new ParameterizedTypeImpl(comparableClass, new Type[] { booleanClass }));
                HashSet qualifiers4 = new HashSet();
                qualifiers4.add(claimLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types4, qualifiers4));
            }

            {
                HashSet types5 = new HashSet();
                // Class entry for LaunchModeProducer. Its mode producer is recorded in the
                // LaunchMode block near the end.
                types5.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types5, null));
            }

            {
                HashSet types6 = new HashSet();
                types6.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types6, null));
            }

            {
                HashSet types7 = new HashSet();
                types7.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types7, null));
            }

            {
                HashSet types8 = new HashSet();
                types8.add(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types8, null));
            }

            {
                HashSet types9 = new HashSet();
                // Servlet response producer with both response interfaces and no qualifiers.
                types9.add(Class.forName("javax.servlet.ServletResponse", true, classLoader));
                types9.add(Class.forName("javax.servlet.http.HttpServletResponse", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.quarkus.undertow.runtime.ServletProducer#response()", types9, null));
            }

            {
                HashSet types10 = new HashSet();
                types10.add(Class.forName("javax.json.JsonNumber", true, classLoader));
                types10.add(jsonValueClass);
                HashSet qualifiers10 = new HashSet();
                qualifiers10.add(claimLiteral);
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types10, qualifiers10));
            }

            {
                HashSet types11 = new HashSet();
                types11.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types11, null));
            }

            {
                HashSet types12 = new HashSet();
                // One TypeVariableImpl object is shared as the argument of Iterable<T>,
                // Collection<T> and List<T>, whereas addRemovedBeans2 builds a new one per type.
                // The list producer takes the ConfigProperty literal set in the third block.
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
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types12, qualifiers12));
            }

            {
                HashSet types13 = new HashSet();
                types13.add(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types13, null));
            }

            {
                HashSet types14 = new HashSet();
                types14.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types14, null));
            }

            {
                HashSet types15 = new HashSet();
                types15.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types15, null));
            }

            {
                HashSet types16 = new HashSet();
                types16.add(Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", types16, null));
            }

            {
                HashSet types17 = new HashSet();
                types17.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types17, null));
            }

            {
                HashSet types18 = new HashSet();
                // Class entry for JsonValueProducer.
                types18.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types18, null));
            }

            {
                HashSet types19 = new HashSet();
                // GraphQL validator entry, in the same null-kind pattern as the other validators.
                types19.add(Class.forName("io.torridex.registry.rules.validity.GraphQLContentValidator", true, classLoader));
                types19.add(Class.forName("io.torridex.registry.rules.validity.ContentValidator", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(null, null, types19, null));
            }

            {
                HashSet types20 = new HashSet();
                // Simple logger producer. It has the same three types as the custom-name producer
                // in addRemovedBeans2, but no qualifier set.
                types20.add(serializableClass);
                types20.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
                types20.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types20, null));
            }

            {
                HashSet types21 = new HashSet();
                // LaunchMode is an enum, so its types include Enum<LaunchMode> and
                // Comparable<LaunchMode> as well as Serializable.
                Class launchModeClass = Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader);
                types21.add(launchModeClass);
                types21.add(serializableClass);
                types21.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, classLoader),
                        new Type[] { launchModeClass }));
                types21.add(new ParameterizedTypeImpl(comparableClass, new Type[] { launchModeClass }));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                        "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types21, null));
            }

            {
                HashSet types22 = new HashSet();
                types22.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", true, classLoader));
                removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types22, null));
            }
        } catch (Throwable t) {
            // As in the other two removed-bean methods, the Throwable is rethrown unchanged.
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // object, checked or not, is what gets thrown. T is inferred at each call site, which lets
        // callers throw checked exceptions without declaring them. The RuntimeException return
        // type is never produced; it only lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
