/*
 * Serves the v2 admin operations by handing each call to an injected service: global rules and
 * role mappings go to RegistryStorage, logger levels go to LogConfigurationService, and exports go
 * to DataExporter. Global-rule reads, updates and deletes catch RuleNotFoundException and consult
 * RulesProperties, so a rule type with a configured default can be read, updated and deleted
 * without a stored row. A browser export does not stream data. It records an expiring download
 * context in storage and returns a JSON DownloadRef whose href points at DownloadsResourceImpl,
 * which consumes that context later. Role mappings cross the storage boundary with the role held
 * as its RoleType constant name.
 */
package io.torridex.registry.rest.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.logging.audit.Audited;
import io.torridex.registry.rest.v2.beans.DownloadRef;
import io.torridex.registry.rest.v2.beans.LogConfiguration;
import io.torridex.registry.rest.v2.beans.NamedLogConfiguration;
import io.torridex.registry.rest.v2.beans.RoleMapping;
import io.torridex.registry.rest.v2.beans.RoleType;
import io.torridex.registry.rest.v2.beans.Rule;
import io.torridex.registry.rest.v2.beans.UpdateRole;
import io.torridex.registry.rest.v2.shared.DataExporter;
import io.torridex.registry.rest.v2.shared.ZipEntityReader;
import io.torridex.registry.rules.RulesProperties;
import io.torridex.registry.services.LogConfigurationService;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RuleNotFoundException;
import io.torridex.registry.storage.dto.DownloadContextDto;
import io.torridex.registry.storage.dto.DownloadContextType;
import io.torridex.registry.storage.dto.RoleMappingDto;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

/**
 * v2 administration, for admins only. A global rule configured by {@code registry.rules.global.*} and not stored
 * shows as if it were stored; updating it stores it.
 */
@ApplicationScoped
@Logged
public class AdminResourceImpl implements AdminResource {

    @Inject
    Logger log;

    @Inject
    RegistryStorage storage;

    /**
     * Source of the configured default global rules, consulted whenever storage has no row for a
     * rule type.
     */
    @Inject
    RulesProperties rulesProperties;

    @Inject
    LogConfigurationService logConfigService;

    /**
     * Produces the export Response, both for a direct call and later through the one-time download
     * link.
     */
    @Inject
    DataExporter exporter;

    /**
     * Seconds a download link made by an export for a browser stays valid.
     */
    @ConfigProperty(name = "registry.download.href.ttl", defaultValue = "30")
    long downloadHrefTtl;

    /**
     * @see AdminResource#listGlobalRules()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public List<RuleType> listGlobalRules() {
        // The storage result is copied into a new ArrayList, so the defaults can be appended
        // without changing the list storage handed back.
        List<RuleType> rules = new ArrayList<>(storage.getGlobalRules());
        // The default rules returned for the stored list are appended after it, so stored rule
        // types come first in the result.
        rules.addAll(rulesProperties.getFilteredDefaultGlobalRules(rules));
        return rules;
    }

    /**
     * @see AdminResource#createGlobalRule(Rule)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "rule"})
    public void createGlobalRule(Rule data) {
        storage.createGlobalRule(data.getType(), new RuleConfigurationDto(data.getConfig()));
    }

    /**
     * @see AdminResource#deleteAllGlobalRules()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited
    public void deleteAllGlobalRules() {
        storage.deleteGlobalRules();
    }

    /**
     * @see AdminResource#getGlobalRuleConfig(RuleType)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public Rule getGlobalRuleConfig(RuleType rule) {
        // The stored configuration wins; the configured default is only read when storage has no
        // row for this type.
        RuleConfigurationDto config;
        try {
            config = storage.getGlobalRule(rule);
        } catch (RuleNotFoundException e) {
            // If no row is stored but a default is configured, the default's configuration is
            // answered as if it were stored. If there is neither, the original
            // RuleNotFoundException is rethrown on the next lines.
            config = rulesProperties.getDefaultGlobalRuleConfiguration(rule);
            if (config == null) {
                throw e;
            }
        }
        // The type in the answer is the one asked for, not one read back from storage.
        return rule(rule, config.getConfiguration());
    }

    /**
     * @see AdminResource#updateGlobalRuleConfig(RuleType, Rule)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "rule_type", "1", "rule"})
    public Rule updateGlobalRuleConfig(RuleType rule, Rule data) {
        // One DTO serves both branches, so an update and a first-time create of a default store
        // the same configuration.
        RuleConfigurationDto config = new RuleConfigurationDto(data.getConfig());
        try {
            // A rule type that has only a configured default has no row to update. Storage throws
            // RuleNotFoundException, and the rule is then created with the new configuration
            // instead. A type with neither a row nor a default still fails with that exception.
            storage.updateGlobalRule(rule, config);
        } catch (RuleNotFoundException e) {
            if (rulesProperties.getDefaultGlobalRuleConfiguration(rule) == null) {
                throw e;
            }
            storage.createGlobalRule(rule, config);
        }
        // The answer echoes the configuration from the request; storage is not read again.
        return rule(rule, data.getConfig());
    }

    /**
     * @see AdminResource#deleteGlobalRule(RuleType)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "rule_type"})
    public void deleteGlobalRule(RuleType rule) {
        try {
            storage.deleteGlobalRule(rule);
        } catch (RuleNotFoundException e) {
            // a default rule is not stored: nothing to delete
            if (rulesProperties.getDefaultGlobalRuleConfiguration(rule) == null) {
                // The not-found error only reaches the caller when the type has no configured
                // default either. For a default-only rule the delete succeeds and changes nothing.
                throw e;
            }
        }
    }

    /**
     * @see AdminResource#listLogConfigurations()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public List<NamedLogConfiguration> listLogConfigurations() {
        return logConfigService.listLogConfigurations();
    }

    /**
     * @see AdminResource#getLogConfiguration(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public NamedLogConfiguration getLogConfiguration(String logger) {
        return logConfigService.getLogConfiguration(logger);
    }

    /**
     * @see AdminResource#setLogConfiguration(String, LogConfiguration)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "logger", "1", "log_configuration"})
    public NamedLogConfiguration setLogConfiguration(String logger, LogConfiguration data) {
        // Only the level is taken from the request body.
        return logConfigService.setLogLevel(logger, data.getLevel());
    }

    /**
     * @see AdminResource#removeLogConfiguration(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "logger"})
    public NamedLogConfiguration removeLogConfiguration(String logger) {
        return logConfigService.removeLogLevelConfiguration(logger);
    }

    /**
     * @see AdminResource#exportData(Boolean)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public Response exportData(Boolean forBrowser) {
        // Boolean.TRUE.equals treats a missing (null) query flag like false, so only an explicit
        // true takes the download-link path.
        if (!Boolean.TRUE.equals(forBrowser)) {
            return exporter.exportData();
        }
        // Absolute expiry in epoch milliseconds. With the default ttl of 30 seconds, a link made
        // at time T expires at T + 30,000 ms.
        long expires = java.lang.System.currentTimeMillis() + downloadHrefTtl * 1000;
        // Storage keeps the export context under the returned id until DownloadsResourceImpl
        // consumes it or it expires.
        String downloadId = storage.createDownload(new DownloadContextDto(DownloadContextType.EXPORT, expires));
        DownloadRef ref = new DownloadRef();
        ref.setDownloadId(downloadId);
        ref.setHref(createDownloadHref(downloadId));
        // For a browser the body is this JSON reference, not the export itself; the browser then
        // fetches the href without a token.
        return Response.ok(ref, MediaType.APPLICATION_JSON).build();
    }

    /**
     * The path of the one-time download.
     */
    String createDownloadHref(String downloadId) {
        // Built to match the path of DownloadsResourceImpl, "/apis/registry/v2/downloads" plus
        // "/{downloadId}". It is relative, with no host or scheme, so the two must change
        // together.
        return "/apis/registry/v2/downloads/" + downloadId;
    }

