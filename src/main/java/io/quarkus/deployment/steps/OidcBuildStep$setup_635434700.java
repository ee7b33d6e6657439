/*
 * Sets up OIDC at startup. It calls OidcRecorder.setup with the OIDC config, a Supplier read from
 * the context under "proxykey63" and the TLS config, then stores the result under "proxykey73".
 * The task therefore consumes one earlier task's output and produces one for a later task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

/**
 * This proxies the original recorder method.
 */
public class OidcBuildStep$setup_635434700 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] data = new Object[3];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        data[1] = Config.OidcConfig;
        data[2] = Config.TlsConfig;
        data[0] = new OidcRecorder();
        final Object r1 = data[1];
        // The value is only cast to Supplier at the call, so a value of another type under this
        // key fails there with ClassCastException.
        final Object r2 = context.getValue("proxykey63");
        final Object r3 = data[2];
        context.putValue("proxykey73", ((OidcRecorder)data[0]).setup((OidcConfig)r1, (java.util.function.Supplier)r2, (TlsConfig)r3));
    }
}
