/*
 * Mutable holder of a group's metadata, with a getter and setter per field and no logic beyond
 * storing and returning values. Unlike the artifact holders it has no name, labels or version
 * fields, and it holds the kind of artifact as a plain String rather than an ArtifactType.
 */
package io.torridex.registry.storage.dto;

import java.util.Map;

/**
 * The metadata of a group of artifacts.
 */
public class GroupMetaDataDto {

    private String groupId;
    private String description;
    /**
     * A String, not ArtifactType, so any text is accepted and nothing here ties it to the enum
     * used by the artifact holders.
     */
    private String artifactsType;
    private String createdBy;
    private long createdOn;
    private String modifiedBy;
    private long modifiedOn;
    /**
     * Stored and returned by reference, so the caller's map and this object's map are the same
     * instance.
     */
    private Map<String, String> properties;

    public GroupMetaDataDto() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArtifactsType() {
        return artifactsType;
    }

    public void setArtifactsType(String artifactsType) {
        this.artifactsType = artifactsType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
