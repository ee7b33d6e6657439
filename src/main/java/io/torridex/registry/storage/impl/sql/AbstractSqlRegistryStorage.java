/*
 * Implements the registry storage over a SQL database. Each storage operation gets a handle from
 * the handle factory, takes its SQL text from the injected statement set and binds positional
 * parameters by index, then maps the rows to DTOs with the shared mapper instances. A new version
 * is written in a fixed order. Its content comes first and is stored once per hash with an id from
 * a sequence. Then come the artifact row, the version row with its label and property rows, and
 * last the artifact's pointer to its latest version. Inserts that hit a primary-key violation, as
 * the statement set recognizes it, are turned into the storage's "already exists" exceptions.
 * Export walks content, groups, versions and rules in that order, and import replays a stream and
 * then resets the id sequences.
 */
package io.torridex.registry.storage.impl.sql;

import io.quarkus.arc.Arc;
import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.registry.System;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.content.extract.EditableMetaData;
import io.torridex.registry.mt.TenantContext;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.ArtifactStateExt;
import io.torridex.registry.storage.ContentNotFoundException;
import io.torridex.registry.storage.DownloadNotFoundException;
import io.torridex.registry.storage.GroupAlreadyExistsException;
import io.torridex.registry.storage.GroupNotFoundException;
import io.torridex.registry.storage.LogConfigurationNotFoundException;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.RoleMappingAlreadyExistsException;
import io.torridex.registry.storage.RoleMappingNotFoundException;
import io.torridex.registry.storage.RuleAlreadyExistsException;
import io.torridex.registry.storage.RuleNotFoundException;
import io.torridex.registry.storage.VersionAlreadyExistsException;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactSearchResultsDto;
import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.dto.DownloadContextDto;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.dto.LogConfigurationDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.RoleMappingDto;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.storage.dto.VersionSearchResultsDto;
import io.torridex.registry.storage.impexp.EntityInputStream;
import io.torridex.registry.storage.impl.AbstractRegistryStorage;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.storage.impl.sql.jdb.Query;
import io.torridex.registry.storage.impl.sql.jdb.RowMapper;
import io.torridex.registry.storage.impl.sql.jdb.Update;
import io.torridex.registry.storage.impl.sql.mappers.ArtifactMetaDataDtoMapper;
import io.torridex.registry.storage.impl.sql.mappers.ArtifactRuleEntityMapper;
import io.torridex.registry.storage.impl.sql.mappers.ArtifactVersionEntityMapper;
import io.torridex.registry.storage.impl.sql.mappers.ArtifactVersionMetaDataDtoMapper;
import io.torridex.registry.storage.impl.sql.mappers.ContentEntityMapper;
import io.torridex.registry.storage.impl.sql.mappers.ContentMapper;
import io.torridex.registry.storage.impl.sql.mappers.GlobalRuleEntityMapper;
import io.torridex.registry.storage.impl.sql.mappers.GroupEntityMapper;
import io.torridex.registry.storage.impl.sql.mappers.GroupMetaDataDtoMapper;
import io.torridex.registry.storage.impl.sql.mappers.LogConfigurationMapper;
import io.torridex.registry.storage.impl.sql.mappers.RoleMappingDtoMapper;
import io.torridex.registry.storage.impl.sql.mappers.SearchedArtifactMapper;
import io.torridex.registry.storage.impl.sql.mappers.SearchedVersionMapper;
import io.torridex.registry.storage.impl.sql.mappers.StoredArtifactMapper;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;
import io.torridex.registry.utils.impexp.ArtifactRuleEntity;
import io.torridex.registry.utils.impexp.ArtifactVersionEntity;
import io.torridex.registry.utils.impexp.ContentEntity;
import io.torridex.registry.utils.impexp.Entity;
import io.torridex.registry.utils.impexp.GlobalRuleEntity;
import io.torridex.registry.utils.impexp.GroupEntity;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

/**
 * The registry storage on a SQL database, through the {@link SqlStatements} of its kind. All data is kept apart by
 * tenant: every statement is bound to the id of the current tenant ({@link TenantContext#tenantId()}). Each public
 * operation is one transaction (the concrete bean is {@code @Transactional}).
 * <p>
 * Ids come from per-tenant sequences: the globalId of each version, the contentId of each distinct content. The
 * contentHash is the SHA-256 (hex) of the content's bytes, the canonicalHash that of its canonical form, as the
 * artifact type's canonicalizer makes it.
 */
public abstract class AbstractSqlRegistryStorage extends AbstractRegistryStorage {

    /** The schema version this storage works with. */
    public static final int DB_VERSION = 1;

    /**
     * Keys of the two counters in the per-tenant sequence table. nextSequenceValue and
     * resetSequence look rows up by these names, so renaming one makes the next call start a new
     * counter at 1.
     */
    private static final String GLOBAL_ID_SEQUENCE = "globalId";
    private static final String CONTENT_ID_SEQUENCE = "contentId";

    @Inject
    Logger log;

    /**
     * Supplies the tenant id that is bound as the first parameter of most statements. tenantId()
     * asks it again on every call instead of caching, so the id follows whatever tenant is current
     * at that moment.
     */
    @Inject
    TenantContext tenantContext;

    /**
     * Runs each lambda against a database handle and returns the lambda's value. Nearly every
     * method here goes through withHandleNoException, and several methods make more than one such
     * call in sequence.
     */
    @Inject
    HandleFactory handles;

    /**
     * Provides the SQL text of every statement except the artifact search, which is built inline.
     * It also provides isPrimaryKeyViolation, which recognizes duplicate-key failures. The bind
     * indexes used in this class must match each statement's placeholders exactly.
     */
    @Inject
    SqlStatements sqlStatements;

    /**
     * Looks up the per-type provider whose canonicalizer and extractor feed canonicalHash and the
     * metadata derived from content.
     */
    @Inject
    ArtifactTypeUtilProviderFactory factory;

    /**
     * Decides how a state change is carried out. updateState hands it the previous state, the
     * requested state and a callback that writes a state and recomputes the latest version.
     */
    @Inject
    ArtifactStateExt artifactStateEx;

    /**
     * Read only by currentUser, and only while a request context is active, to record who created
     * or modified rows.
     */
    @Inject
    SecurityIdentity securityIdentity;

    /**
     * Used only for the name and version in the startup log line.
     */
    @Inject
    System system;

    /**
     * When false, initialize leaves the schema alone completely: it neither creates nor upgrades
     * it.
     */
    @Inject
    @ConfigProperty(name = "registry.sql.init", defaultValue = "true")
    boolean initDB;

    /**
     * Used only in the startup log line.
     */
    @Inject
    @ConfigProperty(name = "quarkus.datasource.jdbc.url")
    String jdbcUrl;

    /**
     * Creates the schema when the database has none (and {@code registry.sql.init} is on), or upgrades it.
     */
    @PostConstruct
    public void initialize() {
        log.info("Starting the SQL storage of {} {} on {}", system.getName(), system.getVersion(), jdbcUrl);
        if (initDB) {
            // The check and the schema work run in one handle call. Without a schema the full
            // creation script runs. With one, an upgrade runs only when the stored version is not
            // DB_VERSION. Either way the bean then starts serving.
            handles.withHandleNoException(handle -> {
                if (!isDatabaseInitialized(handle)) {
                    log.info("Creating the database schema (version {})", DB_VERSION);
                    initializeDatabase(handle);
                } else if (!isDatabaseCurrent(handle)) {
                    upgradeDatabase(handle);
                }
                return null;
            });
        }
    }

    /**
     * The check query returns a count. Any value above zero counts as initialized and skips the
     * creation script.
     */
    protected boolean isDatabaseInitialized(Handle handle) {
        return handle.createQuery(sqlStatements.isDatabaseInitialized()).mapTo(Long.class).one() > 0;
    }

    /**
     * Current only on exact equality, so a stored version that is lower or higher than DB_VERSION
     * both lead to upgradeDatabase.
     */
    protected boolean isDatabaseCurrent(Handle handle) {
        return getDatabaseVersion(handle) == DB_VERSION;
    }

    /**
     * Reads the stored schema version as a single value. isAlive also reuses this query as its
     * database probe.
     */
    protected int getDatabaseVersion(Handle handle) {
        return handle.createQuery(sqlStatements.getDatabaseVersion()).mapTo(Integer.class).one();
    }

    /**
     * Runs the creation statements one at a time in list order, each as its own update on the same
     * handle, so a later statement can rely on what earlier ones created.
     */
    protected void initializeDatabase(Handle handle) {
        sqlStatements.databaseInitialization().forEach(statement -> handle.createUpdate(statement).execute());
    }

    protected void upgradeDatabase(Handle handle) {
        // Reads the version again instead of reusing the value isDatabaseCurrent saw. The
        // statement set chooses which statements lead from that version to DB_VERSION, and each
        // one passes through the overridable applyUpgrader.
        int from = getDatabaseVersion(handle);
        log.info("Upgrading the database schema from version {} to {}", from, DB_VERSION);
        sqlStatements.databaseUpgrade(from, DB_VERSION).forEach(statement -> applyUpgrader(handle, statement));
    }

    /**
     * Runs one statement of a schema upgrade.
     */
    protected void applyUpgrader(Handle handle, String statement) {
        log.debug("Upgrade statement: {}", statement);
        handle.createUpdate(statement).execute();
    }

    public SqlStatements sqlStatements() {
        return sqlStatements;
    }

    public TenantContext tenantContext() {
        return tenantContext;
    }

    /**
     * Called afresh at each use. Methods that bind the tenant many times sometimes hold it in a
     * local variable first, and both forms give the same id within one call.
     */
    private String tenantId() {
        return tenantContext.tenantId();
    }

    /**
     * @return the name of the current user, "" when anonymous or outside a request
     */
    private String currentUser() {
        // The security identity can only be read inside an active request context. Background work
        // and anonymous callers are therefore recorded with the empty string as creator or
        // modifier.
        if (Arc.container().requestContext().isActive() && !securityIdentity.isAnonymous()) {
            return securityIdentity.getPrincipal().getName();
        }
        return "";
    }

