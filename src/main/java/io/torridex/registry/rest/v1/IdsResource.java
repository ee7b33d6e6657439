package io.torridex.registry.rest.v1;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import io.torridex.registry.rest.v1.beans.ArtifactMetaData;

/**
 * v1 lookup of an artifact version by its global id.
 */
@Path("/apis/registry/v1/ids")
public interface IdsResource {

    /**
     * The content of the version.
     */
    @GET
    @Path("/{globalId}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getArtifactByGlobalId(@PathParam("globalId") long globalId);

    /**
     * The artifact's metadata as of the version.
     */
    @GET
    @Path("/{globalId}/meta")
    @Produces("application/json")
    ArtifactMetaData getArtifactMetaDataByGlobalId(@PathParam("globalId") long globalId);
}
