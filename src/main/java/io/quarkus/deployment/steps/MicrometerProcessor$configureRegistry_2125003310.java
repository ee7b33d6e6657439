/*
 * Configures Micrometer registries at startup. deploy_0 builds a set holding the Prometheus
 * registry class and passes it, with the Micrometer config and the context's ShutdownContext, to
 * configureRegistries. It then calls registerMetrics with the Consumer stored under "proxykey21",
 * so registerMetrics runs only after configureRegistries has returned. Any Throwable, including
 * the checked ClassNotFoundException from Class.forName, is rethrown unchanged through
 * $sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashSet;

/**
 * This proxies the original recorder method.
 */
public class MicrometerProcessor$configureRegistry_2125003310 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        Object[] data = new Object[4];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        try {
            data[1] = Config.MicrometerConfig;
            data[2] = new HashSet<Class>();
            final Object r1 = data[2];
            // The class is loaded and initialized through the current thread's context class
            // loader; if it cannot be found, the ClassNotFoundException escapes through the catch
            // below.
            Class<?> r2 = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, Thread.currentThread().getContextClassLoader());
            ((Collection)r1).add(r2);
            data[3] = r1;
            data[0] = new MicrometerRecorder();
            final Object r1_2 = data[1];
            final Object r2_2 = data[3];
            final Object r3 = context.getValue("io.quarkus.runtime.ShutdownContext");
            ((MicrometerRecorder)data[0]).configureRegistries((MicrometerConfig)r1_2, (java.util.Set)r2_2, (ShutdownContext)r3);
            final Object r4 = context.getValue("proxykey21");
            ((MicrometerRecorder)data[0]).registerMetrics((java.util.function.Consumer)r4);
        } catch (Throwable $ex) {
            throw $sneakyThrow($ex);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave a method that declares none.
     * The RuntimeException return type only lets callers write "throw", because the method never
     * returns normally.
     */
    static private <T extends Throwable> RuntimeException $sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
