/*
 * Search-hit bean. V1ApiUtil.dtoToSearchResults makes one per found artifact and sets all ten
 * fields, and Jackson writes it with null object fields left out.
 */
package io.torridex.registry.rest.v1.beans;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;

/**
 * An artifact in a search result (v1 {@code SearchedArtifact}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchedArtifact {

    /**
     * Artifact id. Unlike SearchedVersion, this bean has no version or globalId field.
     */
    private String id;
    private String name;
    private String description;
    /**
     * Epoch milliseconds in a primitive long, so NON_NULL can never omit it; a bean whose date was
     * never set shows 0.
     */
    private long createdOn;
    private String createdBy;
    /**
     * Like createdOn: epoch milliseconds, always serialized, and 0 when never set.
     */
    private long modifiedOn;
    private String modifiedBy;
    /**
     * Object fields such as type and state drop out of the JSON when they are null.
     */
    private ArtifactType type;
    /**
     * A null list is omitted from the JSON, while an empty one appears as [].
     */
    private List<String> labels;
    private ArtifactState state;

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

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(long modifiedOn) {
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
