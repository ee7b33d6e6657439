/*
 * Builds per-tenant limit sets. defaultConfigurationTenant copies the ten registry.limits.config
 * defaults into a new TenantLimitsConfiguration, and fromTenantMetadata starts from such a copy
 * and overwrites fields with the tenant's own resource limits. isConfigured tells
 * RegistryStorageLimitsEnforcer whether to run at all. Each call returns a fresh object, so
 * changing one result touches neither another tenant's limits nor the defaults.
 */
package io.torridex.registry.mt.limits;

import io.quarkus.runtime.StartupEvent;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.TenantResource;
import io.torridex.registry.mt.MultitenancyProperties;
import io.torridex.registry.mt.TenantContext;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import java.util.stream.LongStream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

/**
 * The limits of tenants: the defaults from {@code registry.limits.config.*} (-1: no limit), which a tenant's own
 * resource limits (from the tenant manager) override.
 */
@ApplicationScoped
public class TenantLimitsConfigurationService {

    @Inject
    Logger logger;

    @Inject
    MultitenancyProperties mtProperties;

    @Inject
    TenantContext tenantContext;

    @Inject
    @ConfigProperty(name = "registry.limits.config.cache.check-period", defaultValue = "30000")
    Long limitsCheckPeriod;

    /**
     * Every default is -1 unless configured; any value of 0 or more switches limit checking on
     * through isConfigured.
     */
    @Inject
    @ConfigProperty(name = "registry.limits.config.max-total-schemas", defaultValue = "-1")
    Long defaultMaxTotalSchemas;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-artifacts", defaultValue = "-1")
    Long defaultMaxArtifacts;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-versions-per-artifact", defaultValue = "-1")
    Long defaultMaxVersionsPerArtifact;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-artifact-properties", defaultValue = "-1")
    Long defaultMaxArtifactProperties;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-property-key-size", defaultValue = "-1")
    Long defaultMaxPropertyKeyBytesSize;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-property-value-size", defaultValue = "-1")
    Long defaultMaxPropertyValueBytesSize;

    /**
     * The property is read under exactly this name, so configuration must use the same spelling to
     * take effect.
     */
    @Inject
    @ConfigProperty(name = "registry.limits.config.max-artifact-lables", defaultValue = "-1")
    Long defaultMaxArtifactLabels;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-label-size", defaultValue = "-1")
    Long defaultMaxLabelBytesSize;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-name-length", defaultValue = "-1")
    Long defaultMaxNameLength;

    @Inject
    @ConfigProperty(name = "registry.limits.config.max-description-length", defaultValue = "-1")
    Long defaultMaxDescriptionLength;

    public void onStart(@Observes StartupEvent ev) {
        // Only three of the ten defaults are logged.
        if (isConfigured()) {
            logger.info("Storage limits are enforced (defaults: max-artifacts {}, max-versions-per-artifact {}, "
                    + "max-total-schemas {})", defaultMaxArtifacts, defaultMaxVersionsPerArtifact,
                    defaultMaxTotalSchemas);
        }
    }

    /**
     * @return whether limits may apply: a default limit is set, or tenants (with their own limits) are on
     */
    public boolean isConfigured() {
        // With multitenancy on this is true even when every default is -1, because tenants can
        // bring their own limits. With it off and every default -1 it is false, and the enforcer
        // is disabled. A single default of 0 counts as set.
        return mtProperties.isMultitenancyEnabled() || LongStream.of(defaultMaxTotalSchemas, defaultMaxArtifacts,
                defaultMaxVersionsPerArtifact, defaultMaxArtifactProperties, defaultMaxPropertyKeyBytesSize,
                defaultMaxPropertyValueBytesSize, defaultMaxArtifactLabels, defaultMaxLabelBytesSize,
                defaultMaxNameLength, defaultMaxDescriptionLength).anyMatch(limit -> limit >= 0);
    }

    /**
     * @return the default limits, those of the default tenant
     */
    public TenantLimitsConfiguration defaultConfigurationTenant() {
        // A new object is built on each call, so callers may change it freely.
        TenantLimitsConfiguration c = new TenantLimitsConfiguration();
        c.setMaxTotalSchemas(defaultMaxTotalSchemas);
        c.setMaxArtifacts(defaultMaxArtifacts);
        c.setMaxVersionsPerArtifact(defaultMaxVersionsPerArtifact);
        c.setMaxArtifactProperties(defaultMaxArtifactProperties);
        c.setMaxPropertyKeySizeBytes(defaultMaxPropertyKeyBytesSize);
        c.setMaxPropertyValueSizeBytes(defaultMaxPropertyValueBytesSize);
        c.setMaxArtifactLabels(defaultMaxArtifactLabels);
        c.setMaxLabelSizeBytes(defaultMaxLabelBytesSize);
        c.setMaxNameLength(defaultMaxNameLength);
        c.setMaxDescriptionLength(defaultMaxDescriptionLength);
        return c;
    }

    /**
     * @return the default limits overridden by the tenant's own resource limits
     */
    public TenantLimitsConfiguration fromTenantMetadata(RegistryTenant tenant) {
        // Defaults come first, so any limit the tenant does not list keeps its default value.
        TenantLimitsConfiguration c = defaultConfigurationTenant();
        // A tenant with no resource list gets exactly the defaults.
        if (tenant.getResources() == null) {
            return c;
        }
        for (TenantResource resource : tenant.getResources()) {
            // Entries with no type or no limit are skipped rather than failing the whole tenant.
            if (resource.getType() == null || resource.getLimit() == null) {
                continue;
            }
            // Unboxed only after the null check. A negative tenant value removes the limit even
            // where the default sets one.
            long limit = resource.getLimit();
            // Each entry overwrites one field, so if the same type appears twice the later entry
            // wins. A type with no case here changes nothing.
            switch (resource.getType()) {
                case MAX_TOTAL_SCHEMAS_COUNT:
                    c.setMaxTotalSchemas(limit);
                    break;
                case MAX_ARTIFACTS_COUNT:
                    c.setMaxArtifacts(limit);
                    break;
                case MAX_VERSIONS_PER_ARTIFACT_COUNT:
                    c.setMaxVersionsPerArtifact(limit);
                    break;
                case MAX_ARTIFACT_PROPERTIES_COUNT:
                    c.setMaxArtifactProperties(limit);
                    break;
                case MAX_PROPERTY_KEY_SIZE_BYTES:
                    c.setMaxPropertyKeySizeBytes(limit);
                    break;
                case MAX_PROPERTY_VALUE_SIZE_BYTES:
                    c.setMaxPropertyValueSizeBytes(limit);
                    break;
                case MAX_ARTIFACT_LABELS_COUNT:
                    c.setMaxArtifactLabels(limit);
                    break;
                case MAX_LABEL_SIZE_BYTES:
                    c.setMaxLabelSizeBytes(limit);
                    break;
                case MAX_ARTIFACT_NAME_LENGTH_CHARS:
                    c.setMaxNameLength(limit);
                    break;
                case MAX_ARTIFACT_DESCRIPTION_LENGTH_CHARS:
                    c.setMaxDescriptionLength(limit);
                    break;
            }
        }
        return c;
    }
}
