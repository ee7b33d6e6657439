package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor_1937095500 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            slots[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
            slots[0] = new io.quarkus.runtime.ExecutorRecorder();
            Object recorderInstance = slots[0];
            {
                Object rawValue;
                Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                Object threadPoolConfig = slots[1];
                // The launch mode is fixed at NORMAL here rather than read from configuration.
                Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
                // Despite the local names, "proxykey47" is passed as the ThreadFactory argument of
                // setupRunTime and "proxykey49" as its ContextHandler argument.
                Object currentExecutorBuilderValue = context.getValue("proxykey47");
                Object shutdownTasksValue = context.getValue("proxykey49");
                recorderInstance = slots[0];
                rawValue = ((io.quarkus.runtime.ExecutorRecorder) recorderInstance).setupRunTime(((io.quarkus.runtime.ShutdownContext) shutdownContext), ((io.quarkus.runtime.ThreadPoolConfig) threadPoolConfig), ((io.quarkus.runtime.LaunchMode) launchMode), ((java.util.concurrent.ThreadFactory) currentExecutorBuilderValue), ((org.jboss.threads.ContextHandler) shutdownTasksValue));
                context.putValue("proxykey61", rawValue);
            }
        }
    }

}
