package io.torridex.registry.events.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Event payload naming what changed: a group, an artifact of it, or a version of that artifact.
 * Only the coordinates that apply are sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactId {

    private final String groupId;
    private final String artifactId;
    private final String version;

    public ArtifactId(String groupId, String artifactId, String version) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public String getVersion() {
        return version;
    }
}
