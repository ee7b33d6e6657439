/*
 * Holds one tenant's limits as plain mutable values: TenantLimitsConfigurationService fills it
 * from the defaults and then from the tenant's resources, and TenantLimitsService reads it on each
 * check.
 */
package io.torridex.registry.mt.limits;

/**
 * The limits of one tenant; a negative value means no limit.
 */
public class TenantLimitsConfiguration {

    /**
     * Caps all artifact versions together, as counted by the total schemas counter. It is checked
     * with >= against the current count, so a value of 5 permits 5 and refuses the sixth.
     */
    private long maxTotalSchemas;
    private long maxArtifacts;
    /**
     * Applies to each artifact on its own (group id plus artifact id), not across the tenant.
     */
    private long maxVersionsPerArtifact;
    private long maxArtifactProperties;
    /**
     * Measured in UTF-8 bytes, not characters: a key made of two "é" is 4 bytes.
     */
    private long maxPropertyKeySizeBytes;
    private long maxPropertyValueSizeBytes;
    private long maxArtifactLabels;
    private long maxLabelSizeBytes;
    /**
     * Measured in Java chars (String.length), unlike the byte limits. With 5, a 6-character name
     * is refused and a 5-character one passes.
     */
    private long maxNameLength;
    private long maxDescriptionLength;

    /**
     * Leaves every limit at 0, which does not mean "no limit": with 0 every count check refuses
     * and any non-empty value exceeds. The service sets every field before handing an instance
     * out.
     */
    public TenantLimitsConfiguration() {
    }

    public long getMaxTotalSchemas() {
        return maxTotalSchemas;
    }

    public void setMaxTotalSchemas(long maxTotalSchemas) {
        this.maxTotalSchemas = maxTotalSchemas;
    }

    public long getMaxArtifacts() {
        return maxArtifacts;
    }

    public void setMaxArtifacts(long maxArtifacts) {
        this.maxArtifacts = maxArtifacts;
    }

    public long getMaxVersionsPerArtifact() {
        return maxVersionsPerArtifact;
    }

    public void setMaxVersionsPerArtifact(long maxVersionsPerArtifact) {
        this.maxVersionsPerArtifact = maxVersionsPerArtifact;
    }

    public long getMaxArtifactProperties() {
        return maxArtifactProperties;
    }

    public void setMaxArtifactProperties(long maxArtifactProperties) {
        this.maxArtifactProperties = maxArtifactProperties;
    }

    public long getMaxPropertyKeySizeBytes() {
        return maxPropertyKeySizeBytes;
    }

    public void setMaxPropertyKeySizeBytes(long maxPropertyKeySizeBytes) {
        this.maxPropertyKeySizeBytes = maxPropertyKeySizeBytes;
    }

    public long getMaxPropertyValueSizeBytes() {
        return maxPropertyValueSizeBytes;
    }

    public void setMaxPropertyValueSizeBytes(long maxPropertyValueSizeBytes) {
        this.maxPropertyValueSizeBytes = maxPropertyValueSizeBytes;
    }

    public long getMaxArtifactLabels() {
        return maxArtifactLabels;
    }

    public void setMaxArtifactLabels(long maxArtifactLabels) {
        this.maxArtifactLabels = maxArtifactLabels;
    }

    public long getMaxLabelSizeBytes() {
        return maxLabelSizeBytes;
    }

    public void setMaxLabelSizeBytes(long maxLabelSizeBytes) {
        this.maxLabelSizeBytes = maxLabelSizeBytes;
    }

    public long getMaxNameLength() {
        return maxNameLength;
    }

    public void setMaxNameLength(long maxNameLength) {
        this.maxNameLength = maxNameLength;
    }

    public long getMaxDescriptionLength() {
        return maxDescriptionLength;
    }

    public void setMaxDescriptionLength(long maxDescriptionLength) {
        this.maxDescriptionLength = maxDescriptionLength;
    }
}
