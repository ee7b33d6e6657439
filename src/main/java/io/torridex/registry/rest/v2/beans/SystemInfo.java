/*
 * Describes the running registry for JSON output as four nullable fields that Jackson reads
 * through the getters, leaving out any that are null.
 */
package io.torridex.registry.rest.v2.beans;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * What the registry is (v2 {@code SystemInfo}): name, description, version and build date.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SystemInfo {

    private String name;
    private String description;
    /**
     * Kept as free text; nothing here parses or compares it.
     */
    private String version;
    /**
     * Written as UTC text to the second, with a literal Z and no milliseconds; a null build date
     * is omitted entirely.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", timezone = "UTC")
    private Date builtOn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Date getBuiltOn() {
        return builtOn;
    }

    public void setBuiltOn(Date builtOn) {
        this.builtOn = builtOn;
    }
}
