/*
 * Implements the Confluent view of the registry on top of RegistryStorage, always using the
 * default null group so that a subject name is an artifact id. Version texts from the API pass
 * through parseVersionString, which turns latest or -1 into the artifact's current version and
 * checks numeric ones. It then hands the registry's version name to a callback that does the
 * storage work. Registration and compatibility checks run the RulesService before writing or in
 * place of writing. Schema ids come from FacadeConverter, which picks the content id or the global
 * id according to the legacy id mode in CCompatConfig; the id lookups here branch on the same
 * flag.
 */
package io.torridex.registry.ccompat.store;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.ccompat.dto.CompatibilityCheckResponse;
import io.torridex.registry.ccompat.dto.Schema;
import io.torridex.registry.ccompat.dto.SchemaContent;
import io.torridex.registry.ccompat.dto.SchemaInfo;
import io.torridex.registry.ccompat.dto.SubjectVersion;
import io.torridex.registry.ccompat.rest.error.ConfluentException;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.rules.RuleApplicationType;
import io.torridex.registry.rules.RuleViolationException;
import io.torridex.registry.rules.RulesService;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.ContentNotFoundException;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.RuleNotFoundException;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactVersionMetaDataDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;
import io.torridex.registry.storage.dto.SearchedArtifactDto;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;

/**
 * {@link RegistryStorageFacade} over the registry storage, applying the rules on registration. Subjects are the
 * artifacts of the default (null) group; Confluent's schema types name artifact types (none means Avro).
 */
@ApplicationScoped
public class RegistryStorageFacadeImpl implements RegistryStorageFacade {

    @Inject
    RegistryStorage storage;

    @Inject
    RulesService rulesService;

    @Inject
    FacadeConverter converter;

    /**
     * Its legacyIdModeEnabled flag decides whether an int id given to the id lookups is a global
     * id or a content id.
     */
    @Inject
    CCompatConfig cconfig;

    /**
     * @see RegistryStorageFacade#getSubjects()
     */
    @Override
    public List<String> getSubjects() {
        // Fetches every artifact of the null group in a single page, from offset 0 up to
        // Integer.MAX_VALUE results. The ids are then sorted again locally, so the answer is in
        // natural string order.
        return storage.searchArtifacts(Set.of(new SearchFilter(SearchFilterType.group, null)), OrderBy.name,
                OrderDirection.asc, 0, Integer.MAX_VALUE).getArtifacts().stream().map(SearchedArtifactDto::getId)
                .sorted().collect(Collectors.toList());
    }

    /**
     * @see RegistryStorageFacade#getSubjectVersions(int)
     */
    @Override
    public List<SubjectVersion> getSubjectVersions(int contentId) {
        // In legacy mode the id is a global id, so the answer holds that id's single version as a
        // one-element list.
        if (cconfig.legacyIdModeEnabled) {
            return List.of(converter.convert(storage.getArtifactMetaData(contentId)));
        }
        List<ArtifactMetaDataDto> versions = storage.getArtifactVersionsByContentId(contentId);
        // An empty result is treated as a missing schema and reported as ContentNotFoundException.
        if (versions.isEmpty()) {
            throw new ContentNotFoundException("No content with id " + contentId + " was found.");
        }
        return versions.stream().map(converter::convert).collect(Collectors.toList());
    }

    /**
     * @see RegistryStorageFacade#deleteSubject(java.lang.String)
     */
    @Override
    public List<Integer> deleteSubject(String subject) throws ArtifactNotFoundException, RegistryStorageException {
        // Version names must be decimal numbers: "2" becomes 2, and a non-numeric name makes
        // Integer.valueOf throw NumberFormatException.
        return storage.deleteArtifact(null, subject).stream().map(Integer::valueOf).collect(Collectors.toList());
    }

    /**
     * @see RegistryStorageFacade#getVersions(java.lang.String)
     */
    @Override
    public List<Integer> getVersions(String subject) throws ArtifactNotFoundException, RegistryStorageException {
        // Uses the same numeric conversion as deleteSubject and keeps the order storage returns.
        return storage.getArtifactVersions(null, subject).stream().map(Integer::valueOf)
                .collect(Collectors.toList());
    }

