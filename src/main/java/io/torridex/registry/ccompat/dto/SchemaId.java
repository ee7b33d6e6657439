package io.torridex.registry.ccompat.dto;

/**
 * The id of a registered schema ({@code POST /subjects/{subject}/versions} answers {@code {"id": 1}}).
 */
public class SchemaId {

    private int id;

    public SchemaId() {
    }

    public SchemaId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
