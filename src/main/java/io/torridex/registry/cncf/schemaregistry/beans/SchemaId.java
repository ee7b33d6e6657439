package io.torridex.registry.cncf.schemaregistry.beans;

/**
 * The answer to registering a schema version: the id of the schema.
 */
public class SchemaId {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
