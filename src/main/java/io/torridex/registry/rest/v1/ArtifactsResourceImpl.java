/*
 * Serves each v1 call by passing null as the group id to RegistryStorage, and turns version
 * numbers into version-name strings. Every body goes through readContent, which refuses empty
 * input and converts YAML; typeOf then resolves the artifact type from the header or a
 * Content-Type parameter. Writes that add content call RulesService.applyRules first and ignore
 * its result, so only an exception thrown there can stop the storage write. createArtifact falls
 * into handleIfExists when storage reports an existing artifact, and both the update routes and
 * the if-exists branches add versions through updateArtifactInternal. Storage DTOs are turned into
 * v1 beans by V1ApiUtil.
 */
package io.torridex.registry.rest.v1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.logging.audit.Audited;
import io.torridex.registry.rest.Headers;
import io.torridex.registry.rest.v1.beans.ArtifactMetaData;
import io.torridex.registry.rest.v1.beans.EditableMetaData;
import io.torridex.registry.rest.v1.beans.IfExistsType;
import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.rest.v1.beans.UpdateState;
import io.torridex.registry.rest.v1.beans.VersionMetaData;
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
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;
import io.torridex.registry.storage.dto.SearchedVersionDto;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.util.ArtifactIdGenerator;

/**
 * v1 artifacts API over the storage's default group (the null group id). Content sent as YAML is stored as JSON;
 * every new version passes the artifact's and the global rules first. A version number is looked up as the name
 * of the version.
 */
@ApplicationScoped
@Logged
public class ArtifactsResourceImpl implements ArtifactsResource, Headers {

    /**
     * Message of the BadRequestException that readContent throws when the body has zero bytes.
     */
    private static final String EMPTY_CONTENT = "Empty content is not allowed.";

    /**
     * The only store behind all routes; every call here passes null as the group, which selects
     * the default group.
     */
    @Inject
    RegistryStorage storage;

    /**
     * Called before each storage write of new content and by the test route; because its return
     * value is ignored, it must throw to reject content.
     */
    @Inject
    RulesService rulesService;

    /**
     * Used only when the X-Registry-ArtifactId header is missing or blank.
     */
    @Inject
    ArtifactIdGenerator idGenerator;

    /**
     * @see ArtifactsResource#listArtifacts()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public List<String> listArtifacts() {
        List<String> ids = new ArrayList<>();
        // A group filter of null selects the default group, and a limit of 0 to Integer.MAX_VALUE
        // fetches every match in one page. The storage orders by name, which is not the id order.
        storage.searchArtifacts(Set.of(new SearchFilter(SearchFilterType.group, null)), OrderBy.name,
                OrderDirection.asc, 0, Integer.MAX_VALUE).getArtifacts().forEach(found -> ids.add(found.getId()));
        // Sorts by natural String order, so the ids "b10" and "b2" come out as b10 then b2.
        ids.sort(null);
        return ids;
    }

    /**
     * @see ArtifactsResource#createArtifact(ArtifactType, String, IfExistsType, Boolean, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_type", "1", "artifact_id", "2", "if_exists", "3", "canonical"})
    public ArtifactMetaData createArtifact(ArtifactType xRegistryArtifactType, String xRegistryArtifactId,
            IfExistsType ifExists, Boolean canonical, InputStream data) {
        // Reads the Content-Type once, then hands it to both the content reading and the type
        // detection.
        String contentType = getContentType();
        // Runs before an id is generated or any rule is applied, so an empty body fails with 400
        // before any other work.
        ContentHandle content = readContent(data, contentType);
        // A whitespace-only header such as "  " counts as missing, because isBlank is true for it.
        String artifactId = xRegistryArtifactId == null || xRegistryArtifactId.isBlank() ? idGenerator.generate()
                : xRegistryArtifactId;
        // The explicit type from the header or the Content-Type parameter may be null; it is
        // passed to the detection together with the content.
        ArtifactType artifactType = ArtifactTypeUtil.determineArtifactType(content,
                typeOf(xRegistryArtifactType, contentType), contentType);
        try {
            // CREATE rules run before storage reveals whether the artifact exists. For an existing
            // artifact with ifExists UPDATE, the content is then checked again under UPDATE rules
            // inside updateArtifactInternal.
            rulesService.applyRules(null, artifactId, artifactType, content, RuleApplicationType.CREATE);
            return V1ApiUtil.dtoToMetaData(storage.createArtifact(null, artifactId, null, artifactType, content));
        } catch (ArtifactAlreadyExistsException e) {
            // Passes on the detected type, so a new version added here gets it even when no type
            // was sent.
            return handleIfExists(artifactType, artifactId, ifExists, content, contentType, canonical);
        }
    }

    /**
     * What creating an existing artifact does: fail (the default), add a version, return the artifact, or return
     * the version with the same content and else add one.
     */
    ArtifactMetaData handleIfExists(ArtifactType artifactType, String artifactId, IfExistsType ifExists,
            ContentHandle content, String contentType, Boolean canonical) {
        // A missing ifExists query parameter is null and is treated as FAIL.
        switch (ifExists == null ? IfExistsType.FAIL : ifExists) {
            case UPDATE:
                // Adds a version whatever its content is, even if it matches an existing version.
                return V1ApiUtil.dtoToMetaData(updateArtifactInternal(artifactId, artifactType, content, contentType));
            case RETURN:
                // Returns the current artifact metadata; the sent content is discarded unstored.
                return getArtifactMetaData(artifactId);
            case RETURN_OR_UPDATE:
                return handleIfExistsReturnOrUpdate(artifactId, artifactType, content, contentType, canonical);
            default:
                // Reached for FAIL or a null ifExists. A fresh exception for the default group is
                // thrown, which the exception mapper turns into the error response.
                throw new ArtifactAlreadyExistsException(null, artifactId);
        }
    }

