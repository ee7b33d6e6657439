package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import io.torridex.registry.rest.v2.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;
import io.torridex.registry.types.ArtifactType;

/**
 * v2 search: artifacts by their metadata, or by the content of one of their versions.
 */
@Path("/apis/registry/v2/search")
public interface SearchResource {

    /**
     * Artifacts matching every given criterion; {@code properties} are {@code key:value} pairs.
     */
    @GET
    @Path("/artifacts")
    @Produces("application/json")
    ArtifactSearchResults searchArtifacts(@QueryParam("name") String name, @QueryParam("offset") Integer offset,
            @QueryParam("limit") Integer limit, @QueryParam("order") SortOrder order,
            @QueryParam("orderby") SortBy orderby, @QueryParam("labels") List<String> labels,
            @QueryParam("properties") List<String> properties, @QueryParam("description") String description,
            @QueryParam("group") String group);

    /**
     * Artifacts having a version whose content is the body (compared in canonical form when {@code canonical}).
     */
    @POST
    @Path("/artifacts")
    @Produces("application/json")
    @Consumes("*/*")
    ArtifactSearchResults searchArtifactsByContent(@QueryParam("canonical") Boolean canonical,
            @QueryParam("artifactType") ArtifactType artifactType, @QueryParam("offset") Integer offset,
            @QueryParam("limit") Integer limit, @QueryParam("order") SortOrder order,
            @QueryParam("orderby") SortBy orderby, InputStream data);

}
