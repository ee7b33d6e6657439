/*
 * Carries one artifact's metadata in a page of search results as a mutable bean that Jackson reads
 * and fills through its getters and setters. Every field is a reference type, so NON_NULL drops
 * any field never set rather than showing a default value. Both dates share one UTC pattern, and
 * nothing here checks that the fields agree with each other.
 */
package io.torridex.registry.rest.v2.beans;

import java.util.Date;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;

/**
 * An artifact in search results (v2 {@code SearchedArtifact}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchedArtifact {

    private String id;
    private String name;
    private String description;
    /**
     * Written as UTC text to the second with a literal Z suffix; the pattern has no milliseconds,
     * so those are lost in the JSON.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date createdOn;
    private String createdBy;
    private ArtifactType type;
    /**
     * Stored and returned as given; a null list is left out of the JSON, while an empty list is
     * written as [].
     */
    private List<String> labels;
    private ArtifactState state;
    /**
     * Same UTC pattern as createdOn, so both dates come out to the second.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date modifiedOn;
    private String modifiedBy;
    private String groupId;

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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
