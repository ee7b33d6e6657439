package io.torridex.registry.logging.audit;

/**
 * Where an audited HTTP request came from.
 */
public interface AuditHttpRequestInfo {

    String getSourceIp();

    String getForwardedFor();
}
