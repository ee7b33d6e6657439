/*
 * Serves v1 reads keyed by global id, taking both metadata and content from RegistryStorage. The
 * content route reads metadata first, refuses a disabled state, then fetches the content and
 * attaches the media type and the deprecation check. The metadata route makes no state check.
 */
package io.torridex.registry.rest.v1;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.core.Response;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.Headers;
import io.torridex.registry.rest.v1.beans.ArtifactMetaData;
import io.torridex.registry.rest.v2.shared.ContentTypeUtil;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactState;

/**
 * v1 lookup by global id. The content comes with the media type of its artifact type; a disabled version is not
 * found.
 */
@ApplicationScoped
public class IdsResourceImpl implements IdsResource, Headers {

    /**
     * Sole data source, queried by global id only.
     */
    @Inject
    RegistryStorage storage;

    /**
     * @see IdsResource#getArtifactByGlobalId(long)
     */
    @Override
    @Logged
    @Authorized(style = AuthorizedStyle.GlobalId, level = AuthorizedLevel.Read)
    public Response getArtifactByGlobalId(long globalId) {
        // Metadata comes first so that the state and type are known before the content is read.
        ArtifactMetaDataDto metaData = storage.getArtifactMetaData(globalId);
        if (metaData.getState() == ArtifactState.DISABLED) {
            // A disabled version is answered as not found for this global id.
            throw new VersionNotFoundException(globalId);
        }
        StoredArtifactDto artifact = storage.getArtifactVersion(globalId);
        Response.ResponseBuilder builder = Response.ok(artifact.getContent(),
                ContentTypeUtil.mediaTypeOf(metaData.getType()));
        // The artifact id and version id taken from the metadata stand in for the global id in the
        // check.
        checkIfDeprecated(metaData::getState, metaData.getId(), String.valueOf(metaData.getVersionId()), builder);
        return builder.build();
    }

    /**
     * @see IdsResource#getArtifactMetaDataByGlobalId(long)
     */
    @Override
    @Logged
    @Authorized(style = AuthorizedStyle.GlobalId, level = AuthorizedLevel.Read)
    public ArtifactMetaData getArtifactMetaDataByGlobalId(long globalId) {
        // Unlike the content route, a disabled version's metadata is still returned.
        return V1ApiUtil.dtoToMetaData(storage.getArtifactMetaData(globalId));
    }
}
