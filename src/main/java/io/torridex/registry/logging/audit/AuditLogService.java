package io.torridex.registry.logging.audit;

import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * Writes audit entries, one line each:
 * {@code registry.audit action="..." result="..." src_ip="..." x_forwarded_for="..." principal_id="..." key="value"...}.
 */
@ApplicationScoped
public class AuditLogService {

    @Inject
    AuditHttpRequestContext context;

    @Inject
    Logger log;

    /**
     * Writes an entry and marks the current request as audited.
     * @param invoker the principal that acted
     * @param action what was done
     * @param result "success", "failure" or the like
     * @param metadata further key/value pairs of the entry
     * @param requestInfo where the request came from; that of the current request when null
     */
    @ActivateRequestContext
    public void log(String invoker, String action, String result, Map<String, String> metadata,
            AuditHttpRequestInfo requestInfo) {
        // With no explicit request info, the current request's context supplies the addresses.
        AuditHttpRequestInfo request = requestInfo == null ? context : requestInfo;
        StringBuilder line = new StringBuilder("registry.audit");
        append(line, "action", action);
        append(line, "result", result);
        append(line, "src_ip", request.getSourceIp());
        // When there is no forwarded-for value, the key is left out instead of being written as
        // "null".
        if (request.getForwardedFor() != null) {
            append(line, "x_forwarded_for", request.getForwardedFor());
        }
        append(line, "principal_id", invoker);
        // Written in the map's iteration order. A null metadata map throws before the entry is
        // logged.
        metadata.forEach((key, value) -> append(line, key, value));
        log.info(line.toString());
        // Set only after the line is written, so a failed log call leaves the request unmarked.
        context.setAuditEntryGenerated(true);
    }

    private static void append(StringBuilder line, String key, String value) {
        // Backslashes are escaped first, so the escapes added after them are not doubled. Example:
        // a"b plus a newline becomes a\"b\n. A null value is written as "null".
        String escaped = String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\r", "\\r").replace("\n", "\\n");
        line.append(' ').append(key).append("=\"").append(escaped).append('"');
    }
}
