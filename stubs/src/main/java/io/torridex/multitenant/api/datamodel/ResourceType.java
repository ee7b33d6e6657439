/*
 * Stand-in for the type of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.api.datamodel), which cannot be had: the kinds of resource a tenant is limited on.
 */
package io.torridex.multitenant.api.datamodel;

/**
 * The kinds of resource limit a tenant can have.
 */
public enum ResourceType {

    MAX_TOTAL_SCHEMAS_COUNT,
    MAX_ARTIFACTS_COUNT,
    MAX_VERSIONS_PER_ARTIFACT_COUNT,
    MAX_ARTIFACT_PROPERTIES_COUNT,
    MAX_PROPERTY_KEY_SIZE_BYTES,
    MAX_PROPERTY_VALUE_SIZE_BYTES,
    MAX_ARTIFACT_LABELS_COUNT,
    MAX_LABEL_SIZE_BYTES,
    MAX_ARTIFACT_NAME_LENGTH_CHARS,
    MAX_ARTIFACT_DESCRIPTION_LENGTH_CHARS
}
