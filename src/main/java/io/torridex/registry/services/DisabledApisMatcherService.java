package io.torridex.registry.services;

import io.quarkus.runtime.StartupEvent;
import io.torridex.registry.mt.MultitenancyProperties;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

/**
 * Tells which request paths belong to APIs disabled by {@code registry.disable.apis}, a list of regular expressions
 * matched against the whole path (without the {@code /t/{tenantId}} prefix of multitenancy).
 */
@ApplicationScoped
public class DisabledApisMatcherService {

    @Inject
    Logger log;

    @Inject
    MultitenancyProperties mtProperties;

    @Inject
    @ConfigProperty(name = "registry.disable.apis")
    Optional<List<String>> disableRegexps;

    private final List<Pattern> disabledPatterns = new ArrayList<>();

    public void init(@Observes StartupEvent event) {
        disableRegexps.ifPresent(regexps -> {
            for (String regexp : regexps) {
                disabledPatterns.add(Pattern.compile(regexp));
            }
            log.info("APIs disabled: {}", regexps);
        });
    }

    /**
     * @return whether the path (with or without the tenant prefix) belongs to a disabled API
     */
    public boolean isDisabled(String requestPath) {
        String path = withoutTenantPrefix(requestPath);
        return disabledPatterns.stream().anyMatch(pattern -> pattern.matcher(path).matches());
    }

    /**
     * @return whether the path (with or without the tenant prefix) is under {@code /apis/}
     */
    public boolean isApiRequest(String requestPath) {
        return withoutTenantPrefix(requestPath).startsWith("/apis/");
    }

    private String withoutTenantPrefix(String path) {
        String prefix = "/" + mtProperties.getNameMultitenancyBasePath() + "/";
        if (mtProperties.isMultitenancyEnabled() && mtProperties.isMultitenancyContextPathEnabled()
                && path.startsWith(prefix)) {
            int end = path.indexOf('/', prefix.length());
            return end < 0 ? "/" : path.substring(end);
        }
        return path;
    }
}
