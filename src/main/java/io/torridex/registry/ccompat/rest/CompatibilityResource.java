package io.torridex.registry.ccompat.rest;

import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_STABLE_LATEST;
import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_V1;
import static io.torridex.registry.ccompat.rest.ContentTypes.JSON;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import io.torridex.registry.ccompat.dto.CompatibilityCheckResponse;
import io.torridex.registry.ccompat.dto.SchemaContent;

/**
 * Confluent {@code /compatibility}: tests a schema against a version of a subject.
 */
@Path("/apis/ccompat/v6/compatibility")
@Consumes({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
@Produces({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
public interface CompatibilityResource {

    /**
     * Whether the schema is compatible with the given version ({@code latest} or a number) of the subject, under
     * the compatibility level in force.
     */
    @POST
    @Path("/subjects/{subject}/versions/{version}")
    CompatibilityCheckResponse testCompatibilityBySubjectName(@PathParam("subject") String subject,
            @PathParam("version") String version, SchemaContent request) throws Exception;
}
