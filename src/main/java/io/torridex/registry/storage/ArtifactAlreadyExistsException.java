/*
 * Reports an attempt to create an artifact that exists already, keeping the group and artifact ids
 * as fields so handlers can read them back instead of parsing the message.
 */
package io.torridex.registry.storage;

/**
 * Raised when an artifact to create exists already.
 */
public class ArtifactAlreadyExistsException extends AlreadyExistsException {

    private static final long serialVersionUID = 1L;

    private final String groupId;
    private final String artifactId;

    public ArtifactAlreadyExistsException(String groupId, String artifactId) {
        super("An artifact with ID '" + artifactId + "' in group '" + groupId + "' already exists.");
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
