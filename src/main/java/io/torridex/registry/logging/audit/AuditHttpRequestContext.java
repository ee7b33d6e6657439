package io.torridex.registry.logging.audit;

import javax.enterprise.context.RequestScoped;

/**
 * The audit state of the current HTTP request: where it came from, and whether an audit entry was written for it.
 */
@RequestScoped
public class AuditHttpRequestContext implements AuditHttpRequestInfo {

    private String sourceIp;
    private String forwardedFor;
    private boolean auditEntryGenerated;

    /**
     * @see io.torridex.registry.logging.audit.AuditHttpRequestInfo#getSourceIp()
     */
    @Override
    public String getSourceIp() {
        return sourceIp;
    }

    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    /**
     * @see io.torridex.registry.logging.audit.AuditHttpRequestInfo#getForwardedFor()
     */
    @Override
    public String getForwardedFor() {
        return forwardedFor;
    }

    public void setForwardedFor(String forwardedFor) {
        this.forwardedFor = forwardedFor;
    }

    public boolean isAuditEntryGenerated() {
        return auditEntryGenerated;
    }

    public void setAuditEntryGenerated(boolean auditEntryGenerated) {
        this.auditEntryGenerated = auditEntryGenerated;
    }
}
