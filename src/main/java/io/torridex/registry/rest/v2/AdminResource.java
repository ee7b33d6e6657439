/*
 * Declares the v2 admin endpoints as a JAX-RS interface, with the behaviour supplied by the
 * implementing class. Rules, loggers and role mappings each have a collection path for listing and
 * an item path, keyed by a path parameter, for reading, replacing and removing one entry. Rules
 * and role mappings are also created by POST on the collection. All bodies are JSON except for
 * import, which takes a raw ZIP stream.
 */
package io.torridex.registry.rest.v2;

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
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import io.torridex.registry.rest.v2.beans.LogConfiguration;
import io.torridex.registry.rest.v2.beans.NamedLogConfiguration;
import io.torridex.registry.rest.v2.beans.RoleMapping;
import io.torridex.registry.rest.v2.beans.Rule;
import io.torridex.registry.rest.v2.beans.UpdateRole;
import io.torridex.registry.types.RuleType;

/**
 * v2 administration: global rules, log levels, export and import of all data, role mappings.
 */
@Path("/apis/registry/v2/admin")
public interface AdminResource {

    /**
     * The global rules, the defaults from configuration included.
     */
    @GET
    @Path("/rules")
    @Produces("application/json")
    List<RuleType> listGlobalRules();

    /**
     * Returns void, so JAX-RS answers with no entity; the caller already knows the rule type from
     * the body it sent.
     */
    @POST
    @Path("/rules")
    @Consumes("application/json")
    void createGlobalRule(Rule data);

    /**
     * One call removes every global rule, and nothing comes back.
     */
    @DELETE
    @Path("/rules")
    void deleteAllGlobalRules();

    /**
     * JAX-RS converts the {rule} segment to a RuleType before the method runs, so an unknown name
     * never reaches the method.
     */
    @GET
    @Path("/rules/{rule}")
    @Produces("application/json")
    Rule getGlobalRuleConfig(@PathParam("rule") RuleType rule);

    /**
     * The path names the rule to change; the type field in the body is a separate value.
     */
    @PUT
    @Path("/rules/{rule}")
    @Produces("application/json")
    @Consumes("application/json")
    Rule updateGlobalRuleConfig(@PathParam("rule") RuleType rule, Rule data);

    @DELETE
    @Path("/rules/{rule}")
    void deleteGlobalRule(@PathParam("rule") RuleType rule);

    @GET
    @Path("/loggers")
    @Produces("application/json")
    List<NamedLogConfiguration> listLogConfigurations();

    @GET
    @Path("/loggers/{logger}")
    @Produces("application/json")
    NamedLogConfiguration getLogConfiguration(@PathParam("logger") String logger);

    /**
     * Among these endpoints, this PUT is the only way to add or change a logger; the logger name
     * is a free string.
     */
    @PUT
    @Path("/loggers/{logger}")
    @Produces("application/json")
    @Consumes("application/json")
    NamedLogConfiguration setLogConfiguration(@PathParam("logger") String logger, LogConfiguration data);

    /**
     * Unlike the void deletes, this one returns a NamedLogConfiguration body.
     */
    @DELETE
    @Path("/loggers/{logger}")
    @Produces("application/json")
    NamedLogConfiguration removeLogConfiguration(@PathParam("logger") String logger);

    /**
     * All the data as a ZIP; with {@code forBrowser}, a one-time link to it instead.
     */
    @GET
    @Path("/export")
    @Produces({"application/json", "application/zip"})
    Response exportData(@QueryParam("forBrowser") Boolean forBrowser);

    /**
     * Imports a ZIP made by {@link #exportData(Boolean)}.
     */
    @POST
    @Path("/import")
    @Consumes("application/zip")
    void importData(InputStream data);

    @GET
    @Path("/roleMappings")
    @Produces("application/json")
    List<RoleMapping> listRoleMappings();

    /**
     * Creation takes a whole RoleMapping, whereas later updates take only an UpdateRole under the
     * principalId path.
     */
    @POST
    @Path("/roleMappings")
    @Consumes("application/json")
    void createRoleMapping(RoleMapping data);

    @GET
    @Path("/roleMappings/{principalId}")
    @Produces("application/json")
    RoleMapping getRoleMapping(@PathParam("principalId") String principalId);

    @PUT
    @Path("/roleMappings/{principalId}")
    @Consumes("application/json")
    void updateRoleMapping(@PathParam("principalId") String principalId, UpdateRole data);

    @DELETE
    @Path("/roleMappings/{principalId}")
    void deleteRoleMapping(@PathParam("principalId") String principalId);

}
