/*
 * Holds one immutable boolean, exposed to Jackson under a snake_case name. The two shared
 * constants can be returned for every test instead of a new instance.
 */
package io.torridex.registry.ccompat.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer of a compatibility test: {@code {"is_compatible": true}}.
 */
public class CompatibilityCheckResponse {

    public static final CompatibilityCheckResponse IS_COMPATIBLE = new CompatibilityCheckResponse(true);
    public static final CompatibilityCheckResponse IS_NOT_COMPATIBLE = new CompatibilityCheckResponse(false);

    private final boolean isCompatible;

    public CompatibilityCheckResponse(boolean isCompatible) {
        this.isCompatible = isCompatible;
    }

    @JsonProperty("is_compatible")
    public boolean isCompatible() {
        return isCompatible;
    }
}
