/*
 * Reports a lookup of an artifact that does not exist; the group and artifact ids are kept beside
 * the message, which names the artifact before its group.
 */
package io.torridex.registry.storage;

/**
 * Raised when an artifact does not exist.
 */
public class ArtifactNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    private final String groupId;
    private final String artifactId;

    public ArtifactNotFoundException(String groupId, String artifactId) {
        super("No artifact with ID '" + artifactId + "' in group '" + groupId + "' was found.");
        this.groupId = groupId;
        this.artifactId = artifactId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }
}
