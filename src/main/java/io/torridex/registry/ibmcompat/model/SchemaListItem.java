package io.torridex.registry.ibmcompat.model;


/**
 * A schema in the list of schemas (IBM Event Streams API), with its latest version.
 */
public class SchemaListItem extends SchemaSummary {

    private SchemaVersion latest;

    public SchemaVersion getLatest() {
        return latest;
    }

    public void setLatest(SchemaVersion latest) {
        this.latest = latest;
    }
}
