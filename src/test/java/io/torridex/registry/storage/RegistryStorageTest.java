/*
 * Calls the injected RegistryStorage directly. It covers artifact and version lifecycle, lookups
 * and their not-found and already-exists exceptions, search filters and paging, rules, groups, log
 * levels, role mappings, one-time downloads, export and import across tenants, and the storage's
 * health checks and metrics. Tests use separate groups (life, search, rules, impexp) because data
 * persist across tests within the application. Import runs under a second tenant set on
 * TenantContext and cleared in finally, and the last assertion checks that the default tenant's
 * data were untouched.
 */
package io.torridex.registry.storage;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.mt.RegistryTenantContext;
import io.torridex.registry.mt.TenantContext;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.ArtifactSearchResultsDto;
import io.torridex.registry.storage.dto.DownloadContextDto;
import io.torridex.registry.storage.dto.DownloadContextType;
import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;
import io.torridex.registry.storage.dto.GroupMetaDataDto;
import io.torridex.registry.storage.dto.LogConfigurationDto;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.RuleConfigurationDto;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;
import io.torridex.registry.storage.dto.SearchedArtifactDto;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.LogLevel;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.utils.impexp.Entity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

/**
 * The storage as the program wires it (the producer's RegistryStorage) on the in-memory H2 database.
 */
@QuarkusTest
public class RegistryStorageTest {

    /**
     * A JSON Schema whose title becomes the artifact name on create. Several tests store it, so
     * the same content appears in more than one group.
     */
    private static final String SCHEMA = "{\"title\": \"Person\", \"type\": \"object\"}";

    @Inject
    RegistryStorage storage;

    @Inject
    TenantContext tenantContext;

    private static ContentHandle json(String text) {
        return ContentHandle.create(text);
    }

