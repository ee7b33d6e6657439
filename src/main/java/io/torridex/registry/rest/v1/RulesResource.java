/*
 * Declares the admin endpoints for global rules, keyed by rule type in the path; RulesResourceImpl
 * merges in rules configured by default.
 */
package io.torridex.registry.rest.v1;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.types.RuleType;

/**
 * v1 global rules: the rules every artifact without a rule of its own is held to.
 */
@Path("/apis/registry/v1/rules")
public interface RulesResource {

    /**
     * Lists stored and default rule types together.
     */
    @GET
    @Produces("application/json")
    List<RuleType> listGlobalRules();

    @POST
    @Consumes("application/json")
    void createGlobalRule(Rule data);

    @DELETE
    void deleteAllGlobalRules();

    @GET
    @Path("/{rule}")
    @Produces("application/json")
    Rule getGlobalRuleConfig(@PathParam("rule") RuleType rule);

    /**
     * Answers with the configuration that was sent.
     */
    @PUT
    @Path("/{rule}")
    @Produces("application/json")
    @Consumes("application/json")
    Rule updateGlobalRuleConfig(@PathParam("rule") RuleType rule, Rule data);

    /**
     * A rule that is only configured by default cannot be removed this way.
     */
    @DELETE
    @Path("/{rule}")
    void deleteGlobalRule(@PathParam("rule") RuleType rule);
}
