/*
 * Test-only JAX-RS endpoints under /test-support that ObservabilityTest calls to get server
 * errors, a slow response, and audited successes and failures. They keep no state, so each outcome
 * depends only on the request.
 */
package io.torridex.registry.services;

import io.torridex.registry.logging.audit.Audited;
import io.torridex.registry.rules.RuleViolationException;
import io.torridex.registry.types.RuleType;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

/**
 * Test-only REST calls that fail, take long or are audited, for {@link ObservabilityTest}.
 */
@ApplicationScoped
@Path("/test-support")
public class FailuresTestResource {

    /**
     * ignored picks UnsupportedOperationException, which ObservabilityTest's profile excludes from
     * the liveness error count.
     */
    @GET
    @Path("fail")
    public String fail(@QueryParam("message") String message, @QueryParam("ignored") boolean ignored) {
        throw ignored ? new UnsupportedOperationException(message) : new IllegalStateException(message);
    }

    /**
     * Sleeps 1.2 seconds, longer than the 1-second readiness timeout in ObservabilityTest's
     * profile.
     */
    @GET
    @Path("slow")
    public String slow() throws InterruptedException {
        Thread.sleep(1200);
        return "slow";
    }

    /**
     * The annotation pairs parameter positions with audit keys, 0 as artifact_id and 1 as
     * conflict. A conflict throws a rule violation that ObservabilityTest expects as a 409 and a
     * failure audit line.
     */
    @GET
    @Path("audited/{artifactId}")
    @Audited(extractParameters = {"0", "artifact_id", "1", "conflict"})
    public String audited(@PathParam("artifactId") String artifactId, @QueryParam("conflict") boolean conflict) {
        if (conflict) {
            throw new RuleViolationException("Incompatible", RuleType.COMPATIBILITY, "BACKWARD", null);
        }
        return artifactId;
    }
}
