/*
 * Carries the four user-settable fields, either all at once through the four-argument constructor
 * or one at a time through the setters; nothing is checked or copied, so any of them may be null.
 */
package io.torridex.registry.storage.dto;

import java.util.List;
import java.util.Map;

/**
 * The metadata of an artifact version that users may set: name, description, labels and properties.
 */
public class EditableArtifactMetaDataDto {

    private String name;
    private String description;
    private List<String> labels;
    private Map<String, String> properties;

    /**
     * Leaves all four fields null until set.
     */
    public EditableArtifactMetaDataDto() {
    }

    /**
     * Keeps the given list and map references as they are, so later changes by the caller show up
     * here.
     */
    public EditableArtifactMetaDataDto(String name, String description, List<String> labels, Map<String, String> properties) {
        this.name = name;
        this.description = description;
        this.labels = labels;
        this.properties = properties;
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
