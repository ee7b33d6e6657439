/*
 * Jackson bean for one subject version; null fields are left out of the JSON and the rest follow a
 * fixed order. Wrapper types let version, id and schemaType be absent.
 */
package io.torridex.registry.ccompat.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A schema registered under a subject, as Confluent's {@code GET /subjects/{subject}/versions/{version}} and
 * {@code POST /subjects/{subject}} return it. {@code schemaType} is left out for Avro, as Confluent does.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"subject", "version", "id", "schemaType", "schema"})
public class Schema {

    private String subject;
    private Integer version;
    private Integer id;
    private String schemaType;
    private String schema;

    // Needed by Jackson to create instances when reading a body.
    public Schema() {
    }

    // The argument order differs from the JSON order (id comes first), and the int id is boxed.
    // Passing null as schemaType omits it from the output.
    public Schema(int id, String subject, Integer version, String schema, String schemaType) {
        this.id = id;
        this.subject = subject;
        this.version = version;
        this.schema = schema;
        this.schemaType = schemaType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(String schemaType) {
        this.schemaType = schemaType;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
