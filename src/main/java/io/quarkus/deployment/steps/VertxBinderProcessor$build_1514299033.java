package io.quarkus.deployment.steps;

public class VertxBinderProcessor$build_1514299033 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        // One slot is enough because only the recorder is kept.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            slots[0] = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
            Object vertxMeterBinderRecorderInstance = slots[0];
            context.putValue("proxykey58", ((io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder) vertxMeterBinderRecorderInstance).setVertxMetricsOptions());
        }
    }

}