    /**
     * Lowercase SHA-256 hex of the UTF-8 text, padded to 64 digits, the form that hash lookups
     * below accept.
     */
    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        return String.format("%064x", new BigInteger(1, digest));
    }

    @Test
    public void artifactLifecycle() throws Exception {
        ArtifactMetaDataDto created = storage.createArtifact("life", "a1", null, ArtifactType.JSON, json(SCHEMA));
        // With no version given, the first version is named "1" and gets version id 1.
        assertEquals("1", created.getVersion());
        assertEquals(1, created.getVersionId());
        assertEquals("Person", created.getName(), "metadata extracted from the content");
        assertEquals(ArtifactState.ENABLED, created.getState());

        // The explicit name 2.0 is kept while the version id still counts to 2. New content gets a
        // new content id, and the global id grows.
        ArtifactMetaDataDto v2 = storage.updateArtifactWithMetadata("life", "a1", "2.0", ArtifactType.JSON,
                json("{\"type\": \"string\"}"), new EditableArtifactMetaDataDto("Two", "second", List.of("Red"),
                        Map.of("k", "v")));
        assertEquals("2.0", v2.getVersion());
        assertEquals(2, v2.getVersionId());
        assertTrue(v2.getGlobalId() > created.getGlobalId());
        assertNotEquals(created.getContentId(), v2.getContentId());
        // Versions are listed in creation order.
        assertEquals(List.of("1", "2.0"), storage.getArtifactVersions("life", "a1"));

        // Reads: latest, by version, by globalId, contentId and content hash.
        assertEquals("{\"type\": \"string\"}", storage.getArtifact("life", "a1").getContent().content());
        StoredArtifactDto first = storage.getArtifactVersion("life", "a1", "1");
        assertEquals(SCHEMA, first.getContent().content());
        assertEquals(created.getGlobalId(), first.getGlobalId());
        assertEquals(SCHEMA, storage.getArtifactVersion(created.getGlobalId()).getContent().content());
        assertEquals(SCHEMA, storage.getArtifactByContentId(created.getContentId()).content());
        assertEquals(SCHEMA, storage.getArtifactByContentHash(sha256(SCHEMA)).content());
        assertEquals("a1", storage.getArtifactMetaData(v2.getGlobalId()).getId());

        // Same content elsewhere shares the content id; lookups by content and by canonical content.
        assertEquals(created.getContentId(),
                storage.createArtifact("life", "a2", "x", ArtifactType.JSON, json(SCHEMA)).getContentId());
        // a2 stored the same text, so it shares a1's content id. The filter keeps only the life
        // group, because SCHEMA is also stored in other groups.
        assertEquals(List.of("a1", "a2"), storage.getArtifactVersionsByContentId(created.getContentId()).stream()
                .filter(a -> "life".equals(a.getGroupId())).map(ArtifactMetaDataDto::getId).collect(Collectors.toList()));
        // With canonical false, content must match the stored text exactly.
        assertEquals("1", storage.getArtifactVersionMetaData("life", "a1", false, json(SCHEMA)).getVersion());
        String reformatted = "{\n  \"type\" : \"object\",\n  \"title\" : \"Person\"\n}";
        // Reordered keys and new whitespace match only through canonical comparison; the exact
        // lookup below fails.
        assertEquals("1", storage.getArtifactVersionMetaData("life", "a1", true, json(reformatted)).getVersion());
        assertThrows(ArtifactNotFoundException.class,
                () -> storage.getArtifactVersionMetaData("life", "a1", false, json(reformatted)));

        // Metadata.
        assertEquals(List.of("Red"), storage.getArtifactMetaData("life", "a1").getLabels());
        // getArtifactMetaData reports the latest version, whose labels Red came with 2.0. Here
        // only version 1's own metadata changes.
        storage.updateArtifactVersionMetaData("life", "a1", "1",
                new EditableArtifactMetaDataDto("One", "first", null, Map.of("p", "q")));
        assertEquals("One", storage.getArtifactVersionMetaData("life", "a1", "1").getName());
        storage.updateArtifactMetaData("life", "a1", new EditableArtifactMetaDataDto("Latest", null, null, null));
        assertEquals("Latest", storage.getArtifactMetaData("life", "a1").getName());
        // Deleting version metadata clears the name to null while the version remains.
        storage.deleteArtifactVersionMetaData("life", "a1", "1");
        assertNull(storage.getArtifactVersionMetaData("life", "a1", "1").getName());

        // States: a disabled latest version gives way to the one before.
        storage.updateArtifactState("life", "a1", ArtifactState.DISABLED);
        assertEquals(ArtifactState.DISABLED, storage.getArtifactVersionMetaData("life", "a1", "2.0").getState());
        // With 2.0 disabled, the artifact's latest falls back to version 1 and its content.
        assertEquals("1", storage.getArtifactMetaData("life", "a1").getVersion());
        assertEquals(SCHEMA, storage.getArtifact("life", "a1").getContent().content());
        storage.updateArtifactState("life", "a1", "2.0", ArtifactState.DEPRECATED);
        // A deprecated version counts as latest again.
        assertEquals("2.0", storage.getArtifactMetaData("life", "a1").getVersion());

        // Deletes: a version, the artifact (its versions listed), the group's artifacts.
        storage.deleteArtifactVersion("life", "a1", "2.0");
        assertEquals(List.of("1"), storage.getArtifactVersions("life", "a1"));
        // deleteArtifact returns the names of the versions it removed.
        assertEquals(List.of("1"), storage.deleteArtifact("life", "a1"));
        assertThrows(ArtifactNotFoundException.class, () -> storage.getArtifact("life", "a1"));
        storage.deleteArtifacts("life");
        // a2 went with the group's artifacts, and counting versions of a missing artifact gives 0
        // rather than throwing.
        assertEquals(0, storage.countArtifactVersions("life", "a2"));
    }

    @Test
    public void notFoundAndAlreadyExists() {
        // A null group id is accepted as the default group.
        storage.createArtifact(null, "nf", null, ArtifactType.JSON, json(SCHEMA));
        assertEquals(1, storage.getArtifactVersions(null, "nf").size(), "the null (default) group");
        assertThrows(ArtifactAlreadyExistsException.class,
                () -> storage.createArtifact(null, "nf", null, ArtifactType.JSON, json(SCHEMA)));
        // Version 1 already exists, so naming it again fails.
        assertThrows(VersionAlreadyExistsException.class,
                () -> storage.updateArtifact(null, "nf", "1", ArtifactType.JSON, json("{\"nf\": 1}")));
        assertThrows(ContentNotFoundException.class, () -> storage.getArtifactByContentHash(hashOf("{\"nf\": 1}")),
                "the failed call's transaction rolled back the content it stored");
        // Under an unknown group the artifact is reported missing, not the group.
        assertThrows(ArtifactNotFoundException.class, () -> storage.getArtifactMetaData("nope", "nf"));
        assertThrows(ArtifactNotFoundException.class,
                () -> storage.updateArtifact("nope", "nf", null, ArtifactType.JSON, json("{}")));
        assertThrows(ArtifactNotFoundException.class, () -> storage.getArtifactVersion("nope", "nf", "1"));
        // A known artifact with an unknown version, or an unknown global id, gives
        // VersionNotFoundException.
        assertThrows(VersionNotFoundException.class, () -> storage.getArtifactVersion(null, "nf", "9"));
        assertThrows(VersionNotFoundException.class, () -> storage.getArtifactVersion(999999L));
        assertThrows(ContentNotFoundException.class, () -> storage.getArtifactByContentId(999999L));
        // A string that is not a stored hash also gives ContentNotFoundException.
        assertThrows(ContentNotFoundException.class, () -> storage.getArtifactByContentHash("0"));
        // A missing rule on an existing artifact gives RuleNotFoundException, while an unknown
        // artifact gives ArtifactNotFoundException.
        assertThrows(RuleNotFoundException.class, () -> storage.getArtifactRule(null, "nf", RuleType.VALIDITY));
        assertThrows(ArtifactNotFoundException.class, () -> storage.getArtifactRules("nope", "nf"));
        assertThrows(GroupNotFoundException.class, () -> storage.getGroupMetaData("nope"));
        assertThrows(GroupNotFoundException.class, () -> storage.deleteGroup("nope"));
        assertThrows(LogConfigurationNotFoundException.class, () -> storage.getLogConfiguration("nope"));
        assertThrows(RoleMappingNotFoundException.class, () -> storage.getRoleMapping("nope"));
        // Unlike getRoleMapping, an unknown principal gives null here, not an exception.
        assertNull(storage.getRoleForPrincipal("nope"));
        assertThrows(DownloadNotFoundException.class, () -> storage.consumeDownload("nope"));
    }

    @Test
    public void searchFiltersOrderAndPaging() {
        // Created out of order, b, a, c. Each has its own name, description and L- label, shares
        // the label common, and has team red except s-c, which is blue.
        for (String id : List.of("s-b", "s-a", "s-c")) {
            storage.createArtifactWithMetadata("search", id, null, ArtifactType.JSON, json("{\"id\": \"" + id + "\"}"),
                    new EditableArtifactMetaDataDto("Name " + id, "about " + id, List.of("L-" + id, "common"),
                            Map.of("team", id.equals("s-c") ? "blue" : "red")));
        }
        // s-a gets a second version with only a name, so searchVersions below finds two versions.
        storage.updateArtifactWithMetadata("search", "s-a", null, ArtifactType.JSON, json("{\"v\": 2}"),
                new EditableArtifactMetaDataDto("Name s-a2", null, null, null));

        // By name descending the order is s-c, s-b, s-a. offset 1 with limit 1 leaves s-b, while
        // count stays at the total 3.
        ArtifactSearchResultsDto page = storage.searchArtifacts(
                Set.of(new SearchFilter(SearchFilterType.group, "search")), OrderBy.name, OrderDirection.desc, 1, 1);
        assertEquals(3, page.getCount());
        assertEquals(List.of("s-b"), ids(page.getArtifacts()));
        // Label matching ignores case: COMMON finds all three.
        assertEquals(List.of("s-a", "s-b", "s-c"), ids(storage.searchArtifacts(
                Set.of(new SearchFilter(SearchFilterType.labels, "COMMON")), OrderBy.name, OrderDirection.asc, 0, 10)
                .getArtifacts()));
        assertEquals(List.of("s-c"), ids(search(SearchFilterType.properties, "team:blue")));
        // Name matching ignores case too, so "name S-B" finds only Name s-b.
        assertEquals(List.of("s-b"), ids(search(SearchFilterType.name, "name S-B")));
        assertEquals(List.of("s-a"), ids(search(SearchFilterType.description, "about s-a")));
        // everything also searches labels: l-s-c matches L-s-c regardless of case.
        assertEquals(List.of("s-c"), ids(search(SearchFilterType.everything, "l-s-c")));
        // The contentHash filter takes the SHA-256 of the exact stored text.
        assertEquals(List.of("s-b"), ids(search(SearchFilterType.contentHash, hashOf("{\"id\": \"s-b\"}"))));
        long globalId = storage.getArtifactVersionMetaData("search", "s-c", "1").getGlobalId();
        assertEquals(List.of("s-c"), ids(search(SearchFilterType.globalId, String.valueOf(globalId))));

        assertEquals(2, storage.searchVersions("search", "s-a", 0, 10).getCount());
        // offset 1 with limit 1 returns the second version, named 2.
        assertEquals("2", storage.searchVersions("search", "s-a", 1, 1).getVersions().get(0).getVersion());
        assertThrows(ArtifactNotFoundException.class, () -> storage.searchVersions("search", "none", 0, 10));
    }

    /**
     * Every helper search is limited to the search group, so other tests' artifacts never appear,
     * and results are sorted by creation time.
     */
    private List<SearchedArtifactDto> search(SearchFilterType type, String value) {
        return storage.searchArtifacts(Set.of(new SearchFilter(SearchFilterType.group, "search"),
                new SearchFilter(type, value)), OrderBy.createdOn, OrderDirection.asc, 0, 10).getArtifacts();
    }

    /**
     * Unchecked form of sha256 for call sites that don't declare Exception.
     */
    private static String hashOf(String text) {
        try {
            return sha256(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> ids(List<SearchedArtifactDto> artifacts) {
        return artifacts.stream().map(SearchedArtifactDto::getId).collect(Collectors.toList());
    }

    @Test
    public void rulesGroupsAndSettings() {
        // Global rules: a second create of the same type fails, an update changes the
        // configuration, and deleting a missing rule fails.
        storage.createGlobalRule(RuleType.VALIDITY, new RuleConfigurationDto("FULL"));
        assertThrows(RuleAlreadyExistsException.class,
                () -> storage.createGlobalRule(RuleType.VALIDITY, new RuleConfigurationDto("FULL")));
        storage.updateGlobalRule(RuleType.VALIDITY, new RuleConfigurationDto("SYNTAX_ONLY"));
        assertEquals("SYNTAX_ONLY", storage.getGlobalRule(RuleType.VALIDITY).getConfiguration());
        assertEquals(List.of(RuleType.VALIDITY), storage.getGlobalRules());
        storage.deleteGlobalRule(RuleType.VALIDITY);
        assertThrows(RuleNotFoundException.class, () -> storage.deleteGlobalRule(RuleType.VALIDITY));

        storage.createArtifact("rules", "r1", null, ArtifactType.JSON, json(SCHEMA));
        storage.createArtifactRule("rules", "r1", RuleType.COMPATIBILITY, new RuleConfigurationDto("BACKWARD"));
        assertThrows(RuleAlreadyExistsException.class, () -> storage.createArtifactRule("rules", "r1",
                RuleType.COMPATIBILITY, new RuleConfigurationDto("FULL")));
        storage.updateArtifactRule("rules", "r1", RuleType.COMPATIBILITY, new RuleConfigurationDto("FULL"));
        assertEquals("FULL", storage.getArtifactRule("rules", "r1", RuleType.COMPATIBILITY).getConfiguration());
        assertEquals(List.of(RuleType.COMPATIBILITY), storage.getArtifactRules("rules", "r1"));
        // Updating a rule type the artifact doesn't have throws rather than creating it.
        assertThrows(RuleNotFoundException.class,
                () -> storage.updateArtifactRule("rules", "r1", RuleType.VALIDITY, new RuleConfigurationDto("x")));
        // Deleting all rules leaves an empty list, not an exception.
        storage.deleteArtifactRules("rules", "r1");
        assertEquals(List.of(), storage.getArtifactRules("rules", "r1"));

        GroupMetaDataDto group = new GroupMetaDataDto();
        group.setGroupId("g-crud");
        group.setDescription("first");
        group.setProperties(Map.of("a", "b"));
        storage.createGroup(group);
        // A second create with the same group id fails.
        assertThrows(GroupAlreadyExistsException.class, () -> storage.createGroup(group));
        group.setDescription("second");
        storage.updateGroupMetaData(group);
        GroupMetaDataDto read = storage.getGroupMetaData("g-crud");
        assertEquals("second", read.getDescription());
        assertEquals(Map.of("a", "b"), read.getProperties());
        assertEquals("", read.getCreatedBy(), "anonymous");
        assertTrue(storage.getGroupIds(null).contains("g-crud"));
        storage.deleteGroup("g-crud");
        // After deletion, updating the group fails.
        assertThrows(GroupNotFoundException.class, () -> storage.updateGroupMetaData(group));

        // A second level for the same logger replaces the first, leaving one entry.
        storage.setLogConfiguration(new LogConfigurationDto("io.x", LogLevel.FINE));
        storage.setLogConfiguration(new LogConfigurationDto("io.x", LogLevel.INFO));
        assertEquals(LogLevel.INFO, storage.getLogConfiguration("io.x").getLogLevel());
        assertEquals(1, storage.listLogConfigurations().size());
        storage.removeLogConfiguration("io.x");

        // Role mappings: a duplicate principal fails, an update changes the role, and delete
        // removes it.
        storage.createRoleMapping("alice", "DEVELOPER", "Alice");
        assertThrows(RoleMappingAlreadyExistsException.class, () -> storage.createRoleMapping("alice", "ADMIN", "A"));
        storage.updateRoleMapping("alice", "ADMIN");
        assertEquals("ADMIN", storage.getRoleForPrincipal("alice"));
        assertEquals("Alice", storage.getRoleMappings().get(0).getPrincipalName());
        storage.deleteRoleMapping("alice");

        // A download expiring a minute from now can be consumed once; the second consume fails.
        String download = storage.createDownload(new DownloadContextDto(DownloadContextType.EXPORT,
                java.lang.System.currentTimeMillis() + 60000));
        assertEquals(DownloadContextType.EXPORT, storage.consumeDownload(download).getType());
        assertThrows(DownloadNotFoundException.class, () -> storage.consumeDownload(download), "used once");
        // Expiry is in epoch milliseconds like currentTimeMillis, so 1 is long past and the
        // download can't be consumed.
        String expired = storage.createDownload(new DownloadContextDto(DownloadContextType.EXPORT, 1));
        assertThrows(DownloadNotFoundException.class, () -> storage.consumeDownload(expired));
        // Purges expired downloads such as the one above.
        storage.deleteAllExpiredDownloads();
    }

    @Test
    public void exportThenImportIntoAnEmptyTenant() {
        storage.createArtifact("impexp", "e1", null, ArtifactType.JSON, json(SCHEMA));
        ArtifactMetaDataDto latest = storage.updateArtifactWithMetadata("impexp", "e1", null, ArtifactType.JSON,
                json("{\"v\": 2}"), new EditableArtifactMetaDataDto("E", null, List.of("x"), Map.of("k", "v")));
        storage.createArtifactRule("impexp", "e1", RuleType.VALIDITY, new RuleConfigurationDto("FULL"));
        GroupMetaDataDto group = new GroupMetaDataDto();
        group.setGroupId("impexp");
        storage.createGroup(group);
        // The default tenant's counts before export, to compare with the import and with what
        // remains afterwards.
        long artifacts = storage.countArtifacts();
        long versions = storage.countTotalArtifactVersions();
        List<Entity> entities = new ArrayList<>();
        // Each exported entity is collected in order so the import can replay the same sequence.
        storage.exportData(entity -> {
            entities.add(entity);
            return null;
        });

        // Switches storage calls to a tenant that starts empty.
        tenantContext.setContext(new RegistryTenantContext("import-tenant", null, null, TenantStatusValue.READY));
        try {
            assertEquals(0, storage.countArtifacts());
            Iterator<Entity> it = entities.iterator();
            // The stream gives the exported entities in order, then null to mark the end.
            storage.importData(new io.torridex.registry.storage.impexp.EntityInputStream() {
                @Override
                public Entity nextEntity() {
                    return it.hasNext() ? it.next() : null;
                }

                @Override
                public void close() {
                }
            });
            assertEquals(artifacts, storage.countArtifacts());
            assertEquals(versions, storage.countTotalArtifactVersions());
            ArtifactMetaDataDto imported = storage.getArtifactMetaData("impexp", "e1");
            // Import keeps the exported global and content ids rather than assigning new ones.
            assertEquals(latest.getGlobalId(), imported.getGlobalId());
            assertEquals(latest.getContentId(), imported.getContentId());
            assertEquals(List.of("x"), imported.getLabels());
            assertEquals("{\"v\": 2}", storage.getArtifactVersion(latest.getGlobalId()).getContent().content());
            assertEquals(SCHEMA, storage.getArtifactVersion("impexp", "e1", "1").getContent().content());
            assertEquals("FULL", storage.getArtifactRule("impexp", "e1", RuleType.VALIDITY).getConfiguration());
            // Throws if the group was not imported.
            storage.getGroupMetaData("impexp");
            // The sequences moved past the imported ids.
            assertTrue(storage.updateArtifact("impexp", "e1", null, ArtifactType.JSON, json("{\"v\": 3}"))
                    .getGlobalId() > latest.getGlobalId());
            // Clears this tenant's data only; the count after clearContext shows the default
            // tenant kept its own.
            storage.deleteAllUserData();
            assertEquals(0, storage.countArtifacts());
        } finally {
            // Restores the default tenant even when an assertion fails, so later tests don't run
            // under import-tenant.
            tenantContext.clearContext();
        }
        assertEquals(artifacts, storage.countArtifacts(), "the default tenant kept its data");
    }

    @Test
    public void healthAndMetricsCoverTheStorage() {
        // Storage checks must appear by name among the liveness and readiness checks.
        given().get("/health/live").then().statusCode(200)
                .body(containsString("PersistenceExceptionLivenessCheck"), containsString("StorageLivenessCheck"));
        given().get("/health/ready").then().statusCode(200)
                .body(containsString("PersistenceSimpleReadinessCheck"),
                        containsString("PersistenceTimeoutReadinessCheck"));
        // Calls a storage method so its timing metric has at least one sample.
        storage.countArtifacts();
        given().get("/metrics").then().statusCode(200).body(containsString("storage_method_call_seconds_count"));
    }
}
