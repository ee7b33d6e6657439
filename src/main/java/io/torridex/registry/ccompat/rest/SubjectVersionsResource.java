package io.torridex.registry.ccompat.rest;

import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_STABLE_LATEST;
import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_V1;
import static io.torridex.registry.ccompat.rest.ContentTypes.JSON;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import io.torridex.registry.ccompat.dto.Schema;
import io.torridex.registry.ccompat.dto.SchemaId;
import io.torridex.registry.ccompat.dto.SchemaInfo;

/**
 * Confluent {@code /subjects/{subject}/versions}: the versions of a subject. A version is a number or
 * {@code latest}.
 */
@Path("/apis/ccompat/v6/subjects/{subject}/versions")
@Consumes({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
@Produces({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
public interface SubjectVersionsResource {

    @GET
    List<Integer> listVersions(@PathParam("subject") String subject) throws Exception;

    /**
     * Registers the schema under the subject, unless it is there already; answers its id either way.
     */
    @POST
    SchemaId register(@PathParam("subject") String subject, SchemaInfo request) throws Exception;

    @GET
    @Path("/{version}")
    Schema getSchemaByVersion(@PathParam("subject") String subject, @PathParam("version") String version)
            throws Exception;

    /**
     * Deletes the version; answers its number.
     */
    @DELETE
    @Path("/{version}")
    int deleteSchemaVersion(@PathParam("subject") String subject, @PathParam("version") String version)
            throws Exception;

    /**
     * The schema of the version alone, unwrapped.
     */
    @GET
    @Path("/{version}/schema")
    String getSchemaOnly(@PathParam("subject") String subject, @PathParam("version") String version)
            throws Exception;

    @GET
    @Path("/{version}/referencedby")
    List<Integer> getSchemasReferencedBy(@PathParam("subject") String subject, @PathParam("version") Integer version)
            throws Exception;
}
