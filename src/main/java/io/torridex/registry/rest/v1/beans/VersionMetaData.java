/*
 * Bean describing one artifact version. Both V1ApiUtil.dtoToVersionMetaData overloads fill it, and
 * Jackson writes it with null object fields omitted.
 */
package io.torridex.registry.rest.v1.beans;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;

/**
 * The metadata of one version of an artifact (v1 {@code VersionMetaData}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VersionMetaData {

    /**
     * A boxed Integer, the only numeric field here that can be null and so be left out of the
     * JSON; the other numbers are primitive longs.
     */
    private Integer version;
    private String name;
    private String description;
    private String createdBy;
    /**
     * Epoch milliseconds in a primitive long, so it is written even as 0. When filled from an
     * artifact DTO, it holds the artifact's modification time.
     */
    private long createdOn;
    private ArtifactType type;
    /**
     * Primitive long, so it is always serialized, and is 0 if never set.
     */
    private long globalId;
    private ArtifactState state;
    /**
     * Set from the DTO's id; when the source is an artifact DTO, that is the artifact's id.
     */
    private String id;
    private List<String> labels;
    /**
     * A null map is omitted from the JSON; both mappers copy the DTO's properties here.
     */
    private Map<String, String> properties;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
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

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
