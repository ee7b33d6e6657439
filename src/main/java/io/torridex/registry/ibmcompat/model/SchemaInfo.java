package io.torridex.registry.ibmcompat.model;

import java.util.List;

/**
 * A schema with all its versions (IBM Event Streams API).
 */
public class SchemaInfo extends SchemaSummary {

    private List<SchemaVersion> versions;

    public List<SchemaVersion> getVersions() {
        return versions;
    }

    public void setVersions(List<SchemaVersion> versions) {
        this.versions = versions;
    }
}
