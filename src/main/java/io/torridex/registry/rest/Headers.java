package io.torridex.registry.rest;

import java.util.function.Supplier;

import javax.ws.rs.core.Response;

import io.torridex.registry.types.ArtifactState;

/**
 * The registry's HTTP headers, and the deprecation headers that mark the content of a deprecated version.
 */
public interface Headers {

    String GROUP_ID = "X-Registry-GroupId";
    String ARTIFACT_ID = "X-Registry-ArtifactId";
    String VERSION = "X-Registry-Version";
    String DEPRECATED = "X-Registry-Deprecated";

    /**
     * Marks the response with {@code X-Registry-Deprecated: true}, the artifact id and the version when the state
     * is {@link ArtifactState#DEPRECATED}.
     */
    default void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String artifactId, String version,
            Response.ResponseBuilder builder) {
        if (stateSupplier.get() == ArtifactState.DEPRECATED) {
            builder.header(DEPRECATED, true);
            builder.header(ARTIFACT_ID, artifactId);
            builder.header(VERSION, version);
        }
    }

    /**
     * As {@link #checkIfDeprecated(Supplier, String, String, Response.ResponseBuilder)}, with the group id too
     * (none for the default group).
     */
    default void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String groupId, String artifactId,
            Number version, Response.ResponseBuilder builder) {
        if (stateSupplier.get() == ArtifactState.DEPRECATED && groupId != null) {
            builder.header(GROUP_ID, groupId);
        }
        checkIfDeprecated(stateSupplier, artifactId, String.valueOf(version), builder);
    }
}
