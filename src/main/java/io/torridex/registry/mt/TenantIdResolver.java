package io.torridex.registry.mt;

import io.quarkus.runtime.StartupEvent;
import org.slf4j.Logger;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

/**
 * Finds the tenant a request names, as {@code registry.multitenancy.types.*} allow: the context path
 * ({@code /t/{tenantId}/...}), the request header ({@code X-Registry-Tenant-Id}) or the subdomain (from the
 * {@code Host} header or the server name), and makes its context the current one.
 */
@ApplicationScoped
public class TenantIdResolver {

    @Inject
    Logger log;

    @Inject
    MultitenancyProperties mtProperties;

    @Inject
    TenantContextLoader contextLoader;

    @Inject
    TenantContext tenantContext;

    private Pattern subdomainPattern;

    public void init(@Observes StartupEvent event) {
        subdomainPattern = Pattern.compile(mtProperties.getSubdomainMultitenancyPattern());
    }

    /**
     * Resolves the tenant of a request and sets its context.
     *
     * @param path the request path
     * @param headerSupplier gives a request header's value by name
     * @param pathSupplier gives the server name the request was sent to (for the subdomain, when
     *            {@code registry.multitenancy.types.subdomain.location} is not "header")
     * @param tenantContextInitializer called with the tenant id when the tenant came from the context path, whose
     *            prefix ({@link #tenantPrefixLength(String)} characters) the caller then strips
     * @return whether the request named a tenant (its context is then set; otherwise the default tenant's is)
     * @throws TenantNotFoundException when the tenant is unknown or not ready
     */
    public boolean resolveTenantId(String path, Function<String, String> headerSupplier, Supplier<String> pathSupplier,
            Consumer<String> tenantContextInitializer) {
        if (!mtProperties.isMultitenancyEnabled()) {
            tenantContext.setContext(contextLoader.defaultTenantContext());
            return false;
        }
        String prefix = "/" + mtProperties.getNameMultitenancyBasePath() + "/";
        if (mtProperties.isMultitenancyContextPathEnabled() && path.startsWith(prefix)) {
            int end = path.indexOf('/', prefix.length());
            String tenantId = path.substring(prefix.length(), end < 0 ? path.length() : end);
            if (!tenantId.isEmpty()) {
                load(tenantId, "context path");
                tenantContextInitializer.accept(tenantId);
                return true;
            }
        }
        if (mtProperties.isMultitenancyRequestHeaderEnabled()) {
            String tenantId = headerSupplier.apply(mtProperties.getTenantIdRequestHeader());
            if (tenantId != null && !tenantId.isBlank()) {
                load(tenantId.trim(), "request header");
                return true;
            }
        }
        if (mtProperties.isMultitenancySubdomainEnabled()) {
            String host = "header".equals(mtProperties.getSubdomainMultitenancyLocation())
                    ? headerSupplier.apply(mtProperties.getSubdomainMultitenancyHeaderName())
                    : pathSupplier.get();
            if (host != null) {
                Matcher matcher = subdomainPattern.matcher(host.replaceFirst(":\\d+$", ""));
                if (matcher.matches()) {
                    load(matcher.group(1), "subdomain");
                    return true;
                }
            }
        }
        tenantContext.setContext(contextLoader.defaultTenantContext());
        return false;
    }

    /**
     * @return the length of the context-path prefix ({@code /t/{tenantId}}) that names the tenant
     */
    public int tenantPrefixLength(String tenantId) {
        return ("/" + mtProperties.getNameMultitenancyBasePath() + "/" + tenantId).length();
    }

    private void load(String tenantId, String source) {
        log.debug("Tenant {} from the {}", tenantId, source);
        tenantContext.setContext(contextLoader.loadRequestContext(tenantId));
    }
}
