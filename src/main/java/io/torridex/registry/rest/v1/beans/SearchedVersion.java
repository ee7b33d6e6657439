/*
 * Bean for one entry in a page of versions. V1ApiUtil.dtoToSearchResults fills it field by field,
 * and Jackson writes it with null object fields left out.
 */
package io.torridex.registry.rest.v1.beans;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;

/**
 * A version in a list of versions (v1 {@code SearchedVersion}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchedVersion {

    /**
     * Holds no artifact id; the whole page belongs to the one artifact named in the request.
     */
    private String name;
    private String description;
    /**
     * Epoch milliseconds in a primitive long, so it is always written and reads 0 when never set.
     */
    private long createdOn;
    private String createdBy;
    private ArtifactType type;
    private List<String> labels;
    private ArtifactState state;
    /**
     * Primitive long, so it is always serialized, even as 0.
     */
    private long globalId;
    /**
     * The storage's versionId as a long, whereas VersionMetaData holds it as an Integer. Because
     * it is primitive, it is never omitted.
     */
    private long version;
    /**
     * Copied from the DTO by V1ApiUtil; SearchedArtifact has no such field. A null map is omitted
     * from the JSON.
     */
    private Map<String, String> properties;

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

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
