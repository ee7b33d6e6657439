package io.torridex.registry.ibmcompat.model;


/**
 * A schema to create (IBM Event Streams API): its name, the name of its first version and the Avro definition.
 */
public class NewSchema {

    private String name;
    private String version;
    private String definition;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
