/*
 * JAX-RS contract for the mode endpoint at a single path, using the same three media types as the
 * other compatibility resources.
 */
package io.torridex.registry.ccompat.rest;

import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_STABLE_LATEST;
import static io.torridex.registry.ccompat.rest.ContentTypes.COMPAT_SCHEMA_REGISTRY_V1;
import static io.torridex.registry.ccompat.rest.ContentTypes.JSON;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import io.torridex.registry.ccompat.dto.ModeDto;

/**
 * Confluent {@code /mode}: the registry is always read-write.
 */
@Path("/apis/ccompat/v6/mode")
@Consumes({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
@Produces({COMPAT_SCHEMA_REGISTRY_V1, COMPAT_SCHEMA_REGISTRY_STABLE_LATEST, JSON})
public interface ModeResource {

    @GET
    ModeDto getGlobalMode();

    // The mode is a free-form string in ModeDto, so the type itself does not restrict which values
    // reach the implementation.
    @PUT
    ModeDto updateGlobalMode(ModeDto request);
}
