/*
 * Maps each CNCF call onto registry storage: groups become registry groups whose format is stored
 * as the artifacts type, schemas become artifacts, and versions travel as integers on the API but
 * strings in storage. Every group-scoped call except getGroup, createGroup and deleteGroup first
 * runs verifyGroupExists, so a missing group fails before any artifact lookup. Writing content
 * keeps a fixed order: read the body and reject it when empty, pick the artifact type, run CREATE
 * or UPDATE rules, then store. The user recorded on group writes comes from the injected
 * SecurityIdentity and is null for anonymous callers.
 */
package io.torridex.registry.cncf.schemaregistry.impl;

import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.Response;

import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.cncf.schemaregistry.SchemagroupsResource;
import io.torridex.registry.cncf.schemaregistry.beans.SchemaGroup;
import io.torridex.registry.cncf.schemaregistry.beans.SchemaId;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.v2.shared.ArtifactTypeUtil;
import io.torridex.registry.rest.v2.shared.ContentTypeUtil;
import io.torridex.registry.rules.RuleApplicationType;
import io.torridex.registry.rules.RulesService;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.GroupAlreadyExistsException;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;
import io.torridex.registry.storage.dto.SearchedArtifactDto;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactType;

/**
 * The CNCF Schema Registry API over the registry: a schema group is a registry group (its format is the group's
 * artifacts type) and a schema is an artifact in it, whose versions are numbered from 1. New content passes the
 * artifact's and the global rules first.
 */
@ApplicationScoped
@Logged
public class SchemagroupsResourceImpl implements SchemagroupsResource {

    @Inject
    RegistryStorage storage;

    @Inject
    RulesService rulesService;

    @Inject
    SecurityIdentity securityIdentity;

