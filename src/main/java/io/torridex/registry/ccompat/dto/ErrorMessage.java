/*
 * Jackson bean for an error answer: a numeric code and a text, always written in that order.
 */
package io.torridex.registry.ccompat.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Confluent's error body: {@code {"error_code": 40401, "message": "Subject 'x' not found."}}.
 */
@JsonPropertyOrder({"error_code", "message"})
public class ErrorMessage {

    // The field, getter and setter all carry the snake_case name, so both reading and writing use
    // error_code.
    @JsonProperty("error_code")
    private int errorCode;

    private String message;

    // The no-argument constructor lets Jackson create instances when reading a body.
    public ErrorMessage() {
    }

    public ErrorMessage(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @JsonProperty("error_code")
    public int getErrorCode() {
        return errorCode;
    }

    @JsonProperty("error_code")
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
