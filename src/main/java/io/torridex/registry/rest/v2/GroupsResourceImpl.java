/*
 * Implements GroupsResource by mapping each call onto RegistryStorage, running RulesService before
 * any content is stored, and turning storage DTOs into API beans through V2ApiUtil. Group ids pass
 * through gidOrNull on their way to storage. Every request body goes through readContent, which
 * rejects empty content, and YAML bodies are converted to JSON, so rules, storage and content
 * lookups all see the same form. All paths that add a version meet in the seven-argument
 * updateArtifactInternal, which reads the artifact's existing type, applies UPDATE rules and then
 * stores. createArtifact applies CREATE rules and branches on ifExists when the artifact is
 * already there. Content reads check the version state first, hiding DISABLED and marking
 * DEPRECATED.
 */
package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.Response;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.logging.audit.Audited;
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
import io.torridex.registry.rest.v2.shared.ArtifactTypeUtil;
import io.torridex.registry.rest.v2.shared.ContentTypeUtil;
import io.torridex.registry.rules.RuleApplicationType;
import io.torridex.registry.rules.RulesService;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.util.ArtifactIdGenerator;

/**
 * v2 artifacts API. The group {@code default} is the storage's null group. Content sent as YAML is stored as JSON;
 * every new version passes the artifact's and the global rules first.
 */
@ApplicationScoped
@Logged
public class GroupsResourceImpl implements GroupsResource {

    /**
     * Message of the BadRequestException that readContent throws for a body of zero bytes.
     */
    private static final String EMPTY_CONTENT = "Empty content is not allowed.";

    @Inject
    RegistryStorage storage;

    /**
     * Checks content against the rules before createArtifact and updateArtifactInternal store it.
     * testUpdateArtifact uses it on its own, storing nothing.
     */
    @Inject
    RulesService rulesService;

    /**
     * Only consulted by createArtifact, when the artifact id header is absent or blank.
     */
    @Inject
    ArtifactIdGenerator idGenerator;

    /**
     * @see GroupsResource#listArtifactsInGroup(String, Integer, Integer, SortOrder, SortBy)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public ArtifactSearchResults listArtifactsInGroup(String groupId, Integer offset, Integer limit, SortOrder order,
            SortBy orderBy) {
        // The only filter is the group, so for "default" the search runs on the storage's null
        // group.
        Set<SearchFilter> filters = new HashSet<>();
        filters.add(new SearchFilter(SearchFilterType.group, gidOrNull(groupId)));
        // Missing paging values fall back to offset 0 and limit 20, so a call with no query
        // parameters returns at most the first 20 artifacts in the requested order.
        return V2ApiUtil.dtoToSearchResults(storage.searchArtifacts(filters, V2ApiUtil.toOrderBy(orderBy),
                V2ApiUtil.toOrderDirection(order), offset == null ? 0 : offset, limit == null ? 20 : limit));
    }

    /**
     * @see GroupsResource#createArtifact(String, ArtifactType, String, String, IfExists, Boolean, String, String, String, String, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_type", "2", "artifact_id", "3", "version",
            "4", "if_exists", "5", "canonical", "6", "description", "7", "description_encoded", "8", "name",
            "9", "name_encoded"})
    public ArtifactMetaData createArtifact(String groupId, ArtifactType xRegistryArtifactType,
            String xRegistryArtifactId, String xRegistryVersion, IfExists ifExists, Boolean canonical,
            String xRegistryDescription, String xRegistryDescriptionEncoded, String xRegistryName,
            String xRegistryNameEncoded, InputStream data) {
        // A plain header wins over its encoded variant; see oneOf.
        String name = oneOf(xRegistryName, xRegistryNameEncoded);
        String description = oneOf(xRegistryDescription, xRegistryDescriptionEncoded);
        // The body is read first, so an empty body fails with 400 before any id is generated or
        // any rule runs.
        ContentHandle content = readContent(data);
        String contentType = getContentType();
        // The conversion comes before type detection and rules, so a YAML body is detected,
        // checked and stored as JSON.
        if (ContentTypeUtil.isApplicationYaml(contentType)) {
            content = ContentTypeUtil.yamlToJson(content);
        }
        // isBlank covers both an empty and an all-whitespace header. A header of "  " therefore
        // gets a generated id, not an artifact whose id is spaces.
        String artifactId = xRegistryArtifactId == null || xRegistryArtifactId.isBlank() ? idGenerator.generate()
                : xRegistryArtifactId;
        // The type is decided from the content together with the type header and the content type,
        // so an absent header still yields a type.
        ArtifactType artifactType = ArtifactTypeUtil.determineArtifactType(content, xRegistryArtifactType,
                contentType);
        try {
            // Rules run before storage. A rule failure propagates out of this method and nothing
            // is created.
            rulesService.applyRules(gidOrNull(groupId), artifactId, artifactType, content, RuleApplicationType.CREATE);
            ArtifactMetaDataDto dto = storage.createArtifactWithMetadata(gidOrNull(groupId), artifactId,
                    xRegistryVersion, artifactType, content, getEditableMetaData(name, description));
            return V2ApiUtil.dtoToMetaData(gidOrNull(groupId), artifactId, artifactType, dto);
        } catch (ArtifactAlreadyExistsException e) {
            // Only an already-existing artifact reaches the ifExists handling. A null canonical
            // flag counts as false.
            return handleIfExists(groupId, artifactId, xRegistryVersion, ifExists, content, contentType,
                    Boolean.TRUE.equals(canonical));
        }
    }

    /**
     * What creating an existing artifact does: fail (the default), add a version, return the artifact, or return
     * the version with the same content and else add one.
     */
    ArtifactMetaData handleIfExists(String groupId, String artifactId, String version, IfExists ifExists,
            ContentHandle content, String contentType, Boolean canonical) {
        // A missing ifExists acts as FAIL. The default branch covers FAIL and any constant not
        // listed.
        switch (ifExists == null ? IfExists.FAIL : ifExists) {
            case UPDATE:
                // Adds a version through the five-argument overload, so the header name and
                // description are not passed on.
                return updateArtifactInternal(groupId, artifactId, version, content, contentType);
            case RETURN:
                // Answers with the current artifact metadata and ignores the sent content.
                return getArtifactMetaData(groupId, artifactId);
            case RETURN_OR_UPDATE:
                return handleIfExistsReturnOrUpdate(groupId, artifactId, version, content, contentType, canonical);
            default:
                // A fresh exception is thrown with the storage-form group id (null for "default").
                throw new ArtifactAlreadyExistsException(gidOrNull(groupId), artifactId);
        }
    }

