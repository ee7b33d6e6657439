/*
 * Configures Vert.x at startup with two empty maps, then force-starts it and stores the result
 * under proxykey109 in the shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext runtimeContext) {
        runtimeContext.setCurrentBuildStepName("VertxProcessor.build");
        Object[] data = new Object[5];
        deploy_0(runtimeContext, data);
    }

    public void deploy_0(StartupContext runtimeContext, Object[] data) {
        data[0] = new VertxRecorder();
        Object recorder;
        // Both maps are still empty when they are passed to configureVertx, through their aliases
        // data[2] and data[4].
        data[1] = new HashMap<Object, Object>();

        data[3] = new HashMap<Object, Object>();
        data[2] = data[1];
        data[4] = data[3];
        recorder = data[0];

        ((VertxRecorder) recorder).configureVertx((Supplier) runtimeContext.getValue("proxykey63"), (Map) data[2],
                LaunchMode.valueOf("NORMAL"), (ShutdownContext) runtimeContext.getValue("io.quarkus.runtime.ShutdownContext"), (Map) data[4]);
        // forceStart is called only after configureVertx has returned, and both calls receive the
        // same proxykey63 Supplier. Its return value is what gets stored under proxykey109.
        recorder = data[0];
        runtimeContext.putValue("proxykey109", ((VertxRecorder) recorder).forceStart((Supplier) runtimeContext.getValue("proxykey63")));

    }
}
