package io.torridex.registry.rest.v2;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

/**
 * v2 content by id: the content of a version by its global id, and stored content by its content id or hash.
 */
@Path("/apis/registry/v2/ids")
public interface IdsResource {

    @GET
    @Path("/globalIds/{globalId}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getContentByGlobalId(@PathParam("globalId") int globalId);

    @GET
    @Path("/contentIds/{contentId}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml",
            "application/octet-stream"})
    Response getContentById(@PathParam("contentId") int contentId);

    /**
     * @param contentHash the SHA-256 hash (hex) of the content
     */
    @GET
    @Path("/contentHashes/{contentHash}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml",
            "application/octet-stream"})
    Response getContentByHash(@PathParam("contentHash") String contentHash);

}