    /**
     * The artifact as of the version whose content matches, else a new version with the content.
     */
    ArtifactMetaData handleIfExistsReturnOrUpdate(String groupId, String artifactId, String version,
            ContentHandle content, String contentType, Boolean canonical) {
        try {
            // Looks for an existing version with this content, compared in canonical form when the
            // flag is set.
            ArtifactVersionMetaDataDto dto = storage.getArtifactVersionMetaData(gidOrNull(groupId), artifactId,
                    canonical, content);
            return V2ApiUtil.dtoToMetaData(gidOrNull(groupId), artifactId, dto.getType(), dto);
        } catch (ArtifactNotFoundException e) {
            // When storage reports ArtifactNotFoundException for the content lookup, the content
            // is added as a new version instead.
            return updateArtifactInternal(groupId, artifactId, version, content, contentType);
        }
    }

    /**
     * @see GroupsResource#deleteArtifactsInGroup(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id"})
    public void deleteArtifactsInGroup(String groupId) {
        // Removes every artifact of the group; "default" targets the storage's null group.
        storage.deleteArtifacts(gidOrNull(groupId));
    }

    /**
     * @see GroupsResource#getLatestArtifact(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public Response getLatestArtifact(String groupId, String artifactId) {
        // Metadata is read before the content, to check the state and to choose the media type.
        ArtifactMetaDataDto metaData = storage.getArtifactMetaData(gidOrNull(groupId), artifactId);
        // A DISABLED state answers as if the artifact did not exist, even though storage holds it.
        if (metaData.getState() == ArtifactState.DISABLED) {
            throw new ArtifactNotFoundException(gidOrNull(groupId), artifactId);
        }
        // The content comes from a second storage call, separate from the metadata read above.
        StoredArtifactDto artifact = storage.getArtifact(gidOrNull(groupId), artifactId);
        // The response media type follows the artifact's type from metadata, not the request's
        // Accept header.
        Response.ResponseBuilder builder = Response.ok(artifact.getContent(),
                ContentTypeUtil.mediaTypeOf(metaData.getType()));
        // The version put into the deprecation headers is the one from the metadata, since the
        // request names none.
        checkIfDeprecated(metaData::getState, groupId, artifactId, metaData.getVersion(), builder);
        return builder.build();
    }

    /**
     * @see GroupsResource#updateArtifact(String, String, String, String, String, String, String, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "version", "3", "name",
            "4", "name_encoded", "5", "description", "6", "description_encoded"})
    public ArtifactMetaData updateArtifact(String groupId, String artifactId, String xRegistryVersion,
            String xRegistryName, String xRegistryNameEncoded, String xRegistryDescription,
            String xRegistryDescriptionEncoded, InputStream data) {
        // The decoding of the name and description headers happens here, before the shared update
        // path runs.
        return updateArtifactInternal(groupId, artifactId, xRegistryVersion, oneOf(xRegistryName, xRegistryNameEncoded),
                oneOf(xRegistryDescription, xRegistryDescriptionEncoded), readContent(data), getContentType());
    }

    /**
     * Entry point for the ifExists branches: it passes null name and description, so
     * getEditableMetaData yields null for them.
     */
    ArtifactMetaData updateArtifactInternal(String groupId, String artifactId, String version,
            ContentHandle content, String contentType) {
        return updateArtifactInternal(groupId, artifactId, version, null, null, content, contentType);
    }

