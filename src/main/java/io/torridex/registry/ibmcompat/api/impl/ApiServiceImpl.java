/*
 * Maps the IBM Event Streams schema API onto the registry storage and rules services. Writes first
 * run the Avro validity rule at FULL level and then the configured rules, then either echo the
 * definition (verify) or store it and answer with the whole schema. Reads assemble SchemaSummary,
 * SchemaInfo or SchemaDefinition objects by fetching the latest version and each version's
 * metadata from storage. Patches translate /state and /enabled operations into an ArtifactState
 * and keep any state comment in a metadata property. Every storage call passes null as the group.
 */
package io.torridex.registry.ibmcompat.api.impl;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.jboss.resteasy.core.ResteasyContext;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.ibmcompat.api.Api;
import io.torridex.registry.ibmcompat.api.ApiService;
import io.torridex.registry.ibmcompat.model.NewSchema;
import io.torridex.registry.ibmcompat.model.NewSchemaVersion;
import io.torridex.registry.ibmcompat.model.SchemaDefinition;
import io.torridex.registry.ibmcompat.model.SchemaInfo;
import io.torridex.registry.ibmcompat.model.SchemaListItem;
import io.torridex.registry.ibmcompat.model.SchemaModificationPatch;
import io.torridex.registry.ibmcompat.model.SchemaState;
import io.torridex.registry.ibmcompat.model.SchemaSummary;
import io.torridex.registry.ibmcompat.model.SchemaVersion;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rules.RuleApplicationType;
import io.torridex.registry.rules.RulesService;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;
import io.torridex.registry.storage.dto.SearchedArtifactDto;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.util.ArtifactIdGenerator;

/**
 * The IBM Event Streams schema registry API over the registry. A schema is an Avro artifact in the default group
 * whose id is the schema's name; a schema version is an artifact version, numbered from 1, whose name is the IBM
 * version name. ENABLED is "active", DEPRECATED "deprecated" and DISABLED "not enabled"; a state comment is kept
 * in the version's properties. The state of a schema is that of its latest version.
 */
@ApplicationScoped
@Logged
public class ApiServiceImpl implements ApiService {

    /**
     * Property key under which the state comment is kept in metadata properties; read by
     * getSchemaVersionFromStorage and written by withStateComment.
     */
    private static final String STATE_COMMENT = "state-comment";

    @Inject
    ArtifactIdGenerator idGenerator;

    @Inject
    RulesService rulesService;

    @Inject
    RegistryStorage storage;

    /**
     * @see ApiService#apiSchemasGet(Integer, Integer)
     */
    @Override
    public List<SchemaListItem> apiSchemasGet(Integer page, Integer perPage) {
        // Offset is page * perPage, so page 1 with perPage 20 starts at the 21st artifact, oldest
        // first. For each artifact on the page the latest version is read twice, once for the
        // summary and once for the latest field.
        return storage.searchArtifacts(Collections.singleton(new SearchFilter(SearchFilterType.group, null)),
                OrderBy.createdOn, OrderDirection.asc, page * perPage, perPage).getArtifacts().stream()
                .map(SearchedArtifactDto::getId)
                .map(id -> {
                    SchemaListItem item = new SchemaListItem();
                    populateSchemaSummary(id, item);
                    item.setLatest(getLatestSchemaVersion(id));
                    return item;
                })
                .collect(Collectors.toList());
    }

    /**
     * @see ApiService#apiSchemasPost(AsyncResponse, NewSchema, Boolean)
     */
    @Override
    public void apiSchemasPost(AsyncResponse response, NewSchema schema, Boolean verify) {
        try {
            // A null or blank name gets a generated id; otherwise the name becomes the artifact id
            // as given.
            String artifactId = schema.getName() == null || schema.getName().isBlank() ? idGenerator.generate()
                    : schema.getName();
            ContentHandle content = ContentHandle.create(schema.getDefinition());
            // Validity runs first, at FULL level, whatever rules are configured, so an unparsable
            // definition fails before the configured rules see it.
            rulesService.applyRule(null, artifactId, ArtifactType.AVRO, content, RuleType.VALIDITY, "FULL",
                    RuleApplicationType.CREATE);
            rulesService.applyRules(null, artifactId, ArtifactType.AVRO, content, RuleApplicationType.CREATE);
            if (Boolean.TRUE.equals(verify)) {
                handleVerifiedArtifact(response, content);
            } else {
                handleArtifactCreation(response, artifactId, storage.createArtifactWithMetadata(null, artifactId,
                        null, ArtifactType.AVRO, content, versionMetaData(schema.getVersion())));
            }
        } catch (RuntimeException e) {
            // Any runtime failure, from a rule or from storage, resumes the suspended response
            // with the exception rather than leaving it unanswered.
            response.resume(e);
        }
    }

