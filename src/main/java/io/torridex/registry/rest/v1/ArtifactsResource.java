/*
 * Declares the v1 JAX-RS contract that ArtifactsResourceImpl serves, with every route hanging
 * under one artifact id in the path. Content-carrying calls accept any media type and take the raw
 * body as an InputStream. The artifact type can come from the X-Registry-ArtifactType header, and
 * the implementation also reads it from the Content-Type. Version path parameters are Integer,
 * while listArtifactVersions answers with Long values. Global-rule routes live in RulesResource,
 * and lookup by global id is handled in IdsResourceImpl.
 */
package io.torridex.registry.rest.v1;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import io.torridex.registry.rest.v1.beans.ArtifactMetaData;
import io.torridex.registry.rest.v1.beans.EditableMetaData;
import io.torridex.registry.rest.v1.beans.IfExistsType;
import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.rest.v1.beans.UpdateState;
import io.torridex.registry.rest.v1.beans.VersionMetaData;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

/**
 * v1 artifacts API: artifacts without groups (the default group), their versions, content, metadata, state and
 * rules. Versions are numbers.
 */
@Path("/apis/registry/v1/artifacts")
public interface ArtifactsResource {

    /**
     * The ids of the artifacts of the default group, sorted.
     */
    @GET
    @Produces("application/json")
    List<String> listArtifacts();

    /**
     * Creates an artifact from the body; what happens when it exists already is {@code ifExists}.
     */
    @POST
    @Produces("application/json")
    @Consumes("*/*")
    ArtifactMetaData createArtifact(@HeaderParam("X-Registry-ArtifactType") ArtifactType xRegistryArtifactType,
            @HeaderParam("X-Registry-ArtifactId") String xRegistryArtifactId,
            @QueryParam("ifExists") IfExistsType ifExists, @QueryParam("canonical") Boolean canonical,
            InputStream data);