    /**
     * Builds a case-insensitive "contains" pattern for comparison with LOWER(column). For example,
     * "Pet" becomes "%pet%". Any % or _ in the value keeps its wildcard meaning.
     */
    private static String likeValue(String value) {
        return "%" + value.toLowerCase() + "%";
    }

    /**
     * @return the canonical form of the content, as its artifact type makes it; the content itself when it cannot
     *         be canonicalized (e.g. it does not parse)
     */
    public ContentHandle canonicalizeContent(ArtifactType artifactType, ContentHandle content) {
        // Every exception from the provider lookup or the canonicalizer is caught, so content of
        // an unknown type or content that does not parse is still stored. Its canonicalHash is
        // then the same as the hash of its raw bytes.
        try {
            return factory.getArtifactTypeProvider(artifactType).getContentCanonicalizer().canonicalize(content);
        } catch (Exception e) {
            log.debug("Content of type {} could not be canonicalized: {}", artifactType, e.getMessage());
            return content;
        }
    }

    /**
     * @return the metadata the content declares, as its artifact type finds it; null when it declares none or
     *         cannot be read
     */
    public EditableArtifactMetaDataDto extractMetaData(ArtifactType artifactType, ContentHandle content) {
        // Callers use the null returns below as "no metadata". The version is then written with a
        // DTO from the no-argument constructor, so nothing the content declares is kept.
        EditableMetaData extracted;
        try {
            extracted = factory.getArtifactTypeProvider(artifactType).getContentExtractor().extract(content);
        } catch (Exception e) {
            log.debug("Metadata of content of type {} could not be extracted: {}", artifactType, e.getMessage());
            return null;
        }
        if (extracted == null) {
            return null;
        }
        // Copies the extractor's name, description, labels and properties into the storage DTO.
        // The other artifact fields are not part of editable metadata.
        return new EditableArtifactMetaDataDto(extracted.getName(), extracted.getDescription(),
                extracted.getLabels(), extracted.getProperties());
    }

    // ---------------------------------------------------------------- sequences and content

    public long nextGlobalId(Handle from) {
        // Global ids and content ids come from separate counters, so a version's globalId and its
        // contentId are unrelated numbers.
        return nextSequenceValue(from, GLOBAL_ID_SEQUENCE);
    }

    public long nextContentId(Handle from) {
        return nextSequenceValue(from, CONTENT_ID_SEQUENCE);
    }

    /**
     * @return the next value of the tenant's sequence, starting at 1
     */
    protected long nextSequenceValue(Handle handle, String sequenceName) {
        String tenantId = tenantId();
        // Tries to advance an existing counter first. When the tenant already has a row for this
        // name, the update changes it and the select at the end reads the new value.
        int updated = handle.createUpdate(sqlStatements.getNextSequenceValue())
                .bind(0, tenantId).bind(1, sequenceName).execute();
        // No row was updated, so this is the first value for this tenant and name. A row holding 1
        // is inserted and 1 is returned without the final select.
        if (updated == 0) {
            try {
                handle.createUpdate(sqlStatements.insertSequenceValue())
                        .bind(0, tenantId).bind(1, sequenceName).bind(2, 1L).execute();
                return 1;
            } catch (RuntimeException e) {
                // A primary-key violation means another caller created the row between the update
                // and the insert. The increment is then repeated and the value is read by the
                // select below. Any other failure is rethrown unchanged.
                if (!sqlStatements.isPrimaryKeyViolation(e)) {
                    throw e;
                }
                handle.createUpdate(sqlStatements.getNextSequenceValue())
                        .bind(0, tenantId).bind(1, sequenceName).execute();
            }
        }
        // Reads back the counter that was just advanced, bound to the same tenant and sequence
        // name.
        return handle.createQuery(sqlStatements.selectCurrentSequenceValue())
                .bind(0, tenantId).bind(1, sequenceName).mapTo(Long.class).one();
    }

    /**
     * Called after an import so that new versions do not take the globalIds of imported ones.
     */
    public void resetGlobalId(Handle handle) {
        resetSequence(handle, GLOBAL_ID_SEQUENCE, sqlStatements.selectMaxGlobalId());
    }

    /**
     * Called after an import so that new content does not take the contentIds of imported rows.
     */
    public void resetContentId(Handle handle) {
        resetSequence(handle, CONTENT_ID_SEQUENCE, sqlStatements.selectMaxContentId());
    }

    /**
     * Sets the sequence to the highest id in use, which the given statement selects (after an import).
     */
    protected void resetSequence(Handle handle, String sequenceName, String sqlKey) {
        // The max query returns null when the tenant has no rows of that kind, for example after
        // an import with no versions. The counter is then set to 0 instead of binding null.
        Long max = handle.createQuery(sqlKey).bind(0, tenantId()).mapTo(Long.class).one();
        handle.createUpdate(sqlStatements.resetSequenceValue())
                .bind(0, tenantId()).bind(1, sequenceName).bind(2, max == null ? 0L : max).execute();
    }

    /**
     * Stores the content unless content with the same hash is stored already.
     * @return the id of the content
     */
    public Long createOrUpdateContent(Handle handle, ArtifactType artifactType, ContentHandle content) {
        // Deduplicates only on the SHA-256 of the raw bytes. Identical bytes reuse a stored
        // contentId whatever artifact type they are uploaded as. Content that differs only in
        // formatting gets its own row, but it can share a canonicalHash.
        String contentHash = content.getSha256Hash();
        List<Long> existing = handle.createQuery(sqlStatements.selectContentIdByHash())
                .bind(0, tenantId()).bind(1, contentHash).mapTo(Long.class).list();
        // More than one row could match, so the list is read and the first id wins.
        if (!existing.isEmpty()) {
            return existing.get(0);
        }
        // The canonical hash is computed only for content that is really new. Reused content keeps
        // the canonicalHash worked out when it was first stored.
        String canonicalHash = canonicalizeContent(artifactType, content).getSha256Hash();
        long contentId = nextContentId(handle);
        // The statement takes the canonical hash at index 2 and the raw hash at index 3. Swapping
        // those binds would store the two hashes in each other's columns without any error.
        handle.createUpdate(sqlStatements.upsertContent())
                .bind(0, tenantId()).bind(1, contentId).bind(2, canonicalHash).bind(3, contentHash)
                .bind(4, content.bytes()).execute();
        return contentId;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactByContentId(long)
     */
    @Override
    public ContentHandle getArtifactByContentId(long contentId) throws ContentNotFoundException, RegistryStorageException {
        // Lookups are per tenant, so a contentId that exists only under another tenant finds
        // nothing and raises ContentNotFoundException.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectContentById())
                .bind(0, tenantId()).bind(1, contentId).map(ContentMapper.instance).findOne()
                .orElseThrow(() -> new ContentNotFoundException("No content with ID '" + contentId + "' was found.")));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactByContentHash(java.lang.String)
     */
    @Override
    public ContentHandle getArtifactByContentHash(String contentHash)
            throws ContentNotFoundException, RegistryStorageException {
        // Matches the raw-bytes hash (contentHash), not canonicalHash. A hash of the canonical
        // form finds content only where the two are equal.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectContentByContentHash())
                .bind(0, tenantId()).bind(1, contentHash).map(ContentMapper.instance).findOne()
                .orElseThrow(() -> new ContentNotFoundException("No content with hash '" + contentHash + "' was found.")));
    }

