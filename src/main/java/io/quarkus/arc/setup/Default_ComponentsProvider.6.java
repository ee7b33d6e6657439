package io.quarkus.arc.setup;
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
import io.quarkus.arc.ComponentsProvider;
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
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    private void addBeans8(Map map) {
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
        Supplier<?> supplier5 = (Supplier) map.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        Supplier<?> supplier6 = (Supplier) map.get("ea07253412252b0ad993bc7ed2d9bf2754ee2d12");
        Supplier<?> supplier7 = (Supplier) map.get("f9e59e2e0ef393d38d230f23feb2e42698e30f5f");
        Supplier<?> supplier8 = (Supplier) map.get("952d2fa2777de68c38a9076b50e7da459d90428e");
        String str3 = "677db15258bf2416d93aa8464a95db189fc77f84";
        PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean prometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean = new PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(
                (Supplier) supplier5, (Supplier) supplier6, (Supplier) supplier7, (Supplier) supplier8);
        map.put(str3, prometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean);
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
        map.put("a57c633ae04167ce6169fe880f41ac1093ede29f", new DataSourcesExcludedFromHealthChecks_a57c633ae04167ce6169fe880f41ac1093ede29f_Synthetic_Bean());
        map.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        map.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        map.put("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1", new HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean());
        map.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        map.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        map.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        Supplier<?> supplier16 = (Supplier) map.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
        map.put("c413da410c4ae510c8d8a3a79329e48d08c14508", new MicrometerTimedInterceptor_Bean((Supplier) supplier16));
        map.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());
        map.put("867583f5d9cd0caa502cc14d54a418974863a0e3", new SmallRyeCurrentThreadContextInterceptor_Bean());
        Supplier<?> supplier17 = (Supplier) map.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
        map.put("60d170ed8cc73627a9dc3f6c7616102b12d2d329", new TransactionalInterceptorNotSupported_Bean((Supplier) supplier17));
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

    private void addObservers1(Map map, List list) {
        Supplier<?> supplier = (Supplier) map.get("e74ebe2267eb4c2da4070ff10cff9af7c30954b9");
        list.add(new SimpleScheduler_Observer_start_09e6c17011ef77dec3e1dd9987380b3d946e3db6((Supplier) supplier));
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
        Supplier<?> supplier8 = (Supplier) map.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        list.add(new KafkaEventObserver_Observer_consumerCreated_1e2c868dcbc9acc57f08ed5b9f31ab9ee34d567e((Supplier) supplier8));
        Supplier<?> supplier9 = (Supplier) map.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        list.add(new KafkaEventObserver_Observer_producerCreated_f38e9b74b134a04aaf4ef5dedc02d1643785b6cc((Supplier) supplier9));
        Supplier<?> supplier10 = (Supplier) map.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        list.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((Supplier) supplier10));
        Supplier<?> supplier11 = (Supplier) map.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        list.add(new KafkaEventObserver_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8((Supplier) supplier11));
        Supplier<?> supplier12 = (Supplier) map.get("bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566");
        list.add(new TenantLimitsConfigurationService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) supplier12));
        Supplier<?> supplier13 = (Supplier) map.get("0df44bdc53726f1ed956750dbf1aba94c719e84d");
        list.add(new DisabledApisMatcherService_Observer_init_c6e577ab5da11c32214e7d0c965f6089ddc75405((Supplier) supplier13));
    }

}
