package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build_1776260624 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        // Four slots are allocated: the recorder, the config, and the metrics list held twice.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            slots[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
            slots[2] = new java.util.ArrayList(1);
            Object collectionObject = slots[2];
            {
                Object collectionMetricsVertxMetricsFactoryInstance = context.getValue("proxykey58");
                ((java.util.Collection) collectionObject).add(collectionMetricsVertxMetricsFactoryInstance);
            }
            slots[3] = slots[2];
            slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
            Object vertxCoreRecorderInstance = slots[0];
            {
                Object vertxConfiguration = slots[1];
                // The launch mode is fixed at NORMAL rather than read from configuration.
                Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
                Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                Object metricsFactories = slots[3];
                Object executorSupplierValue = context.getValue("proxykey61");
                context.putValue("proxykey63", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) vertxCoreRecorderInstance).configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfiguration), ((io.quarkus.runtime.LaunchMode) launchMode), ((io.quarkus.runtime.ShutdownContext) shutdownContext), ((java.util.List) metricsFactories), ((java.util.concurrent.ExecutorService) executorSupplierValue)));
                // mainSupplier and bossSupplier are called only after configureVertx, on the same
                // recorder instance.
                context.putValue("proxykey64", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) vertxCoreRecorderInstance).mainSupplier());
                context.putValue("proxykey65", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) vertxCoreRecorderInstance).bossSupplier());
            }
        }
    }

}
