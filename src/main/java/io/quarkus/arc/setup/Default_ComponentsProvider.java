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
import io.torridex.registry.storage.RegistryStorageProducer_ProducerMethod_realImpl_cf1c876861dd1c25dca504d30a12bfedeafd47bd_Bean;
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

public class Default_ComponentsProvider implements ComponentsProvider {

    // Registers beans by id, wiring each one to suppliers of beans already in the map.
    private void addBeans3(Map beans) {
        beans.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2", new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean((Supplier)beans.get("68d651706f20e70a2ef6ab7f91b8b356a2116064")));
        beans.put("952d2fa2777de68c38a9076b50e7da459d90428e", new ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean((Supplier)beans.get("14ef45db79237e8af793e0f61114558e42c1315a")));
        beans.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new AsyncHealthCheckFactory_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((Supplier)beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier)beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean((Supplier)beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        beans.put("f9e59e2e0ef393d38d230f23feb2e42698e30f5f", new PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean((Supplier)beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24")));
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new ReadinessHealthRegistry_Bean((Supplier)beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        beans.put("d10b000248fc982d8fb40db217f7f72fd33db6d6", new AuthConfig_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        beans.put("12e59373f975c01d574f286979e4d078f2399bf8", new ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean((Supplier)beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"), (Supplier)beans.get("2f081b3bc62b448881ad566ec539714deb03ce0d")));
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier)beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905")));
        beans.put("d1075db4657738b36add1d3e3d151fb5d9f84cac", new ValidityRuleExecutor_Bean((Supplier)beans.get("a9887370ee978a18705a7122f855fcc44d3bafde"), (Supplier)beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        beans.put("6552659c2b8f1ff3fa3df1f42dd6a6445eaef192", new System_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        beans.put("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c", new RegistryStorageProducer_ProducerMethod_realImpl_cf1c876861dd1c25dca504d30a12bfedeafd47bd_Bean((Supplier)beans.get("5b0e58033d4a0b37a64a188756c56b7640093dfd")));
        beans.put("351ce1cdad482ddb2a60f64e561863319cfa13b4", new HttpEventSinkConfiguration_Bean((Supplier)beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b")));
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier)beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier)beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        beans.put("ea07253412252b0ad993bc7ed2d9bf2754ee2d12", new PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean((Supplier)beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24"), (Supplier)beans.get("6008069719270a676055092130524f462e66ae37")));
        beans.put("004b18818ed475f7f02634ca034843f72a0f4354", new ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean((Supplier)beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f", new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean((Supplier)beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", new StartupHealthRegistry_Bean((Supplier)beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        beans.put("13ea950d1d95e141eadb3a53cccc21b896894496", new RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean((Supplier)beans.get("50e3e9f2940ecc9d0533594638cba77212e64f49"), (Supplier)beans.get("dbe1393a6c0538f845e0df427d3fb05fe01a0d96")));
        beans.put("6b699fafb4b50a4cbe5b51d5a5d247355a3fa803", new LogConfigurationService_Bean((Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        beans.put("8b497154c57426b78ce7c20e208b30ec3ff9c5cb", new ResponseErrorLivenessCheck_Bean((Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        beans.put("feda5c757a4b959760a8b53fdb04a50b0db744c2", new ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean((Supplier)beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("3172523b222cb7d017c3570772f52ea36aa450c7", new PersistenceExceptionLivenessCheck_Bean((Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        beans.put("00ca4b3d7dc6844e61dcc076a9ccd6e5b2b68b3c", new HttpEventSinkConfiguration_ProducerMethod_sinkConfig_efd7dfdb0be37247e99aee284a327d2a8c056462_Bean((Supplier)beans.get("351ce1cdad482ddb2a60f64e561863319cfa13b4"), (Supplier)beans.get("dbe1393a6c0538f845e0df427d3fb05fe01a0d96")));
        beans.put("150726e899376d1511a3190c09ecceb206b32fd1", new EventsServiceImpl_Bean((Supplier)beans.get("6edab999acfb68134b0573a83e11204e293dc7da"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        beans.put("72a4f958bd98632dea74c51b54da4367d9ed722d", new PersistenceTimeoutReadinessCheck_Bean((Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        beans.put("51623674f5525b9230d51f84898fff8a022adb27", new SqlStatementsProducer_Bean((Supplier)beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        beans.put("88d5457d61e96b74674478a0b64d162a4b9e0207", new StorageMetricsStore_Bean((Supplier)beans.get("004b18818ed475f7f02634ca034843f72a0f4354"), (Supplier)beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"), (Supplier)beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"), (Supplier)beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7")));
        beans.put("6613890068c3bc109a3025e0120a346dd221b3ae", new RuleExecutorFactory_Bean((Supplier)beans.get("db2ec52901e65078cb483d3b1b400f165a85eda9"), (Supplier)beans.get("d1075db4657738b36add1d3e3d151fb5d9f84cac")));
    }

}