    /**
     * The artifact as of the version whose content matches, else a new version with the content.
     */
    ArtifactMetaData handleIfExistsReturnOrUpdate(String artifactId, ArtifactType artifactType,
            ContentHandle content, String contentType, Boolean canonical) {
        try {
            // Boolean.TRUE.equals turns a null canonical flag into false, so the content
            // comparison is exact unless canonical=true was sent.
            return V1ApiUtil.dtoToMetaData(storage.getArtifactVersionMetaData(null, artifactId,
                    Boolean.TRUE.equals(canonical), content));
        } catch (ArtifactNotFoundException e) {
            // When the content lookup throws ArtifactNotFoundException, the content is stored as a
            // new version, with UPDATE rules applied first.
            return V1ApiUtil.dtoToMetaData(updateArtifactInternal(artifactId, artifactType, content, contentType));
        }
    }

    /**
     * @see ArtifactsResource#getLatestArtifact(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public Response getLatestArtifact(String artifactId) {
        // Metadata is read before the content so that the state can be checked first.
        ArtifactMetaDataDto metaData = storage.getArtifactMetaData(null, artifactId);
        if (metaData.getState() == ArtifactState.DISABLED) {
            // Disabled content is answered as not found for the default group.
            throw new ArtifactNotFoundException(null, artifactId);
        }
        StoredArtifactDto artifact = storage.getArtifact(null, artifactId);
        // The media type is taken from the stored artifact type, not from the request.
        Response.ResponseBuilder builder = Response.ok(artifact.getContent(),
                ContentTypeUtil.mediaTypeOf(metaData.getType()));
        // Passes the latest version id as a string, e.g. 4 becomes "4", along with the state
        // supplier and the builder.
        checkIfDeprecated(metaData::getState, artifactId, String.valueOf(metaData.getVersionId()), builder);
        return builder.build();
    }

    /**
     * @see ArtifactsResource#updateArtifact(String, ArtifactType, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "artifact_type"})
    public ArtifactMetaData updateArtifact(String artifactId, ArtifactType xRegistryArtifactType, InputStream data) {
        String contentType = getContentType();
        // The content is read before updateArtifactInternal resolves the type, so an empty body
        // fails before any storage read.
        return V1ApiUtil.dtoToMetaData(updateArtifactInternal(artifactId, xRegistryArtifactType,
                readContent(data, contentType), contentType));
    }

    /**
     * Adds a version once the rules accept its content; of the type given, else of the artifact's type.
     */
    ArtifactMetaDataDto updateArtifactInternal(String artifactId, ArtifactType xRegistryArtifactType,
            ContentHandle content, String contentType) {
        // The type comes from the header first, then the Content-Type parameter. A plain
        // "application/json" without an artifactType parameter gives null here.
        ArtifactType artifactType = typeOf(xRegistryArtifactType, contentType);
        if (artifactType == null) {
            // Only when no type was sent is the stored artifact type fetched, which is one extra
            // storage read.
            artifactType = storage.getArtifactMetaData(null, artifactId).getType();
        }
        rulesService.applyRules(null, artifactId, artifactType, content, RuleApplicationType.UPDATE);
        // A null version name is passed, so storage chooses the name of the new version.
        return storage.updateArtifact(null, artifactId, null, artifactType, content);
    }