    /**
     * @see RegistryStorageFacade#getSchemaById(int)
     */
    @Override
    public SchemaInfo getSchemaById(int contentId) throws ArtifactNotFoundException, RegistryStorageException {
        if (cconfig.legacyIdModeEnabled) {
            // Legacy mode treats the id as a global id, so the content and the type both come from
            // that one version.
            StoredArtifactDto stored = storage.getArtifactVersion(contentId);
            return converter.convert(stored.getContent(), storage.getArtifactMetaData(contentId).getType());
        }
        // The content is fetched first, so a missing content id fails here before any versions are
        // read.
        ContentHandle content = storage.getArtifactByContentId(contentId);
        List<ArtifactMetaDataDto> versions = storage.getArtifactVersionsByContentId(contentId);
        // The type is taken from the first version sharing the content. With no versions the type
        // is null, and the converter then omits schemaType just as it does for Avro.
        return converter.convert(content, versions.isEmpty() ? null : versions.get(0).getType());
    }

    /**
     * @see RegistryStorageFacade#getSchema(java.lang.String, java.lang.String)
     */
    @Override
    public Schema getSchema(String subject, String versionString)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        // The resolved version name is used twice: once for the stored content and ids, and once
        // for the metadata that supplies the type.
        return parseVersionString(subject, versionString, version -> {
            StoredArtifactDto stored = storage.getArtifactVersion(null, subject, version);
            ArtifactType type = storage.getArtifactVersionMetaData(null, subject, version).getType();
            return converter.convert(subject, stored, type);
        });
    }

    /**
     * Looks the schema up by its canonical form, as Confluent compares parsed schemas.
     *
     * @see RegistryStorageFacade#getSchema(java.lang.String, io.torridex.registry.ccompat.dto.SchemaContent)
     */
    @Override
    public Schema getSchema(String subject, SchemaContent request)
            throws ArtifactNotFoundException, RegistryStorageException {
        // Called only so that it throws: a missing subject fails here with
        // ArtifactNotFoundException, which keeps that case apart from a missing schema below.
        storage.getArtifactMetaData(null, subject);
        ArtifactVersionMetaDataDto found;
        try {
            // Storage reports "no matching version in this subject" with
            // ArtifactNotFoundException.
            found = storage.getArtifactVersionMetaData(null, subject, true, ContentHandle.create(request.getSchema()));
        } catch (ArtifactNotFoundException e) {
            // The subject is known to exist at this point, so this exception means no version
            // matched. It is turned into ContentNotFoundException (40403) rather than reported as
            // a missing subject.
            throw new ContentNotFoundException("Schema not found in subject '" + subject + "'.");
        }
        // Reads the matched version again in full for its ids and content, and keeps the type
        // found by the match.
        return converter.convert(subject, storage.getArtifactVersion(null, subject, found.getVersion()),
                found.getType());
    }

    /**
     * A new subject is created, a schema new to the subject is a new version (both after the rules); a schema the
     * subject holds already (compared by canonical form) gives the id it has.
     *
     * @see RegistryStorageFacade#createSchema(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public Long createSchema(String subject, String schema, String schemaType)
            throws ArtifactAlreadyExistsException, ArtifactNotFoundException, RegistryStorageException {
        // A missing schemaType means Avro, following the Confluent convention.
        ArtifactType type = schemaType == null ? ArtifactType.AVRO : ArtifactType.fromValue(schemaType);
        ContentHandle content = ContentHandle.create(schema);
        try {
            // Checks only that the subject exists; the catch branch handles a brand-new subject.
            storage.getArtifactMetaData(null, subject);
        } catch (ArtifactNotFoundException e) {
            // Rules are applied as CREATE before the artifact exists. A violation throws, and
            // nothing is stored.
            rulesService.applyRules(null, subject, type, content, RuleApplicationType.CREATE);
            ArtifactMetaDataDto created = storage.createArtifact(null, subject, null, type, content);
            // Answers the first version's content id or global id, depending on the id mode.
            return converter.schemaId(created.getContentId(), created.getGlobalId());
        }
        try {
            // If the subject already holds an equal schema, its id is returned without running any
            // rules or adding a version. Registering the same text twice under one subject
            // therefore gives the same id both times.
            ArtifactVersionMetaDataDto found = storage.getArtifactVersionMetaData(null, subject, true, content);
            return converter.schemaId(found.getContentId(), found.getGlobalId());
        } catch (ArtifactNotFoundException e) {
            // not registered under the subject yet: a new version
        }
        // Rules run as UPDATE only for content new to the subject. The resource later turns a
        // COMPATIBILITY violation into 409 and a violation of any other rule into 42201.
        rulesService.applyRules(null, subject, type, content, RuleApplicationType.UPDATE);
        ArtifactMetaDataDto updated = storage.updateArtifact(null, subject, null, type, content);
        return converter.schemaId(updated.getContentId(), updated.getGlobalId());
    }

    /**
     * @see RegistryStorageFacade#deleteSchema(java.lang.String, java.lang.String)
     */
    @Override
    public int deleteSchema(String subject, String versionString)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        return parseVersionString(subject, versionString, version -> {
            // Deletes by the resolved name and returns it as a number; latest resolving to "4"
            // answers 4.
            storage.deleteArtifactVersion(null, subject, version);
            return Integer.valueOf(version);
        });
    }

    /**
     * Applies the subject's rules (or the global ones) to the schema against the given version.
     *
     * @see RegistryStorageFacade#testCompatibilityBySubjectName(java.lang.String, java.lang.String, io.torridex.registry.ccompat.dto.SchemaContent)
     */
    @Override
    public CompatibilityCheckResponse testCompatibilityBySubjectName(String subject, String versionString,
            SchemaContent request) {
        return parseVersionString(subject, versionString, version -> {
            // The version's metadata is read before any rule runs, so a missing subject or version
            // fails here.
            ArtifactType type = storage.getArtifactVersionMetaData(null, subject, version).getType();
            try {
                // Checks the request's schema against the chosen version. A violation of any rule
                // type, not only COMPATIBILITY, counts as incompatible.
                rulesService.applyRules(null, subject, version, type, ContentHandle.create(request.getSchema()));
                return CompatibilityCheckResponse.IS_COMPATIBLE;
            } catch (RuleViolationException e) {
                // A violation is an answer here, not an error; other exceptions still propagate to
                // the resource.
                return CompatibilityCheckResponse.IS_NOT_COMPATIBLE;
            }
        });
    }

    /**
     * @see RegistryStorageFacade#getGlobalRule(io.torridex.registry.types.RuleType)
     */
    @Override
    public RuleConfigurationDto getGlobalRule(RuleType type) {
        return storage.getGlobalRule(type);
    }

    /**
     * @see RegistryStorageFacade#createOrUpdateGlobalRule(io.torridex.registry.types.RuleType, io.torridex.registry.storage.dto.RuleConfigurationDto)
     */
    @Override
    public void createOrUpdateGlobalRule(RuleType type, RuleConfigurationDto config) {
        try {
            // Tries to update first and creates the rule on RuleNotFoundException, so the call
            // works whether or not the rule exists.
            storage.updateGlobalRule(type, config);
        } catch (RuleNotFoundException e) {
            storage.createGlobalRule(type, config);
        }
    }

    /**
     * @see RegistryStorageFacade#deleteGlobalRule(io.torridex.registry.types.RuleType)
     */
    @Override
    public void deleteGlobalRule(RuleType type) {
        storage.deleteGlobalRule(type);
    }

    /**
     * @see RegistryStorageFacade#getArtifactRule(java.lang.String, io.torridex.registry.types.RuleType)
     */
    @Override
    public RuleConfigurationDto getArtifactRule(String subject, RuleType type) {
        return storage.getArtifactRule(null, subject, type);
    }

    /**
     * @see RegistryStorageFacade#createOrUpdateArtifactRule(java.lang.String, io.torridex.registry.types.RuleType, io.torridex.registry.storage.dto.RuleConfigurationDto)
     */
    @Override
    public void createOrUpdateArtifactRule(String subject, RuleType type, RuleConfigurationDto config) {
        try {
            // Uses the same update-then-create order as the global rule, here scoped to the
            // subject's artifact in the null group.
            storage.updateArtifactRule(null, subject, type, config);
        } catch (RuleNotFoundException e) {
            storage.createArtifactRule(null, subject, type, config);
        }
    }

    /**
     * @see RegistryStorageFacade#deleteArtifactRule(java.lang.String, io.torridex.registry.types.RuleType)
     */
    @Override
    public void deleteArtifactRule(String subject, RuleType type) {
        storage.deleteArtifactRule(null, subject, type);
    }

    /**
     * @see RegistryStorageFacade#parseVersionString(java.lang.String, java.lang.String, java.util.function.Function)
     */
    @Override
    public <T> T parseVersionString(String subject, String versionString, Function<String, T> then) {
        // latest and -1 both name the artifact's current version, read from its metadata; a
        // missing subject fails at this read.
        if ("latest".equals(versionString) || "-1".equals(versionString)) {
            return then.apply(storage.getArtifactMetaData(null, subject).getVersion());
        }
        int version;
        try {
            // Text that is not a number, such as "abc", or a value beyond int range, such as
            // "2147483648", fails to parse and gets 42202.
            version = Integer.parseInt(versionString);
        } catch (NumberFormatException e) {
            throw ConfluentException.invalidVersion(versionString);
        }
        // Zero and negatives other than -1, such as "0" or "-2", are refused with 42202.
        if (version < 1) {
            throw ConfluentException.invalidVersion(versionString);
        }
        // The original text is passed on rather than the parsed int, so "007" reaches storage as
        // "007".
        return then.apply(versionString);
    }
}
