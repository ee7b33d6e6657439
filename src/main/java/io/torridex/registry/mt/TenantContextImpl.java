/*
 * Keeps the current tenant in a static ThreadLocal, so each thread sees only what it set with
 * setContext until clearContext removes it. Every reader goes through current(), which falls back
 * to a fixed default context when nothing is set, so tenantId() returns the default id instead of
 * null. Only isLoaded and getTenantIdOrElse can tell an unset context from a set one.
 */
package io.torridex.registry.mt;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.registry.mt.limits.TenantLimitsConfiguration;

import javax.enterprise.context.ApplicationScoped;

/**
 * Holds the tenant of the current thread. With no context set (multitenancy off, start-up jobs) it gives the
 * default tenant.
 */
@ApplicationScoped
public class TenantContextImpl implements TenantContext {

    /**
     * The fallback has the default id, no owner, no limits and READY status. limitsConfig()
     * therefore returns null while no context is set, unlike the loader's default context, which
     * carries the default limits.
     */
    private static final RegistryTenantContext DEFAULT_CONTEXT = new RegistryTenantContext(DEFAULT_TENANT_ID, null,
            null, TenantStatusValue.READY);

    /**
     * Static, so the value belongs to the thread rather than to the bean instance. A pooled thread
     * keeps its value until clearContext runs, which is why the reaper clears it in a finally
     * block.
     */
    private static final ThreadLocal<RegistryTenantContext> CURRENT = new ThreadLocal<>();

    private RegistryTenantContext current() {
        RegistryTenantContext ctx = CURRENT.get();
        return ctx == null ? DEFAULT_CONTEXT : ctx;
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#tenantId()
     */
    @Override
    public String tenantId() {
        return current().getTenantId();
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#getTenantIdOrElse(java.lang.String)
     */
    @Override
    public String getTenantIdOrElse(String defaultTenant) {
        // Example: with no context set, tenantId() gives "_", but getTenantIdOrElse("x") gives
        // "x".
        return isLoaded() ? tenantId() : defaultTenant;
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#tenantOwner()
     */
    @Override
    public String tenantOwner() {
        return current().getTenantOwner();
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#limitsConfig()
     */
    @Override
    public TenantLimitsConfiguration limitsConfig() {
        return current().getLimitsConfiguration();
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#getTenantStatus()
     */
    @Override
    public TenantStatusValue getTenantStatus() {
        return current().getStatus();
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#setContext(io.torridex.registry.mt.RegistryTenantContext)
     */
    @Override
    public void setContext(RegistryTenantContext ctx) {
        CURRENT.set(ctx);
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#clearContext()
     */
    @Override
    public void clearContext() {
        // Drops the thread's entry. After this isLoaded is false, and every reader sees the
        // default context again.
        CURRENT.remove();
    }

    /**
     * @see io.torridex.registry.mt.TenantContext#isLoaded()
     */
    @Override
    public boolean isLoaded() {
        return CURRENT.get() != null;
    }
}
