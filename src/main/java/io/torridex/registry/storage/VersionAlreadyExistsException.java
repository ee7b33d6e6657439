package io.torridex.registry.storage;

/**
 * Raised when an artifact already has a version with the name of the version to add.
 */
public class VersionAlreadyExistsException extends AlreadyExistsException {

    private static final long serialVersionUID = 1L;

    public VersionAlreadyExistsException(String groupId, String artifactId, String version) {
        super("Version '" + version + "' of artifact with ID '" + artifactId + "' in group '" + groupId
                + "' already exists.");
    }
}