    /**
     * @see AdminResource#importData(InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited
    public void importData(InputStream data) {
        // Try-with-resources closes the reader after the import, also when storage throws. An
        // IOException raised while closing is wrapped the same way.
        try (ZipEntityReader entities = new ZipEntityReader(data)) {
            storage.importData(entities);
        } catch (IOException e) {
            // The method declares no checked exception, so the IOException travels out unchecked.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @see AdminResource#listRoleMappings()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public List<RoleMapping> listRoleMappings() {
        // Each stored mapping DTO is converted on its own by roleMapping; an empty storage list
        // gives an empty answer.
        return storage.getRoleMappings().stream().map(AdminResourceImpl::roleMapping).collect(Collectors.toList());
    }

    /**
     * @see AdminResource#createRoleMapping(RoleMapping)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "role_mapping"})
    public void createRoleMapping(RoleMapping data) {
        // The role is stored as its enum constant name, which roleMapping later turns back into a
        // RoleType.
        storage.createRoleMapping(data.getPrincipalId(), data.getRole().name(), data.getPrincipalName());
    }

    /**
     * @see AdminResource#getRoleMapping(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public RoleMapping getRoleMapping(String principalId) {
        return roleMapping(storage.getRoleMapping(principalId));
    }

    /**
     * @see AdminResource#updateRoleMapping(String, UpdateRole)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "principal_id", "1", "update_role"})
    public void updateRoleMapping(String principalId, UpdateRole data) {
        // As on create, only the role's constant name reaches storage.
        storage.updateRoleMapping(principalId, data.getRole().name());
    }

    /**
     * @see AdminResource#deleteRoleMapping(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    @Audited(extractParameters = {"0", "principal_id"})
    public void deleteRoleMapping(String principalId) {
        storage.deleteRoleMapping(principalId);
    }

    private static Rule rule(RuleType type, String config) {
        Rule rule = new Rule();
        rule.setType(type);
        rule.setConfig(config);
        return rule;
    }

    private static RoleMapping roleMapping(RoleMappingDto dto) {
        RoleMapping mapping = new RoleMapping();
        mapping.setPrincipalId(dto.getPrincipalId());
        // RoleType.valueOf throws IllegalArgumentException for any stored string that is not
        // exactly a constant name. Values written by createRoleMapping and updateRoleMapping come
        // from name(), so they round-trip.
        mapping.setRole(RoleType.valueOf(dto.getRole()));
        mapping.setPrincipalName(dto.getPrincipalName());
        return mapping;
    }
}
