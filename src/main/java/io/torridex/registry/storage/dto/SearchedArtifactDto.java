/*
 * Mutable holder for one search hit, with a getter and setter per field and no logic of its own.
 * Unlike ArtifactMetaDataDto it keeps timestamps as Date objects and has no version, ids,
 * properties or content fields, so only the fields listed here reach a search result. Every field
 * is null until set.
 */
package io.torridex.registry.storage.dto;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import java.util.Date;
import java.util.List;

/**
 * One artifact found by a search, described by its latest version.
 */
public class SearchedArtifactDto {

    private String groupId;
    private String id;
    private String name;
    private String description;
    /**
     * A Date held by reference: the setter keeps the object it gets and the getter returns it, so
     * mutating it outside changes this result; the same holds for modifiedOn.
     */
    private Date createdOn;
    private String createdBy;
    private Date modifiedOn;
    private String modifiedBy;
    private ArtifactType type;
    /**
     * The list passed to setLabels is kept, not copied, and may be null.
     */
    private List<String> labels;
    private ArtifactState state;

    public SearchedArtifactDto() {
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

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public ArtifactType getType() {
        return type;
    }

    public void setType(ArtifactType type) {
        this.type = type;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public ArtifactState getState() {
        return state;
    }

    public void setState(ArtifactState state) {
        this.state = state;
    }
}
