/*
 * Serves the v2 id endpoints from the injected storage. For a global id, it first reads the
 * version's metadata. It uses that metadata to reject a disabled version and to choose the media
 * type from the artifact type. It then loads the stored content and adds deprecation headers when
 * the same metadata says the version is deprecated. Content found by content id or by hash is
 * returned with the binary media type, with no metadata read and no state check.
 */
package io.torridex.registry.rest.v2;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.core.Response;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.v2.shared.ContentTypeUtil;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactState;

/**
 * v2 content by id. A version's content comes with the media type of its artifact type (a disabled version is not
 * found); stored content by content id or hash comes as bytes.
 */
@ApplicationScoped
@Logged
public class IdsResourceImpl implements IdsResource {

    /**
     * Storage is the only field and is used by all three endpoints, so the application-scoped bean
     * keeps no per-request state of its own.
     */
    @Inject
    RegistryStorage storage;

    /**
     * @see IdsResource#getContentByGlobalId(int)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GlobalId, level = AuthorizedLevel.Read)
    public Response getContentByGlobalId(int globalId) {
        // Metadata is read before the content, so a disabled version is refused as not found
        // without loading its bytes.
        ArtifactMetaDataDto metaData = storage.getArtifactMetaData(globalId);
        if (metaData.getState() == ArtifactState.DISABLED) {
            throw new VersionNotFoundException(globalId);
        }
        StoredArtifactDto artifact = storage.getArtifactVersion(globalId);
        Response.ResponseBuilder builder = Response.ok(artifact.getContent(),
                ContentTypeUtil.mediaTypeOf(metaData.getType()));
        // The state is supplied as a method reference to the metadata already fetched, so no
        // second read is made. A deprecated version still returns 200 with its content, only with
        // extra headers.
        checkIfDeprecated(metaData::getState, metaData.getId(), metaData.getVersion(), builder);
        return builder.build();
    }

    /**
     * @see IdsResource#getContentById(int)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public Response getContentById(int contentId) {
        // Unlike the global id lookup, no metadata or state is consulted here, and the media type
        // is binary whatever the artifact type.
        return Response.ok(storage.getArtifactByContentId(contentId), ContentTypeUtil.BINARY).build();
    }

    /**
     * @see IdsResource#getContentByHash(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public Response getContentByHash(String contentHash) {
        return Response.ok(storage.getArtifactByContentHash(contentHash), ContentTypeUtil.BINARY).build();
    }

    /**
     * Marks the response of a deprecated version with the {@code X-Registry-Deprecated} headers.
     */
    void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String artifactId, String version,
            Response.ResponseBuilder builder) {
        // Only DEPRECATED adds headers; every other state leaves the builder as it was.
        if (stateSupplier.get() == ArtifactState.DEPRECATED) {
            builder.header("X-Registry-Deprecated", true);
            builder.header("X-Registry-ArtifactId", artifactId);
            builder.header("X-Registry-Version", version);
        }
    }
}
