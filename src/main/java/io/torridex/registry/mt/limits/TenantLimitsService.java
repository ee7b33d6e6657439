/*
 * Answers, for the tenant in the current TenantContext, whether a creation or a metadata change is
 * allowed, and keeps the StorageMetricsStore counters in step. Each can... method returns the
 * first limit broken, in a fixed order: the artifact or per-artifact version count, then the total
 * schema count, then the metadata checks. Count limits compare the current count with >=, since
 * the action adds one. Size limits go through exceeds, which refuses only values strictly above
 * the limit. A negative limit disables its check, and no limits object allows everything.
 */
package io.torridex.registry.mt.limits;

import io.torridex.registry.mt.TenantContext;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.metrics.StorageMetricsStore;
import org.slf4j.Logger;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Checks storage actions against the limits of the current tenant ({@link TenantContext#limitsConfig()}; none
 * when no tenant context is set), counting artifacts and versions with the {@link StorageMetricsStore}.
 */
@ApplicationScoped
public class TenantLimitsService {

    @Inject
    Logger log;

    @Inject
    TenantContext tenantContext;

    @Inject
    StorageMetricsStore storageMetricsStore;

    public LimitsCheckResult canCreateArtifact(EditableArtifactMetaDataDto meta) {
        TenantLimitsConfiguration limits = tenantContext.limitsConfig();
        if (limits == null) {
            return LimitsCheckResult.ok();
        }
        // The limit is tested first, so a negative limit never reads the counter. With a limit of
        // 3, a counter at 3 means this would be the fourth artifact, so it is refused; a counter
        // at 2 passes.
        if (limits.getMaxArtifacts() >= 0
                && storageMetricsStore.getOrInitializeArtifactsCounter() >= limits.getMaxArtifacts()) {
            return disallowed("Maximum number of artifacts (" + limits.getMaxArtifacts() + ") reached");
        }
        LimitsCheckResult schemas = checkTotalSchemas(limits);
        // Metadata is checked only after both counts pass; with null meta that check returns ok.
        return schemas.isAllowed() ? checkMetaData(meta) : schemas;
    }

    public LimitsCheckResult canCreateArtifactVersion(String groupId, String artifactId,
            EditableArtifactMetaDataDto meta) {
        TenantLimitsConfiguration limits = tenantContext.limitsConfig();
        if (limits == null) {
            return LimitsCheckResult.ok();
        }
        // The counter is per artifact: a limit of 5 with 5 versions stored refuses a sixth.
        if (limits.getMaxVersionsPerArtifact() >= 0 && storageMetricsStore
                .getOrInitializeArtifactVersionsCounter(groupId, artifactId) >= limits.getMaxVersionsPerArtifact()) {
            return disallowed("Maximum number of versions per artifact (" + limits.getMaxVersionsPerArtifact()
                    + ") reached");
        }
        LimitsCheckResult schemas = checkTotalSchemas(limits);
        return schemas.isAllowed() ? checkMetaData(meta) : schemas;
    }

    /**
     * Checks name and description length, number and size of labels, number and size of properties.
     */
    public LimitsCheckResult checkMetaData(EditableArtifactMetaDataDto meta) {
        TenantLimitsConfiguration limits = tenantContext.limitsConfig();
        // Null meta, as passed by creations without metadata, is always allowed.
        if (limits == null || meta == null) {
            return LimitsCheckResult.ok();
        }
        // A missing name counts as length 0, so it passes any limit of 0 or more.
        if (exceeds(limits.getMaxNameLength(), meta.getName() == null ? 0 : meta.getName().length())) {
            return disallowed("Artifact name longer than " + limits.getMaxNameLength() + " characters");
        }
        if (exceeds(limits.getMaxDescriptionLength(),
                meta.getDescription() == null ? 0 : meta.getDescription().length())) {
            return disallowed("Artifact description longer than " + limits.getMaxDescriptionLength() + " characters");
        }
        if (meta.getLabels() != null) {
            // The label count is checked first, then each label's size. A limit of 2 allows 2
            // labels and refuses 3.
            if (exceeds(limits.getMaxArtifactLabels(), meta.getLabels().size())) {
                return disallowed("More than " + limits.getMaxArtifactLabels() + " labels");
            }
            for (String label : meta.getLabels()) {
                if (exceeds(limits.getMaxLabelSizeBytes(), bytes(label))) {
                    return disallowed("Label larger than " + limits.getMaxLabelSizeBytes() + " bytes");
                }
            }
        }
        if (meta.getProperties() != null) {
            if (exceeds(limits.getMaxArtifactProperties(), meta.getProperties().size())) {
                return disallowed("More than " + limits.getMaxArtifactProperties() + " properties");
            }
            // Key and value are checked pair by pair, and the first oversized one decides the
            // message.
            for (Map.Entry<String, String> property : meta.getProperties().entrySet()) {
                if (exceeds(limits.getMaxPropertyKeySizeBytes(), bytes(property.getKey()))) {
                    return disallowed("Property key larger than " + limits.getMaxPropertyKeySizeBytes() + " bytes");
                }
                if (exceeds(limits.getMaxPropertyValueSizeBytes(), bytes(property.getValue()))) {
                    return disallowed("Property value larger than " + limits.getMaxPropertyValueSizeBytes()
                            + " bytes");
                }
            }
        }
        return LimitsCheckResult.ok();
    }

    public void artifactCreated() {
        storageMetricsStore.incrementArtifactsCounter();
        // A new artifact also adds one to the total schema count, which checkTotalSchemas compares
        // with its limit.
        storageMetricsStore.incrementTotalSchemasCounter();
    }

    public void artifactVersionCreated(String groupId, String artifactId) {
        storageMetricsStore.incrementArtifactVersionsCounter(groupId, artifactId);
        storageMetricsStore.incrementTotalSchemasCounter();
    }

    /**
     * Artifacts were deleted: the artifact and schema counters are read from the storage again when next needed.
     */
    public void artifactDeleted() {
        storageMetricsStore.resetArtifactsCounter();
        storageMetricsStore.resetTotalSchemasCounter();
    }

    public void artifactVersionDeleted(String groupId, String artifactId) {
        storageMetricsStore.resetArtifactVersionsCounter(groupId, artifactId);
        storageMetricsStore.resetTotalSchemasCounter();
    }

    private LimitsCheckResult checkTotalSchemas(TenantLimitsConfiguration limits) {
        if (limits.getMaxTotalSchemas() >= 0
                && storageMetricsStore.getOrInitializeTotalSchemasCounter() >= limits.getMaxTotalSchemas()) {
            return disallowed("Maximum number of schemas (" + limits.getMaxTotalSchemas() + ") reached");
        }
        return LimitsCheckResult.ok();
    }

    private LimitsCheckResult disallowed(String message) {
        // Refusals are logged at debug level with the tenant id.
        log.debug("Tenant {}: {}", tenantContext.tenantId(), message);
        return LimitsCheckResult.disallowed(message);
    }

    /**
     * True only for a non-negative limit below the value: exceeds(10, 10) is false, exceeds(10,
     * 11) is true, and exceeds(-1, anything) is false.
     */
    private static boolean exceeds(long limit, long value) {
        return limit >= 0 && value > limit;
    }

    private static long bytes(String value) {
        // UTF-8 byte length, with null counted as 0: "abc" is 3 and "ü" is 2.
        return value == null ? 0 : value.getBytes(StandardCharsets.UTF_8).length;
    }
}
