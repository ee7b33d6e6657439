package io.quarkus.arc.setup;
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
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.undertow.runtime.ServletHttpSecurityPolicy_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.sentry.servlet.SentryServletContainerInitializer_Bean;
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    private void addBeans7(Map beans) {
        beans.put("82aff347645c3a070cc9de9d08bec3d08347d7ac",
                new RegistryApplicationServletFilter_Bean((Supplier) beans.get("0df44bdc53726f1ed956750dbf1aba94c719e84d"),
                        (Supplier) beans.get("02f07b6a7b4af73fe16b5cd7269c4d94eca0fdce"),
                        (Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("c750f2ea215e3136eabafcc5f4a9d3f32c010cc1"),
                        (Supplier) beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7"),
                        (Supplier) beans.get("e03be0a5a1e29ba3d859f3de36c583132f5aaf79")));
        beans.put("97d65fd3028e2dfcb57a4d6ce19a6a4fd2e5683e", new ApiDocsServlet_Bean());
        beans.put("446a77d907bd9358999370ec8bd4d008d61f7fb1",
                new ImportLifecycleBean_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        beans.put("75339980bce200d67eaf1b5f7c0af97bd5ae291b",
                new PersistenceSimpleReadinessCheck_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        beans.put("a51ece84ccfce547b2dfd2293f4f610304ab68a8", new BaseHrefFilter_Bean());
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
        beans.put("2bfa74357e454a649cf0a38cd3dfa08acb487723",
                new DownloadsResourceImpl_Bean((Supplier) beans.get("548f9ae2dcb43d4ca53b540db700c15c943f1172"),
                        (Supplier) beans.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier) beans.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f"),
                        (Supplier) beans.get("45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917")));
        beans.put("13d432da7d6687acf83f7d72574f6f4e1dad1ab8",
                new RegistryStorageLimitsEnforcer_Bean((Supplier) beans.get("bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566"),
                        (Supplier) beans.get("eef4d9ca637bc6af59a79b75d0fc8f8e9a6b5dd6"),
                        (Supplier) beans.get("aae49735de9751589ef161fe3527821f203be213")));
        beans.put("d65868a33e36b4fe7804d415ab1807c8b22893c5",
                new DataSources_Bean((Supplier) beans.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31"),
                        (Supplier) beans.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33"),
                        (Supplier) beans.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e"),
                        (Supplier) beans.get("6b21d1e30f15f951cdc455b1609f429cd8c58694"),
                        (Supplier) beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8"),
                        (Supplier) beans.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2"),
                        (Supplier) beans.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532")));
        beans.put("f90507166e8363ca9cbb4ee5508da89dd350f425",
                new XsdArtifactTypeUtilProvider_Bean((Supplier) beans.get("e9fb312bd43a929294efca74271e58b91c6633ba"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        beans.put("7d5d3c41bf94661c91e830d9835d907b2bd292c9", new ServletHttpSecurityPolicy_Bean());
        beans.put("a27b50c931e2bfeea4aef0e96c0816dcc68270f6",
                new SentryConfiguration_Bean((Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) beans.get("6552659c2b8f1ff3fa3df1f42dd6a6445eaef192")));
        beans.put("674598d0e66353d23aeafd4eb791eee1c1cfe3ce", new SentryServletContainerInitializer_Bean());
        beans.put("90c187983690df4e81eb002f1c30e6cc36dde30f",
                new GraphQLArtifactTypeUtilProvider_Bean((Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        beans.put("317ad28ea6f1518997dd4338311524608ce1eb3e", new ResourceCacheControlFilter_Bean());
        beans.put("9f80aa4e871336e3d643962839623d012313621c",
                new RestMetricsResponseFilter_Bean((Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier) beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf"),
                        (Supplier) beans.get("f7bd4f391a26872524b17edee7435ef7119fe9a7")));
        beans.put("d8b8de6ed983155873d44927b3a95225da55e5f3",
                new OpenApiArtifactTypeUtilProvider_Bean((Supplier) beans.get("2a35216acc934669c580ae9ebdfcacaf43841c28"),
                        (Supplier) beans.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        beans.put("235c5fd13120aeffe578a53ec5550a3c99529313",
                new BasicAuthClientCredentialsMechanism_Bean((Supplier) beans.get("4f35c3415045b877ddaa3b44f3d6c8793640958d"),
                        (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                        (Supplier) beans.get("66fa3087a9c4640d4b7436c50ec69c2a3cc5d804"),
                        (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                        (Supplier) beans.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        beans.put("452437f7998c9d6e611fb4d96933d7187267b50e",
                new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(
                        (Supplier) beans.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b",
                new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
                        (Supplier) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a")));
        beans.put("b98aef5651b3bd1aab0baaca7909cfc4461c4e16",
                new CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean(
                        (Supplier) beans.get("601122e4862e4c6618b3d65ce4a616e8f3e40246")));
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                        (Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440")));
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0",
                new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
                        (Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        beans.put("4f77e5be354912e31393ecaf756d77e207ea1969",
                new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
                        (Supplier) beans.get("d4e74ae86621eb08a0ba68b1c0766b301d188517")));
        beans.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a",
                new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(
                        (Supplier) beans.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7")));
    }
}
