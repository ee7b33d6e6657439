/*
 * Plain mutable holder that a storage fills field by field through its setters and callers read
 * back through the matching getters; the class does no checks, copies or derivations of its own.
 * After the no-argument constructor every field is null or zero, so a reader cannot tell an unset
 * id or timestamp from a real zero. It carries both a text version and an int versionId, and a
 * creation pair plus a modification pair; ArtifactVersionMetaDataDto has no modification pair.
 */
package io.torridex.registry.storage.dto;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import java.util.List;
import java.util.Map;

/**
 * The metadata of an artifact: its own (group, id, creation, last modification) and that of its latest version.
 */
public class ArtifactMetaDataDto {

    private String groupId;
    private String id;
    private String version;
    /**
     * Numeric counterpart of the text version; the two are set independently and nothing here
     * keeps them in step.
     */
    private int versionId;
    private long globalId;
    private long contentId;
    private String name;
    private String description;
    private String createdBy;
    /**
     * Stored as a long, whereas SearchedArtifactDto keeps the same kind of value as a Date;
     * nothing in this class converts between the two, and the same holds for modifiedOn.
     */
    private long createdOn;
    private String modifiedBy;
    private long modifiedOn;
    private ArtifactType type;
    private ArtifactState state;
    /**
     * Held by reference: setLabels keeps the list it is given and getLabels returns that same
     * list, so later changes by the caller show up in this object, and null stays null.
     */
    private List<String> labels;
    /**
     * Shared by reference in the same way as labels, with no copy on set or get.
     */
    private Map<String, String> properties;

    public ArtifactMetaDataDto() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public ArtifactType getType() {
        return type;
    }

    public void setType(ArtifactType type) {
        this.type = type;
    }

    public ArtifactState getState() {
        return state;
    }

    public void setState(ArtifactState state) {
        this.state = state;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
