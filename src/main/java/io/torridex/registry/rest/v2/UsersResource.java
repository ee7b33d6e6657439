package io.torridex.registry.rest.v2;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import io.torridex.registry.rest.v2.beans.UserInfo;

/**
 * v2 users API: who the caller is.
 */
@Path("/apis/registry/v2/users")
public interface UsersResource {

    /**
     * The current caller: names and which of the registry's roles they hold.
     */
    @GET
    @Path("/me")
    @Produces("application/json")
    UserInfo getCurrentUserInfo();

}
