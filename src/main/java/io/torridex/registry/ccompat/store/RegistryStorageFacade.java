package io.torridex.registry.ccompat.store;

import java.util.List;
import java.util.function.Function;

import io.torridex.registry.ccompat.dto.CompatibilityCheckResponse;
import io.torridex.registry.ccompat.dto.Schema;
import io.torridex.registry.ccompat.dto.SchemaContent;
import io.torridex.registry.ccompat.dto.SchemaInfo;
import io.torridex.registry.ccompat.dto.SubjectVersion;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.types.RuleType;

/**
 * The Confluent-compatible API's view of the registry: a subject is an artifact of the default group, its versions
 * are numbered, and a schema id is the id of its content (or its global id in legacy id mode).
 */
public interface RegistryStorageFacade {

    List<String> getSubjects();

    /**
     * The subjects and versions that hold the schema with the given id.
     */
    List<SubjectVersion> getSubjectVersions(int contentId);

    /**
     * @return the versions the subject had
     */
    List<Integer> deleteSubject(String subject) throws ArtifactNotFoundException, RegistryStorageException;

    List<Integer> getVersions(String subject) throws ArtifactNotFoundException, RegistryStorageException;

    SchemaInfo getSchemaById(int contentId) throws ArtifactNotFoundException, RegistryStorageException;

    Schema getSchema(String subject, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    /**
     * The version of the subject that holds the given schema.
     */
    Schema getSchema(String subject, SchemaContent request) throws ArtifactNotFoundException, RegistryStorageException;

    /**
     * Registers the schema under the subject (after the rules), or finds the version that holds it already.
     *
     * @return the schema id
     */
    Long createSchema(String subject, String schema, String schemaType)
            throws ArtifactAlreadyExistsException, ArtifactNotFoundException, RegistryStorageException;

    /**
     * @return the number of the version deleted
     */
    int deleteSchema(String subject, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException;

    CompatibilityCheckResponse testCompatibilityBySubjectName(String subject, String version,
            SchemaContent request);

    RuleConfigurationDto getGlobalRule(RuleType type);

    void createOrUpdateGlobalRule(RuleType type, RuleConfigurationDto config);

    void deleteGlobalRule(RuleType type);

    RuleConfigurationDto getArtifactRule(String subject, RuleType type);

    void createOrUpdateArtifactRule(String subject, RuleType type, RuleConfigurationDto config);

    void deleteArtifactRule(String subject, RuleType type);

    /**
     * Resolves a Confluent version ({@code latest}, {@code -1} or a positive number) of the subject to the name of
     * the registry's version and hands it to {@code then}.
     */
    <T> T parseVersionString(String subject, String versionString, Function<String, T> then);
}
