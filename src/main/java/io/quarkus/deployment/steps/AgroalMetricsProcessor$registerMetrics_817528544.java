/*
 * Creates an AgroalMetricsRecorder, registers metrics for the data source named "<default>", and
 * stores the call's result in the startup context under a fixed key. The current step name is set
 * in the context before this work runs.
 */
package io.quarkus.deployment.steps;

public class AgroalMetricsProcessor$registerMetrics_817528544 implements io.quarkus.runtime.StartupTask {

    public AgroalMetricsProcessor$registerMetrics_817528544() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            // The step name is recorded before deploy_0 runs, so the context's current step name
            // matches the work that follows.
            context.setCurrentBuildStepName("AgroalMetricsProcessor.registerMetrics");
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        // The result array has one slot, and slot 0 holds the recorder so the next line can cast
        // it back and call it.
        result[0] = new io.quarkus.agroal.runtime.metrics.AgroalMetricsRecorder();
        context.putValue("proxykey21", ((io.quarkus.agroal.runtime.metrics.AgroalMetricsRecorder)result[0]).registerDataSourceMetrics("<default>")
        );
    }
}
