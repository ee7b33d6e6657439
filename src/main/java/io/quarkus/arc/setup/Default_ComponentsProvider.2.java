package io.quarkus.arc.setup;
import io.quarkus.arc.ComponentsProvider;
import java.util.Map;

public class Default_ComponentsProvider implements ComponentsProvider {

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
                new io.torridex.registry.mt.TenantManagerClientProducer_ProducerMethod_produce_9a4d1a5edd7a3fc755eede8596df7876b78742e7_Bean(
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

}
