/*
 * Creates the root Micrometer registry from the Micrometer config and publishes the result in the
 * StartupContext under "proxykey121", where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * This proxies the original recorder method.
 */
public class MicrometerProcessor$createRootRegistry_1936254825 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        Object[] data = new Object[2];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        data[1] = Config.MicrometerConfig;
        data[0] = new MicrometerRecorder();
        final Object r1 = data[1];
        // The result is only stored here, so any task that reads proxykey121 depends on this task
        // having run first.
        context.putValue("proxykey121", ((MicrometerRecorder)data[0]).createRootRegistry((MicrometerConfig)r1));
    }
}
