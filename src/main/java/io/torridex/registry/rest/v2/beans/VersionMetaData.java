/*
 * Carries the full metadata of one artifact version, including the group and artifact ids it
 * belongs to, as a bean that Jackson reads and fills through its accessors. NON_NULL omits null
 * reference fields, but globalId and contentId are primitive longs, so they are always written and
 * read 0 when unset. createdOn is the only date and uses the same UTC pattern as the other beans.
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
 * The metadata of one artifact version (v2 {@code VersionMetaData}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VersionMetaData {

    private String version;
    private String name;
    private String description;
    private String createdBy;
    /**
     * UTC text to the second with a literal Z; milliseconds are dropped because the pattern has
     * none.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date createdOn;
    private ArtifactType type;
    /**
     * Primitive, so it is written even when never set, and then as 0.
     */
    private long globalId;
    private ArtifactState state;
    /**
     * Stored and returned as given; a null list is omitted and an empty one is written as [].
     */
    private List<String> labels;
    /**
     * The map is kept by reference, so later changes made through another reference to it appear
     * in the output.
     */
    private Map<String, String> properties;
    private String groupId;
    private String id;
    /**
     * Like globalId, a primitive that shows 0 in the JSON when no setter ran.
     */
    private long contentId;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public ArtifactType getType() {
        return type;
    }

    public void setType(ArtifactType type) {
        this.type = type;
    }

    public long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(long globalId) {
        this.globalId = globalId;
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

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }
}
