/*
 * Request bean holding four metadata fields, each of which may be null. Jackson leaves the null
 * ones out when writing it, and toString renders all four for audit lines.
 */
package io.torridex.registry.rest.v1.beans;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The metadata a client may change (v1 {@code EditableMetaData}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EditableMetaData {

    private String name;
    private String description;
    /**
     * Null and empty differ on output: a null list is omitted, while an empty one is written as
     * [].
     */
    private List<String> labels;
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

    /**
     * What audit lines show of it.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the word null rather than failing.
        return "EditableMetaData[name=" + name + ", description=" + description + ", labels=" + labels
                + ", properties=" + properties + "]";
    }
}
