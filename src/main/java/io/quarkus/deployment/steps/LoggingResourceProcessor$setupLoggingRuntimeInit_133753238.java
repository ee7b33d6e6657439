/*
 * Runs logging initialization at startup. deploy names the current step on the StartupContext and
 * passes a fresh scratch array to deploy_0. deploy_0 fills the array with the config objects and
 * three new empty lists, then calls LoggingSetupRecorder.initializeLogging once. Its only input
 * from another startup task is the RuntimeValue read from the context under "proxykey54".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;

/**
 * This proxies the original recorder method.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Ten slots: index 0 holds the recorder, 1 to 3 the config objects, and 4 to 9 the three
        // lists, each list stored twice at an even index and the next odd one.
        Object[] data = new Object[10];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        data[1] = Config.LogConfig;
        data[2] = Config.LogBuildTimeConfig;
        data[3] = Config.ConsoleRuntimeConfig;
        data[4] = new ArrayList<String>();
        data[5] = data[4];
        data[6] = new ArrayList<String>();
        data[7] = data[6];
        data[8] = new ArrayList<RuntimeValue>();
        data[9] = data[8];
        data[0] = new LoggingSetupRecorder();
        final Object r1 = data[1];
        final Object r2 = data[2];
        final Object r3 = data[3];
        // The fourth argument is fixed to false and the fifth is passed as null.
        final Object r4 = Boolean.valueOf(false);
        final Object r5 = data[5];
        final Object r6 = data[7];
        final Object r7 = data[9];
        final Object r8 = context.getValue("proxykey54");
        // The launch mode is resolved by name, so Enum.valueOf would throw
        // IllegalArgumentException if NORMAL were not a LaunchMode constant.
        final Object r9 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        ((LoggingSetupRecorder)data[0]).initializeLogging((LogConfig)r1, (LogBuildTimeConfig)r2, (ConsoleRuntimeConfig)r3, (Boolean)r4, null, (java.util.List)r5, (java.util.List)r6, (java.util.List)r7, (RuntimeValue)r8, (LaunchMode)r9);
    }
}
