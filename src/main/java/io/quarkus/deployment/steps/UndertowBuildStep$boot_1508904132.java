package io.quarkus.deployment.steps;

public class UndertowBuildStep$boot_1508904132 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(context, new Object[5]);
    }

    /**
     * Any exception from either call is rethrown wrapped in a RuntimeException, so neither this
     * method nor deploy declares checked exceptions.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) { try {
{
            slots[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
            Object recorderInstance = slots[0];
            {
                Object deploymentRecorderInstance = context.getValue("proxykey149");
                // setupSecurity runs on the deployment manager before startUndertow receives that
                // same manager.
                recorderInstance = slots[0];
                ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder) recorderInstance).setupSecurity(((io.undertow.servlet.api.DeploymentManager) deploymentRecorderInstance));
            }
            // No element is ever added, so startUndertow receives an empty handler wrapper list
            // through slots[2].
            slots[1] = new java.util.ArrayList();
            slots[2] = slots[1];
            slots[3] = io.quarkus.runtime.generated.Config.HttpConfiguration;
            slots[4] = io.quarkus.runtime.generated.Config.ServletRuntimeConfig;
            Object recorderInstance1 = slots[0];
            {
                Object undertowValue;
                Object shutdownContext1 = context.getValue("io.quarkus.runtime.ShutdownContext");
                Object executorSupplierValue = context.getValue("proxykey61");
                Object deploymentManagerValue = context.getValue("proxykey149");
                Object handlerWrappersValue = slots[2];
                Object httpConfiguration = slots[3];
                Object servletRuntimeConfig = slots[4];
                recorderInstance1 = slots[0];
                undertowValue = ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder) recorderInstance1).startUndertow(((io.quarkus.runtime.ShutdownContext) shutdownContext1), ((java.util.concurrent.ExecutorService) executorSupplierValue), ((io.undertow.servlet.api.DeploymentManager) deploymentManagerValue), ((java.util.List) handlerWrappersValue), ((io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfiguration), ((io.quarkus.undertow.runtime.ServletRuntimeConfig) servletRuntimeConfig));
                context.putValue("proxykey151", undertowValue);
            }
        }
    } catch (Exception e) { throw new RuntimeException(e); }
    }

}
