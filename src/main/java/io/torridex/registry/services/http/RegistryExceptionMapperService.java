package io.torridex.registry.services.http;

import io.torridex.registry.metrics.health.liveness.LivenessUtil;
import io.torridex.registry.metrics.health.liveness.ResponseErrorLivenessCheck;
import io.torridex.registry.rest.v2.beans.Error;
import io.torridex.registry.rules.RuleViolationException;
import io.torridex.registry.rules.validity.InvalidContentException;
import io.torridex.registry.storage.AlreadyExistsException;
import io.torridex.registry.storage.NotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.WebApplicationException;

import org.slf4j.Logger;

import com.fasterxml.jackson.core.JsonProcessingException;

import io.sentry.Sentry;

/**
 * Maps any exception to an HTTP error response: a missing entity is 404, one that already exists or content that
 * breaks a rule 409, invalid input 400, a JAX-RS exception its own status, and anything else 500. A server error
 * (5xx) is logged, reported to Sentry (a no-op unless Sentry is on) and counted by the
 * {@link ResponseErrorLivenessCheck}, unless {@link LivenessUtil} ignores it.
 */
@ApplicationScoped
public class RegistryExceptionMapperService {

    /**
     * Insertion order matters. statusOf takes the first class the exception is an instance of, so
     * a subclass must be put before its superclass to get its own code.
     * RoleMappingAlreadyExistsException gets 409 through AlreadyExistsException.
     */
    private static final Map<Class<? extends Throwable>, Integer> CODE_MAP = new LinkedHashMap<>();
    static {
        CODE_MAP.put(NotFoundException.class, 404);
        CODE_MAP.put(AlreadyExistsException.class, 409);
        CODE_MAP.put(RuleViolationException.class, 409);
        CODE_MAP.put(InvalidContentException.class, 400);
        CODE_MAP.put(JsonProcessingException.class, 400);
    }

    @Inject
    ResponseErrorLivenessCheck liveness;

    @Inject
    LivenessUtil livenessUtil;

    @Inject
    Logger log;

    public ErrorHttpResponse mapException(Throwable t) {
        int code = statusOf(t);
        // Only server errors are logged, sent to Sentry and counted. Client errors return without
        // a log line.
        if (code >= 500) {
            log.error("Server error: " + t.getMessage(), t);
            Sentry.captureException(t);
            // An ignored error is still logged and sent to Sentry. It only skips the liveness
            // count.
            if (!livenessUtil.isIgnoreError(t)) {
                liveness.suspectWithException(t);
            }
        }
        Error error = new Error();
        error.setErrorCode(code);
        error.setMessage(t.getLocalizedMessage());
        error.setName(t.getClass().getSimpleName());
        // Throwable.toString gives the class name and the message, e.g. "...NotFoundException:
        // text".
        error.setDetail(t.toString());
        return new ErrorHttpResponse(code, error);
    }

    private static int statusOf(Throwable t) {
        if (t instanceof WebApplicationException) {
            // A JAX-RS exception keeps its own status, even below 500, and is never looked up in
            // CODE_MAP.
            return ((WebApplicationException) t).getResponse().getStatus();
        }
        // Only the exception itself is matched, not its cause. A mapped exception wrapped in
        // another one therefore gives 500.
        return CODE_MAP.entrySet().stream()
                .filter(entry -> entry.getKey().isInstance(t))
                .map(Map.Entry::getValue)
                .findFirst()
                .orElse(500);
    }
}
