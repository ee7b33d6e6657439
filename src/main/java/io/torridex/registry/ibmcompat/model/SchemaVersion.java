/*
 * Carries one schema version in the shape Jackson writes for the IBM-compatible API, filled in by
 * the service from registry version metadata.
 */
package io.torridex.registry.ibmcompat.model;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * A version of a schema (IBM Event Streams API): its number, name, creation date, state and whether it is enabled.
 */
public class SchemaVersion {

    private Integer id;
    private String name;
    /**
     * Written as a UTC string with a literal Z, e.g. a date of epoch millisecond 0 becomes
     * "1970-01-01T00:00:00Z"; milliseconds are dropped.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date date;
    private SchemaState state;
    /**
     * Null when unset; the service sets it false only for disabled versions.
     */
    private Boolean enabled;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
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
