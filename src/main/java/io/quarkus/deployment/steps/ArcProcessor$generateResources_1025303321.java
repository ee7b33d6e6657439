/*
 * Gets the Arc container using the shutdown context taken from the startup context, and publishes
 * the container under one key. It then reads the container back and initialises a bean container
 * from it with an empty bean list, publishing that under a second key. Any exception is rethrown
 * wrapped in a RuntimeException.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources_1025303321 implements io.quarkus.runtime.StartupTask {

    public ArcProcessor$generateResources_1025303321() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] result = new Object[3];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) { try {
        result[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey116", ((io.quarkus.arc.runtime.ArcRecorder)result[0]).getContainer(((io.quarkus.runtime.ShutdownContext)shutdownContext)));
        // Slots 1 and 2 refer to the same new, empty list, so the bean list passed below has no
        // elements.
        result[1] = new java.util.ArrayList();
        result[2] = result[1];
        // The container is read back from the context instead of a local variable, so this depends
        // on the putValue two lines above having run first.
        Object container = context.getValue("proxykey116");
        Object beans = result[2];
        context.putValue("proxykey118", ((io.quarkus.arc.runtime.ArcRecorder)result[0]).initBeanContainer(((io.quarkus.arc.ArcContainer)container), ((java.util.List)beans)));
    } catch (Exception e) { throw new RuntimeException(e); }
    }
}
