/*
 * Declares the JAX-RS endpoints under /apis/cncf/v0/schemagroups: listing and upserting groups,
 * listing and deleting schemas per group, and fetching, registering and deleting schema content as
 * latest or by version number. Paths nest group, then schema, then version, so each deeper call
 * needs the ids of the levels above it. Content endpoints return a raw Response so the media type
 * can follow the schema's type among the four in @Produces, while metadata endpoints exchange JSON
 * beans.
 */
package io.torridex.registry.cncf.schemaregistry;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import io.torridex.registry.cncf.schemaregistry.beans.SchemaGroup;
import io.torridex.registry.cncf.schemaregistry.beans.SchemaId;

/**
 * The CNCF Schema Registry API (v0): schema groups, and schemas in them with numbered versions.
 */
@Path("/apis/cncf/v0/schemagroups")
public interface SchemagroupsResource {

    /**
     * Lists group ids only, not the beans that getGroup returns.
     */
    @GET
    @Produces("application/json")
    List<String> getGroups();

    /**
     * Returns a group's metadata; the group id comes from the path, as in every endpoint below.
     */
    @GET
    @Path("/{group-id}")
    @Produces("application/json")
    SchemaGroup getGroup(@PathParam("group-id") String groupId);

    /**
     * Creates the group, or updates it when it exists.
     */
    @PUT
    @Path("/{group-id}")
    @Consumes("application/json")
    void createGroup(@PathParam("group-id") String groupId, SchemaGroup data);

    /**
     * Deletes the group and the schemas in it.
     */
    @DELETE
    @Path("/{group-id}")
    void deleteGroup(@PathParam("group-id") String groupId);

    /**
     * Lists the schema ids of one group; the implementation sorts them by name ascending and fails
     * when the group does not exist.
     */
    @GET
    @Path("/{group-id}/schemas")
    @Produces("application/json")
    List<String> getSchemasByGroup(@PathParam("group-id") String groupId);

    /**
     * Removes the schemas of the group but keeps the group itself, unlike deleteGroup.
     */
    @DELETE
    @Path("/{group-id}/schemas")
    void deleteSchemasByGroup(@PathParam("group-id") String groupId);

    /**
     * The content of the latest version of the schema.
     */
    @GET
    @Path("/{group-id}/schemas/{schema-id}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getLatestSchema(@PathParam("group-id") String groupId, @PathParam("schema-id") String schemaId);

    /**
     * Registers the content as the schema's next version (its first one creates the schema).
     */
    @POST
    @Path("/{group-id}/schemas/{schema-id}")
    @Consumes("*/*")
    @Produces("application/json")
    SchemaId createSchema(@PathParam("group-id") String groupId, @PathParam("schema-id") String schemaId,
            InputStream data);

    /**
     * Deletes one schema from the group; other schemas and the group stay.
     */
    @DELETE
    @Path("/{group-id}/schemas/{schema-id}")
    void deleteSchema(@PathParam("group-id") String groupId, @PathParam("schema-id") String schemaId);

    /**
     * Versions are integers here, though the implementation gets them from storage as strings and
     * converts each with Integer.valueOf.
     */
    @GET
    @Path("/{group-id}/schemas/{schema-id}/versions")
    @Produces("application/json")
    List<Integer> getSchemaVersions(@PathParam("group-id") String groupId, @PathParam("schema-id") String schemaId);

    /**
     * Serves one version's content; the implementation takes the media type from the schema's
     * metadata rather than from the version itself.
     */
    @GET
    @Path("/{group-id}/schemas/{schema-id}/versions/{version-number}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getSchemaVersion(@PathParam("group-id") String groupId, @PathParam("schema-id") String schemaId,
            @PathParam("version-number") Integer version);

    /**
     * The version path segment is parsed as an Integer and handed to storage as its decimal
     * string.
     */
    @DELETE
    @Path("/{group-id}/schemas/{schema-id}/versions/{version-number}")
    void deleteSchemaVersion(@PathParam("group-id") String groupId, @PathParam("schema-id") String schemaId,
            @PathParam("version-number") Integer version);
}
