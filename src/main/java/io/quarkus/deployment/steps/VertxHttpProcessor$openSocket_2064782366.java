/*
 * Starts the HTTP server at startup by calling VertxHttpRecorder.startServer with build-time and
 * runtime HTTP config, the shutdown context and two Suppliers taken from the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext runtimeContext) {
        runtimeContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] data = new Object[5];
        deploy_0(runtimeContext, data);
    }

    /**
     * Any exception from the body, checked or not, is rethrown wrapped in a RuntimeException,
     * since deploy declares no checked exceptions.
     */
    public void deploy_0(StartupContext runtimeContext, Object[] data) { try {
        // This empty list reaches startServer through its alias data[4], with nothing added to it.
        data[3] = new ArrayList<Object>();

        data[1] = Config.HttpBuildTimeConfig;
        data[2] = Config.HttpConfiguration;
        data[4] = data[3];
        data[0] = new VertxHttpRecorder();

        ((VertxHttpRecorder) data[0]).startServer((Supplier) runtimeContext.getValue("proxykey63"),
                (ShutdownContext) runtimeContext.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) data[1], (HttpConfiguration) data[2],
                LaunchMode.valueOf("NORMAL"), false, true, (Supplier) runtimeContext.getValue("proxykey36"), (List) data[4],
                false);

    } catch (Exception e) { throw new RuntimeException(e); }
    }
}
