/*
 * Finishes HTTP routing at startup. It creates a graceful-shutdown handler, wraps a context
 * handler in a HandlerConsumer and builds three prioritized filters, then passes them with config
 * objects to VertxHttpRecorder.finalizeRouter. Inputs from other tasks are read from the shared
 * StartupContext by string key, so the initializeRouter task, which stores the router under
 * proxykey153, must run first. The data array only carries objects between setup and use, and
 * several slots alias others, so filling data[3] also fills data[4].
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
    @Override
    public void deploy(StartupContext runtimeContext) {
        runtimeContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots cover every object and config value this task hands to finalizeRouter,
        // since deploy_0 indexes up to data[14].
        Object[] data = new Object[15];
        deploy_0(runtimeContext, data);
    }

    public void deploy_0(StartupContext runtimeContext, Object[] data) {
        data[0] = new VertxHttpRecorder();
        Object recorder;
        data[1] = new HandlerConsumer();
        Object handlerConsumer;
        // Capacity 3 matches the three filters added below. The list keeps insertion order, so it
        // holds the filters with priorities 200, 100 and 300 in that sequence.
        data[9] = new ArrayList<Object>(3);
        data[3] = new Filters.SimpleFilter();
        Object simpleFilter;
        data[5] = new Filters.SimpleFilter();
        Object simpleFilter1;
        data[7] = new Filters.SimpleFilter();
        Object simpleFilter2;
        data[4] = data[3];
        data[6] = data[5];
        data[8] = data[7];
        data[10] = data[9];
        data[11] = Config.LiveReloadConfig;
        data[12] = Optional.empty();
        data[13] = Config.HttpConfiguration;
        data[14] = Config.ShutdownConfig;

        recorder = data[0];
        // The handler is stored under proxykey155 before it is read back below as the
        // GracefulShutdownFilter argument. Moving this line after finalizeRouter would read the
        // key before it is stored.
        runtimeContext.putValue("proxykey155", ((VertxHttpRecorder) recorder).createGracefulShutdownHandler());

        handlerConsumer = data[1];
        ((HandlerConsumer) handlerConsumer).setHandler((Handler) runtimeContext.getValue("proxykey151"));

        // The slot that finalizeRouter receives as its Consumer is filled only after setHandler
        // has run on the HandlerConsumer.
        data[2] = handlerConsumer;
        simpleFilter = data[3];
        ((Filters.SimpleFilter) simpleFilter).setHandler((Handler) runtimeContext.getValue("proxykey42"));

        ((Filters.SimpleFilter) simpleFilter).setPriority(Integer.valueOf(200));
        simpleFilter1 = data[5];
        ((Filters.SimpleFilter) simpleFilter1).setHandler((Handler) runtimeContext.getValue("proxykey43"));

        ((Filters.SimpleFilter) simpleFilter1).setPriority(Integer.valueOf(100));
        simpleFilter2 = data[7];
        ((Filters.SimpleFilter) simpleFilter2).setHandler((Handler) runtimeContext.getValue("proxykey38"));

        ((Filters.SimpleFilter) simpleFilter2).setPriority(Integer.valueOf(300));
        ((Collection<Object>) data[10]).add(data[4]);
        ((Collection<Object>) data[10]).add(data[6]);
        ((Collection<Object>) data[10]).add(data[8]);
        // Each cast on a context value throws ClassCastException if another task stored a
        // different type under that key. LaunchMode.valueOf throws IllegalArgumentException for an
        // unknown constant name.
        recorder = data[0];
        ((VertxHttpRecorder) recorder).finalizeRouter((BeanContainer) runtimeContext.getValue("proxykey118"), (Consumer) data[2], (List) data[10], (Supplier) runtimeContext.getValue("proxykey63"),
                (LiveReloadConfig) data[11], (Optional) data[12], (RuntimeValue) runtimeContext.getValue("proxykey153"), "/", LaunchMode.valueOf("NORMAL"), false,
                null, (HttpConfiguration) data[13], (GracefulShutdownFilter) runtimeContext.getValue("proxykey155"), (ShutdownConfig) data[14], (Executor) runtimeContext.getValue("proxykey61"));

    }
}