    /**
     * Deletes the content no version refers to.
     */
    public void deleteAllOrphanedContent() {
        // None of the delete operations in this class remove content rows, so content stays after
        // its versions are gone until this method runs.
        handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteAllOrphanedContent())
                .bind(0, tenantId()).bind(1, tenantId()).execute());
    }

    // ---------------------------------------------------------------- artifacts and versions

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifactWithMetadata(java.lang.String, java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactType, io.torridex.registry.content.ContentHandle, io.torridex.registry.storage.dto.EditableArtifactMetaDataDto)
     */
    @Override
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws ArtifactAlreadyExistsException, RegistryStorageException {
        // The interface form passes a null generator, so the global id comes from the tenant
        // sequence.
        return createArtifactWithMetadata(groupId, artifactId, version, artifactType, content, metaData, null);
    }

    /**
     * Creates the artifact, its global id given by the generator (the next of the sequence when null).
     */
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, GlobalIdGenerator globalIdGenerator)
            throws ArtifactAlreadyExistsException, RegistryStorageException {
        // Passes null metadata, so the overload below extracts the metadata from the content.
        return createArtifactWithMetadata(groupId, artifactId, version, artifactType, content, null, globalIdGenerator);
    }

    /**
     * Creates the artifact; with no metadata given, the metadata the content declares is used.
     */
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData,
            GlobalIdGenerator globalIdGenerator) throws ArtifactAlreadyExistsException, RegistryStorageException {
        // User and time are captured once here. The artifact row and its first version therefore
        // get the same creator and the same timestamp.
        String createdBy = currentUser();
        Date createdOn = new Date();
        // Given metadata replaces extraction entirely. A partly filled DTO is not merged with what
        // the content declares.
        EditableArtifactMetaDataDto md = metaData != null ? metaData : extractMetaData(artifactType, content);
        // The content is stored in its own handle call, before the artifact insert is attempted.
        long contentId = handles.withHandleNoException(handle -> createOrUpdateContent(handle, artifactType, content));
        return createArtifactWithMetadata(groupId, artifactId, version, artifactType, contentId, createdBy, createdOn,
                md, globalIdGenerator);
    }

    /**
     * Creates the artifact with its first version on stored content.
     */
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, long contentId, String createdBy, Date createdOn,
            EditableArtifactMetaDataDto metaData, GlobalIdGenerator globalIdGenerator) {
        // Null metadata becomes an empty DTO so the getters below need no null checks. The version
        // then gets the empty DTO's values.
        EditableArtifactMetaDataDto md = metaData != null ? metaData : new EditableArtifactMetaDataDto();
        return handles.withHandleNoException(handle -> {
            try {
                // No lookup is made beforehand. A primary-key violation from this insert is what
                // reports an existing artifact, and the exception carries the group id as the
                // caller passed it, not the normalized one.
                handle.createUpdate(sqlStatements.insertArtifact())
                        .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId)
                        .bind(3, artifactType).bind(4, createdBy).bind(5, createdOn).execute();
            } catch (RuntimeException e) {
                if (sqlStatements.isPrimaryKeyViolation(e)) {
                    throw new ArtifactAlreadyExistsException(groupId, artifactId);
                }
                throw e;
            }
            // true selects the insert form for a first version, which takes no artifact-lookup
            // parameters (see the index arithmetic in createArtifactVersion).
            ArtifactVersionMetaDataDto vmd = createArtifactVersion(handle, artifactType, true, groupId, artifactId,
                    version, md.getName(), md.getDescription(), md.getLabels(), md.getProperties(), createdBy,
                    createdOn, contentId, globalIdGenerator);
            // The result is built from the new version alone, with no second read of the artifact.
            // The returned modifiedBy and modifiedOn therefore equal the creation values.
            return versionToArtifactDto(groupId, artifactId, vmd);
        });
    }

    /**
     * Adds a version to an artifact: its row, its labels and properties, and makes it the latest.
     * With no version name given, the version is named after its versionId.
     */
    protected ArtifactVersionMetaDataDto createArtifactVersion(Handle handle, ArtifactType artifactType,
            boolean firstVersion, String groupId, String artifactId, String version, String name,
            String description, List<String> labels, Map<String, String> properties, String createdBy,
            Date createdOn, Long contentId, GlobalIdGenerator globalIdGenerator) {
        String tenantId = tenantId();
        String group = SqlUtil.normalizeGroupId(groupId);
        // A caller-supplied generator takes the place of the sequence completely. No sequence
        // value is drawn when one is given.
        long globalId = globalIdGenerator == null ? nextGlobalId(handle) : globalIdGenerator.generate();
        // The two insert forms differ only in their leading parameters. Both start with globalId,
        // tenant, group, artifact and version at indexes 0 to 4. The later-version form also
        // repeats tenant, group and artifact at 5 to 7, so the remaining eight values start at
        // index 5 or 8.
        Update insert = handle.createUpdate(sqlStatements.insertVersion(firstVersion))
                .bind(0, globalId).bind(1, tenantId).bind(2, group).bind(3, artifactId).bind(4, version);
        int i = 5;
        if (!firstVersion) {
            insert.bind(5, tenantId).bind(6, group).bind(7, artifactId);
            i = 8;
        }
        // Every new version starts ENABLED, whatever the state of earlier versions. Labels and
        // properties are written into the row as JSON here and as separate rows by
        // insertLabelsAndProperties. The search filters use the separate rows, and the search
        // result reads the JSON column. For example, contentId lands at index 12 for a first
        // version and at 15 for a later one.
        insert.bind(i, ArtifactState.ENABLED).bind(i + 1, name).bind(i + 2, description).bind(i + 3, createdBy)
                .bind(i + 4, createdOn).bind(i + 5, SqlUtil.toJson(labels)).bind(i + 6, SqlUtil.toJson(properties))
                .bind(i + 7, contentId);
        try {
            insert.execute();
        } catch (RuntimeException e) {
            // A primary-key violation here is reported as the version existing already. With a
            // null version name this depends on how the statement set's insert behaves.
            if (sqlStatements.isPrimaryKeyViolation(e)) {
                throw new VersionAlreadyExistsException(groupId, artifactId, version);
            }
            throw e;
        }
        if (version == null) {
            // When no name is given, the version name is filled in after the insert, keyed by the
            // new globalId. The metadata is read only afterwards, so it includes the filled-in
            // name.
            handle.createUpdate(sqlStatements.autoUpdateVersionForGlobalId()).bind(0, tenantId).bind(1, globalId)
                    .execute();
        }
        insertLabelsAndProperties(handle, globalId, labels, properties);
        // The new version always becomes the latest, whatever the state of the versions. The
        // pointer is set to a known globalId here, unlike updateLatest, which recomputes it.
        handle.createUpdate(sqlStatements.updateArtifactLatestGlobalId())
                .bind(0, globalId).bind(1, tenantId).bind(2, group).bind(3, artifactId).execute();
        // Read back instead of built in memory, so values the database supplies, such as
        // versionId, are present in the result.
        return handle.createQuery(sqlStatements.selectArtifactVersionMetaDataByGlobalId())
                .bind(0, tenantId).bind(1, globalId).map(ArtifactVersionMetaDataDtoMapper.instance).one();
    }

    /**
     * Writes one row per label and one per property. Labels are lower-cased, so the exact labels
     * filter in searchArtifacts, which also lower-cases its value, matches regardless of case.
     * Property keys and values keep their case, so property search is case-sensitive. A null list
     * or map writes nothing.
     */
    private void insertLabelsAndProperties(Handle handle, long globalId, List<String> labels,
            Map<String, String> properties) {
        if (labels != null) {
            for (String label : labels) {
                handle.createUpdate(sqlStatements.insertLabel())
                        .bind(0, tenantId()).bind(1, globalId).bind(2, label.toLowerCase()).execute();
            }
        }
        if (properties != null) {
            for (Map.Entry<String, String> property : properties.entrySet()) {
                handle.createUpdate(sqlStatements.insertProperty()).bind(0, tenantId()).bind(1, globalId)
                        .bind(2, property.getKey()).bind(3, property.getValue()).execute();
            }
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactWithMetadata(java.lang.String, java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactType, io.torridex.registry.content.ContentHandle, io.torridex.registry.storage.dto.EditableArtifactMetaDataDto)
     */
    @Override
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException {
        // The interface form passes a null generator, so the global id comes from the tenant
        // sequence.
        return updateArtifactWithMetadata(groupId, artifactId, version, artifactType, content, metaData, null);
    }

    /**
     * Adds a version, its global id given by the generator (the next of the sequence when null).
     */
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, GlobalIdGenerator globalIdGenerator)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Passes null metadata, so the overload below extracts it from the content.
        return updateArtifactWithMetadata(groupId, artifactId, version, artifactType, content, null, globalIdGenerator);
    }

    /**
     * Adds a version; with no metadata given, the metadata the content declares is used.
     */
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData,
            GlobalIdGenerator globalIdGenerator) throws ArtifactNotFoundException, RegistryStorageException {
        // Checked before any content is stored, so adding a version to a missing artifact writes
        // nothing at all.
        if (!isArtifactExists(groupId, artifactId)) {
            throw new ArtifactNotFoundException(groupId, artifactId);
        }
        String createdBy = currentUser();
        Date createdOn = new Date();
        // As on creation, given metadata replaces extraction entirely. It is not merged with what
        // the content declares.
        EditableArtifactMetaDataDto md = metaData != null ? metaData : extractMetaData(artifactType, content);
        long contentId = handles.withHandleNoException(handle -> createOrUpdateContent(handle, artifactType, content));
        return updateArtifactWithMetadata(groupId, artifactId, version, artifactType, contentId, createdBy, createdOn,
                md, globalIdGenerator);
    }

    /**
     * Adds a version on stored content.
     */
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version,
            ArtifactType artifactType, long contentId, String createdBy, Date createdOn,
            EditableArtifactMetaDataDto metaData, GlobalIdGenerator globalIdGenerator)
            throws ArtifactNotFoundException, RegistryStorageException {
        EditableArtifactMetaDataDto md = metaData != null ? metaData : new EditableArtifactMetaDataDto();
        return handles.withHandleNoException(handle -> {
            // Checked again because this overload is public and can be called directly with an
            // existing contentId, without passing through the check above.
            if (!isArtifactExists(groupId, artifactId)) {
                throw new ArtifactNotFoundException(groupId, artifactId);
            }
            // false selects the insert form that also takes tenant, group and artifact at indexes
            // 5 to 7.
            ArtifactVersionMetaDataDto vmd = createArtifactVersion(handle, artifactType, false, groupId, artifactId,
                    version, md.getName(), md.getDescription(), md.getLabels(), md.getProperties(), createdBy,
                    createdOn, contentId, globalIdGenerator);
            // Unlike creation, the result is read back from the database by the new globalId
            // instead of being built from the version alone.
            return handle.createQuery(sqlStatements.selectArtifactMetaDataByGlobalId())
                    .bind(0, tenantId()).bind(1, vmd.getGlobalId()).map(ArtifactMetaDataDtoMapper.instance).one();
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactIds(java.lang.Integer)
     */
    @Override
    public Set<String> getArtifactIds(Integer limit) {
        // A null limit is bound as Integer.MAX_VALUE, meaning no practical limit. The
        // LinkedHashSet keeps the query's row order and keeps an artifact id only once when it
        // appears in several groups.
        return handles.withHandleNoException(handle -> new LinkedHashSet<>(
                handle.createQuery(sqlStatements.selectArtifactIds()).bind(0, tenantId())
                        .bind(1, limit == null ? Integer.MAX_VALUE : limit).mapTo(String.class).list()));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifact(java.lang.String, java.lang.String)
     */
    @Override
    public StoredArtifactDto getArtifact(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Reads the content of the artifact's latest version. No row means the artifact is not
        // found for this tenant.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectLatestArtifactContent())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId)
                .map(StoredArtifactMapper.instance).findOne()
                .orElseThrow(() -> new ArtifactNotFoundException(groupId, artifactId)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactMetaData(java.lang.String, java.lang.String)
     */
    @Override
    public ArtifactMetaDataDto getArtifactMetaData(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        return getLatestArtifactMetaDataInternal(groupId, artifactId);
    }

    /**
     * @return the metadata of the artifact and of its latest version
     */
    protected ArtifactMetaDataDto getLatestArtifactMetaDataInternal(String groupId, String artifactId) {
        // Also used as the existence check and as the source of the artifact type and latest
        // globalId by other methods here. It throws ArtifactNotFoundException when the query
        // returns no row.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectLatestArtifactMetaData())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId)
                .map(ArtifactMetaDataDtoMapper.instance).findOne()
                .orElseThrow(() -> new ArtifactNotFoundException(groupId, artifactId)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactMetaData(long)
     */
    @Override
    public ArtifactMetaDataDto getArtifactMetaData(long globalId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // A globalId with no row is reported as VersionNotFoundException, even though artifact
        // metadata is returned.
        return handles.withHandleNoException(handle -> handle.createQuery(
                sqlStatements.selectArtifactMetaDataByGlobalId()).bind(0, tenantId()).bind(1, globalId)
                .map(ArtifactMetaDataDtoMapper.instance).findOne()
                .orElseThrow(() -> new VersionNotFoundException(globalId)));
    }

    /**
     * @return artifact metadata made of one version's metadata
     */
    protected ArtifactMetaDataDto versionToArtifactDto(String groupId, String artifactId,
            ArtifactVersionMetaDataDto version) {
        // The metadata is filled from one version only. modifiedBy and modifiedOn copy that
        // version's creation values, so "modified" means when this version was added.
        ArtifactMetaDataDto dto = new ArtifactMetaDataDto();
        dto.setGroupId(groupId);
        dto.setId(artifactId);
        dto.setVersion(version.getVersion());
        dto.setVersionId(version.getVersionId());
        dto.setGlobalId(version.getGlobalId());
        dto.setContentId(version.getContentId());
        dto.setName(version.getName());
        dto.setDescription(version.getDescription());
        dto.setLabels(version.getLabels());
        dto.setProperties(version.getProperties());
        dto.setCreatedBy(version.getCreatedBy());
        dto.setCreatedOn(version.getCreatedOn());
        dto.setModifiedBy(version.getCreatedBy());
        dto.setModifiedOn(version.getCreatedOn());
        dto.setType(version.getType());
        dto.setState(version.getState());
        return dto;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersionMetaData(java.lang.String, java.lang.String, boolean, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, boolean canonical,
            ContentHandle content) throws ArtifactNotFoundException, RegistryStorageException {
        // The type comes from the latest version and is used to canonicalize the given content.
        // This reproduces how createOrUpdateContent computed canonicalHash, so reformatted content
        // finds its version only when canonical is true.
        ArtifactType type = getLatestArtifactMetaDataInternal(groupId, artifactId).getType();
        String hash = (canonical ? canonicalizeContent(type, content) : content).getSha256Hash();
        String sql = canonical ? sqlStatements.selectArtifactVersionMetaDataByCanonicalHash()
                : sqlStatements.selectArtifactVersionMetaDataByContentHash();
        // Several versions can share one content, so findFirst takes the first matching row. No
        // match is reported as ArtifactNotFoundException, not as a missing version.
        return handles.withHandleNoException(handle -> handle.createQuery(sql)
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).bind(3, hash)
                .map(ArtifactVersionMetaDataDtoMapper.instance).findFirst()
                .orElseThrow(() -> new ArtifactNotFoundException(groupId, artifactId)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersionMetaData(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        return getArtifactVersionMetaDataInternal(groupId, artifactId, version);
    }

    /**
     * Shared by reads, metadata edits and state changes to turn a version name into its row,
     * including the globalId that later writes key on.
     */
    protected ArtifactVersionMetaDataDto getArtifactVersionMetaDataInternal(String groupId, String artifactId,
            String version) {
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectArtifactVersionMetaData())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).bind(3, version)
                .map(ArtifactVersionMetaDataDtoMapper.instance).findOne()
                .orElseThrow(() -> versionNotFound(groupId, artifactId, version)));
    }

    /**
     * Runs only after a lookup found no row. A second query tells an absent artifact apart from an
     * absent version, so the caller gets the more precise exception.
     */
    private RegistryStorageException versionNotFound(String groupId, String artifactId, String version) {
        if (!isArtifactExists(groupId, artifactId)) {
            return new ArtifactNotFoundException(groupId, artifactId);
        }
        return new VersionNotFoundException(groupId, artifactId, version);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersion(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public StoredArtifactDto getArtifactVersion(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Fails the same way as getArtifactVersionMetaDataInternal, through versionNotFound.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectArtifactVersionContent())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).bind(3, version)
                .map(StoredArtifactMapper.instance).findOne()
                .orElseThrow(() -> versionNotFound(groupId, artifactId, version)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersion(long)
     */
    @Override
    public StoredArtifactDto getArtifactVersion(long globalId) throws ArtifactNotFoundException, RegistryStorageException {
        // Keyed by globalId alone within the tenant. No row gives VersionNotFoundException.
        return handles.withHandleNoException(handle -> handle.createQuery(
                sqlStatements.selectArtifactVersionContentByGlobalId()).bind(0, tenantId()).bind(1, globalId)
                .map(StoredArtifactMapper.instance).findOne()
                .orElseThrow(() -> new VersionNotFoundException(globalId)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersions(java.lang.String, java.lang.String)
     */
    @Override
    public List<String> getArtifactVersions(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Lists the version names of the artifact within the tenant, matched on the normalized
        // group id.
        List<String> versions = handles.withHandleNoException(handle -> handle.createQuery(
                sqlStatements.selectArtifactVersions()).bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId))
                .bind(2, artifactId).mapTo(String.class).list());
        // An empty list is taken to mean "no artifact". deleteArtifact and deleteArtifactVersion
        // depend on this to report a missing artifact.
        if (versions.isEmpty()) {
            throw new ArtifactNotFoundException(groupId, artifactId);
        }
        return versions;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactVersionsByContentId(long)
     */
    @Override
    public List<ArtifactMetaDataDto> getArtifactVersionsByContentId(long contentId) {
        // Each version that uses the content gives one entry. Group and artifact are read from the
        // version row, so versions of different artifacts all appear together.
        return handles.withHandleNoException(handle -> handle.createQuery(
                sqlStatements.selectArtifactVersionMetaDataByContentId()).bind(0, tenantId()).bind(1, contentId)
                .map(ArtifactVersionMetaDataDtoMapper.instance).stream()
                .map(v -> versionToArtifactDto(v.getGroupId(), v.getId(), v)).collect(Collectors.toList()));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#searchVersions(java.lang.String, java.lang.String, int, int)
     */
    @Override
    public VersionSearchResultsDto searchVersions(String groupId, String artifactId, int offset, int limit) {
        String group = SqlUtil.normalizeGroupId(groupId);
        return handles.withHandleNoException(handle -> {
            // Counts first. Zero versions raises ArtifactNotFoundException before the page is
            // read, and the count covers all versions, not just the page.
            long count = handle.createQuery(sqlStatements.selectAllArtifactVersionsCount())
                    .bind(0, tenantId()).bind(1, group).bind(2, artifactId).mapTo(Long.class).one();
            if (count == 0) {
                throw new ArtifactNotFoundException(groupId, artifactId);
            }
            VersionSearchResultsDto results = new VersionSearchResultsDto();
            results.setCount(count);
            // limit is bound at index 3 and offset at 4. For example, count 45 with offset 40 and
            // limit 10 returns 5 versions while count stays 45.
            results.setVersions(handle.createQuery(sqlStatements.selectAllArtifactVersions())
                    .bind(0, tenantId()).bind(1, group).bind(2, artifactId).bind(3, limit).bind(4, offset)
                    .map(SearchedVersionMapper.instance).list());
            return results;
        });
    }

    /**
     * Finds the artifacts with a version that matches every filter, and describes each by its latest version.
     * @see io.torridex.registry.storage.RegistryStorage#searchArtifacts(java.util.Set, io.torridex.registry.storage.dto.OrderBy, io.torridex.registry.storage.dto.OrderDirection, int, int)
     */
    @Override
    public ArtifactSearchResultsDto searchArtifacts(Set<SearchFilter> filters, OrderBy orderBy,
            OrderDirection orderDirection, int offset, int limit) {
        // Template for "some version of this artifact satisfies a condition". The first %s inserts
        // an optional join, and the second the condition on av or the joined table. Each filter
        // gets its own EXISTS, so different filters can be met by different versions of the same
        // artifact.
        String anyVersion = "EXISTS (SELECT 1 FROM versions av %s WHERE av.tenantId = a.tenantId"
                + " AND av.groupId = a.groupId AND av.artifactId = a.artifactId AND %s)";
        String withContent = "JOIN content c ON c.tenantId = av.tenantId AND c.contentId = av.contentId";
        String withLabels = "JOIN labels l ON l.tenantId = av.tenantId AND l.globalId = av.globalId";
        String withProperties = "JOIN properties p ON p.tenantId = av.tenantId AND p.globalId = av.globalId";
        // The WHERE clause and its parameter list are built in lockstep. Every ? appended must be
        // matched by exactly one parameters.add in the same order, because the list is bound by
        // position to both queries.
        StringBuilder where = new StringBuilder(" WHERE a.tenantId = ?");
        List<Object> parameters = new ArrayList<>();
        parameters.add(tenantId());
        // Filters are joined with AND. Two filters of the same type, such as two labels, both have
        // to match.
        for (SearchFilter filter : filters) {
            String value = filter.getValue();
            where.append(" AND ");
            switch (filter.getType()) {
                // Matches a substring of the artifact id or of any version's name, so the pattern
                // is added twice, once for each ?.
                case name:
                    where.append("(LOWER(a.artifactId) LIKE ? OR ")
                            .append(String.format(anyVersion, "", "LOWER(av.name) LIKE ?")).append(")");
                    parameters.add(likeValue(value));
                    parameters.add(likeValue(value));
                    break;
                // Exact match on the normalized group id, with no LIKE and no lower-casing.
                case group:
                    where.append("a.groupId = ?");
                    parameters.add(SqlUtil.normalizeGroupId(value));
                    break;
                case description:
                    where.append(String.format(anyVersion, "", "LOWER(av.description) LIKE ?"));
                    parameters.add(likeValue(value));
                    break;
                // Exact match on the stored labels. Those were lower-cased on insert, so the value
                // is lower-cased here as well.
                case labels:
                    where.append(String.format(anyVersion, withLabels, "l.label = ?"));
                    parameters.add(value.toLowerCase());
                    break;
                case properties:
                    // Splits at the first colon. "env" matches any version that has the key.
                    // "env:prod" needs that key with exactly that value. "a:b:c" looks for key "a"
                    // with value "b:c".
                    int colon = value.indexOf(':');
                    if (colon < 0) {
                        where.append(String.format(anyVersion, withProperties, "p.pkey = ?"));
                        parameters.add(value);
                    } else {
                        where.append(String.format(anyVersion, withProperties, "p.pkey = ? AND p.pvalue = ?"));
                        parameters.add(value.substring(0, colon));
                        parameters.add(value.substring(colon + 1));
                    }
                    break;
                // Five placeholders are used: artifact id, group id, version name, version
                // description and label. Labels are matched with LIKE here, unlike the exact
                // labels filter, and the group id is compared as stored.
                case everything:
                    where.append("(LOWER(a.artifactId) LIKE ? OR LOWER(a.groupId) LIKE ? OR ")
                            .append(String.format(anyVersion, "",
                                    "(LOWER(av.name) LIKE ? OR LOWER(av.description) LIKE ?)"))
                            .append(" OR ").append(String.format(anyVersion, withLabels, "l.label LIKE ?"))
                            .append(")");
                    // The loop count has to equal the number of ? in the clause above.
                    for (int i = 0; i < 5; i++) {
                        parameters.add(likeValue(value));
                    }
                    break;
                // The hash filters compare exact strings with no lower-casing, so the value must
                // be the hex hash as stored.
                case contentHash:
                    where.append(String.format(anyVersion, withContent, "c.contentHash = ?"));
                    parameters.add(value);
                    break;
                case canonicalHash:
                    where.append(String.format(anyVersion, withContent, "c.canonicalHash = ?"));
                    parameters.add(value);
                    break;
                // Long.valueOf throws NumberFormatException for a value that is not a number,
                // before any SQL runs.
                case globalId:
                    where.append(String.format(anyVersion, "", "av.globalId = ?"));
                    parameters.add(Long.valueOf(value));
                    break;
                case contentId:
                    where.append(String.format(anyVersion, "", "av.contentId = ?"));
                    parameters.add(Long.valueOf(value));
                    break;
                default:
                    throw new RegistryStorageException("Unsupported search filter: " + filter.getType());
            }
        }
        // Joins each artifact to the version its latest pointer names. The returned name,
        // description, labels and state therefore describe the latest version, even when an older
        // version matched the filters.
        String from = " FROM artifacts a JOIN versions v ON v.tenantId = a.tenantId AND v.globalId = a.latest";
        // Name order uses the latest version's name and falls back to the artifact id when it is
        // null. Group id and artifact id then break ties, so pages do not overlap.
        String order = " ORDER BY " + (orderBy == OrderBy.createdOn ? "a.createdOn" : "COALESCE(v.name, a.artifactId)")
                + (orderDirection == OrderDirection.desc ? " DESC" : " ASC") + ", a.groupId, a.artifactId";
        // modifiedBy and modifiedOn are the creation values of the latest version, as in
        // versionToArtifactDto.
        String select = "SELECT a.groupId, a.artifactId, a.type, a.createdBy, a.createdOn, v.name, v.description,"
                + " v.labels, v.state, v.createdBy AS modifiedBy, v.createdOn AS modifiedOn";
        return handles.withHandleNoException(handle -> {
            // The count and the page share the same FROM and WHERE, so the count is the total
            // number of matches regardless of offset and limit.
            Query count = handle.createQuery("SELECT COUNT(a.artifactId)" + from + where);
            Query page = handle.createQuery(select + from + where + order + " LIMIT ? OFFSET ?");
            for (int i = 0; i < parameters.size(); i++) {
                count.bind(i, parameters.get(i));
                page.bind(i, parameters.get(i));
            }
            // LIMIT and OFFSET take the two positions after the filter parameters. For example,
            // tenant plus one labels filter fills indexes 0 and 1, so limit goes to 2 and offset
            // to 3.
            page.bind(parameters.size(), limit).bind(parameters.size() + 1, offset);
            ArtifactSearchResultsDto results = new ArtifactSearchResultsDto();
            results.setCount(count.mapTo(Long.class).one());
            results.setArtifacts(page.map(SearchedArtifactMapper.instance).list());
            return results;
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactMetaData(java.lang.String, java.lang.String, io.torridex.registry.storage.dto.EditableArtifactMetaDataDto)
     */
    @Override
    public void updateArtifactMetaData(String groupId, String artifactId, EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Artifact metadata lives on the latest version, so editing the artifact edits only that
        // version. Older versions keep their own metadata.
        ArtifactMetaDataDto latest = getLatestArtifactMetaDataInternal(groupId, artifactId);
        internalUpdateArtifactVersionMetadata(latest.getGlobalId(), groupId, artifactId, latest.getVersion(), metaData);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactVersionMetaData(java.lang.String, java.lang.String, java.lang.String, io.torridex.registry.storage.dto.EditableArtifactMetaDataDto)
     */
    @Override
    public void updateArtifactVersionMetaData(String groupId, String artifactId, String version,
            EditableArtifactMetaDataDto metaData)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Resolving the version first gives the precise not-found exception before anything is
        // written.
        ArtifactVersionMetaDataDto vmd = getArtifactVersionMetaDataInternal(groupId, artifactId, version);
        internalUpdateArtifactVersionMetadata(vmd.getGlobalId(), groupId, artifactId, version, metaData);
    }

    /**
     * Clears the name, description, labels and properties of the version.
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactVersionMetaData(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void deleteArtifactVersionMetaData(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // Clearing is an update with an empty DTO, so it goes through the same lookup and the same
        // exceptions as an update.
        updateArtifactVersionMetaData(groupId, artifactId, version, new EditableArtifactMetaDataDto());
    }

    /**
     * Replaces the editable metadata (name, description, labels, properties) of the version.
     */
    protected void internalUpdateArtifactVersionMetadata(long globalId, String groupId, String artifactId,
            String version, EditableArtifactMetaDataDto metaData) {
        handles.withHandleNoException(handle -> {
            // Replaces everything rather than merging. A null field in the DTO overwrites the
            // stored value, and the JSON columns are rewritten in the same call.
            handle.createUpdate(sqlStatements.updateArtifactVersionMetaData())
                    .bind(0, metaData.getName()).bind(1, metaData.getDescription())
                    .bind(2, SqlUtil.toJson(metaData.getLabels())).bind(3, SqlUtil.toJson(metaData.getProperties()))
                    .bind(4, tenantId()).bind(5, globalId).execute();
            // Label and property rows are deleted and then inserted again, so the rows used by
            // search stay in step with the JSON columns written just above.
            handle.createUpdate(sqlStatements.deleteLabelsByGlobalId()).bind(0, tenantId()).bind(1, globalId).execute();
            handle.createUpdate(sqlStatements.deletePropertiesByGlobalId()).bind(0, tenantId()).bind(1, globalId)
                    .execute();
            insertLabelsAndProperties(handle, globalId, metaData.getLabels(), metaData.getProperties());
            return null;
        });
    }

    /**
     * Changes the state of the latest version.
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactState(java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactState)
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, ArtifactState state)
            throws ArtifactNotFoundException, RegistryStorageException {
        // The state is applied to whichever version is latest right now. The previous state is
        // passed on so artifactStateEx can compare it with the requested one.
        ArtifactMetaDataDto latest = getLatestArtifactMetaDataInternal(groupId, artifactId);
        updateState(latest.getGlobalId(), groupId, artifactId, latest.getState(), state);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactState(java.lang.String, java.lang.String, java.lang.String, io.torridex.registry.types.ArtifactState)
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, String version, ArtifactState state)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        ArtifactVersionMetaDataDto vmd = getArtifactVersionMetaDataInternal(groupId, artifactId, version);
        updateState(vmd.getGlobalId(), groupId, artifactId, vmd.getState(), state);
    }

    /**
     * Sets the state of a version, then points the artifact's latest at its newest version that is not disabled.
     */
    private void updateState(long globalId, String groupId, String artifactId, ArtifactState previous,
            ArtifactState state) {
        // The callback binds newState, the value applyState gives it. The state write and the
        // recomputation of latest happen in one handle call.
        artifactStateEx.applyState(newState -> handles.withHandleNoException(handle -> {
            handle.createUpdate(sqlStatements.updateArtifactVersionState())
                    .bind(0, newState).bind(1, tenantId()).bind(2, globalId).execute();
            return updateLatest(handle, groupId, artifactId);
        }), previous, state);
    }

    /**
     * Recomputes the latest pointer in SQL instead of setting a known globalId. It is used after
     * state changes and version deletes, where the new latest is not known in Java.
     */
    private int updateLatest(Handle handle, String groupId, String artifactId) {
        return handle.createUpdate(sqlStatements.updateArtifactLatest())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).execute();
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifact(java.lang.String, java.lang.String)
     */
    @Override
    public List<String> deleteArtifact(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Reading the versions first checks existence, since an empty list throws, and gives the
        // list returned to the caller.
        List<String> versions = getArtifactVersions(groupId, artifactId);
        String group = SqlUtil.normalizeGroupId(groupId);
        handles.withHandleNoException(handle -> {
            String tenantId = tenantId();
            // Label and property rows are removed first, then versions, artifact rules and the
            // artifact row. Content rows are left for deleteAllOrphanedContent.
            handle.createUpdate(sqlStatements.deleteLabels())
                    .bind(0, tenantId).bind(1, tenantId).bind(2, group).bind(3, artifactId).execute();
            handle.createUpdate(sqlStatements.deleteProperties())
                    .bind(0, tenantId).bind(1, tenantId).bind(2, group).bind(3, artifactId).execute();
            for (String sql : List.of(sqlStatements.deleteVersions(), sqlStatements.deleteArtifactRules(),
                    sqlStatements.deleteArtifact())) {
                handle.createUpdate(sql).bind(0, tenantId).bind(1, group).bind(2, artifactId).execute();
            }
            return null;
        });
        return versions;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifacts(java.lang.String)
     */
    @Override
    public void deleteArtifacts(String groupId) throws RegistryStorageException {
        // No existence check is made. An unknown or empty group deletes nothing and raises
        // nothing, and the group row itself is kept.
        String group = SqlUtil.normalizeGroupId(groupId);
        handles.withHandleNoException(handle -> {
            String tenantId = tenantId();
            handle.createUpdate(sqlStatements.deleteLabelsByGroupId()).bind(0, tenantId).bind(1, tenantId)
                    .bind(2, group).execute();
            handle.createUpdate(sqlStatements.deletePropertiesByGroupId()).bind(0, tenantId).bind(1, tenantId)
                    .bind(2, group).execute();
            for (String sql : List.of(sqlStatements.deleteVersionsByGroupId(),
                    sqlStatements.deleteArtifactRulesByGroupId(), sqlStatements.deleteArtifactsByGroupId())) {
                handle.createUpdate(sql).bind(0, tenantId).bind(1, group).execute();
            }
            return null;
        });
    }

    /**
     * Deletes a version; deleting the only version deletes the artifact.
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactVersion(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void deleteArtifactVersion(String groupId, String artifactId, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // contains compares exact version names. A missing artifact has already thrown inside
        // getArtifactVersions.
        List<String> versions = getArtifactVersions(groupId, artifactId);
        if (!versions.contains(version)) {
            throw new VersionNotFoundException(groupId, artifactId, version);
        }
        // Removing the only version would leave an artifact with no versions. The whole artifact
        // is deleted instead, including its rules.
        if (versions.size() == 1) {
            deleteArtifact(groupId, artifactId);
            return;
        }
        String group = SqlUtil.normalizeGroupId(groupId);
        handles.withHandleNoException(handle -> {
            String tenantId = tenantId();
            // The label and property rows of the version are removed before the version row, under
            // the same tenant, group, artifact and version.
            for (String sql : List.of(sqlStatements.deleteVersionLabels(), sqlStatements.deleteVersionProperties())) {
                handle.createUpdate(sql).bind(0, tenantId).bind(1, tenantId).bind(2, group).bind(3, artifactId)
                        .bind(4, version).execute();
            }
            handle.createUpdate(sqlStatements.deleteVersion())
                    .bind(0, tenantId).bind(1, group).bind(2, artifactId).bind(3, version).execute();
            // The deleted version may have been the latest, so the pointer is recomputed from the
            // versions that remain.
            return updateLatest(handle, groupId, artifactId);
        });
    }

    /**
     * Counts matching rows in a separate handle call. It serves as the pre-check for version adds,
     * rule operations, error classification and import.
     */
    public boolean isArtifactExists(String groupId, String artifactId) throws RegistryStorageException {
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectArtifactCountById())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId)
                .mapTo(Long.class).one() > 0);
    }

    /**
     * Counts the tenant's rows for this contentId. Any count above zero means it exists.
     */
    public boolean isContentExists(long contentId) throws RegistryStorageException {
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectContentExists())
                .bind(0, tenantId()).bind(1, contentId).mapTo(Long.class).one() > 0);
    }

    /**
     * Counts the tenant's rows for this globalId. Any count above zero means it exists.
     */
    public boolean isGlobalIdExists(long globalId) throws RegistryStorageException {
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectGlobalIdExists())
                .bind(0, tenantId()).bind(1, globalId).mapTo(Long.class).one() > 0);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#countArtifacts()
     */
    @Override
    public long countArtifacts() throws RegistryStorageException {
        return count(sqlStatements.selectAllArtifactCount());
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#countArtifactVersions(java.lang.String, java.lang.String)
     */
    @Override
    public long countArtifactVersions(String groupId, String artifactId) throws RegistryStorageException {
        // Unlike searchVersions, a missing artifact returns 0 instead of throwing.
        return count(sqlStatements.selectAllArtifactVersionsCount(), SqlUtil.normalizeGroupId(groupId), artifactId);
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#countTotalArtifactVersions()
     */
    @Override
    public long countTotalArtifactVersions() throws RegistryStorageException {
        return count(sqlStatements.selectTotalArtifactVersionsCount());
    }

    /**
     * Runs a count statement with the tenant id and the given parameters.
     */
    private long count(String sql, Object... parameters) {
        // The tenant id always takes index 0, so the extra parameters shift by one. For example,
        // countArtifactVersions binds the group at 1 and the artifact at 2.
        return handles.withHandleNoException(handle -> {
            Query query = handle.createQuery(sql).bind(0, tenantId());
            for (int i = 0; i < parameters.length; i++) {
                query.bind(i + 1, parameters[i]);
            }
            return query.mapTo(Long.class).one();
        });
    }

    // ---------------------------------------------------------------- rules

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactRules(java.lang.String, java.lang.String)
     */
    @Override
    public List<RuleType> getArtifactRules(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Checked in a separate query first, so a missing artifact raises
        // ArtifactNotFoundException instead of giving an empty list.
        requireArtifact(groupId, artifactId);
        // Rule types are stored as names and parsed with RuleType.valueOf, which throws
        // IllegalArgumentException for a name the enum lacks.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectArtifactRules())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId)
                .mapTo(String.class).stream().map(RuleType::valueOf).collect(Collectors.toList()));
    }

    /**
     * Shared pre-check of the artifact-rule methods. It turns a zero count into
     * ArtifactNotFoundException.
     */
    private void requireArtifact(String groupId, String artifactId) {
        if (!isArtifactExists(groupId, artifactId)) {
            throw new ArtifactNotFoundException(groupId, artifactId);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createArtifactRule(java.lang.String, java.lang.String, io.torridex.registry.types.RuleType, io.torridex.registry.storage.dto.RuleConfigurationDto)
     */
    @Override
    public void createArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleAlreadyExistsException, RegistryStorageException {
        requireArtifact(groupId, artifactId);
        handles.withHandleNoException(handle -> {
            try {
                // The configuration is stored as given, with no parsing. A second rule of the same
                // type hits the primary key and becomes RuleAlreadyExistsException.
                return handle.createUpdate(sqlStatements.insertArtifactRule()).bind(0, tenantId())
                        .bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).bind(3, rule)
                        .bind(4, config.getConfiguration()).execute();
            } catch (RuntimeException e) {
                if (sqlStatements.isPrimaryKeyViolation(e)) {
                    throw new RuleAlreadyExistsException(rule);
                }
                throw e;
            }
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getArtifactRule(java.lang.String, java.lang.String, io.torridex.registry.types.RuleType)
     */
    @Override
    public RuleConfigurationDto getArtifactRule(String groupId, String artifactId, RuleType rule)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        requireArtifact(groupId, artifactId);
        // Because of the check above, a missing artifact and a missing rule raise different
        // exceptions.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectArtifactRuleByType())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).bind(3, rule)
                .mapTo(String.class).findOne().map(RuleConfigurationDto::new)
                .orElseThrow(() -> new RuleNotFoundException(rule)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateArtifactRule(java.lang.String, java.lang.String, io.torridex.registry.types.RuleType, io.torridex.registry.storage.dto.RuleConfigurationDto)
     */
    @Override
    public void updateArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        requireArtifact(groupId, artifactId);
        // Updates only; it never creates. Zero changed rows means no such rule, which is reported
        // after the handle call.
        int updated = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.updateArtifactRule())
                .bind(0, config.getConfiguration()).bind(1, tenantId()).bind(2, SqlUtil.normalizeGroupId(groupId))
                .bind(3, artifactId).bind(4, rule).execute());
        if (updated == 0) {
            throw new RuleNotFoundException(rule);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactRule(java.lang.String, java.lang.String, io.torridex.registry.types.RuleType)
     */
    @Override
    public void deleteArtifactRule(String groupId, String artifactId, RuleType rule)
            throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        requireArtifact(groupId, artifactId);
        // Zero deleted rows means the rule was never there, which is reported as
        // RuleNotFoundException.
        int deleted = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteArtifactRule())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).bind(3, rule)
                .execute());
        if (deleted == 0) {
            throw new RuleNotFoundException(rule);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteArtifactRules(java.lang.String, java.lang.String)
     */
    @Override
    public void deleteArtifactRules(String groupId, String artifactId)
            throws ArtifactNotFoundException, RegistryStorageException {
        requireArtifact(groupId, artifactId);
        // No count check follows, so deleting the rules of an artifact that has none succeeds
        // silently.
        handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteArtifactRules())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).bind(2, artifactId).execute());
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGlobalRules()
     */
    @Override
    public List<RuleType> getGlobalRules() throws RegistryStorageException {
        // Same string-to-enum parsing as for artifact rules, with no artifact scope.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectGlobalRules())
                .bind(0, tenantId()).mapTo(String.class).stream().map(RuleType::valueOf)
                .collect(Collectors.toList()));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createGlobalRule(io.torridex.registry.types.RuleType, io.torridex.registry.storage.dto.RuleConfigurationDto)
     */
    @Override
    public void createGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleAlreadyExistsException, RegistryStorageException {
        // A rule type can exist only once per tenant. A duplicate insert becomes
        // RuleAlreadyExistsException.
        handles.withHandleNoException(handle -> {
            try {
                return handle.createUpdate(sqlStatements.insertGlobalRule())
                        .bind(0, tenantId()).bind(1, rule).bind(2, config.getConfiguration()).execute();
            } catch (RuntimeException e) {
                if (sqlStatements.isPrimaryKeyViolation(e)) {
                    throw new RuleAlreadyExistsException(rule);
                }
                throw e;
            }
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGlobalRule(io.torridex.registry.types.RuleType)
     */
    @Override
    public RuleConfigurationDto getGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectGlobalRuleByType())
                .bind(0, tenantId()).bind(1, rule).mapTo(String.class).findOne().map(RuleConfigurationDto::new)
                .orElseThrow(() -> new RuleNotFoundException(rule)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateGlobalRule(io.torridex.registry.types.RuleType, io.torridex.registry.storage.dto.RuleConfigurationDto)
     */
    @Override
    public void updateGlobalRule(RuleType rule, RuleConfigurationDto config)
            throws RuleNotFoundException, RegistryStorageException {
        // Zero changed rows means no global rule of that type exists. The update does not create
        // it.
        int updated = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.updateGlobalRule())
                .bind(0, config.getConfiguration()).bind(1, tenantId()).bind(2, rule).execute());
        if (updated == 0) {
            throw new RuleNotFoundException(rule);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGlobalRule(io.torridex.registry.types.RuleType)
     */
    @Override
    public void deleteGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
        // Zero deleted rows means the rule was absent, which is reported as RuleNotFoundException.
        int deleted = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteGlobalRule())
                .bind(0, tenantId()).bind(1, rule).execute());
        if (deleted == 0) {
            throw new RuleNotFoundException(rule);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteGlobalRules()
     */
    @Override
    public void deleteGlobalRules() throws RegistryStorageException {
        handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteGlobalRules())
                .bind(0, tenantId()).execute());
    }

    // ---------------------------------------------------------------- groups

    /**
     * Creates a group; its creation (and modification) time and user are set now when not given.
     * @see io.torridex.registry.storage.RegistryStorage#createGroup(io.torridex.registry.storage.dto.GroupMetaDataDto)
     */
    @Override
    public void createGroup(GroupMetaDataDto group) throws GroupAlreadyExistsException, RegistryStorageException {
        // A null creator falls back to the current user. A createdOn of 0 is read as "not given",
        // so the current time is used.
        String user = group.getCreatedBy() != null ? group.getCreatedBy() : currentUser();
        Date on = new Date(group.getCreatedOn() != 0 ? group.getCreatedOn() : java.lang.System.currentTimeMillis());
        handles.withHandleNoException(handle -> {
            try {
                // The same user and time are bound as both creation and modification values. The
                // exception carries the caller's group id, not the normalized one.
                return handle.createUpdate(sqlStatements.insertGroup()).bind(0, tenantId())
                        .bind(1, SqlUtil.normalizeGroupId(group.getGroupId())).bind(2, group.getDescription())
                        .bind(3, group.getArtifactsType()).bind(4, user).bind(5, on).bind(6, user).bind(7, on)
                        .bind(8, SqlUtil.toJson(group.getProperties())).execute();
            } catch (RuntimeException e) {
                if (sqlStatements.isPrimaryKeyViolation(e)) {
                    throw new GroupAlreadyExistsException(group.getGroupId());
                }
                throw e;
            }
        });
    }

    /**
     * Updates a group's description, artifacts type and properties; its modification is set now when not given.
     * @see io.torridex.registry.storage.RegistryStorage#updateGroupMetaData(io.torridex.registry.storage.dto.GroupMetaDataDto)
     */
    @Override
    public void updateGroupMetaData(GroupMetaDataDto group) throws GroupNotFoundException, RegistryStorageException {
        // Defaults work the same way as in createGroup, but for the modification fields. The
        // creation fields are not part of this update.
        String user = group.getModifiedBy() != null ? group.getModifiedBy() : currentUser();
        Date on = new Date(group.getModifiedOn() != 0 ? group.getModifiedOn() : java.lang.System.currentTimeMillis());
        int updated = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.updateGroup())
                .bind(0, group.getDescription()).bind(1, group.getArtifactsType()).bind(2, user).bind(3, on)
                .bind(4, SqlUtil.toJson(group.getProperties())).bind(5, tenantId())
                .bind(6, SqlUtil.normalizeGroupId(group.getGroupId())).execute());
        // Zero changed rows means no group with that normalized id exists for the tenant.
        if (updated == 0) {
            throw new GroupNotFoundException(group.getGroupId());
        }
    }

    /**
     * Deletes the group's metadata (its artifacts are deleted by {@link #deleteArtifacts(String)}).
     * @see io.torridex.registry.storage.RegistryStorage#deleteGroup(java.lang.String)
     */
    @Override
    public void deleteGroup(String groupId) throws GroupNotFoundException, RegistryStorageException {
        // Removes only the group row. Artifacts in the group remain unless deleteArtifacts is
        // called for it.
        int deleted = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteGroup())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).execute());
        if (deleted == 0) {
            throw new GroupNotFoundException(groupId);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGroupIds(java.lang.Integer)
     */
    @Override
    public List<String> getGroupIds(Integer limit) throws RegistryStorageException {
        // Ids are stored normalized and passed through denormalizeGroupId on the way out, the
        // reverse of the normalizeGroupId applied on every write. A null limit means no practical
        // limit.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectGroups())
                .bind(0, tenantId()).bind(1, limit == null ? Integer.MAX_VALUE : limit).mapTo(String.class).stream()
                .map(SqlUtil::denormalizeGroupId).collect(Collectors.toList()));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getGroupMetaData(java.lang.String)
     */
    @Override
    public GroupMetaDataDto getGroupMetaData(String groupId) throws GroupNotFoundException, RegistryStorageException {
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectGroupByGroupId())
                .bind(0, tenantId()).bind(1, SqlUtil.normalizeGroupId(groupId)).map(GroupMetaDataDtoMapper.instance)
                .findOne().orElseThrow(() -> new GroupNotFoundException(groupId)));
    }

    // ---------------------------------------------------------------- log configurations

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getLogConfiguration(java.lang.String)
     */
    @Override
    public LogConfigurationDto getLogConfiguration(String logger)
            throws RegistryStorageException, LogConfigurationNotFoundException {
        // Log configurations are not bound to a tenant. A logger name has one level across all
        // tenants.
        return handles.withHandleNoException(handle -> handle.createQuery(
                sqlStatements.selectLogConfigurationByLogger()).bind(0, logger)
                .map(LogConfigurationMapper.instance).findOne()
                .orElseThrow(() -> new LogConfigurationNotFoundException(logger)));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#setLogConfiguration(io.torridex.registry.storage.dto.LogConfigurationDto)
     */
    @Override
    public void setLogConfiguration(LogConfigurationDto logConfiguration) throws RegistryStorageException {
        // Upsert, so setting a logger that already has a level replaces that level.
        handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.upsertLogConfiguration())
                .bind(0, logConfiguration.getLogger()).bind(1, logConfiguration.getLogLevel()).execute());
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#removeLogConfiguration(java.lang.String)
     */
    @Override
    public void removeLogConfiguration(String logger)
            throws RegistryStorageException, LogConfigurationNotFoundException {
        // Zero deleted rows means no configuration was stored for that logger.
        int deleted = handles.withHandleNoException(handle -> handle.createUpdate(
                sqlStatements.deleteLogConfiguration()).bind(0, logger).execute());
        if (deleted == 0) {
            throw new LogConfigurationNotFoundException(logger);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#listLogConfigurations()
     */
    @Override
    public List<LogConfigurationDto> listLogConfigurations() throws RegistryStorageException {
        // Returns every stored configuration, with no tenant filter.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectAllLogConfigurations())
                .map(LogConfigurationMapper.instance).list());
    }

    // ---------------------------------------------------------------- role mappings

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createRoleMapping(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void createRoleMapping(String principalId, String role, String principalName)
            throws RegistryStorageException {
        handles.withHandleNoException(handle -> {
            try {
                // A principal can be mapped only once per tenant. A second insert becomes
                // RoleMappingAlreadyExistsException.
                return handle.createUpdate(sqlStatements.insertRoleMapping()).bind(0, tenantId()).bind(1, principalId)
                        .bind(2, role).bind(3, principalName).execute();
            } catch (RuntimeException e) {
                if (sqlStatements.isPrimaryKeyViolation(e)) {
                    throw new RoleMappingAlreadyExistsException(principalId);
                }
                throw e;
            }
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getRoleMappings()
     */
    @Override
    public List<RoleMappingDto> getRoleMappings() throws RegistryStorageException {
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectRoleMappings())
                .bind(0, tenantId()).map(RoleMappingDtoMapper.instance).list());
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#getRoleMapping(java.lang.String)
     */
    @Override
    public RoleMappingDto getRoleMapping(String principalId) throws RegistryStorageException {
        return handles.withHandleNoException(handle -> handle.createQuery(
                sqlStatements.selectRoleMappingByPrincipalId()).bind(0, tenantId()).bind(1, principalId)
                .map(RoleMappingDtoMapper.instance).findOne()
                .orElseThrow(() -> new RoleMappingNotFoundException(principalId)));
    }

    /**
     * @return the role mapped to the principal, null when none is
     * @see io.torridex.registry.storage.RegistryStorage#getRoleForPrincipal(java.lang.String)
     */
    @Override
    public String getRoleForPrincipal(String principalId) throws RegistryStorageException {
        // Unlike getRoleMapping, a missing mapping is not an error here.
        return handles.withHandleNoException(handle -> handle.createQuery(sqlStatements.selectRoleByPrincipalId())
                .bind(0, tenantId()).bind(1, principalId).mapTo(String.class).findOne().orElse(null));
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#updateRoleMapping(java.lang.String, java.lang.String)
     */
    @Override
    public void updateRoleMapping(String principalId, String role) throws RegistryStorageException {
        // Only the role changes; principalName stays as it was created. Zero changed rows means
        // the principal has no mapping.
        int updated = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.updateRoleMapping())
                .bind(0, role).bind(1, tenantId()).bind(2, principalId).execute());
        if (updated == 0) {
            throw new RoleMappingNotFoundException(principalId);
        }
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteRoleMapping(java.lang.String)
     */
    @Override
    public void deleteRoleMapping(String principalId) throws RegistryStorageException {
        // Zero deleted rows means the principal had no mapping.
        int deleted = handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteRoleMapping())
                .bind(0, tenantId()).bind(1, principalId).execute());
        if (deleted == 0) {
            throw new RoleMappingNotFoundException(principalId);
        }
    }

    // ---------------------------------------------------------------- downloads

    /**
     * @see io.torridex.registry.storage.RegistryStorage#createDownload(io.torridex.registry.storage.dto.DownloadContextDto)
     */
    @Override
    public String createDownload(DownloadContextDto context) throws RegistryStorageException {
        // The id is a random UUID made here, not by the database. The whole context is stored as
        // JSON next to its expiry, so consumeDownload can rebuild it.
        String downloadId = UUID.randomUUID().toString();
        handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.insertDownload())
                .bind(0, tenantId()).bind(1, downloadId).bind(2, context.getExpires())
                .bind(3, SqlUtil.toJson(context)).execute());
        return downloadId;
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#consumeDownload(java.lang.String)
     */
    @Override
    public DownloadContextDto consumeDownload(String downloadId) throws RegistryStorageException {
        return handles.withHandleNoException(handle -> {
            // The lookup is bound to the current time in milliseconds as well as to the tenant and
            // id. No row gives DownloadNotFoundException.
            String context = handle.createQuery(sqlStatements.selectDownloadContext())
                    .bind(0, tenantId()).bind(1, downloadId).bind(2, java.lang.System.currentTimeMillis())
                    .mapTo(String.class).findOne().orElseThrow(() -> new DownloadNotFoundException(downloadId));
            // Deleted right after it is read, so each download id can be consumed once. A second
            // call finds no row and throws.
            handle.createUpdate(sqlStatements.deleteDownload()).bind(0, tenantId()).bind(1, downloadId).execute();
            return SqlUtil.fromJson(context, DownloadContextDto.class);
        });
    }

    /**
     * Deletes the expired downloads of all tenants.
     * @see io.torridex.registry.storage.RegistryStorage#deleteAllExpiredDownloads()
     */
    @Override
    public void deleteAllExpiredDownloads() throws RegistryStorageException {
        // No tenant id is bound, so this one statement removes expired downloads of every tenant,
        // using the current time in milliseconds.
        handles.withHandleNoException(handle -> handle.createUpdate(sqlStatements.deleteExpiredDownloads())
                .bind(0, java.lang.System.currentTimeMillis()).execute());
    }

    // ---------------------------------------------------------------- whole tenant

    /**
     * @see io.torridex.registry.storage.RegistryStorage#deleteAllUserData()
     */
    @Override
    public void deleteAllUserData() {
        handles.withHandleNoException(handle -> {
            // Nine deletes run for the current tenant: labels, properties and artifact rules
            // first, then versions, artifacts and content, and last global rules, groups and role
            // mappings. Log configurations and downloads are not touched.
            for (String sql : List.of(sqlStatements.deleteAllLabels(), sqlStatements.deleteAllProperties(),
                    sqlStatements.deleteAllArtifactRules(), sqlStatements.deleteAllVersions(),
                    sqlStatements.deleteAllArtifacts(), sqlStatements.deleteAllContent(),
                    sqlStatements.deleteGlobalRules(), sqlStatements.deleteAllGroups(),
                    sqlStatements.deleteAllRoleMappings())) {
                handle.createUpdate(sql).bind(0, tenantId()).execute();
            }
            return null;
        });
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#exportData(java.util.function.Function)
     */
    @Override
    public void exportData(Function<Entity, Void> handler) throws RegistryStorageException {
        handles.withHandleNoException(handle -> {
            // The export order is content, groups, artifact versions, artifact rules, global
            // rules. importData stores entities in the order the stream yields them, so a replayed
            // export has content and groups in place before the versions.
            export(handle, sqlStatements.exportContent(), ContentEntityMapper.instance, handler);
            export(handle, sqlStatements.exportGroups(), GroupEntityMapper.instance, handler);
            export(handle, sqlStatements.exportArtifactVersions(), ArtifactVersionEntityMapper.instance, handler);
            export(handle, sqlStatements.exportArtifactRules(), ArtifactRuleEntityMapper.instance, handler);
            export(handle, sqlStatements.exportGlobalRules(), GlobalRuleEntityMapper.instance, handler);
            return null;
        });
    }

    /**
     * Runs one tenant-bound export query and passes each mapped row to the handler. The handler's
     * return value is ignored.
     */
    private <E extends Entity> void export(Handle handle, String sql, RowMapper<E> mapper,
            Function<Entity, Void> handler) {
        handle.createQuery(sql).bind(0, tenantId()).map(mapper).stream().forEach(handler::apply);
    }

    /**
     * Imports the entities with their ids, then moves the id sequences past the highest ids imported.
     * @see io.torridex.registry.storage.RegistryStorage#importData(io.torridex.registry.storage.impexp.EntityInputStream)
     */
    @Override
    public void importData(EntityInputStream entities) throws RegistryStorageException {
        handles.withHandleNoException(handle -> {
            // Reads until nextEntity returns null. The sequence resets run only after every entity
            // is stored, so they see the highest imported ids.
            for (Entity entity = entities.nextEntity(); entity != null; entity = entities.nextEntity()) {
                importEntity(handle, entity);
            }
            resetGlobalId(handle);
            resetContentId(handle);
            return null;
        });
    }

    public void importEntity(Handle handle, Entity entity) throws RegistryStorageException {
        // Entity types without a case below are only logged at debug level and skipped, not
        // rejected.
        switch (entity.getEntityType()) {
            case Content:
                importContent(handle, (ContentEntity) entity);
                break;
            case GlobalRule:
                importGlobalRule(handle, (GlobalRuleEntity) entity);
                break;
            case Group:
                importGroup(handle, (GroupEntity) entity);
                break;
            case ArtifactVersion:
                importArtifactVersion(handle, (ArtifactVersionEntity) entity);
                break;
            case ArtifactRule:
                importArtifactRule(handle, (ArtifactRuleEntity) entity);
                break;
            default:
                log.debug("Import: nothing to store for a {} entity", entity.getEntityType());
        }
    }

    public void importContent(Handle handle, ContentEntity entity) {
        // The exported id, hashes and bytes are stored as given. Unlike createOrUpdateContent, no
        // hashing, canonicalizing or deduplication runs.
        handle.createUpdate(sqlStatements.importContent()).bind(0, tenantId()).bind(1, entity.contentId)
                .bind(2, entity.canonicalHash).bind(3, entity.contentHash).bind(4, entity.contentBytes).execute();
    }

    public void importGlobalRule(Handle handle, GlobalRuleEntity entity) {
        // The exported rule type and configuration are written unchanged for the current tenant.
        handle.createUpdate(sqlStatements.importGlobalRule()).bind(0, tenantId()).bind(1, entity.ruleType)
                .bind(2, entity.configuration).execute();
    }

    public void importGroup(Handle handle, GroupEntity entity) {
        // Exported times are epoch milliseconds, converted to Date here. Creation and modification
        // are kept as exported, not set to now.
        handle.createUpdate(sqlStatements.importGroup()).bind(0, tenantId())
                .bind(1, SqlUtil.normalizeGroupId(entity.groupId)).bind(2, entity.description)
                .bind(3, entity.artifactsType).bind(4, entity.createdBy).bind(5, new Date(entity.createdOn))
                .bind(6, entity.modifiedBy).bind(7, new Date(entity.modifiedOn))
                .bind(8, SqlUtil.toJson(entity.properties)).execute();
    }

    public void importArtifactRule(Handle handle, ArtifactRuleEntity entity) {
        // The exported group id is normalized before storing, as on every other write.
        handle.createUpdate(sqlStatements.importArtifactRule()).bind(0, tenantId())
                .bind(1, SqlUtil.normalizeGroupId(entity.groupId)).bind(2, entity.artifactId).bind(3, entity.type)
                .bind(4, entity.configuration).execute();
    }

    /**
     * Imports a version; the artifact is created with its first version imported.
     */
    public void importArtifactVersion(Handle handle, ArtifactVersionEntity entity) {
        String group = SqlUtil.normalizeGroupId(entity.groupId);
        Date createdOn = new Date(entity.createdOn);
        // The artifact row is created from the first version of it that is imported, taking that
        // version's type, creator and time. isArtifactExists runs through its own
        // withHandleNoException call.
        if (!isArtifactExists(entity.groupId, entity.artifactId)) {
            handle.createUpdate(sqlStatements.insertArtifact()).bind(0, tenantId()).bind(1, group)
                    .bind(2, entity.artifactId).bind(3, entity.artifactType).bind(4, entity.createdBy)
                    .bind(5, createdOn).execute();
        }
        // globalId, versionId and state come from the export instead of being generated, and no
        // sequence value is drawn. This is why importData resets the sequences afterwards.
        handle.createUpdate(sqlStatements.importArtifactVersion()).bind(0, entity.globalId).bind(1, tenantId())
                .bind(2, group).bind(3, entity.artifactId).bind(4, entity.version).bind(5, entity.versionId)
                .bind(6, entity.state).bind(7, entity.name).bind(8, entity.description).bind(9, entity.createdBy)
                .bind(10, createdOn).bind(11, SqlUtil.toJson(entity.labels)).bind(12, SqlUtil.toJson(entity.properties))
                .bind(13, entity.contentId).execute();
        // Writes the label and property rows, so imported versions are searchable like ones
        // created here.
        insertLabelsAndProperties(handle, entity.globalId, entity.labels, entity.properties);
        // Only the version flagged as latest moves the pointer. The latest therefore ends up
        // correct whatever order the versions arrive in.
        if (entity.isLatest) {
            handle.createUpdate(sqlStatements.updateArtifactLatestGlobalId())
                    .bind(0, entity.globalId).bind(1, tenantId()).bind(2, group).bind(3, entity.artifactId).execute();
        }
    }

    // ---------------------------------------------------------------- health

    /**
     * @return whether the database answers
     * @see io.torridex.registry.storage.RegistryStorage#isReady()
     */
    @Override
    public boolean isReady() {
        // Readiness and liveness use the same probe.
        return isAlive();
    }

    /**
     * @return whether the database answers
     * @see io.torridex.registry.storage.RegistryStorage#isAlive()
     */
    @Override
    public boolean isAlive() {
        try {
            // Reading the schema version serves as the probe. Any runtime failure, such as a
            // refused connection, is logged as a warning and reported as not alive instead of
            // being thrown.
            handles.withHandleNoException(this::getDatabaseVersion);
            return true;
        } catch (RuntimeException e) {
            log.warn("The database does not answer: {}", e.getMessage());
            return false;
        }
    }
}
