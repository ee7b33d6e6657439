package io.quarkus.arc.setup;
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
import io.torridex.registry.rest.v1.SearchResourceImpl_Bean;
import io.torridex.registry.rest.v2.IdsResourceImpl_Bean;
import io.torridex.registry.rest.v2.UsersResourceImpl_Bean;
import io.torridex.registry.types.provider.AsyncApiArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.AvroArtifactTypeUtilProvider_Bean;
import io.torridex.registry.types.provider.WsdlArtifactTypeUtilProvider_Bean;
import io.torridex.registry.ui.servlets.ReactAppServlet_Bean;
import io.torridex.registry.ui.servlets.RedirectFilter_Bean;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.resteasy.runtime.SecurityContextFilter_Bean;
import io.quarkus.scheduler.runtime.SimpleScheduler_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.smallrye.context.jta.context.propagation.JtaContextProvider_LifecycleManager_Bean;
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    private void addBeans6(Map map) {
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
        map.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13",
                new HttpAuthorizer_Bean(
                        (Supplier)map.get("95c75cc35d8f7066185a00c5635e8717de3eed69"),
                        (Supplier)map.get("d464dbe1801605d19672b28af98d864be3ecec15"),
                        (Supplier)map.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        map.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new RegisterSerializersAndDeserializersCustomizer_Bean());
        map.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4",
                new OidcIdentityProvider_Bean(
                        (Supplier)map.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        map.put("b95f4e38a96c0a9a7d8eafe56a7f8577f182d821",
                new DownloadReaper_Bean(
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        map.put("cf723c648fe8bf64a453ec074453d3edec319bd5",
                new Api_Bean(
                        (Supplier)map.get("7e82c81737c09f9d82f0ec1284157eb883917bbb"),
                        (Supplier)map.get("45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917")));
        map.put("765b2a47c8f7d8a559dd28f9a340e3c4e37d52e2",
                new SubjectsResourceImpl_Bean(
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("6358f834d55110c58e4aae34b73e0d30c5685c02",
                new HttpRequestsAuditFilter_Bean(
                        (Supplier)map.get("2c981e966c48b2862373035133e922b89f863325"),
                        (Supplier)map.get("4f0411b2b4d46e3fbdb3859a411787f39b3eec7f")));
        map.put("b0199774d40f61a31a7759e187d375cf907da6a2",
                new SecurityContextFilter_Bean(
                        (Supplier)map.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56"),
                        (Supplier)map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622")));
        map.put("3ff7a03135dbc5f25a9ba3e398981521807b62bb",
                new SubjectVersionsResourceImpl_Bean(
                        (Supplier)map.get("59eece69121bac0da005d9a6555a10127a607c83"),
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("57f318a465ebde3628655eb59190b53261f4818e",
                new SchemagroupsResourceImpl_Bean(
                        (Supplier)map.get("81d49a386c7be7d2869a7328916b74b3eae7c050"),
                        (Supplier)map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("65efbf903226f705101c3f2d7068b13145159316",
                new WsdlArtifactTypeUtilProvider_Bean(
                        (Supplier)map.get("e9fb312bd43a929294efca74271e58b91c6633ba"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("d4a6621690b0017fcdac29c68b91915d1352492c",
                new AvroArtifactTypeUtilProvider_Bean(
                        (Supplier)map.get("c68a6cbff3f64a35bea16f9f38b41878f7dd9d3b"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("52729034db345d6d9693837f3b7b307999b5aa86",
                new ModeResourceImpl_Bean(
                        (Supplier)map.get("8f940591d64ba39be96142f7eaf609cf8739978b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("40d18f6b4f1750b7c2fab7bee2d5661db0319cf4",
                new RedirectFilter_Bean(
                        (Supplier)map.get("feda5c757a4b959760a8b53fdb04a50b0db744c2"),
                        (Supplier)map.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        map.put("6619673a69cb7872fe5fab51ef85142e2f37cce0",
                new RegistryQuarkusMain_Bean());
        map.put("5ba2e92f7d286a9a757a171f9da5e045b0e03dc8",
                new StorageLivenessCheck_Bean(
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c")));
        map.put("c7641cb145e5f1c2cdce78d6b94732dbb9ec71ab",
                new AsyncApiArtifactTypeUtilProvider_Bean(
                        (Supplier)map.get("2a35216acc934669c580ae9ebdfcacaf43841c28"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("a8b4510daee181e62981c4e318ee87ea916d8a1a",
                new KafkaEventSink_Bean(
                        (Supplier)map.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (Supplier)map.get("063b45127b11d19c135288bd03ecc4e0b1d9694b"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("dbe1393a6c0538f845e0df427d3fb05fe01a0d96")));
        map.put("1832e33ea27d1bf186858efff0f372296ea21a58",
                new io.torridex.registry.rest.v1.IdsResourceImpl_Bean(
                        (Supplier)map.get("2dc0cabb26d70e25857fa4afcc3aa7fa9e1b219c"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("e74ebe2267eb4c2da4070ff10cff9af7c30954b9",
                new SimpleScheduler_Bean(
                        (Supplier)map.get("360eeb610ab48a90056348e82e2c6a816b44f3e1"),
                        (Supplier)map.get("6ee636106abcff5fb0d3206efb98613ea2e88e65")));
        map.put("19e221bf388423c87569c2758458b5e130178474",
                new RegistryExceptionMapper_Bean(
                        (Supplier)map.get("02f07b6a7b4af73fe16b5cd7269c4d94eca0fdce"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895")));
        map.put("ee5fadae86040797c78d7dc286d89c546f9fe523",
                new ReactAppServlet_Bean());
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
        map.put("d92a35a56568f3e746a5f1a582f0c4c619561bb7",
                new DataSourceHealthCheck_Bean());
        map.put("d96b52b02f005c565c5f929aa8805b982e04d476",
                new DefaultTokenStateManager_Bean());
        map.put("cf63d758c8d3f599065098f080adb088d9a60082",
                new UsersResourceImpl_Bean(
                        (Supplier)map.get("09535ff5418f2c0c0dafc1f7f1c3648b32810d9d"),
                        (Supplier)map.get("d10b000248fc982d8fb40db217f7f72fd33db6d6"),
                        (Supplier)map.get("f43accc0e95b6afa69b94e4a425c629b5b0ca895"),
                        (Supplier)map.get("67b6c9e92c6645bfd768b539c740cd9d6e334aae"),
                        (Supplier)map.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                        (Supplier)map.get("4f8d866f9770e86925088501e4f4348e4b2e1028"),
                        (Supplier)map.get("5ebb504187d5a5d33b6314631574259becf2b90f")));
        map.put("cc1c765ec6aa262d0beaff712baccc74b44c139a",
                new JtaContextProvider_LifecycleManager_Bean());
    }

}
