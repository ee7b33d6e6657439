/*
 * Exposes one GET endpoint per authorization level under /test/authorized, each returning a fixed
 * string, so the auth tests can tell what a caller may do by status code alone. Only writeArtifact
 * uses GroupAndArtifact style, which lets owner-only checks see the group and artifact in its
 * path.
 */
package io.torridex.registry.auth;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * One operation per {@link AuthorizedLevel}, and a write to a group's artifact, for the tests of {@link AuthorizedInterceptor}.
 */
@ApplicationScoped
@Path("/test/authorized")
public class AuthorizedLevelsTestResource {

    @GET
    @Path("read")
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public String read() {
        return "read";
    }

    @GET
    @Path("write")
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Write)
    public String write() {
        return "write";
    }

    /**
     * Its groupId path segment is the group whose owner AuthStorageRolesTest expects to be
     * checked.
     */
    @GET
    @Path("write/{groupId}/{artifactId}")
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public String writeArtifact(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId) {
        return "write";
    }

    @GET
    @Path("admin")
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public String admin() {
        return "admin";
    }
}
