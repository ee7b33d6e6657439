/*
 * Carries a group's metadata as JSON: the implementation fills it from the registry's group
 * metadata on reads, and reads only description, format and properties from it on create or
 * update. Null fields are left out of the output because of NON_NULL, and both timestamps are
 * written as whole-second UTC strings ending in a literal Z.
 */
package io.torridex.registry.cncf.schemaregistry.beans;

import java.util.Date;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A schema group of the CNCF Schema Registry API: a registry group whose {@code format} is the type of its schemas.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SchemaGroup {

    /**
     * Not read on create or update; the group id in the path names the group instead.
     */
    private String id;
    private String description;
    /**
     * Names the registry artifact type of the group's schemas; the implementation matches it to an
     * ArtifactType constant ignoring case.
     */
    private String format;
    /**
     * The pattern drops milliseconds, and the literal Z holds because the time zone is fixed to
     * UTC.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date createdtimeutc;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date updatedtimeutc;
    /**
     * Free key-value pairs stored as the group's properties.
     */
    private Map<String, String> groupProperties;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Date getCreatedtimeutc() {
        return createdtimeutc;
    }

    public void setCreatedtimeutc(Date createdtimeutc) {
        this.createdtimeutc = createdtimeutc;
    }

    public Date getUpdatedtimeutc() {
        return updatedtimeutc;
    }

    public void setUpdatedtimeutc(Date updatedtimeutc) {
        this.updatedtimeutc = updatedtimeutc;
    }

    public Map<String, String> getGroupProperties() {
        return groupProperties;
    }

    public void setGroupProperties(Map<String, String> groupProperties) {
        this.groupProperties = groupProperties;
    }
}
