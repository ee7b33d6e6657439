package io.torridex.registry.ibmcompat.model;


/**
 * What every description of a schema carries (IBM Event Streams API): id, name, state and whether it is enabled.
 */
public class SchemaSummary {

    private String id;
    private String name;
    private SchemaState state;
    private Boolean enabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SchemaState getState() {
        return state;
    }

    public void setState(SchemaState state) {
        this.state = state;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
