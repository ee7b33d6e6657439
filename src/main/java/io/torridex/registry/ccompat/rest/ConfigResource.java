/*
 * JAX-RS contract for reading and setting compatibility levels, globally and per subject,
 * accepting and returning both Confluent media types and plain JSON. Reads return
 * CompatibilityLevelParamDto, with its compatibilityLevel string. Writes take and return
 * CompatibilityLevelDto, whose compatibility field is a Level enum.
 */
package io.torridex.registry.ccompat.rest;

import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_STABLE_LATEST;
import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_V1;
import static io.torridex.registry.ccompat.rest.ContentTypes.JSON;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import io.torridex.registry.ccompat.dto.CompatibilityLevelDto;
import io.torridex.registry.ccompat.dto.CompatibilityLevelParamDto;

/**
 * Confluent {@code /config}: the global and per-subject compatibility levels (the registry's COMPATIBILITY rules).
 */
@Path("/apis/ccompat/v6/config")
@Consumes({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
@Produces({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
public interface ConfigResource {

    // The global level is read and written at the base path itself; the per-subject level is at
    // the path plus the subject.
    @GET
    CompatibilityLevelParamDto getGlobalCompatibilityLevel();

    @PUT
    CompatibilityLevelDto updateGlobalCompatibilityLevel(CompatibilityLevelDto request);

    @GET
    @Path("/{subject}")
    CompatibilityLevelParamDto getSubjectCompatibilityLevel(@PathParam("subject") String subject);

    // Takes and returns the same DTO type, so a client receives the body shape it sent.
    @PUT
    @Path("/{subject}")
    CompatibilityLevelDto updateSubjectCompatibilityLevel(@PathParam("subject") String subject,
            CompatibilityLevelDto request);
}
