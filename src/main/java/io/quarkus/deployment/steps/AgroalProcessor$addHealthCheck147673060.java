/*
 * Reads the data-source build-time config and passes it to a new AgroalRecorder to get the data
 * sources excluded from health checks. That value is then put in the startup context under a fixed
 * key.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$addHealthCheck147673060 implements io.quarkus.runtime.StartupTask {

    public AgroalProcessor$addHealthCheck147673060() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("AgroalProcessor.addHealthCheck");
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        // Slot 1 holds the config and slot 0 holds the recorder. Both are filled before the
        // recorder call, which casts each of them back to its type.
        result[1] = io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig;
        result[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
        context.putValue("proxykey51", ((io.quarkus.agroal.runtime.AgroalRecorder)result[0]).dataSourcesExcludedFromHealthChecks(((io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig)result[1]))
        );
    }
}
