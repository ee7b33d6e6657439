/*
 * Adds a logger name to the inherited level, and the property order makes Jackson write name
 * first, then level.
 */
package io.torridex.registry.rest.v2.beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.torridex.registry.types.LogLevel;

/**
 * A logger and its level (v2 {@code NamedLogConfiguration}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"name", "level"})
public class NamedLogConfiguration extends LogConfiguration {

    private String name;

    public NamedLogConfiguration() {
    }

    // The level field is private to the parent, so it is set through setLevel; the empty
    // constructor lets Jackson build the object before calling setters.
    public NamedLogConfiguration(String name, LogLevel level) {
        this.name = name;
        setLevel(level);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
