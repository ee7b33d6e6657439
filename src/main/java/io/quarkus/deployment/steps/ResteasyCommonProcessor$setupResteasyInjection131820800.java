/*
 * Calls ResteasyInjectorFactoryRecorder.setup once at startup and stores its result in the
 * StartupContext under "proxykey123", where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * This proxies the original recorder method.
 */
public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        // A one-slot array is enough, since the recorder is the only value kept.
        Object[] data = new Object[1];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        data[0] = new ResteasyInjectorFactoryRecorder();
        context.putValue("proxykey123", ((ResteasyInjectorFactoryRecorder)data[0]).setup());
    }
}