    /**
     * @see ApiService#apiSchemasSchemaidGet(String)
     */
    @Override
    public SchemaInfo apiSchemasSchemaidGet(String schemaid) {
        // Reads the artifact metadata first only to get its id; every detail then comes from
        // version metadata.
        return getSchemaInfo(storage.getArtifactMetaData(null, schemaid));
    }

    /**
     * @see ApiService#apiSchemasSchemaidDelete(String)
     */
    @Override
    public Response apiSchemasSchemaidDelete(String schemaid) {
        storage.deleteArtifact(null, schemaid);
        return Response.noContent().build();
    }

    /**
     * @see ApiService#apiSchemasSchemaidPatch(String, List)
     */
    @Override
    public SchemaInfo apiSchemasSchemaidPatch(String schemaid, List<SchemaModificationPatch> patch) {
        // When the patch sets no state, nothing is written and the current schema is returned as
        // is.
        ArtifactState state = getPatchedArtifactState(patch);
        if (state != null) {
            storage.updateArtifactState(null, schemaid, state);
            // Runs on every state change: a patch without a /state comment clears any stored
            // comment.
            updateStateCommentInArtifactMetadata(schemaid, getPatchedArtifactStateComment(patch));
        }
        return getSchemaInfo(storage.getArtifactMetaData(null, schemaid));
    }

    /**
     * @see ApiService#apiSchemasSchemaidVersionsPost(AsyncResponse, String, NewSchemaVersion, Boolean)
     */
    @Override
    public void apiSchemasSchemaidVersionsPost(AsyncResponse response, String schemaid, NewSchemaVersion schema,
            Boolean verify) {
        try {
            ContentHandle content = ContentHandle.create(schema.getDefinition());
            // Same order of checks as creation, but the rules are applied as an UPDATE of the
            // existing artifact.
            rulesService.applyRule(null, schemaid, ArtifactType.AVRO, content, RuleType.VALIDITY, "FULL",
                    RuleApplicationType.UPDATE);
            rulesService.applyRules(null, schemaid, ArtifactType.AVRO, content, RuleApplicationType.UPDATE);
            if (Boolean.TRUE.equals(verify)) {
                handleVerifiedArtifact(response, content);
            } else {
                // The new version's name comes from the request; with none, getSchemaVersion later
                // shows the version number instead.
                handleArtifactCreation(response, schemaid, storage.updateArtifactWithMetadata(null, schemaid, null,
                        ArtifactType.AVRO, content, versionMetaData(schema.getVersion())));
            }
        } catch (RuntimeException e) {
            response.resume(e);
        }
    }

    /**
     * @see ApiService#apiSchemasSchemaidVersionsVersionnumGet(String, Integer)
     */
    @Override
    public Response apiSchemasSchemaidVersionsVersionnumGet(String schemaid, Integer versionnum) {
        String version = String.valueOf(versionnum);
        String definition = storage.getArtifactVersion(null, schemaid, version).getContent().content();
        // Headers come from the RESTEasy request context; outside a request they are null and the
        // JSON form is returned.
        HttpHeaders headers = ResteasyContext.getContextData(HttpHeaders.class);
        // Example: Accept: application/vnd.apache.avro+json returns just the stored definition
        // text; Accept: application/json returns the summary, version and definition wrapped
        // together.
        if (headers != null && headers.getAcceptableMediaTypes().contains(MediaType.valueOf(Api.AVRO_JSON))) {
            return Response.ok(definition, Api.AVRO_JSON).build();
        }
        SchemaDefinition schema = new SchemaDefinition();
        populateSchemaSummary(schemaid, schema);
        // The version is read back from storage by its string number, e.g. versionnum 3 becomes
        // "3".
        schema.setVersion(getSchemaVersionFromStorage(schemaid, version));
        schema.setDefinition(definition);
        return Response.ok(schema, MediaType.APPLICATION_JSON).build();
    }

