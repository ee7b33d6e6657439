/*
 * Pairs a logger name with a LogLevel, settable through the two-argument constructor or the
 * setters, with neither value checked.
 */
package io.torridex.registry.storage.dto;

import io.torridex.registry.types.LogLevel;

/**
 * The level set on a logger.
 */
public class LogConfigurationDto {

    private String logger;
    private LogLevel logLevel;

    /**
     * Leaves both fields null until the setters are called.
     */
    public LogConfigurationDto() {
    }

    public LogConfigurationDto(String logger, LogLevel logLevel) {
        this.logger = logger;
        this.logLevel = logLevel;
    }

    public String getLogger() {
        return logger;
    }

    public void setLogger(String logger) {
        this.logger = logger;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
