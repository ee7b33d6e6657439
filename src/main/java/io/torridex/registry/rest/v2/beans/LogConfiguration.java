package io.torridex.registry.rest.v2.beans;

import io.torridex.registry.types.LogLevel;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The level of a logger (v2 {@code LogConfiguration}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogConfiguration {

    private LogLevel level;

    public LogLevel getLevel() {
        return level;
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    /**
     * What audit lines show of it.
     */
    @Override
    public String toString() {
        return "LogConfiguration[level=" + level + "]";
    }
}
