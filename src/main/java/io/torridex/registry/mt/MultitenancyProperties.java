/*
 * Holds the multitenancy settings read from MicroProfile Config and checks one rule that spans
 * several of them at start-up. Each value is injected into its field before the @PostConstruct
 * init runs, so init can compare several keys at once. If tenant manager authentication is on but
 * its auth URL, client id or secret is missing, the bean fails to be created. The getters serve
 * the tenant id resolver, the reaper and the tenant manager client producer. Only two getters
 * change their value: the reaper period turns from seconds into a Duration, and the optional auth
 * flag becomes a plain boolean that is false when unset.
 */
package io.torridex.registry.mt;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import java.time.Duration;
import java.util.Optional;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * The multitenancy settings: whether it is on, how a request names its tenant (context path, subdomain, request
 * header), the tenant reaper's period and how to reach the tenant manager.
 */
@ApplicationScoped
public class MultitenancyProperties {

    /**
     * Master switch. init checks the tenant manager credentials only when this is true, so with it
     * off the auth keys may be left unset.
     */
    @Inject
    @ConfigProperty(name = "registry.enable.multitenancy", defaultValue = "false")
    boolean multitenancyEnabled;

    /**
     * Defaults to on, but it only has an effect when authentication is also enabled, because the
     * loader's organization check returns early unless both are true.
     */
    @Inject
    @ConfigProperty(name = "registry.multitenancy.authorization.enabled", defaultValue = "true")
    boolean mtAuthorizationEnabled;

    /**
     * The three type switches default to on. The resolver tries the context path first, then the
     * request header, then the subdomain, so a tenant named in the path wins over one named in a
     * header.
     */
    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.context-path.enabled", defaultValue = "true")
    boolean mtContextPathEnabled;

    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.subdomain.enabled", defaultValue = "true")
    boolean mtSubdomainEnabled;

    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.request-header.enabled", defaultValue = "true")
    boolean mtRequestHeaderEnabled;

    /**
     * Becomes the prefix "/t/" with the default value, so a path such as "/t/tenant1/apis" names
     * tenant "tenant1".
     */
    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.context-path.base-path", defaultValue = "t")
    String nameMultitenancyBasePath;

    /**
     * Only the exact value "header" makes the resolver read the header named below. Any other
     * value makes it use the server name instead.
     */
    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.subdomain.location", defaultValue = "header")
    String subdomainMultitenancyLocation;

    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.subdomain.header-name", defaultValue = "Host")
    String subdomainMultitenancyHeaderName;

    /**
     * Must match the whole host once a trailing ":port" is removed, and group 1 is the tenant id.
     * For example, "tenant1.localhost.local:8080" yields "tenant1". An invalid pattern makes the
     * resolver's start-up observer throw when it compiles the pattern.
     */
    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.subdomain.pattern",
            defaultValue = "(\\w[\\w\\d\\-]*)\\.localhost\\.local")
    String subdomainMultitenancyPattern;

    @Inject
    @ConfigProperty(name = "registry.multitenancy.types.request-header.name", defaultValue = "X-Registry-Tenant-Id")
    String tenantIdRequestHeader;

    /**
     * The reaper's schedule; the scheduler reads the same key for TenantReaper.
     */
    @Inject
    @ConfigProperty(name = "registry.multitenancy.reaper.every")
    Optional<String> reaperEvery;

    /**
     * The default of 10800 seconds is three hours. After each run the reaper waits this long
     * before it reaps again.
     */
    @Inject
    @ConfigProperty(name = "registry.multitenancy.reaper.period-seconds", defaultValue = "10800")
    Long reaperPeriodSeconds;

    @Inject
    @ConfigProperty(name = "registry.tenant.manager.url")
    Optional<String> tenantManagerUrl;

    /**
     * An absent value counts as false through isTenantManagerAuthEnabled.
     */
    @Inject
    @ConfigProperty(name = "registry.tenant.manager.auth.enabled")
    Optional<Boolean> tenantManagerAuthEnabled;

    @Inject
    @ConfigProperty(name = "registry.tenant.manager.auth.url")
    Optional<String> tenantManagerAuthUrl;

    @Inject
    @ConfigProperty(name = "registry.tenant.manager.auth.client-id")
    Optional<String> tenantManagerClientId;

    @Inject
    @ConfigProperty(name = "registry.tenant.manager.auth.client-secret")
    Optional<String> tenantManagerClientSecret;

    /**
     * Checks that the tenant manager's credentials are given when its authentication is on.
     */
    @PostConstruct
    public void init() {
        // Authentication on with any one credential absent fails here, at bean creation. Without
        // this check, the producer's Optional.get calls would throw NoSuchElementException when
        // the client is first built.
        if (multitenancyEnabled && isTenantManagerAuthEnabled()
                && (tenantManagerAuthUrl.isEmpty() || tenantManagerClientId.isEmpty()
                        || tenantManagerClientSecret.isEmpty())) {
            throw new IllegalStateException("Tenant manager authentication is enabled but "
                    + "registry.tenant.manager.auth.url, .client-id or .client-secret is missing");
        }
    }

    public boolean isMultitenancyEnabled() {
        return multitenancyEnabled;
    }

    public boolean isMultitenancyAuthorizationEnabled() {
        return mtAuthorizationEnabled;
    }

    public boolean isMultitenancyContextPathEnabled() {
        return mtContextPathEnabled;
    }

    public boolean isMultitenancySubdomainEnabled() {
        return mtSubdomainEnabled;
    }

    public boolean isMultitenancyRequestHeaderEnabled() {
        return mtRequestHeaderEnabled;
    }

    public String getNameMultitenancyBasePath() {
        return nameMultitenancyBasePath;
    }

    public String getSubdomainMultitenancyLocation() {
        return subdomainMultitenancyLocation;
    }

    public String getSubdomainMultitenancyHeaderName() {
        return subdomainMultitenancyHeaderName;
    }

    public String getSubdomainMultitenancyPattern() {
        return subdomainMultitenancyPattern;
    }

    public String getTenantIdRequestHeader() {
        return tenantIdRequestHeader;
    }

    /**
     * The boxed Long is unboxed, so the default gives a Duration of three hours.
     */
    public Duration getReaperPeriod() {
        return Duration.ofSeconds(reaperPeriodSeconds);
    }

    public Optional<String> getTenantManagerUrl() {
        return tenantManagerUrl;
    }

    /**
     * Maps "not configured" to false, so callers never see an empty Optional.
     */
    public boolean isTenantManagerAuthEnabled() {
        return tenantManagerAuthEnabled.orElse(false);
    }

    public Optional<String> getTenantManagerAuthUrl() {
        return tenantManagerAuthUrl;
    }

    public Optional<String> getTenantManagerClientId() {
        return tenantManagerClientId;
    }

    public Optional<String> getTenantManagerClientSecret() {
        return tenantManagerClientSecret;
    }
}
