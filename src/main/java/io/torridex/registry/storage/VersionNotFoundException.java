/*
 * Reports a missing artifact version, named either by group, artifact and version or by global id
 * alone.
 */
package io.torridex.registry.storage;

/**
 * Raised when an artifact version does not exist.
 */
public class VersionNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    private final String groupId;
    private final String artifactId;
    private final String version;

    public VersionNotFoundException(String groupId, String artifactId, String version) {
        super("No version '" + version + "' found for artifact with ID '" + artifactId + "' in group '" + groupId + "'.");
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
    }

    /**
     * Only the global id is known here, and it appears only in the message; every getter then
     * returns null, so handlers must cope with that.
     */
    public VersionNotFoundException(long globalId) {
        super("No artifact version with global ID '" + globalId + "' was found.");
        this.groupId = null;
        this.artifactId = null;
        this.version = null;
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