    /**
     * @see ApiService#apiSchemasSchemaidVersionsVersionnumDelete(String, Integer)
     */
    @Override
    public Response apiSchemasSchemaidVersionsVersionnumDelete(String schemaid, Integer versionnum) {
        // versionnum becomes the string version id; answers 204 with an empty body.
        storage.deleteArtifactVersion(null, schemaid, String.valueOf(versionnum));
        return Response.noContent().build();
    }

    /**
     * @see ApiService#apiSchemasSchemaidVersionsVersionnumPatch(String, Integer, List)
     */
    @Override
    public SchemaInfo apiSchemasSchemaidVersionsVersionnumPatch(String schemaid, Integer versionnum,
            List<SchemaModificationPatch> patch) {
        ArtifactState state = getPatchedArtifactState(patch);
        if (state != null) {
            // Changes only this version's state; the comment is then merged into this version's
            // own metadata, not the artifact's.
            updateArtifactVersionState(schemaid, versionnum, state);
            String version = String.valueOf(versionnum);
            ArtifactVersionMetaDataDto vmd = storage.getArtifactVersionMetaData(null, schemaid, version);
            storage.updateArtifactVersionMetaData(null, schemaid, version, withStateComment(vmd.getName(),
                    vmd.getDescription(), vmd.getLabels(), vmd.getProperties(), getPatchedArtifactStateComment(patch)));
        }
        // The response is the whole schema, not just the patched version.
        return getSchemaInfo(storage.getArtifactMetaData(null, schemaid));
    }

    /**
     * The schema with all its versions.
     */
    private SchemaInfo getSchemaInfo(ArtifactMetaDataDto artifact) {
        // Assembles a summary from the latest version and then one entry per version.
        SchemaInfo info = new SchemaInfo();
        populateSchemaSummary(artifact.getId(), info);
        info.setVersions(getSchemaVersions(artifact.getId()));
        return info;
    }

    /**
     * The artifact metadata's version is taken as the latest, then its version metadata is read.
     */
    private SchemaVersion getLatestSchemaVersion(String artifactId) {
        return getSchemaVersionFromStorage(artifactId, storage.getArtifactMetaData(null, artifactId).getVersion());
    }

    /**
     * The IBM form of a version; it is named after its registry version when it has no name.
     */
    private SchemaVersion getSchemaVersion(Integer versionId, String name, String version, Long createdOn,
            ArtifactState state, String stateComment) {
        SchemaVersion schemaVersion = new SchemaVersion();
        schemaVersion.setId(versionId);
        // A version stored without a name, e.g. version "2" created with no IBM name, is shown as
        // "2".
        schemaVersion.setName(name != null ? name : version);
        schemaVersion.setDate(new Date(createdOn));
        schemaVersion.setState(new SchemaState());
        schemaVersion.getState().setComment(stateComment);
        setSchemaVersionState(state, schemaVersion);
        return schemaVersion;
    }

    private SchemaVersion getSchemaVersionFromStorage(String artifactId, String version) {
        ArtifactVersionMetaDataDto vmd = storage.getArtifactVersionMetaData(null, artifactId, version);
        // Metadata without properties simply has no comment.
        return getSchemaVersion(vmd.getVersionId(), vmd.getName(), vmd.getVersion(), vmd.getCreatedOn(),
                vmd.getState(), vmd.getProperties() == null ? null : vmd.getProperties().get(STATE_COMMENT));
    }

    private List<SchemaVersion> getSchemaVersions(String artifactId) {
        // One metadata read per version, in the order storage lists them.
        return storage.getArtifactVersions(null, artifactId).stream()
                .map(version -> getSchemaVersionFromStorage(artifactId, version))
                .collect(Collectors.toList());
    }

    /**
     * The state the patch sets: {@code /state} to active or deprecated, {@code /enabled} to true or false; null
     * when it sets none.
     */
    private ArtifactState getPatchedArtifactState(List<SchemaModificationPatch> patch) {
        ArtifactState state = null;
        // Operations are applied in order and the last one that sets a state wins, e.g. [/enabled
        // false, /state deprecated] yields DEPRECATED.
        for (SchemaModificationPatch operation : patch) {
            if ("/state".equals(operation.getPath()) && operation.getValue() instanceof Map) {
                Object value = ((Map<?, ?>) operation.getValue()).get("state");
                // Any /state value other than "deprecated", including a missing one, means
                // ENABLED.
                state = "deprecated".equals(value) ? ArtifactState.DEPRECATED : ArtifactState.ENABLED;
            } else if ("/enabled".equals(operation.getPath())) {
                // Only a JSON boolean true enables; any other value, a string "true" included,
                // gives DISABLED.
                state = Boolean.TRUE.equals(operation.getValue()) ? ArtifactState.ENABLED : ArtifactState.DISABLED;
            }
        }
        return state;
    }

