package io.torridex.registry.rest.v2.beans;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The body of every error response (v2 {@code Error}): the HTTP status, a message, details of the exception,
 * and the name of the error.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"message", "error_code", "detail", "name"})
public class Error {

    // NON_NULL leaves any field that is still null out of the body. For example, an exception
    // without a message gives no "message" key.
    private String message;
    // The JSON name is "error_code". The field, the getter and the setter all carry it, so a
    // rename has to change all three.
    @JsonProperty("error_code")
    private Integer errorCode;
    private String detail;
    private String name;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("error_code")
    public Integer getErrorCode() {
        return errorCode;
    }

    @JsonProperty("error_code")
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
