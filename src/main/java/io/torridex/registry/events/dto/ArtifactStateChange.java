package io.torridex.registry.events.dto;

import io.torridex.registry.types.ArtifactState;

/**
 * Event payload of a state change: the artifact (and version, when one was named) and its new state.
 */
public class ArtifactStateChange extends ArtifactId {

    private final ArtifactState state;

    public ArtifactStateChange(String groupId, String artifactId, String version, ArtifactState state) {
        super(groupId, artifactId, version);
        this.state = state;
    }

    public ArtifactState getState() {
        return state;
    }
}