    /**
     * The comment of the state the patch sets, if any.
     */
    private String getPatchedArtifactStateComment(List<SchemaModificationPatch> patch) {
        String comment = null;
        // /enabled operations carry no comment, so a patch made only of them returns null and
        // clears any stored comment.
        for (SchemaModificationPatch operation : patch) {
            if ("/state".equals(operation.getPath()) && operation.getValue() instanceof Map) {
                Object value = ((Map<?, ?>) operation.getValue()).get("comment");
                comment = value == null ? null : value.toString();
            }
        }
        return comment;
    }

    /**
     * Answers 201 with the schema that now has the new artifact version.
     */
    private void handleArtifactCreation(AsyncResponse response, String artifactId, ArtifactMetaDataDto artifact) {
        // The body is the full SchemaInfo, built by reading the stored schema and its versions
        // again after the write.
        response.resume(Response.status(Response.Status.CREATED).entity(getSchemaInfo(artifact))
                .type(MediaType.APPLICATION_JSON).build());
    }

    /**
     * Answers 200 with the definition that passed the checks.
     */
    private void handleVerifiedArtifact(AsyncResponse response, ContentHandle content) {
        // Echoes the submitted definition text with 200; nothing was written.
        response.resume(Response.ok(content.content(), MediaType.APPLICATION_JSON).build());
    }

    /**
     * Fills in the id, name, state and enabled flag of the schema, from its latest version.
     */
    private void populateSchemaSummary(String artifactId, SchemaSummary summary) {
        // Id and name are both the artifact id; state and enabled are copied from the latest
        // version, so a schema whose latest version is deprecated shows as deprecated.
        SchemaVersion latest = getLatestSchemaVersion(artifactId);
        summary.setId(artifactId);
        summary.setName(artifactId);
        summary.setState(latest.getState());
        summary.setEnabled(latest.getEnabled());
    }

    private void setSchemaVersionState(ArtifactState state, SchemaVersion schemaVersion) {
        // DISABLED has no IBM state of its own: it shows as active with enabled false; DEPRECATED
        // shows as deprecated and enabled true.
        schemaVersion.getState().setState(state == ArtifactState.DEPRECATED ? SchemaState.StateEnum.DEPRECATED
                : SchemaState.StateEnum.ACTIVE);
        schemaVersion.setEnabled(state != ArtifactState.DISABLED);
    }

    private void updateArtifactVersionState(String artifactId, Integer version, ArtifactState state) {
        // The Integer version is turned into the string version id storage expects.
        storage.updateArtifactState(null, artifactId, String.valueOf(version), state);
    }

    /**
     * Keeps the state comment (or none) in the properties of the latest version.
     */
    private void updateStateCommentInArtifactMetadata(String artifactId, String comment) {
        // Reads the artifact-level metadata first so its name, description and labels are written
        // back unchanged alongside the new properties.
        ArtifactMetaDataDto artifact = storage.getArtifactMetaData(null, artifactId);
        storage.updateArtifactMetaData(null, artifactId, withStateComment(artifact.getName(),
                artifact.getDescription(), artifact.getLabels(), artifact.getProperties(), comment));
    }

    private static EditableArtifactMetaDataDto versionMetaData(String versionName) {
        // Only the name is set; description, labels and properties are left null.
        return new EditableArtifactMetaDataDto(versionName, null, null, null);
    }

    private static EditableArtifactMetaDataDto withStateComment(String name, String description, List<String> labels,
            Map<String, String> properties, String comment) {
        // The properties are copied into a new map, so the map from the metadata object is not
        // changed; a null map starts empty.
        Map<String, String> updated = properties == null ? new HashMap<>() : new HashMap<>(properties);
        if (comment == null) {
            // A null comment removes the key rather than storing null.
            updated.remove(STATE_COMMENT);
        } else {
            updated.put(STATE_COMMENT, comment);
        }
        return new EditableArtifactMetaDataDto(name, description, labels, updated);
    }
}
