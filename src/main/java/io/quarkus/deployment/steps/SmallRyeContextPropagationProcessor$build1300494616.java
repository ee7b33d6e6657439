/*
 * Builds the runtime managed executor for context propagation. A recorder is given the shared
 * executor stored under "proxykey61" and the shutdown context, and then wraps that same executor.
 * The result is published under "proxykey71" for later steps.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        // A one-slot array is enough because only slots[0], the recorder, is held.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            slots[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
            Object runtimeManagedExecutor = slots[0];
            {
                Object managedExecutor;
                Object runtimeExecutorSupplier = context.getValue("proxykey61");
                Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                managedExecutor = slots[0];
                ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) managedExecutor).configureRuntime(((java.util.concurrent.ExecutorService) runtimeExecutorSupplier), ((io.quarkus.runtime.ShutdownContext) shutdownContext));
                // The executor is read again from the same key, and configureRuntime has already
                // run on this recorder before initializeManagedExecutor. Until the assignment
                // below, runtimeManagedExecutor still points to the recorder, not to an executor.
                managedExecutor = context.getValue("proxykey61");
                runtimeManagedExecutor = ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) runtimeManagedExecutor).initializeManagedExecutor(((java.util.concurrent.ExecutorService) managedExecutor));
                context.putValue("proxykey71", runtimeManagedExecutor);
            }
        }
    }

}