    /**
     * @see ArtifactsResource#deleteArtifact(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id"})
    public void deleteArtifact(String artifactId) {
        storage.deleteArtifact(null, artifactId);
    }

    /**
     * @see ArtifactsResource#updateArtifactState(String, UpdateState)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "update_state"})
    public void updateArtifactState(String artifactId, UpdateState data) {
        // Applies to the artifact through the overload without a version argument.
        storage.updateArtifactState(null, artifactId, data.getState());
    }

    /**
     * @see ArtifactsResource#getArtifactMetaData(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public ArtifactMetaData getArtifactMetaData(String artifactId) {
        return V1ApiUtil.dtoToMetaData(storage.getArtifactMetaData(null, artifactId));
    }

    /**
     * @see ArtifactsResource#updateArtifactMetaData(String, EditableMetaData)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "editable_metadata"})
    public void updateArtifactMetaData(String artifactId, EditableMetaData data) {
        // The four editable fields are copied by editable().
        storage.updateArtifactMetaData(null, artifactId, editable(data));
    }

    /**
     * @see ArtifactsResource#getArtifactVersionMetaDataByContent(String, Boolean, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public VersionMetaData getArtifactVersionMetaDataByContent(String artifactId, Boolean canonical,
            InputStream data) {
        // YAML is converted here too, so a YAML body can match the JSON stored from the same YAML.
        ContentHandle content = readContent(data, getContentType());
        return V1ApiUtil.dtoToVersionMetaData(storage.getArtifactVersionMetaData(null, artifactId,
                Boolean.TRUE.equals(canonical), content));
    }

    /**
     * @see ArtifactsResource#listArtifactVersions(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public List<Long> listArtifactVersions(String artifactId) {
        // Versions are kept in the order storage returns them, all in one page up to
        // Integer.MAX_VALUE.
        List<Long> versions = new ArrayList<>();
        for (SearchedVersionDto found : storage.searchVersions(null, artifactId, 0, Integer.MAX_VALUE).getVersions()) {
            // The int version id is widened to long to fit the v1 response type.
            versions.add((long) found.getVersionId());
        }
        return versions;
    }

    /**
     * @see ArtifactsResource#createArtifactVersion(String, ArtifactType, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "artifact_type"})
    public VersionMetaData createArtifactVersion(String artifactId, ArtifactType xRegistryArtifactType,
            InputStream data) {
        String contentType = getContentType();
        // Same path as updateArtifact; only the bean returned differs.
        return V1ApiUtil.dtoToVersionMetaData(updateArtifactInternal(artifactId, xRegistryArtifactType,
                readContent(data, contentType), contentType));
    }

    /**
     * @see ArtifactsResource#getArtifactVersion(String, Integer)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public Response getArtifactVersion(String artifactId, Integer version) {
        // String.valueOf on the Integer gives the version name, e.g. 7 becomes "7"; a null Integer
        // would give the string "null".
        ArtifactVersionMetaDataDto metaData = storage.getArtifactVersionMetaData(null, artifactId,
                String.valueOf(version));
        if (metaData.getState() == ArtifactState.DISABLED) {
            // A disabled version is reported as not found, using the same name string as the
            // lookup.
            throw new VersionNotFoundException(null, artifactId, String.valueOf(version));
        }
        StoredArtifactDto artifact = storage.getArtifactVersion(null, artifactId, String.valueOf(version));
        Response.ResponseBuilder builder = Response.ok(artifact.getContent(),
                ContentTypeUtil.mediaTypeOf(metaData.getType()));
        // Uses the overload that takes a group, with null for the default group and the Integer
        // version.
        checkIfDeprecated(metaData::getState, null, artifactId, version, builder);
        return builder.build();
    }

    /**
     * @see ArtifactsResource#updateArtifactVersionState(String, Integer, UpdateState)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "version", "2", "update_state"})
    public void updateArtifactVersionState(String artifactId, Integer version, UpdateState data) {
        // Passing the version name limits the state change to that version.
        storage.updateArtifactState(null, artifactId, String.valueOf(version), data.getState());
    }

    /**
     * @see ArtifactsResource#getArtifactVersionMetaData(String, Integer)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public VersionMetaData getArtifactVersionMetaData(String artifactId, Integer version) {
        return V1ApiUtil.dtoToVersionMetaData(storage.getArtifactVersionMetaData(null, artifactId,
                String.valueOf(version)));
    }

    /**
     * @see ArtifactsResource#updateArtifactVersionMetaData(String, Integer, EditableMetaData)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "version", "2", "editable_metadata"})
    public void updateArtifactVersionMetaData(String artifactId, Integer version, EditableMetaData data) {
        // Same field copy as the artifact-level update, aimed at one version name.
        storage.updateArtifactVersionMetaData(null, artifactId, String.valueOf(version), editable(data));
    }

    /**
     * @see ArtifactsResource#deleteArtifactVersionMetaData(String, Integer)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "version"})
    public void deleteArtifactVersionMetaData(String artifactId, Integer version) {
        // Clears the editable metadata of the version, keyed by its number as a string.
        storage.deleteArtifactVersionMetaData(null, artifactId, String.valueOf(version));
    }

    /**
     * @see ArtifactsResource#listArtifactRules(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public List<RuleType> listArtifactRules(String artifactId) {
        // Returns the stored rule types as they are; the global rules are not merged in.
        return storage.getArtifactRules(null, artifactId);
    }

    /**
     * @see ArtifactsResource#createArtifactRule(String, Rule)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "rule"})
    public void createArtifactRule(String artifactId, Rule data) {
        // Wraps the body's configuration string; the rule type comes from the body.
        storage.createArtifactRule(null, artifactId, data.getType(), new RuleConfigurationDto(data.getConfig()));
    }

    /**
     * @see ArtifactsResource#deleteArtifactRules(String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id"})
    public void deleteArtifactRules(String artifactId) {
        storage.deleteArtifactRules(null, artifactId);
    }

    /**
     * @see ArtifactsResource#getArtifactRuleConfig(String, RuleType)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public Rule getArtifactRuleConfig(String artifactId, RuleType rule) {
        // Pairs the path's rule type with the configuration string read from storage.
        return V1ApiUtil.rule(rule, storage.getArtifactRule(null, artifactId, rule).getConfiguration());
    }

    /**
     * @see ArtifactsResource#updateArtifactRuleConfig(String, RuleType, Rule)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "rule_type", "2", "rule"})
    public Rule updateArtifactRuleConfig(String artifactId, RuleType rule, Rule data) {
        storage.updateArtifactRule(null, artifactId, rule, new RuleConfigurationDto(data.getConfig()));
        // Echoes the configuration that was sent; storage is not read back.
        return V1ApiUtil.rule(rule, data.getConfig());
    }

    /**
     * @see ArtifactsResource#deleteArtifactRule(String, RuleType)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Audited(extractParameters = {"0", "artifact_id", "1", "rule_type"})
    public void deleteArtifactRule(String artifactId, RuleType rule) {
        storage.deleteArtifactRule(null, artifactId, rule);
    }

    /**
     * @see ArtifactsResource#testUpdateArtifact(String, ArtifactType, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    public void testUpdateArtifact(String artifactId, ArtifactType xRegistryArtifactType, InputStream data) {
        // The content is read and converted just as for a real update, so the verdict matches what
        // updateArtifact would do.
        String contentType = getContentType();
        ContentHandle content = readContent(data, contentType);
        // Type resolution mirrors updateArtifactInternal: header, then Content-Type parameter,
        // then the stored type.
        ArtifactType artifactType = typeOf(xRegistryArtifactType, contentType);
        if (artifactType == null) {
            artifactType = storage.getArtifactMetaData(null, artifactId).getType();
        }
        // Only the rules run; nothing is written. A pass returns normally, and a failure leaves
        // through the exception thrown by applyRules.
        rulesService.applyRules(null, artifactId, artifactType, content, RuleApplicationType.UPDATE);
    }

    /**
     * The Content-Type of the request.
     */
    String getContentType() {
        // Every handler reads the request Content-Type through this one method.
        return ContentTypeUtil.requestContentType();
    }

