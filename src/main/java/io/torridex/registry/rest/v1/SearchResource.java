package io.torridex.registry.rest.v1;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import io.torridex.registry.rest.v1.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v1.beans.SearchOver;
import io.torridex.registry.rest.v1.beans.SortOrder;
import io.torridex.registry.rest.v1.beans.VersionSearchResults;

/**
 * v1 search: artifacts by text, and the versions of an artifact, a page at a time.
 */
@Path("/apis/registry/v1/search")
public interface SearchResource {

    /**
     * Artifacts whose id, name, description or labels ({@code over}) contain the text, sorted by name.
     */
    @GET
    @Path("/artifacts")
    @Produces("application/json")
    ArtifactSearchResults searchArtifacts(@QueryParam("search") String search, @QueryParam("offset") Integer offset,
            @QueryParam("limit") Integer limit, @QueryParam("over") SearchOver over,
            @QueryParam("order") SortOrder order);

    @GET
    @Path("/artifacts/{artifactId}/versions")
    @Produces("application/json")
    VersionSearchResults searchVersions(@PathParam("artifactId") String artifactId,
            @QueryParam("offset") Integer offset, @QueryParam("limit") Integer limit);
}
