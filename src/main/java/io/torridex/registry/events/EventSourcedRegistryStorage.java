/*
 * Wraps the storage so that each write operation it overrides is passed to the delegate first and
 * then announced through EventsService. The private helpers choose the payload and the artifactId
 * header: artifact and version changes always carry the header, group changes never do, and rule
 * changes carry it only when an artifact is named. Because the event is built after the delegate
 * returns, a delegate that throws produces no event. Methods that return a value hand back the
 * delegate's result unchanged.
 */
package io.torridex.registry.events;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.events.dto.ArtifactId;
import io.torridex.registry.events.dto.ArtifactMetaDataChange;
import io.torridex.registry.events.dto.ArtifactStateChange;
import io.torridex.registry.events.dto.RegistryEventType;
import io.torridex.registry.events.dto.RuleChange;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.decorator.RegistryStorageDecorator;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Storage decorator that publishes every change the storage made as a registry event. Enabled when an event sink
 * is configured; it sits closest to the storage, so an event follows only a change that was stored.
 */
@ApplicationScoped
public class EventSourcedRegistryStorage extends RegistryStorageDecorator {

    /**
     * Used both to decide whether this decorator is enabled and to publish every event it builds.
     */
    @Inject
    EventsService eventsService;

    /**
     * @see io.torridex.registry.storage.decorator.RegistryStorageDecorator#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        // Ties enablement to the same check EventsService makes, so the decorator is on exactly
        // when at least one sink reports itself configured.
        return eventsService.isConfigured();
    }

    /**
     * @see io.torridex.registry.storage.decorator.RegistryStorageDecorator#order()
     */
    @Override
    public int order() {
        // The rank that, per the class comment, places this decorator closest to the storage.
        return 0;
    }

    /**
     * Optional.of makes the artifactId header mandatory here, so a null artifactId throws
     * NullPointerException before anything is published.
     */
    private void artifactEvent(RegistryEventType type, String artifactId, Object data) {
        eventsService.triggerEvent(type, Optional.of(artifactId), data);
    }

    /**
     * No artifactId header; the payload names only the group, with artifact and version passed as
     * null.
     */
    private void groupEvent(RegistryEventType type, String groupId) {
        eventsService.triggerEvent(type, Optional.empty(), new ArtifactId(groupId, null, null));
    }

    /**
     * Shared by artifact and global rules: Optional.ofNullable adds the artifactId header only
     * when an artifact is named, and a null config, as on deletions, becomes a null configuration
     * instead of a NullPointerException. Rule payloads never carry a version.
     */
    private void ruleEvent(RegistryEventType type, String groupId, String artifactId, RuleType rule, RuleConfigurationDto config) {
        eventsService.triggerEvent(type, Optional.ofNullable(artifactId),
                new RuleChange(groupId, artifactId, rule, config == null ? null : config.getConfiguration()));
    }

