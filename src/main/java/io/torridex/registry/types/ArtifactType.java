package io.torridex.registry.types;

/**
 * The kinds of content the registry stores.
 */
public enum ArtifactType {

    AVRO, PROTOBUF, JSON, OPENAPI, ASYNCAPI, GRAPHQL, KCONNECT, WSDL, XSD, XML;

    /**
     * Converts a JAX-RS parameter or a JSON value (in any letter case) to the type.
     */
    public static ArtifactType fromValue(String value) {
        return valueOf(value.trim().toUpperCase());
    }

    /**
     * Used by JAX-RS to convert header and query parameters.
     */
    public static ArtifactType fromString(String value) {
        return fromValue(value);
    }
}
