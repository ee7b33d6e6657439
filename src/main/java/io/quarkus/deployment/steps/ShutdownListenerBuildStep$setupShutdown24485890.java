/*
 * Registers shutdown listeners at startup. deploy_0 builds a list with a new
 * ShutdownReadinessListener first and the listener read under "proxykey155" second. It then passes
 * the list and the shutdown config to ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This proxies the original recorder method.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] data = new Object[6];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        // A capacity of 2 fits the two listeners, and their order in the list is the order in
        // which they are added.
        data[3] = new ArrayList<>(2);
        data[1] = new ShutdownReadinessListener();
        data[2] = data[1];
        final Object r1 = data[3];
        final Object r2 = data[2];
        ((Collection)r1).add(r2);
        // The collection is used as a raw type, so nothing here checks the type of the value read
        // under this key before it is added.
        final Object r3 = context.getValue("proxykey155");
        ((Collection)r1).add(r3);
        data[4] = r1;
        data[5] = Config.ShutdownConfig;
        data[0] = new ShutdownRecorder();
        final Object r1_1 = data[4];
        final Object r2_1 = data[5];
        ((ShutdownRecorder)data[0]).setListeners((java.util.List)r1_1, (ShutdownConfig)r2_1);
    }
}
