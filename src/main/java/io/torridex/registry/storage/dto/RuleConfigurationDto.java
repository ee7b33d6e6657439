/*
 * Wraps a single configuration string, given to the constructor or the setter, and passes it back
 * unchanged; no format is checked here.
 */
package io.torridex.registry.storage.dto;

/**
 * The configuration of a rule (e.g. the compatibility level).
 */
public class RuleConfigurationDto {

    private String configuration;

    public RuleConfigurationDto() {
    }

    public RuleConfigurationDto(String configuration) {
        this.configuration = configuration;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }
}
