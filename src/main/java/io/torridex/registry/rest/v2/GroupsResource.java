/*
 * Declares the JAX-RS contract for the v2 artifact endpoints under /apis/registry/v2/groups, which
 * GroupsResourceImpl carries out. Paths nest from a group to its artifacts, then to an artifact's
 * meta, rules, test and versions subresources, and from one version to its state and meta. Calls
 * that create or add content take the raw content as a body of any media type. They carry version,
 * name and description in X-Registry-* headers, and on create also the artifact type and id. Name
 * and description each have an -Encoded variant. Content reads return a Response, so the media
 * type can follow the artifact's type.
 */
package io.torridex.registry.rest.v2;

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

import io.torridex.registry.rest.v2.beans.ArtifactMetaData;
import io.torridex.registry.rest.v2.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v2.beans.EditableMetaData;
import io.torridex.registry.rest.v2.beans.IfExists;
import io.torridex.registry.rest.v2.beans.Rule;
import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;
import io.torridex.registry.rest.v2.beans.UpdateState;
import io.torridex.registry.rest.v2.beans.VersionMetaData;
import io.torridex.registry.rest.v2.beans.VersionSearchResults;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

/**
 * v2 artifacts API: artifacts in groups, their versions, content, metadata, state and rules. The group
 * {@code default} holds the artifacts created without a group.
 */
@Path("/apis/registry/v2/groups")
public interface GroupsResource {

    /**
     * One page of the artifacts of a group, sorted.
     */
    @GET
    @Path("/{groupId}/artifacts")
    @Produces("application/json")
    ArtifactSearchResults listArtifactsInGroup(@PathParam("groupId") String groupId,
            @QueryParam("offset") Integer offset, @QueryParam("limit") Integer limit,
            @QueryParam("order") SortOrder order, @QueryParam("orderby") SortBy orderBy);

    /**
     * Creates an artifact from the body; what happens when it exists already is {@code ifExists}.
     */
    @POST
    @Path("/{groupId}/artifacts")
    @Produces("application/json")
    @Consumes("*/*")
    ArtifactMetaData createArtifact(@PathParam("groupId") String groupId,
            @HeaderParam("X-Registry-ArtifactType") ArtifactType xRegistryArtifactType,
            @HeaderParam("X-Registry-ArtifactId") String xRegistryArtifactId,
            @HeaderParam("X-Registry-Version") String xRegistryVersion,
            @QueryParam("ifExists") IfExists ifExists, @QueryParam("canonical") Boolean canonical,
            @HeaderParam("X-Registry-Description") String xRegistryDescription,
            @HeaderParam("X-Registry-Description-Encoded") String xRegistryDescriptionEncoded,
            @HeaderParam("X-Registry-Name") String xRegistryName,
            @HeaderParam("X-Registry-Name-Encoded") String xRegistryNameEncoded, InputStream data);

    /**
     * Deletes every artifact of a group.
     */
    @DELETE
    @Path("/{groupId}/artifacts")
    void deleteArtifactsInGroup(@PathParam("groupId") String groupId);