    /**
     * Reads group, artifact id and version from the metadata the delegate returned, not from the
     * caller's arguments, so the event names what was actually stored even when the version
     * argument was null.
     */
    private ArtifactMetaDataDto versionEvent(RegistryEventType type, ArtifactMetaDataDto created) {
        artifactEvent(type, created.getId(),
                new ArtifactId(created.getGroupId(), created.getId(), created.getVersion()));
        // Returned as is so the wrapped create and update calls still give their caller the
        // delegate's result.
        return created;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createGroup(GroupMetaDataDto)
     */
    @Override
    public void createGroup(GroupMetaDataDto group) throws RegistryStorageException {
        // The delegate runs first; if it throws, the exception leaves before groupEvent, so no
        // event announces a change that failed.
        delegate.createGroup(group);
        // Only the group id goes into the event; the rest of the group metadata is not published.
        groupEvent(RegistryEventType.GROUP_CREATED, group.getGroupId());
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateGroupMetaData(GroupMetaDataDto)
     */
    @Override
    public void updateGroupMetaData(GroupMetaDataDto group) throws RegistryStorageException {
        // Same payload shape as a creation: the group id alone, not the new metadata.
        delegate.updateGroupMetaData(group);
        groupEvent(RegistryEventType.GROUP_UPDATED, group.getGroupId());
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGroup(String)
     */
    @Override
    public void deleteGroup(String groupId) throws RegistryStorageException {
        // This method sends a single GROUP_DELETED event and nothing per artifact the group held.
        delegate.deleteGroup(groupId);
        groupEvent(RegistryEventType.GROUP_DELETED, groupId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifact(String, String, String, ArtifactType, ContentHandle)
     */
    @Override
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version, ArtifactType artifactType,
            ContentHandle content) throws RegistryStorageException {
        // The payload carries group, artifact id and version, all read from the stored result via
        // versionEvent.
        return versionEvent(RegistryEventType.ARTIFACT_CREATED,
                delegate.createArtifact(groupId, artifactId, version, artifactType, content));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifactWithMetadata(String, String, String, ArtifactType, ContentHandle, EditableArtifactMetaDataDto)
     */
    @Override
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType,
            ContentHandle content, EditableArtifactMetaDataDto metaData) throws RegistryStorageException {
        // Metadata supplied at creation is not in the event; the payload is the same bare
        // ArtifactId as a plain create.
        return versionEvent(RegistryEventType.ARTIFACT_CREATED,
                delegate.createArtifactWithMetadata(groupId, artifactId, version, artifactType, content, metaData));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifact(String, String, String, ArtifactType, ContentHandle)
     */
    @Override
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version, ArtifactType artifactType,
            ContentHandle content) throws RegistryStorageException {
        // A new version of an existing artifact is reported as ARTIFACT_UPDATED, not as a
        // creation.
        return versionEvent(RegistryEventType.ARTIFACT_UPDATED,
                delegate.updateArtifact(groupId, artifactId, version, artifactType, content));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactWithMetadata(String, String, String, ArtifactType, ContentHandle, EditableArtifactMetaDataDto)
     */
    @Override
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType,
            ContentHandle content, EditableArtifactMetaDataDto metaData) throws RegistryStorageException {
        // As with creation, the supplied metadata is left out of the update event.
        return versionEvent(RegistryEventType.ARTIFACT_UPDATED,
                delegate.updateArtifactWithMetadata(groupId, artifactId, version, artifactType, content, metaData));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifact(String, String)
     */
    @Override
    public List<String> deleteArtifact(String groupId, String artifactId) throws RegistryStorageException {
        // The list of deleted versions is held and returned after the event, but the event names
        // only group and artifact, with no version.
        List<String> deleted = delegate.deleteArtifact(groupId, artifactId);
        artifactEvent(RegistryEventType.ARTIFACT_DELETED, artifactId, new ArtifactId(groupId, artifactId, null));
        return deleted;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifacts(String)
     */
    @Override
    public void deleteArtifacts(String groupId) throws RegistryStorageException {
        delegate.deleteArtifacts(groupId);
        // Removing every artifact of a group is one group-level event, with no artifactId header
        // and no list of what was removed.
        groupEvent(RegistryEventType.ARTIFACTS_IN_GROUP_DELETED, groupId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactVersion(String, String, String)
     */
    @Override
    public void deleteArtifactVersion(String groupId, String artifactId, String version) throws RegistryStorageException {
        delegate.deleteArtifactVersion(groupId, artifactId, version);
        // Carries the version, which is what separates a single deleted version from
        // ARTIFACT_DELETED, whose payload has none.
        artifactEvent(RegistryEventType.ARTIFACT_VERSION_DELETED, artifactId, new ArtifactId(groupId, artifactId, version));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactState(String, String, ArtifactState)
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, ArtifactState state) throws RegistryStorageException {
        delegate.updateArtifactState(groupId, artifactId, state);
        // A null version marks a change to the whole artifact; the overload below sends the same
        // event type with the version filled in.
        artifactEvent(RegistryEventType.ARTIFACT_STATE_CHANGED, artifactId, new ArtifactStateChange(groupId, artifactId, null, state));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactState(String, String, String, ArtifactState)
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, String version, ArtifactState state) throws RegistryStorageException {
        delegate.updateArtifactState(groupId, artifactId, version, state);
        // Same event type as the artifact-wide overload; only the non-null version tells the two
        // apart.
        artifactEvent(RegistryEventType.ARTIFACT_STATE_CHANGED, artifactId, new ArtifactStateChange(groupId, artifactId, version, state));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactMetaData(String, String, EditableArtifactMetaDataDto)
     */
    @Override
    public void updateArtifactMetaData(String groupId, String artifactId, EditableArtifactMetaDataDto metaData) throws RegistryStorageException {
        delegate.updateArtifactMetaData(groupId, artifactId, metaData);
        // Artifact-level update: the new editable metadata travels in the payload with a null
        // version.
        artifactEvent(RegistryEventType.ARTIFACT_METADATA_UPDATED, artifactId, new ArtifactMetaDataChange(groupId, artifactId, null, metaData));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactVersionMetaData(String, String, String, EditableArtifactMetaDataDto)
     */
    @Override
    public void updateArtifactVersionMetaData(String groupId, String artifactId, String version, EditableArtifactMetaDataDto metaData)
            throws RegistryStorageException {
        delegate.updateArtifactVersionMetaData(groupId, artifactId, version, metaData);
        // Version-level update has its own event type and names the version.
        artifactEvent(RegistryEventType.ARTIFACT_VERSION_METADATA_UPDATED, artifactId, new ArtifactMetaDataChange(groupId, artifactId, version, metaData));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactVersionMetaData(String, String, String)
     */
    @Override
    public void deleteArtifactVersionMetaData(String groupId, String artifactId, String version) throws RegistryStorageException {
        delegate.deleteArtifactVersionMetaData(groupId, artifactId, version);
        // Deletion is reported as a metadata change with null metadata, under its own event type.
        artifactEvent(RegistryEventType.ARTIFACT_VERSION_METADATA_DELETED, artifactId, new ArtifactMetaDataChange(groupId, artifactId, version, null));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifactRule(String, String, RuleType, RuleConfigurationDto)
     */
    @Override
    public void createArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config) throws RegistryStorageException {
        delegate.createArtifactRule(groupId, artifactId, rule, config);
        // Artifact rule events carry the artifactId header and the rule's configuration string.
        ruleEvent(RegistryEventType.ARTIFACT_RULE_CREATED, groupId, artifactId, rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactRule(String, String, RuleType, RuleConfigurationDto)
     */
    @Override
    public void updateArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config) throws RegistryStorageException {
        delegate.updateArtifactRule(groupId, artifactId, rule, config);
        // Same payload as creation; only the event type differs.
        ruleEvent(RegistryEventType.ARTIFACT_RULE_UPDATED, groupId, artifactId, rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactRule(String, String, RuleType)
     */
    @Override
    public void deleteArtifactRule(String groupId, String artifactId, RuleType rule) throws RegistryStorageException {
        delegate.deleteArtifactRule(groupId, artifactId, rule);
        // No configuration on deletion: ruleEvent turns the null config into a null configuration.
        ruleEvent(RegistryEventType.ARTIFACT_RULE_DELETED, groupId, artifactId, rule, null);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactRules(String, String)
     */
    @Override
    public void deleteArtifactRules(String groupId, String artifactId) throws RegistryStorageException {
        delegate.deleteArtifactRules(groupId, artifactId);
        // Both rule and configuration are null, which is how a subscriber sees that every rule of
        // the artifact went, not just one.
        ruleEvent(RegistryEventType.ALL_ARTIFACT_RULES_DELETED, groupId, artifactId, null, null);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createGlobalRule(RuleType, RuleConfigurationDto)
     */
    @Override
    public void createGlobalRule(RuleType rule, RuleConfigurationDto config) throws RegistryStorageException {
        delegate.createGlobalRule(rule, config);
        // Global rules pass null group and artifact, so ruleEvent adds no artifactId header and
        // the payload has no coordinates.
        ruleEvent(RegistryEventType.GLOBAL_RULE_CREATED, null, null, rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateGlobalRule(RuleType, RuleConfigurationDto)
     */
    @Override
    public void updateGlobalRule(RuleType rule, RuleConfigurationDto config) throws RegistryStorageException {
        delegate.updateGlobalRule(rule, config);
        // Same payload as a global creation; only the event type differs.
        ruleEvent(RegistryEventType.GLOBAL_RULE_UPDATED, null, null, rule, config);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGlobalRule(RuleType)
     */
    @Override
    public void deleteGlobalRule(RuleType rule) throws RegistryStorageException {
        delegate.deleteGlobalRule(rule);
        // Rule named, configuration null.
        ruleEvent(RegistryEventType.GLOBAL_RULE_DELETED, null, null, rule, null);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGlobalRules()
     */
    @Override
    public void deleteGlobalRules() throws RegistryStorageException {
        delegate.deleteGlobalRules();
        // Nothing is named at all: group, artifact, rule and configuration are all null.
        ruleEvent(RegistryEventType.ALL_GLOBAL_RULES_DELETED, null, null, null, null);
    }
}