    private static EditableArtifactMetaDataDto editable(EditableMetaData data) {
        // Copies the four fields in constructor order: name, description, labels, properties.
        return new EditableArtifactMetaDataDto(data.getName(), data.getDescription(), data.getLabels(),
                data.getProperties());
    }

    /**
     * The type in the {@code X-Registry-ArtifactType} header, else the one v1 clients may give as the
     * {@code artifactType} parameter of the Content-Type (e.g. {@code application/json; artifactType=AVRO}).
     */
    private static ArtifactType typeOf(ArtifactType xRegistryArtifactType, String contentType) {
        // The header wins when present. Without a header or a Content-Type the result is null, and
        // callers then fall back to detection or the stored type.
        if (xRegistryArtifactType != null || contentType == null) {
            return xRegistryArtifactType;
        }
        // MediaType.valueOf parses the parameters, so "application/json; artifactType=AVRO" yields
        // "AVRO", which fromValue then converts.
        String type = MediaType.valueOf(contentType).getParameters().get("artifactType");
        return type == null ? null : ArtifactType.fromValue(type);
    }

    /**
     * The request body, YAML turned to JSON; empty content is refused.
     */
    private static ContentHandle readContent(InputStream data, String contentType) {
        // Reads the whole stream into a ContentHandle before checking it.
        ContentHandle content = ContentHandle.create(data);
        // Zero bytes of body lead to 400 with EMPTY_CONTENT; whitespace-only content is not empty
        // by this test.
        if (content.bytes().length == 0) {
            throw new BadRequestException(EMPTY_CONTENT);
        }
        // Anything that is not YAML is returned unchanged.
        return ContentTypeUtil.isApplicationYaml(contentType) ? ContentTypeUtil.yamlToJson(content) : content;
    }
}
