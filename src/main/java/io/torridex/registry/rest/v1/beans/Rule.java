package io.torridex.registry.rest.v1.beans;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.torridex.registry.types.RuleType;

/**
 * A rule and its configuration (v1 {@code Rule}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Rule {

    private String config;
    private RuleType type;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public RuleType getType() {
        return type;
    }

    public void setType(RuleType type) {
        this.type = type;
    }

    /**
     * What audit lines show of it.
     */
    @Override
    public String toString() {
        return "Rule[type=" + type + ", config=" + config + "]";
    }
}
