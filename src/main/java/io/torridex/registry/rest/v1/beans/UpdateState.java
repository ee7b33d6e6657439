package io.torridex.registry.rest.v1.beans;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.torridex.registry.types.ArtifactState;

/**
 * The new state of an artifact or version (v1 {@code UpdateState}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateState {

    private ArtifactState state;

    public ArtifactState getState() {
        return state;
    }

    public void setState(ArtifactState state) {
        this.state = state;
    }

    /**
     * What audit lines show of it.
     */
    @Override
    public String toString() {
        return "UpdateState[state=" + state + "]";
    }
}
