package io.torridex.registry.ccompat.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A schema sent to be looked up in a subject ({@code POST /subjects/{subject}}) or tested for compatibility.
 * The subject's own type applies, whatever {@code schemaType} says.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SchemaContent {

    private String schema;
    private String schemaType;

    public SchemaContent() {
    }

    public SchemaContent(String schema, String schemaType) {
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