    /**
     * @see SchemagroupsResource#getGroups()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public List<String> getGroups() {
        return storage.getGroupIds(null);
    }

    /**
     * @see SchemagroupsResource#getGroup(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public SchemaGroup getGroup(String groupId) {
        // Storage signals a missing group here, before any bean is built.
        GroupMetaDataDto dto = storage.getGroupMetaData(groupId);
        SchemaGroup group = new SchemaGroup();
        group.setId(dto.getGroupId());
        group.setDescription(dto.getDescription());
        // The group's artifacts type becomes the API format, the reverse of what createGroup
        // stores.
        group.setFormat(dto.getArtifactsType());
        // Storage times are turned into Dates as epoch milliseconds; SchemaGroup's output pattern
        // then drops the milliseconds.
        group.setCreatedtimeutc(new Date(dto.getCreatedOn()));
        group.setUpdatedtimeutc(new Date(dto.getModifiedOn()));
        group.setGroupProperties(dto.getProperties());
        return group;
    }

    /**
     * @see SchemagroupsResource#createGroup(String, SchemaGroup)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public void createGroup(String groupId, SchemaGroup data) {
        // The bean's own id is never read, so the path id always names the group.
        GroupMetaDataDto dto = new GroupMetaDataDto();
        dto.setGroupId(groupId);
        dto.setDescription(data.getDescription());
        dto.setArtifactsType(data.getFormat());
        dto.setProperties(data.getGroupProperties());
        // Anonymous callers record no user; otherwise the principal name is used for createdBy or
        // modifiedBy.
        String user = securityIdentity.isAnonymous() ? null : securityIdentity.getPrincipal().getName();
        // Create first and, on GroupAlreadyExistsException, update with the same dto, which makes
        // PUT an upsert; on that path createdBy is still set on the dto and modifiedBy is added.
        try {
            dto.setCreatedBy(user);
            storage.createGroup(dto);
        } catch (GroupAlreadyExistsException e) {
            dto.setModifiedBy(user);
            storage.updateGroupMetaData(dto);
        }
    }

    /**
     * @see SchemagroupsResource#deleteGroup(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public void deleteGroup(String groupId) {
        // Deletes the group record and then the artifacts under its id, with no prior check that
        // the group exists.
        storage.deleteGroup(groupId);
        storage.deleteArtifacts(groupId);
    }

    /**
     * @see SchemagroupsResource#getSchemasByGroup(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public List<String> getSchemasByGroup(String groupId) {
        // An unknown group raises the not-found error instead of giving an empty list.
        verifyGroupExists(groupId);
        // Asks for a single page from offset 0 with size Integer.MAX_VALUE, filtered to this group
        // and ordered by name ascending, so no practical page limit applies.
        return storage.searchArtifacts(Collections.singleton(new SearchFilter(SearchFilterType.group, groupId)),
                OrderBy.name, OrderDirection.asc, 0, Integer.MAX_VALUE).getArtifacts().stream()
                .map(SearchedArtifactDto::getId).collect(Collectors.toList());
    }

    /**
     * @see SchemagroupsResource#deleteSchemasByGroup(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public void deleteSchemasByGroup(String groupId) {
        verifyGroupExists(groupId);
        // Only the artifacts go; the group record stays.
        storage.deleteArtifacts(groupId);
    }

    /**
     * @see SchemagroupsResource#getLatestSchema(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public Response getLatestSchema(String groupId, String schemaId) {
        verifyGroupExists(groupId);
        // Content comes from the artifact as storage returns it without a version, and its media
        // type from the type in the schema's metadata.
        return contentResponse(storage.getArtifact(groupId, schemaId),
                storage.getArtifactMetaData(groupId, schemaId).getType());
    }

    /**
     * @see SchemagroupsResource#createSchema(String, String, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public SchemaId createSchema(String groupId, String schemaId, InputStream data) {
        verifyGroupExists(groupId);
        // Reads the whole request stream into memory and closes it, so the byte count can be
        // checked next.
        ContentHandle content = ContentHandle.create(data);
        // An empty body is rejected with 400 before type detection, rules or storage run.
        if (content.bytes().length == 0) {
            throw new BadRequestException("Empty content is not allowed.");
        }
        // The type is chosen from the content, the group format as mapped by formatType (null when
        // it names no type) and the request's content type.
        ArtifactType type = ArtifactTypeUtil.determineArtifactType(content,
                formatType(storage.getGroupMetaData(groupId).getArtifactsType()), ContentTypeUtil.requestContentType());
        // An existing schema gets a new version under UPDATE rules; otherwise the artifact is
        // created under CREATE rules and starts at version 1.
        if (artifactExists(groupId, schemaId)) {
            rulesService.applyRules(groupId, schemaId, type, content, RuleApplicationType.UPDATE);
            storage.updateArtifact(groupId, schemaId, null, type, content);
        } else {
            rulesService.applyRules(groupId, schemaId, type, content, RuleApplicationType.CREATE);
            storage.createArtifact(groupId, schemaId, null, type, content);
        }
        // Only the schema id is returned, not the number of the version just written.
        SchemaId id = new SchemaId();
        id.setId(schemaId);
        return id;
    }

    /**
     * @see SchemagroupsResource#deleteSchema(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public void deleteSchema(String groupId, String schemaId) {
        verifyGroupExists(groupId);
        storage.deleteArtifact(groupId, schemaId);
    }

    /**
     * @see SchemagroupsResource#getSchemaVersions(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public List<Integer> getSchemaVersions(String groupId, String schemaId) {
        verifyGroupExists(groupId);
        // Each storage version string becomes an Integer, e.g. "3" becomes 3, keeping storage
        // order.
        return storage.getArtifactVersions(groupId, schemaId).stream().map(Integer::valueOf)
                .collect(Collectors.toList());
    }

    /**
     * @see SchemagroupsResource#getSchemaVersion(String, String, Integer)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public Response getSchemaVersion(String groupId, String schemaId, Integer version) {
        verifyGroupExists(groupId);
        // The Integer is turned back into storage's string form, e.g. 2 becomes "2"; the media
        // type comes from the schema's metadata, not from this version.
        return contentResponse(storage.getArtifactVersion(groupId, schemaId, String.valueOf(version)),
                storage.getArtifactMetaData(groupId, schemaId).getType());
    }

    /**
     * @see SchemagroupsResource#deleteSchemaVersion(String, String, Integer)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public void deleteSchemaVersion(String groupId, String schemaId, Integer version) {
        verifyGroupExists(groupId);
        // Same Integer-to-string conversion as getSchemaVersion, e.g. 2 becomes "2".
        storage.deleteArtifactVersion(groupId, schemaId, String.valueOf(version));
    }

    /**
     * Whether the group holds a schema with this id.
     */
    private boolean artifactExists(String groupId, String schemaId) {
        // Existence is probed by loading metadata and treating ArtifactNotFoundException as
        // absence; any other storage error propagates to the caller.
        try {
            storage.getArtifactMetaData(groupId, schemaId);
            return true;
        } catch (ArtifactNotFoundException e) {
            return false;
        }
    }

    /**
     * @throws io.torridex.registry.storage.GroupNotFoundException (404) when there is no such group
     */
    private void verifyGroupExists(String groupId) {
        // Called only for the exception it may throw; the returned metadata is discarded.
        storage.getGroupMetaData(groupId);
    }

    /**
     * The artifact type a group's format names, null when it names none.
     */
    private static ArtifactType formatType(String format) {
        // Compares the format with each constant name ignoring case, so a lower-case spelling of a
        // constant's name matches that constant.
        for (ArtifactType type : ArtifactType.values()) {
            if (type.name().equalsIgnoreCase(format)) {
                return type;
            }
        }
        // No match, or a null format, gives null, leaving determineArtifactType to rely on the
        // content and the content type.
        return null;
    }

    private static Response contentResponse(StoredArtifactDto artifact, ArtifactType type) {
        // Builds a 200 response whose body is the content decoded as UTF-8 text, with the media
        // type ContentTypeUtil gives for the artifact type.
        return Response.ok(artifact.getContent().content(), ContentTypeUtil.mediaTypeOf(type)).build();
    }
}