    /**
     * Adds a version once the rules accept its content.
     */
    ArtifactMetaData updateArtifactInternal(String groupId, String artifactId, String version, String name,
            String description, ContentHandle content, String contentType) {
        // The conversion happens here as well, so updateArtifact and createArtifactVersion also
        // store YAML bodies as JSON.
        if (ContentTypeUtil.isApplicationYaml(contentType)) {
            content = ContentTypeUtil.yamlToJson(content);
        }
        // A new version takes the artifact's stored type and is not detected from its content. For
        // example, content added to an artifact of one type is checked and stored as that type.
        ArtifactType artifactType = lookupArtifactType(groupId, artifactId);
        // UPDATE rules run before storage; a rule failure leaves no new version.
        rulesService.applyRules(gidOrNull(groupId), artifactId, artifactType, content, RuleApplicationType.UPDATE);
        ArtifactMetaDataDto dto = storage.updateArtifactWithMetadata(gidOrNull(groupId), artifactId, version,
                artifactType, content, getEditableMetaData(name, description));
        return V2ApiUtil.dtoToMetaData(gidOrNull(groupId), artifactId, artifactType, dto);
    }

    /**
     * @see GroupsResource#deleteArtifact(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id"})
    public void deleteArtifact(String groupId, String artifactId) {
        storage.deleteArtifact(gidOrNull(groupId), artifactId);
    }

    /**
     * @see GroupsResource#updateArtifactState(String, String, UpdateState)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "update_state"})
    public void updateArtifactState(String groupId, String artifactId, UpdateState data) {
        storage.updateArtifactState(gidOrNull(groupId), artifactId, data.getState());
    }

    /**
     * @see GroupsResource#getArtifactMetaData(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public ArtifactMetaData getArtifactMetaData(String groupId, String artifactId) {
        ArtifactMetaDataDto dto = storage.getArtifactMetaData(gidOrNull(groupId), artifactId);
        return V2ApiUtil.dtoToMetaData(gidOrNull(groupId), artifactId, dto.getType(), dto);
    }

    /**
     * @see GroupsResource#updateArtifactMetaData(String, String, EditableMetaData)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "editable_metadata"})
    public void updateArtifactMetaData(String groupId, String artifactId, EditableMetaData data) {
        // All four fields are passed on as they arrive in the body, including any that are null.
        storage.updateArtifactMetaData(gidOrNull(groupId), artifactId, new EditableArtifactMetaDataDto(
                data.getName(), data.getDescription(), data.getLabels(), data.getProperties()));
    }

    /**
     * @see GroupsResource#getArtifactVersionMetaDataByContent(String, String, Boolean, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public VersionMetaData getArtifactVersionMetaDataByContent(String groupId, String artifactId, Boolean canonical,
            InputStream data) {
        ContentHandle content = readContent(data);
        // The body is converted like stored content, so a YAML body can match the JSON that was
        // stored from it.
        if (ContentTypeUtil.isApplicationYaml(getContentType())) {
            content = ContentTypeUtil.yamlToJson(content);
        }
        // A null canonical flag counts as false, so content is then matched as sent.
        ArtifactVersionMetaDataDto dto = storage.getArtifactVersionMetaData(gidOrNull(groupId), artifactId,
                Boolean.TRUE.equals(canonical), content);
        return V2ApiUtil.dtoToVersionMetaData(gidOrNull(groupId), artifactId, dto.getType(), dto);
    }

    /**
     * @see GroupsResource#listArtifactRules(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public List<RuleType> listArtifactRules(String groupId, String artifactId) {
        return storage.getArtifactRules(gidOrNull(groupId), artifactId);
    }

    /**
     * @see GroupsResource#createArtifactRule(String, String, Rule)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "rule"})
    public void createArtifactRule(String groupId, String artifactId, Rule data) {
        // The rule's configuration string is wrapped unchanged into a DTO for storage.
        storage.createArtifactRule(gidOrNull(groupId), artifactId, data.getType(),
                new RuleConfigurationDto(data.getConfig()));
    }

    /**
     * @see GroupsResource#deleteArtifactRules(String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id"})
    public void deleteArtifactRules(String groupId, String artifactId) {
        storage.deleteArtifactRules(gidOrNull(groupId), artifactId);
    }

    /**
     * @see GroupsResource#getArtifactRuleConfig(String, String, RuleType)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public Rule getArtifactRuleConfig(String groupId, String artifactId, RuleType rule) {
        // Reads only the artifact's stored rule. Unlike the admin API's global rules, there is no
        // fallback to configured defaults.
        return rule(rule, storage.getArtifactRule(gidOrNull(groupId), artifactId, rule).getConfiguration());
    }

    /**
     * @see GroupsResource#updateArtifactRuleConfig(String, String, RuleType, Rule)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "rule_type", "3", "rule"})
    public Rule updateArtifactRuleConfig(String groupId, String artifactId, RuleType rule, Rule data) {
        storage.updateArtifactRule(gidOrNull(groupId), artifactId, rule, new RuleConfigurationDto(data.getConfig()));
        // The answer echoes the request's configuration without reading storage again.
        return rule(rule, data.getConfig());
    }

    /**
     * @see GroupsResource#deleteArtifactRule(String, String, RuleType)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "rule_type"})
    public void deleteArtifactRule(String groupId, String artifactId, RuleType rule) {
        storage.deleteArtifactRule(gidOrNull(groupId), artifactId, rule);
    }

    /**
     * @see GroupsResource#testUpdateArtifact(String, String, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    public void testUpdateArtifact(String groupId, String artifactId, InputStream data) {
        // Same empty-body check and YAML conversion as a real update, so the test sees exactly
        // what an update would store.
        ContentHandle content = readContent(data);
        if (ContentTypeUtil.isApplicationYaml(getContentType())) {
            content = ContentTypeUtil.yamlToJson(content);
        }
        // Nothing is stored: success is simply returning without an exception, and a rule
        // violation propagates.
        rulesService.applyRules(gidOrNull(groupId), artifactId, lookupArtifactType(groupId, artifactId), content,
                RuleApplicationType.UPDATE);
    }

    /**
     * @see GroupsResource#listArtifactVersions(String, String, Integer, Integer)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public VersionSearchResults listArtifactVersions(String groupId, String artifactId, Integer offset,
            Integer limit) {
        // Missing paging values fall back to offset 0 and limit 20, as in listArtifactsInGroup.
        return V2ApiUtil.dtoToSearchResults(storage.searchVersions(gidOrNull(groupId), artifactId,
                offset == null ? 0 : offset, limit == null ? 20 : limit));
    }

    /**
     * @see GroupsResource#createArtifactVersion(String, String, String, String, String, String, String, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "version", "3", "name",
            "4", "name_encoded", "5", "description", "6", "description_encoded"})
    public VersionMetaData createArtifactVersion(String groupId, String artifactId, String xRegistryVersion,
            String xRegistryName, String xRegistryNameEncoded, String xRegistryDescription,
            String xRegistryDescriptionEncoded, InputStream data) {
        // updateArtifactInternal answers with artifact-level metadata. Its version is used to look
        // up the version-level metadata that this endpoint returns.
        ArtifactMetaData metaData = updateArtifactInternal(groupId, artifactId, xRegistryVersion,
                oneOf(xRegistryName, xRegistryNameEncoded), oneOf(xRegistryDescription, xRegistryDescriptionEncoded),
                readContent(data), getContentType());
        return V2ApiUtil.dtoToVersionMetaData(gidOrNull(groupId), artifactId, metaData.getType(),
                storage.getArtifactVersionMetaData(gidOrNull(groupId), artifactId, metaData.getVersion()));
    }

    /**
     * @see GroupsResource#getArtifactVersion(String, String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public Response getArtifactVersion(String groupId, String artifactId, String version) {
        // Metadata is read first, so a DISABLED version answers as not found before any content is
        // fetched.
        ArtifactVersionMetaDataDto metaData = storage.getArtifactVersionMetaData(gidOrNull(groupId), artifactId,
                version);
        if (metaData.getState() == ArtifactState.DISABLED) {
            throw new VersionNotFoundException(gidOrNull(groupId), artifactId, version);
        }
        StoredArtifactDto artifact = storage.getArtifactVersion(gidOrNull(groupId), artifactId, version);
        Response.ResponseBuilder builder = Response.ok(artifact.getContent(),
                ContentTypeUtil.mediaTypeOf(metaData.getType()));
        // Here the deprecation header carries the version from the path.
        checkIfDeprecated(metaData::getState, groupId, artifactId, version, builder);
        return builder.build();
    }

    /**
     * @see GroupsResource#updateArtifactVersionState(String, String, String, UpdateState)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "version", "3", "update_state"})
    public void updateArtifactVersionState(String groupId, String artifactId, String version, UpdateState data) {
        storage.updateArtifactState(gidOrNull(groupId), artifactId, version, data.getState());
    }

    /**
     * @see GroupsResource#getArtifactVersionMetaData(String, String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Read)
    public VersionMetaData getArtifactVersionMetaData(String groupId, String artifactId, String version) {
        // Version metadata is taken from storage and converted, using the type recorded on the
        // version.
        ArtifactVersionMetaDataDto dto = storage.getArtifactVersionMetaData(gidOrNull(groupId), artifactId, version);
        return V2ApiUtil.dtoToVersionMetaData(gidOrNull(groupId), artifactId, dto.getType(), dto);
    }

    /**
     * @see GroupsResource#updateArtifactVersionMetaData(String, String, String, EditableMetaData)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "version", "3", "editable_metadata"})
    public void updateArtifactVersionMetaData(String groupId, String artifactId, String version,
            EditableMetaData data) {
        storage.updateArtifactVersionMetaData(gidOrNull(groupId), artifactId, version, new EditableArtifactMetaDataDto(
                data.getName(), data.getDescription(), data.getLabels(), data.getProperties()));
    }

    /**
     * @see GroupsResource#deleteArtifactVersionMetaData(String, String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GroupAndArtifact, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "group_id", "1", "artifact_id", "2", "version"})
    public void deleteArtifactVersionMetaData(String groupId, String artifactId, String version) {
        storage.deleteArtifactVersionMetaData(gidOrNull(groupId), artifactId, version);
    }

    /**
     * The metadata a client gave in headers; null when it gave none, so that the storage takes what the content
     * declares.
     */
    EditableArtifactMetaDataDto getEditableMetaData(String name, String description) {
        // With both values null, null is returned. With only a name, for example, the DTO carries
        // that name and leaves description, labels and properties null.
        if (name == null && description == null) {
            return null;
        }
        return new EditableArtifactMetaDataDto(name, description, null, null);
    }

