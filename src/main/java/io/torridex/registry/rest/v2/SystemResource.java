package io.torridex.registry.rest.v2;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import io.torridex.registry.rest.v2.beans.SystemInfo;

/**
 * v2 system API: what the registry is.
 */
@Path("/apis/registry/v2/system")
public interface SystemResource {

    /**
     * Name, description, version and build date of the registry.
     */
    @GET
    @Path("/info")
    @Produces("application/json")
    SystemInfo getSystemInfo();

}
