package io.torridex.registry.ccompat.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A schema with its type: the response of {@code GET /schemas/ids/{id}} and the body of
 * {@code POST /subjects/{subject}/versions}. A missing {@code schemaType} means Avro.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SchemaInfo {

    private String schema;
    private String schemaType;

    public SchemaInfo() {
    }

    public SchemaInfo(String schema, String schemaType) {
        this.schema = schema;
        this.schemaType = schemaType;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(String schemaType) {
        this.schemaType = schemaType;
    }
}
