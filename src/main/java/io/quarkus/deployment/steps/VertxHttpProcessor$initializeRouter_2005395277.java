/*
 * Creates the HTTP router at startup and registers ten routes on it. Four are metrics routes whose
 * customizers and handlers come from the StartupContext, and six are health routes whose handlers
 * are created here. The initializeRouter result is stored under proxykey153, and every addRoute
 * call, as well as the later finalizeRouter task, reads it back. Each route is a BasicRoute that
 * gets a path, and sometimes a customizer, before it is passed to addRoute as a Function together
 * with a handler and a HandlerType. addRoute receives objects through even data slots that alias
 * the odd slots where they were created.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {
    @Override
    public void deploy(StartupContext runtimeContext) {
        runtimeContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // There are 33 slots: the recorder in data[0], then sixteen objects in odd slots 1 to 31,
        // each mirrored into the following even slot.
        Object[] data = new Object[33];
        deploy_0(runtimeContext, data);
    }

    public void deploy_0(StartupContext runtimeContext, Object[] data) {
        data[0] = new VertxHttpRecorder();
        Object recorder;
        data[1] = new BasicRoute();
        Object basicRoute;
        data[3] = new BasicRoute();
        Object basicRoute1;
        data[5] = new BasicRoute();
        Object basicRoute2;
        data[7] = new BasicRoute();
        Object basicRoute3;
        data[9] = new BasicRoute();
        Object basicRoute4;
        data[11] = new SmallRyeHealthHandler();
        Object smallRyeHealthHandler;
        data[13] = new BasicRoute();
        Object basicRoute5;
        data[15] = new SmallRyeLivenessHandler();
        Object smallRyeLivenessHandler;
        data[17] = new BasicRoute();
        Object basicRoute6;
        data[19] = new SmallRyeReadinessHandler();
        Object smallRyeReadinessHandler;
        data[21] = new BasicRoute();
        Object basicRoute7;
        data[23] = new SmallRyeHealthGroupHandler();
        Object smallRyeHealthGroupHandler;
        data[25] = new BasicRoute();
        Object basicRoute8;
        data[27] = new SmallRyeWellnessHandler();
        Object smallRyeWellnessHandler;
        data[29] = new BasicRoute();
        Object basicRoute9;
        data[31] = new SmallRyeStartupHandler();
        Object smallRyeStartupHandler;
        // Even slots alias the odd ones, so setPath on basicRoute (data[1]) is seen through
        // data[2] when that slot is passed to addRoute.
        data[2] = data[1];
        data[4] = data[3];
        data[6] = data[5];
        data[8] = data[7];
        data[10] = data[9];
        data[12] = data[11];
        data[14] = data[13];
        data[16] = data[15];
        data[18] = data[17];
        data[20] = data[19];
        data[22] = data[21];
        data[24] = data[23];
        data[26] = data[25];
        data[28] = data[27];
        data[30] = data[29];
        data[32] = data[31];

        recorder = data[0];
        // This must run before any addRoute call, since each one reads the router back from
        // proxykey153. It reads the same proxykey63 Supplier that the other startup tasks pass to
        // their recorders.
        runtimeContext.putValue("proxykey153", ((VertxHttpRecorder) recorder).initializeRouter((Supplier) runtimeContext.getValue("proxykey63")));

        basicRoute = data[1];
        ((BasicRoute) basicRoute).setPath("/metrics");

        ((BasicRoute) basicRoute).setCustomizer((Consumer) runtimeContext.getValue("proxykey68"));

        basicRoute1 = data[3];
        ((BasicRoute) basicRoute1).setPath("/metrics/*");

        ((BasicRoute) basicRoute1).setCustomizer((Consumer) runtimeContext.getValue("proxykey76"));

        basicRoute2 = data[5];
        ((BasicRoute) basicRoute2).setPath("/metrics");

        ((BasicRoute) basicRoute2).setCustomizer((Consumer) runtimeContext.getValue("proxykey78"));

        basicRoute3 = data[7];
        ((BasicRoute) basicRoute3).setPath("/metrics/*");

        ((BasicRoute) basicRoute3).setCustomizer((Consumer) runtimeContext.getValue("proxykey81"));

        // The six health routes get only a path and no customizer, unlike the metrics routes
        // above.
        basicRoute4 = data[9];
        ((BasicRoute) basicRoute4).setPath("/health");

        // Each health handler is a new instance made in this task. It reaches addRoute from the
        // even slot after its route, for example route data[10] (/health) with handler data[12]
        // (SmallRyeHealthHandler).
        smallRyeHealthHandler = data[11];
        basicRoute5 = data[13];
        ((BasicRoute) basicRoute5).setPath("/health/live");

        smallRyeLivenessHandler = data[15];
        basicRoute6 = data[17];
        ((BasicRoute) basicRoute6).setPath("/health/ready");

        smallRyeReadinessHandler = data[19];
        basicRoute7 = data[21];
        ((BasicRoute) basicRoute7).setPath("/health/group");

        smallRyeHealthGroupHandler = data[23];
        basicRoute8 = data[25];
        ((BasicRoute) basicRoute8).setPath("/health/well");

        smallRyeWellnessHandler = data[27];
        basicRoute9 = data[29];
        ((BasicRoute) basicRoute9).setPath("/health/started");

        smallRyeStartupHandler = data[31];
        // The first two metrics routes are registered as BLOCKING and the next two as NORMAL.
        // Their handlers come from context keys proxykey75, proxykey77, proxykey80 and proxykey82.
        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[2], (Handler) runtimeContext.getValue("proxykey75"), HandlerType.valueOf("BLOCKING"));

        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[4], (Handler) runtimeContext.getValue("proxykey77"), HandlerType.valueOf("BLOCKING"));

        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[6], (Handler) runtimeContext.getValue("proxykey80"), HandlerType.valueOf("NORMAL"));

        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[8], (Handler) runtimeContext.getValue("proxykey82"), HandlerType.valueOf("NORMAL"));

        // From here each route uses a handler created in this task, and all six are registered as
        // BLOCKING.
        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[10], (Handler) data[12], HandlerType.valueOf("BLOCKING"));

        // This pairs /health/live with the liveness handler. The following calls pair
        // /health/ready, /health/group, /health/well and /health/started with the readiness,
        // group, wellness and startup handlers, in slot order.
        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[14], (Handler) data[16], HandlerType.valueOf("BLOCKING"));

        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[18], (Handler) data[20], HandlerType.valueOf("BLOCKING"));

        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[22], (Handler) data[24], HandlerType.valueOf("BLOCKING"));

        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[26], (Handler) data[28], HandlerType.valueOf("BLOCKING"));

        recorder = data[0];
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) runtimeContext.getValue("proxykey153"),
                (Function) data[30], (Handler) data[32], HandlerType.valueOf("BLOCKING"));

        data[2] = basicRoute;
        data[4] = basicRoute1;
        data[6] = basicRoute2;
        data[8] = basicRoute3;
        data[10] = basicRoute4;
        data[12] = smallRyeHealthHandler;
        data[14] = basicRoute5;
        data[16] = smallRyeLivenessHandler;
        data[18] = basicRoute6;
        data[20] = smallRyeReadinessHandler;
        data[22] = basicRoute7;
        data[24] = smallRyeHealthGroupHandler;
        data[26] = basicRoute8;
        data[28] = smallRyeWellnessHandler;
        data[30] = basicRoute9;
        data[32] = smallRyeStartupHandler;

    }
}