    /**
     * The content of the latest version.
     */
    @GET
    @Path("/{artifactId}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getLatestArtifact(@PathParam("artifactId") String artifactId);

    /**
     * Adds a version with the body as content.
     */
    @PUT
    @Path("/{artifactId}")
    @Produces("application/json")
    @Consumes("*/*")
    ArtifactMetaData updateArtifact(@PathParam("artifactId") String artifactId,
            @HeaderParam("X-Registry-ArtifactType") ArtifactType xRegistryArtifactType, InputStream data);

    /**
     * Deletes the artifact with all its versions.
     */
    @DELETE
    @Path("/{artifactId}")
    void deleteArtifact(@PathParam("artifactId") String artifactId);

    /**
     * Sets the state of the latest version.
     */
    @PUT
    @Path("/{artifactId}/state")
    @Consumes("application/json")
    void updateArtifactState(@PathParam("artifactId") String artifactId, UpdateState data);

    /**
     * Metadata of the artifact as a whole, read straight from storage; the implementation makes no
     * disabled-state check here, unlike getLatestArtifact.
     */
    @GET
    @Path("/{artifactId}/meta")
    @Produces("application/json")
    ArtifactMetaData getArtifactMetaData(@PathParam("artifactId") String artifactId);

    /**
     * Replaces the artifact's name, description, labels and properties with those in the body,
     * copied field by field into an EditableArtifactMetaDataDto.
     */
    @PUT
    @Path("/{artifactId}/meta")
    @Consumes("application/json")
    void updateArtifactMetaData(@PathParam("artifactId") String artifactId, EditableMetaData data);

    /**
     * The metadata of the version whose content is the body (canonically compared when {@code canonical}).
     */
    @POST
    @Path("/{artifactId}/meta")
    @Produces("application/json")
    @Consumes("*/*")
    VersionMetaData getArtifactVersionMetaDataByContent(@PathParam("artifactId") String artifactId,
            @QueryParam("canonical") Boolean canonical, InputStream data);

    /**
     * The version numbers of the artifact, oldest first.
     */
    @GET
    @Path("/{artifactId}/versions")
    @Produces("application/json")
    List<Long> listArtifactVersions(@PathParam("artifactId") String artifactId);

    /**
     * Runs the same steps as PUT on the artifact (UPDATE rules, then a new version in storage),
     * but answers with version metadata rather than artifact metadata.
     */
    @POST
    @Path("/{artifactId}/versions")
    @Produces("application/json")
    @Consumes("*/*")
    VersionMetaData createArtifactVersion(@PathParam("artifactId") String artifactId,
            @HeaderParam("X-Registry-ArtifactType") ArtifactType xRegistryArtifactType, InputStream data);

    /**
     * The version number is looked up as a version name string, so 3 becomes "3"; a disabled
     * version is answered as not found, and the media type follows the stored artifact type.
     */
    @GET
    @Path("/{artifactId}/versions/{version}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getArtifactVersion(@PathParam("artifactId") String artifactId, @PathParam("version") Integer version);

    /**
     * Sets the state of this one version, whereas PUT on /{artifactId}/state targets the latest.
     */
    @PUT
    @Path("/{artifactId}/versions/{version}/state")
    @Consumes("application/json")
    void updateArtifactVersionState(@PathParam("artifactId") String artifactId,
            @PathParam("version") Integer version, UpdateState data);

    /**
     * Version metadata by number; the implementation does not check for a disabled state on this
     * route.
     */
    @GET
    @Path("/{artifactId}/versions/{version}/meta")
    @Produces("application/json")
    VersionMetaData getArtifactVersionMetaData(@PathParam("artifactId") String artifactId,
            @PathParam("version") Integer version);

    /**
     * Replaces the editable fields of one version, using the same field copy as the artifact-level
     * metadata update.
     */
    @PUT
    @Path("/{artifactId}/versions/{version}/meta")
    @Consumes("application/json")
    void updateArtifactVersionMetaData(@PathParam("artifactId") String artifactId,
            @PathParam("version") Integer version, EditableMetaData data);

    /**
     * Clears the version's editable metadata (name, description, labels, properties).
     */
    @DELETE
    @Path("/{artifactId}/versions/{version}/meta")
    void deleteArtifactVersionMetaData(@PathParam("artifactId") String artifactId,
            @PathParam("version") Integer version);

    /**
     * Only the rule types stored on this artifact; global rules are not included.
     */
    @GET
    @Path("/{artifactId}/rules")
    @Produces("application/json")
    List<RuleType> listArtifactRules(@PathParam("artifactId") String artifactId);

    /**
     * Stores a rule of the body's type on the artifact, with the body's configuration string.
     */
    @POST
    @Path("/{artifactId}/rules")
    @Consumes("application/json")
    void createArtifactRule(@PathParam("artifactId") String artifactId, Rule data);

    /**
     * Removes every rule stored on this artifact; global rules stay untouched.
     */
    @DELETE
    @Path("/{artifactId}/rules")
    void deleteArtifactRules(@PathParam("artifactId") String artifactId);

    /**
     * The rule type in the answer comes from the path, and the configuration comes from storage.
     */
    @GET
    @Path("/{artifactId}/rules/{rule}")
    @Produces("application/json")
    Rule getArtifactRuleConfig(@PathParam("artifactId") String artifactId, @PathParam("rule") RuleType rule);

    /**
     * The answer echoes the configuration sent in the body; storage is not read back after the
     * write.
     */
    @PUT
    @Path("/{artifactId}/rules/{rule}")
    @Produces("application/json")
    @Consumes("application/json")
    Rule updateArtifactRuleConfig(@PathParam("artifactId") String artifactId, @PathParam("rule") RuleType rule,
            Rule data);

    /**
     * Removes one rule type from the artifact.
     */
    @DELETE
    @Path("/{artifactId}/rules/{rule}")
    void deleteArtifactRule(@PathParam("artifactId") String artifactId, @PathParam("rule") RuleType rule);

    /**
     * Checks the body against the artifact's rules without storing it: 204 when it passes, 409 when not.
     */
    @PUT
    @Path("/{artifactId}/test")
    @Consumes("*/*")
    void testUpdateArtifact(@PathParam("artifactId") String artifactId,
            @HeaderParam("X-Registry-ArtifactType") ArtifactType xRegistryArtifactType, InputStream data);
}
