package io.torridex.registry.ibmcompat.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The state of a schema or version (IBM Event Streams API): active or deprecated, with an optional comment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SchemaState {

    /**
     * The states, lower-case in JSON.
     */
    public enum StateEnum {
        @JsonProperty("active")
        ACTIVE,
        @JsonProperty("deprecated")
        DEPRECATED
    }

    private StateEnum state;
    private String comment;

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
