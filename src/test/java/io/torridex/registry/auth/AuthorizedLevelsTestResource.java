package io.torridex.registry.auth;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

/**
 * One operation per {@link AuthorizedLevel}, for the tests of {@link AuthorizedInterceptor}.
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

    @GET
    @Path("admin")
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Admin)
    public String admin() {
        return "admin";
    }
}