    /**
     * The content of the latest version (disabled versions skipped).
     */
    @GET
    @Path("/{groupId}/artifacts/{artifactId}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getLatestArtifact(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId);

    /**
     * Adds a version with the body as content.
     */
    @PUT
    @Path("/{groupId}/artifacts/{artifactId}")
    @Produces("application/json")
    @Consumes("*/*")
    ArtifactMetaData updateArtifact(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            @HeaderParam("X-Registry-Version") String xRegistryVersion,
            @HeaderParam("X-Registry-Name") String xRegistryName,
            @HeaderParam("X-Registry-Name-Encoded") String xRegistryNameEncoded,
            @HeaderParam("X-Registry-Description") String xRegistryDescription,
            @HeaderParam("X-Registry-Description-Encoded") String xRegistryDescriptionEncoded, InputStream data);

    /**
     * Deletes an artifact and all its versions.
     */
    @DELETE
    @Path("/{groupId}/artifacts/{artifactId}")
    void deleteArtifact(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId);

    /**
     * Sets the state of the latest version.
     */
    @PUT
    @Path("/{groupId}/artifacts/{artifactId}/state")
    @Consumes("application/json")
    void updateArtifactState(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            UpdateState data);

    /**
     * Metadata of the artifact as a whole, as JSON. The RETURN choice of ifExists on
     * createArtifact answers with this same metadata.
     */
    @GET
    @Path("/{groupId}/artifacts/{artifactId}/meta")
    @Produces("application/json")
    ArtifactMetaData getArtifactMetaData(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId);

    /**
     * Sets the artifact-level name, description, labels and properties from a JSON body. No
     * content or version is added.
     */
    @PUT
    @Path("/{groupId}/artifacts/{artifactId}/meta")
    @Consumes("application/json")
    void updateArtifactMetaData(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            EditableMetaData data);

    /**
     * The metadata of the version whose content is the body (compared in canonical form when {@code canonical}).
     */
    @POST
    @Path("/{groupId}/artifacts/{artifactId}/meta")
    @Produces("application/json")
    @Consumes("*/*")
    VersionMetaData getArtifactVersionMetaDataByContent(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, @QueryParam("canonical") Boolean canonical,
            InputStream data);

    /**
     * The rule types stored for this artifact, as JSON; only the types are listed, without their
     * configuration.
     */
    @GET
    @Path("/{groupId}/artifacts/{artifactId}/rules")
    @Produces("application/json")
    List<RuleType> listArtifactRules(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId);

    /**
     * Adds one rule to the artifact; the JSON body names the rule type and carries its
     * configuration string.
     */
    @POST
    @Path("/{groupId}/artifacts/{artifactId}/rules")
    @Consumes("application/json")
    void createArtifactRule(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            Rule data);

    /**
     * Removes every rule stored for the artifact in a single call.
     */
    @DELETE
    @Path("/{groupId}/artifacts/{artifactId}/rules")
    void deleteArtifactRules(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId);

    /**
     * The configuration of one rule of the artifact. The rule path segment is bound to a RuleType
     * value.
     */
    @GET
    @Path("/{groupId}/artifacts/{artifactId}/rules/{rule}")
    @Produces("application/json")
    Rule getArtifactRuleConfig(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            @PathParam("rule") RuleType rule);

    /**
     * Replaces the configuration of one rule of the artifact. The answer is the rule built from
     * the request body.
     */
    @PUT
    @Path("/{groupId}/artifacts/{artifactId}/rules/{rule}")
    @Produces("application/json")
    @Consumes("application/json")
    Rule updateArtifactRuleConfig(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            @PathParam("rule") RuleType rule, Rule data);

    /**
     * Removes one rule, selected by the rule path segment, from the artifact.
     */
    @DELETE
    @Path("/{groupId}/artifacts/{artifactId}/rules/{rule}")
    void deleteArtifactRule(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            @PathParam("rule") RuleType rule);

    /**
     * Applies the rules to the body as if it were a new version, without storing it.
     */
    @PUT
    @Path("/{groupId}/artifacts/{artifactId}/test")
    @Consumes("*/*")
    void testUpdateArtifact(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            InputStream data);

    /**
     * One page of the artifact's versions. offset and limit are optional query values; the
     * implementation uses 0 and 20 when they are absent.
     */
    @GET
    @Path("/{groupId}/artifacts/{artifactId}/versions")
    @Produces("application/json")
    VersionSearchResults listArtifactVersions(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, @QueryParam("offset") Integer offset,
            @QueryParam("limit") Integer limit);

    /**
     * Adds a version with the body as content.
     */
    @POST
    @Path("/{groupId}/artifacts/{artifactId}/versions")
    @Produces("application/json")
    @Consumes("*/*")
    VersionMetaData createArtifactVersion(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, @HeaderParam("X-Registry-Version") String xRegistryVersion,
            @HeaderParam("X-Registry-Name") String xRegistryName,
            @HeaderParam("X-Registry-Name-Encoded") String xRegistryNameEncoded,
            @HeaderParam("X-Registry-Description") String xRegistryDescription,
            @HeaderParam("X-Registry-Description-Encoded") String xRegistryDescriptionEncoded, InputStream data);

    /**
     * The content of one version.
     */
    @GET
    @Path("/{groupId}/artifacts/{artifactId}/versions/{version}")
    @Produces({"application/json", "application/x-protobuf", "application/graphql", "application/xml"})
    Response getArtifactVersion(@PathParam("groupId") String groupId, @PathParam("artifactId") String artifactId,
            @PathParam("version") String version);

    /**
     * Sets the state of the one version named in the path, unlike the artifact-level state call,
     * which acts on the latest version.
     */
    @PUT
    @Path("/{groupId}/artifacts/{artifactId}/versions/{version}/state")
    @Consumes("application/json")
    void updateArtifactVersionState(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, @PathParam("version") String version, UpdateState data);

    /**
     * Metadata of the one version named in the path, as JSON.
     */
    @GET
    @Path("/{groupId}/artifacts/{artifactId}/versions/{version}/meta")
    @Produces("application/json")
    VersionMetaData getArtifactVersionMetaData(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, @PathParam("version") String version);

    /**
     * Sets the name, description, labels and properties of the one version named in the path, from
     * a JSON body.
     */
    @PUT
    @Path("/{groupId}/artifacts/{artifactId}/versions/{version}/meta")
    @Consumes("application/json")
    void updateArtifactVersionMetaData(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, @PathParam("version") String version,
            EditableMetaData data);

    /**
     * Removes the name, description, labels and properties of a version.
     */
    @DELETE
    @Path("/{groupId}/artifacts/{artifactId}/versions/{version}/meta")
    void deleteArtifactVersionMetaData(@PathParam("groupId") String groupId,
            @PathParam("artifactId") String artifactId, @PathParam("version") String version);

}