    ArtifactType lookupArtifactType(String groupId, String artifactId) {
        // Costs one metadata read from storage on every call that adds or tests a version.
        return storage.getArtifactMetaData(gidOrNull(groupId), artifactId).getType();
    }

    /**
     * The Content-Type of the request.
     */
    String getContentType() {
        return ContentTypeUtil.requestContentType();
    }

    /**
     * The storage's group id: null for the {@code default} group.
     */
    String gidOrNull(String groupId) {
        // The match ignores case, so "default", "Default" and "DEFAULT" all become null. Any other
        // id, null included, passes through unchanged.
        return "default".equalsIgnoreCase(groupId) ? null : groupId;
    }

    /**
     * Marks the response of a deprecated version with the {@code X-Registry-Deprecated} headers.
     */
    void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String groupId, String artifactId, String version,
            Response.ResponseBuilder builder) {
        // Only DEPRECATED adds headers. The state is read lazily through the supplier.
        if (stateSupplier.get() == ArtifactState.DEPRECATED) {
            builder.header("X-Registry-Deprecated", true);
            // The group id is echoed as the request gave it, for example "default" rather than the
            // storage's null.
            builder.header("X-Registry-GroupId", groupId);
            builder.header("X-Registry-ArtifactId", artifactId);
            builder.header("X-Registry-Version", version);
        }
    }

    private static Rule rule(RuleType type, String config) {
        Rule rule = new Rule();
        rule.setType(type);
        rule.setConfig(config);
        return rule;
    }

    /**
     * The plain header value, else the Base64-encoded one decoded.
     */
    private static String oneOf(String plain, String encoded) {
        // The plain value is returned whenever it is present, or when neither is. Only an encoded
        // value alone is decoded. Invalid Base64 makes the decoder throw IllegalArgumentException.
        if (plain != null || encoded == null) {
            return plain;
        }
        // The decoded bytes are read as UTF-8, so non-ASCII names and descriptions can travel
        // through the encoded header.
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    private static ContentHandle readContent(InputStream data) {
        ContentHandle content = ContentHandle.create(data);
        // A zero-length body becomes a JAX-RS BadRequestException, an HTTP 400, before any
        // conversion or storage call.
        if (content.bytes().length == 0) {
            throw new BadRequestException(EMPTY_CONTENT);
        }
        return content;
    }
}
