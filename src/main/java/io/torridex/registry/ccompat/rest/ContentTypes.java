package io.torridex.registry.ccompat.rest;

/**
 * The media types the Confluent-compatible API reads and writes, as Confluent's clients send and accept them.
 */
public final class ContentTypes {

    /** Confluent's versioned media type, the one its clients prefer. */
    public static final String COMPAT_SCHEMA_REGISTRY_V1 = "application/vnd.schemaregistry.v1+json";
    /** Confluent's unversioned media type (the latest stable API). */
    public static final String COMPAT_SCHEMA_REGISTRY_STABLE_LATEST = "application/vnd.schemaregistry+json";
    public static final String JSON = "application/json";

    private ContentTypes() {
    }
}
