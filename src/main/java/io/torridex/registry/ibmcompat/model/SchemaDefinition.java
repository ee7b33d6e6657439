package io.torridex.registry.ibmcompat.model;


/**
 * A version of a schema with its Avro definition (IBM Event Streams API).
 */
public class SchemaDefinition extends SchemaSummary {

    private SchemaVersion version;
    private String definition;

    public SchemaVersion getVersion() {
        return version;
    }

    public void setVersion(SchemaVersion version) {
        this.version = version;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
