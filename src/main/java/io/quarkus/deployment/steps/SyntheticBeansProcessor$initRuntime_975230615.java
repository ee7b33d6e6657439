package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime_975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
            Object arcRecorderInstance = slots[0];
            Object runtimeValue = context.getValue("proxykey45");
            // This value must be stored before the map is filled, because the
            // HttpBinderConfiguration entry reads "proxykey114" back from the context.
            context.putValue("proxykey114", ((io.quarkus.arc.runtime.ArcRecorder) arcRecorderInstance).createSupplier(((io.quarkus.runtime.RuntimeValue) runtimeValue)));
            // A HashMap does not keep entry order. Every key below is distinct, so no put replaces
            // an earlier one.
            slots[1] = new java.util.HashMap();
            Object mapInstance = slots[1];
            {
                // The local name is reused for every value whatever its type; only the map key
                // decides which bean receives the value.
                Object eventLoopGroupInstance = context.getValue("proxykey65");
                ((java.util.Map) mapInstance).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey63");
                ((java.util.Map) mapInstance).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey71");
                ((java.util.Map) mapInstance).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey40");
                ((java.util.Map) mapInstance).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey112");
                ((java.util.Map) mapInstance).put("io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", eventLoopGroupInstance);
                // The command-line arguments come from a fixed context key rather than a numbered
                // one, and are filed under the Object-typed key.
                eventLoopGroupInstance = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
                ((java.util.Map) mapInstance).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey114");
                ((java.util.Map) mapInstance).put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey64");
                ((java.util.Map) mapInstance).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey73");
                ((java.util.Map) mapInstance).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", eventLoopGroupInstance);
                eventLoopGroupInstance = context.getValue("proxykey28");
                ((java.util.Map) mapInstance).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", eventLoopGroupInstance);
            }
            slots[2] = mapInstance;
            Object beansToInit = slots[2];
            ((io.quarkus.arc.runtime.ArcRecorder) arcRecorderInstance).initRuntimeSupplierBeans((java.util.Map) beansToInit);
        }
    }

}
