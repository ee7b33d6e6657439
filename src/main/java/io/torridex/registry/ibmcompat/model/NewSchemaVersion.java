package io.torridex.registry.ibmcompat.model;


/**
 * A version to add to a schema (IBM Event Streams API): its name and Avro definition.
 */
public class NewSchemaVersion {

    private String version;
    private String definition;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
