/*
 * Exposes the IBM Event Streams style schema endpoints under /apis/ibmcompat/v1 as a JAX-RS
 * resource and hands every call, unchanged, to the injected ApiService. The two POST endpoints
 * suspend the request with an AsyncResponse, so they return nothing and the service must resume
 * the response with either a result or an exception. Query parameters get defaults before
 * delegation: page 0, per_page 20 and verify false.
 */
package io.torridex.registry.ibmcompat.api;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.PATCH;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.container.Suspended;
import javax.ws.rs.core.Response;

import io.torridex.registry.ibmcompat.model.NewSchema;
import io.torridex.registry.ibmcompat.model.NewSchemaVersion;
import io.torridex.registry.ibmcompat.model.SchemaInfo;
import io.torridex.registry.ibmcompat.model.SchemaListItem;
import io.torridex.registry.ibmcompat.model.SchemaModificationPatch;

/**
 * The IBM Event Streams schema registry API (v1): Avro schemas and their versions, with states.
 */
@Path("/apis/ibmcompat/v1")
public class Api {

    /** The media type of a bare Avro definition. */
    public static final String AVRO_JSON = "application/vnd.apache.avro+json";

    @Inject
    ApiService service;

    /**
     * The service turns page and per_page into a row offset, so page=2&per_page=20 skips the first
     * 40 schemas.
     */
    @GET
    @Path("/schemas")
    @Produces("application/json")
    public List<SchemaListItem> apiSchemasGet(@QueryParam("page") @DefaultValue("0") Integer page,
            @QueryParam("per_page") @DefaultValue("20") Integer perPage) {
        return service.apiSchemasGet(page, perPage);
    }

    /**
     * With verify=true the definition is only checked against the rules and nothing is stored.
     */
    @POST
    @Path("/schemas")
    @Consumes("application/json")
    @Produces("application/json")
    public void apiSchemasPost(@Suspended AsyncResponse response, NewSchema schema,
            @QueryParam("verify") @DefaultValue("false") Boolean verify) {
        service.apiSchemasPost(response, schema, verify);
    }

    @GET
    @Path("/schemas/{schemaid}")
    @Produces("application/json")
    public SchemaInfo apiSchemasSchemaidGet(@PathParam("schemaid") String schemaid) {
        return service.apiSchemasSchemaidGet(schemaid);
    }

    /**
     * Answers 204 with no body after the storage delete returns.
     */
    @DELETE
    @Path("/schemas/{schemaid}")
    public Response apiSchemasSchemaidDelete(@PathParam("schemaid") String schemaid) {
        return service.apiSchemasSchemaidDelete(schemaid);
    }

    /**
     * Takes a JSON-Patch list; only /state and /enabled operations change anything, and the result
     * is the whole schema with all its versions.
     */
    @PATCH
    @Path("/schemas/{schemaid}")
    @Consumes("application/json")
    @Produces("application/json")
    public SchemaInfo apiSchemasSchemaidPatch(@PathParam("schemaid") String schemaid,
            List<SchemaModificationPatch> patch) {
        return service.apiSchemasSchemaidPatch(schemaid, patch);
    }

    @POST
    @Path("/schemas/{schemaid}/versions")
    @Consumes("application/json")
    @Produces("application/json")
    public void apiSchemasSchemaidVersionsPost(@Suspended AsyncResponse response,
            @PathParam("schemaid") String schemaid, NewSchemaVersion schema,
            @QueryParam("verify") @DefaultValue("false") Boolean verify) {
        service.apiSchemasSchemaidVersionsPost(response, schemaid, schema, verify);
    }

    /**
     * Either media type may be produced; the service inspects the Accept header itself and returns
     * only the raw Avro definition when that type is asked for.
     */
    @GET
    @Path("/schemas/{schemaid}/versions/{versionnum}")
    @Produces({"application/json", AVRO_JSON})
    public Response apiSchemasSchemaidVersionsVersionnumGet(@PathParam("schemaid") String schemaid,
            @PathParam("versionnum") Integer versionnum) {
        return service.apiSchemasSchemaidVersionsVersionnumGet(schemaid, versionnum);
    }

    /**
     * Deletes a single version; answers 204.
     */
    @DELETE
    @Path("/schemas/{schemaid}/versions/{versionnum}")
    public Response apiSchemasSchemaidVersionsVersionnumDelete(@PathParam("schemaid") String schemaid,
            @PathParam("versionnum") Integer versionnum) {
        return service.apiSchemasSchemaidVersionsVersionnumDelete(schemaid, versionnum);
    }

    /**
     * versionnum is the registry version number, turned into a string before it reaches storage.
     */
    @PATCH
    @Path("/schemas/{schemaid}/versions/{versionnum}")
    @Consumes("application/json")
    @Produces("application/json")
    public SchemaInfo apiSchemasSchemaidVersionsVersionnumPatch(@PathParam("schemaid") String schemaid,
            @PathParam("versionnum") Integer versionnum, List<SchemaModificationPatch> patch) {
        return service.apiSchemasSchemaidVersionsVersionnumPatch(schemaid, versionnum, patch);
    }
}
