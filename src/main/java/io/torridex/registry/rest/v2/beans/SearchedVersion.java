/*
 * Carries one version of an artifact in a page of versions, read and filled by Jackson through its
 * getters and setters. NON_NULL drops null reference fields, but globalId and contentId are
 * primitive longs, so they are always written and show 0 when never set. Only createdOn has a date
 * pattern, and there is no modification date.
 */
package io.torridex.registry.rest.v2.beans;

import java.util.Date;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;

/**
 * A version in a list of versions (v2 {@code SearchedVersion}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchedVersion {

    private String name;
    private String description;
    /**
     * Formatted as UTC text to the second with a literal Z; milliseconds are not in the pattern
     * and are dropped on output.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date createdOn;
    private String createdBy;
    private ArtifactType type;
    private List<String> labels;
    private ArtifactState state;
    /**
     * Defaults to 0 and, being primitive, is written even if no setter ran.
     */
    private long globalId;
    private String version;
    /**
     * A null map is omitted; the map is stored and returned as given, so later changes made
     * through the caller's reference show in the output.
     */
    private Map<String, String> properties;
    /**
     * Same as globalId: primitive, 0 by default and always present in the output.
     */
    private long contentId;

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

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }
}
