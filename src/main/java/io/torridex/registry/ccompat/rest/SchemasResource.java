/*
 * Declares the JAX-RS contract for the Confluent-compatible endpoints under
 * /apis/ccompat/v6/schemas. Each method accepts and produces the two schema-registry media types
 * or plain JSON, and an implementing bean supplies the behaviour.
 */
package io.torridex.registry.ccompat.rest;

import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_STABLE_LATEST;
import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_V1;
import static io.torridex.registry.ccompat.rest.ContentTypes.JSON;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import io.torridex.registry.ccompat.dto.SchemaInfo;
import io.torridex.registry.ccompat.dto.SubjectVersion;

/**
 * Confluent {@code /schemas}: schemas by id, where they are registered, and the schema types known.
 */
@Path("/apis/ccompat/v6/schemas")
@Consumes({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
@Produces({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
public interface SchemasResource {

    // The id is taken from the last path segment as an int and answered with the schema's text and
    // type.
    @GET
    @Path("/ids/{id}")
    SchemaInfo getSchema(@PathParam("id") int id);

    // Lists each subject and version that holds the schema with this id.
    @GET
    @Path("/ids/{id}/versions")
    List<SubjectVersion> getSubjectVersions(@PathParam("id") int id);

    // Names the schema types on offer and takes no input.
    @GET
    @Path("/types")
    List<String> getRegisteredTypes();
}
