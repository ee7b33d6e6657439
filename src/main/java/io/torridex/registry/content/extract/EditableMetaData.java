/*
 * Mutable holder for the name, description, labels and properties found in content; every field
 * starts as null and each setter stores the reference it is given.
 */
package io.torridex.registry.content.extract;

import java.util.List;
import java.util.Map;

/**
 * The metadata a {@link ContentExtractor} finds in content: name, description, labels and properties.
 */
public class EditableMetaData {

    private String name;
    private String description;
    private List<String> labels;
    private Map<String, String> properties;

    /**
     * True only when nothing was set: a null or empty label list or property map counts as absent,
     * but an empty-string name or description does not, since only null is tested.
     */
    public boolean isEmpty() {
        return name == null && description == null && (labels == null || labels.isEmpty())
                && (properties == null || properties.isEmpty());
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
