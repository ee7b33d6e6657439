/*
 * Builds the error responses of the Confluent-compatible API. Each instance holds a finished
 * JAX-RS Response with an HTTP status, the schema-registry v1 media type and an ErrorMessage body
 * carrying a Confluent error code. The static factories pair each kind of failure with its status
 * and code, so a caller only throws the result; the response is fixed when the exception is
 * constructed.
 */
package io.torridex.registry.ccompat.rest.error;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import io.torridex.registry.ccompat.dto.ErrorMessage;
import io.torridex.registry.ccompat.rest.ContentTypes;

/**
 * An error of the Confluent-compatible API, carrying its response: the HTTP status and Confluent's body
 * {@code {"error_code": ..., "message": ...}}. RESTEasy sends the response of a {@link WebApplicationException} that
 * has an entity as it is, ahead of any exception mapper.
 */
public class ConfluentException extends WebApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * A Confluent code puts the HTTP status in its first three digits and a sub-code after it. For
     * example, 40401 is status 404 with sub-code 01, while INCOMPATIBLE_SCHEMA is the bare status
     * 409.
     */
    public static final int SUBJECT_NOT_FOUND = 40401;
    public static final int VERSION_NOT_FOUND = 40402;
    public static final int SCHEMA_NOT_FOUND = 40403;
    public static final int INCOMPATIBLE_SCHEMA = 409;
    public static final int INVALID_SCHEMA = 42201;
    public static final int INVALID_VERSION = 42202;
    public static final int OPERATION_NOT_PERMITTED = 42205;

    /**
     * The message is used both as the exception message and as the body's message. The status and
     * errorCode are set independently, so a caller of this constructor must keep them consistent.
     */
    public ConfluentException(int status, int errorCode, String message) {
        super(message, Response.status(status).type(ContentTypes.COMPAT_SCHEMA_REGISTRY_V1)
                .entity(new ErrorMessage(errorCode, message)).build());
    }

    public static ConfluentException subjectNotFound(String subject) {
        return new ConfluentException(404, SUBJECT_NOT_FOUND, "Subject '" + subject + "' not found.");
    }

    /**
     * The version text appears as received, so "latest" and "7" read back unchanged.
     */
    public static ConfluentException versionNotFound(String version) {
        return new ConfluentException(404, VERSION_NOT_FOUND, "Version " + version + " not found.");
    }

    public static ConfluentException schemaNotFound(String message) {
        return new ConfluentException(404, SCHEMA_NOT_FOUND, message);
    }

    public static ConfluentException incompatibleSchema(String message) {
        return new ConfluentException(409, INCOMPATIBLE_SCHEMA, message);
    }

    public static ConfluentException invalidSchema(String message) {
        return new ConfluentException(422, INVALID_SCHEMA, message);
    }

    public static ConfluentException invalidVersion(String version) {
        // The offending text is quoted back as given; a null version prints as null through string
        // concatenation.
        return new ConfluentException(422, INVALID_VERSION, "The specified version '" + version
                + "' is not a valid version id. Allowed values are between [1, 2^31-1] and the string \"latest\"");
    }

    public static ConfluentException operationNotPermitted(String message) {
        return new ConfluentException(422, OPERATION_NOT_PERMITTED, message);
    }
}
