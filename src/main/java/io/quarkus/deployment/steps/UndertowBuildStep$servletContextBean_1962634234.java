package io.quarkus.deployment.steps;

public class UndertowBuildStep$servletContextBean_1962634234 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        // Only slots[0], the recorder, is used.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            slots[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
            Object undertowDeploymentRecorderInstance = slots[0];
            context.putValue("proxykey94", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder) undertowDeploymentRecorderInstance).servletContextSupplier());
        }
    }

}
