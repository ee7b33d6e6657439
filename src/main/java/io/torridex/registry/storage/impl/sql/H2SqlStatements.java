/*
 * Supplies the H2 dialect of the registry's SQL: every method returns a statement text, or for
 * schema setup a list of them, with positional parameters that the storage layer binds in the
 * order the text lists them. The schema comes from databaseInitialization, whose first two
 * statements create and fill the meta table that isDatabaseInitialized and getDatabaseVersion
 * later read. Child rows point at their parents through foreign keys (labels and properties at
 * versions, versions and artifactrules at artifacts, versions at content), so the delete
 * statements must run children first and the inserts parents first. Failures from those
 * constraints are sorted by walking an exception's cause chain for H2 SQLState codes.
 */
package io.torridex.registry.storage.impl.sql;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The SQL of the registry storage for H2. Every table but logconfiguration (log levels are those of the whole
 * process) has a tenantId column, and every statement on them takes the tenant id as a parameter. Parameters are
 * listed in the order the statements take them.
 */
public class H2SqlStatements implements SqlStatements {

    /** The version of the schema that {@link #databaseInitialization()} creates. */
    public static final int DB_VERSION = AbstractSqlRegistryStorage.DB_VERSION;

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#dbType()
     */
    @Override
    public String dbType() {
        // Names this dialect to code that holds only the SqlStatements interface.
        return "h2";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#isPrimaryKeyViolation(java.lang.Exception)
     */
    @Override
    public boolean isPrimaryKeyViolation(Exception ex) {
        // 23505 is the duplicate-key state, so a broken UNIQUE constraint also counts as a primary
        // key violation here, such as a second content row with the same tenant and contentHash or
        // a second version string for one artifact.
        return hasSqlState(ex, "23505");
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#isForeignKeyViolation(java.lang.Exception)
     */
    @Override
    public boolean isForeignKeyViolation(Exception ex) {
        // H2 reports a broken foreign key in two ways: deleting a parent that still has children,
        // or inserting a child whose parent is missing. Checking both states makes either case
        // return true.
        return hasSqlState(ex, "23503") || hasSqlState(ex, "23506");
    }

    /**
     * Walks from the given exception through each cause, so a SQLException wrapped by other layers
     * is still found. A null exception skips the loop and gives false.
     */
    private static boolean hasSqlState(Throwable ex, String state) {
        for (Throwable t = ex; t != null; t = t.getCause()) {
            // Non-SQL throwables in the chain are passed over. Calling equals on the constant also
            // gives false when a SQLException carries a null state.
            if (t instanceof SQLException && state.equals(((SQLException) t).getSQLState())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#isDatabaseInitialized()
     */
    @Override
    public String isDatabaseInitialized() {
        // H2 keeps unquoted identifiers in upper case, so the table created as torridex_meta is
        // listed as TORRIDEX_META. No schema is named, so a table of that name in any schema makes
        // the count nonzero.
        return "SELECT COUNT(*) FROM information_schema.tables WHERE table_name = 'TORRIDEX_META'";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#databaseInitialization()
     */
    @Override
    public List<String> databaseInitialization() {
        // The order matters: artifacts and content are created before versions, versions before
        // labels and properties, and artifacts before artifactrules, because each foreign key
        // needs its target table to exist. The version is written as text and is cast back to INT
        // by getDatabaseVersion.
        return Arrays.asList(
                "CREATE TABLE torridex_meta (prop_name VARCHAR(255) NOT NULL PRIMARY KEY, prop_value VARCHAR(255))",
                "INSERT INTO torridex_meta (prop_name, prop_value) VALUES ('db_version', '" + DB_VERSION + "')",
                "CREATE TABLE sequences (tenantId VARCHAR(128) NOT NULL, name VARCHAR(32) NOT NULL, seqvalue BIGINT"
                + " NOT NULL, PRIMARY KEY (tenantId, name))",
                "CREATE TABLE globalrules (tenantId VARCHAR(128) NOT NULL, type VARCHAR(32) NOT NULL, configuration"
                + " CLOB NOT NULL, PRIMARY KEY (tenantId, type))",
                "CREATE TABLE artifacts (tenantId VARCHAR(128) NOT NULL, groupId VARCHAR(512) NOT NULL, artifactId"
                + " VARCHAR(512) NOT NULL, type VARCHAR(32) NOT NULL, createdBy VARCHAR(256), createdOn TIMESTAMP NOT"
                + " NULL, latest BIGINT, PRIMARY KEY (tenantId, groupId, artifactId))",
                "CREATE TABLE content (tenantId VARCHAR(128) NOT NULL, contentId BIGINT NOT NULL, canonicalHash"
                + " VARCHAR(64) NOT NULL, contentHash VARCHAR(64) NOT NULL, content BLOB NOT NULL, PRIMARY KEY"
                + " (tenantId, contentId), UNIQUE (tenantId, contentHash))",
                "CREATE INDEX IDX_content_1 ON content (tenantId, canonicalHash)",
                "CREATE TABLE versions (globalId BIGINT NOT NULL, tenantId VARCHAR(128) NOT NULL, groupId"
                + " VARCHAR(512) NOT NULL, artifactId VARCHAR(512) NOT NULL, version VARCHAR(256), versionId INT NOT"
                + " NULL, state VARCHAR(64) NOT NULL, name VARCHAR(512), description VARCHAR(1024), createdBy"
                + " VARCHAR(256), createdOn TIMESTAMP NOT NULL, labels CLOB, properties CLOB, contentId BIGINT NOT"
                + " NULL, PRIMARY KEY (tenantId, globalId), UNIQUE (tenantId, groupId, artifactId, version), UNIQUE"
                + " (tenantId, groupId, artifactId, versionId), FOREIGN KEY (tenantId, groupId, artifactId) REFERENCES"
                + " artifacts (tenantId, groupId, artifactId), FOREIGN KEY (tenantId, contentId) REFERENCES content"
                + " (tenantId, contentId))",
                "CREATE INDEX IDX_versions_1 ON versions (tenantId, contentId)",
                "CREATE TABLE labels (tenantId VARCHAR(128) NOT NULL, globalId BIGINT NOT NULL, label VARCHAR(256)"
                + " NOT NULL, FOREIGN KEY (tenantId, globalId) REFERENCES versions (tenantId, globalId))",
                "CREATE INDEX IDX_labels_1 ON labels (tenantId, label)",
                "CREATE TABLE properties (tenantId VARCHAR(128) NOT NULL, globalId BIGINT NOT NULL, pkey"
                + " VARCHAR(256) NOT NULL, pvalue VARCHAR(1024), FOREIGN KEY (tenantId, globalId) REFERENCES versions"
                + " (tenantId, globalId))",
                "CREATE INDEX IDX_properties_1 ON properties (tenantId, pkey)",
                "CREATE TABLE artifactrules (tenantId VARCHAR(128) NOT NULL, groupId VARCHAR(512) NOT NULL,"
                + " artifactId VARCHAR(512) NOT NULL, type VARCHAR(32) NOT NULL, configuration CLOB NOT NULL, PRIMARY"
                + " KEY (tenantId, groupId, artifactId, type), FOREIGN KEY (tenantId, groupId, artifactId) REFERENCES"
                + " artifacts (tenantId, groupId, artifactId))",
                "CREATE TABLE logconfiguration (logger VARCHAR(512) NOT NULL PRIMARY KEY, loglevel VARCHAR(32) NOT"
                + " NULL)",
                "CREATE TABLE artifactgroups (tenantId VARCHAR(128) NOT NULL, groupId VARCHAR(512) NOT NULL,"
                + " description VARCHAR(1024), artifactsType VARCHAR(32), createdBy VARCHAR(256), createdOn TIMESTAMP"
                + " NOT NULL, modifiedBy VARCHAR(256), modifiedOn TIMESTAMP, properties CLOB, PRIMARY KEY (tenantId,"
                + " groupId))",
                "CREATE TABLE acl (tenantId VARCHAR(128) NOT NULL, principalId VARCHAR(256) NOT NULL, role"
                + " VARCHAR(32) NOT NULL, principalName VARCHAR(256), PRIMARY KEY (tenantId, principalId))",
                "CREATE TABLE downloads (tenantId VARCHAR(128) NOT NULL, downloadId VARCHAR(128) NOT NULL, expires"
                + " BIGINT NOT NULL, context VARCHAR(1024), PRIMARY KEY (tenantId, downloadId))",
                "CREATE INDEX IDX_downloads_1 ON downloads (expires)");
    }

    /**
     * No upgrade exists yet: version 1 is the first schema.
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#databaseUpgrade(int, int)
     */
    @Override
    public List<String> databaseUpgrade(int fromVersion, int toVersion) {
        // Returns an empty list for every pair of versions, so an upgrade has no statements to
        // run.
        return Collections.emptyList();
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#getDatabaseVersion()
     */
    @Override
    public String getDatabaseVersion() {
        // prop_value is VARCHAR, so the cast gives the caller an integer. If the db_version row is
        // missing, the query returns no row.
        return "SELECT CAST(prop_value AS INT) FROM torridex_meta WHERE prop_name = 'db_version'";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertGlobalRule()
     */
    @Override
    public String insertGlobalRule() {
        return "INSERT INTO globalrules (tenantId, type, configuration) VALUES (?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectGlobalRules()
     */
    @Override
    public String selectGlobalRules() {
        return "SELECT type FROM globalrules WHERE tenantId = ? ORDER BY type";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectGlobalRuleByType()
     */
    @Override
    public String selectGlobalRuleByType() {
        return "SELECT configuration FROM globalrules WHERE tenantId = ? AND type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteGlobalRule()
     */
    @Override
    public String deleteGlobalRule() {
        return "DELETE FROM globalrules WHERE tenantId = ? AND type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteGlobalRules()
     */
    @Override
    public String deleteGlobalRules() {
        return "DELETE FROM globalrules WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateGlobalRule()
     */
    @Override
    public String updateGlobalRule() {
        // The new configuration comes first and the key second, which is the reverse of the
        // insert's order.
        return "UPDATE globalrules SET configuration = ? WHERE tenantId = ? AND type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertArtifact()
     */
    @Override
    public String insertArtifact() {
        // latest is left out, so it stays NULL until updateArtifactLatest or
        // updateArtifactLatestGlobalId sets it.
        return "INSERT INTO artifacts (tenantId, groupId, artifactId, type, createdBy, createdOn) VALUES (?, ?, ?,"
                + " ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateArtifactLatest()
     */
    @Override
    public String updateArtifactLatest() {
        // The first subquery finds the highest versionId among versions that are not DISABLED. If
        // every version is disabled, it yields NULL and COALESCE falls back to the highest
        // versionId in any state. If there are no versions, latest becomes NULL. Example:
        // versionIds 1 ENABLED, 2 DISABLED and 3 DISABLED give the globalId of 1, and all three
        // disabled gives that of 3. Run it again after versions are added, change state or are
        // deleted.
        return "UPDATE artifacts a SET latest = COALESCE((SELECT v.globalId FROM versions v WHERE v.tenantId ="
                + " a.tenantId AND v.groupId = a.groupId AND v.artifactId = a.artifactId AND v.state <> 'DISABLED'"
                + " ORDER BY v.versionId DESC LIMIT 1), (SELECT v.globalId FROM versions v WHERE v.tenantId ="
                + " a.tenantId AND v.groupId = a.groupId AND v.artifactId = a.artifactId ORDER BY v.versionId DESC"
                + " LIMIT 1)) WHERE a.tenantId = ? AND a.groupId = ? AND a.artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateArtifactLatestGlobalId()
     */
    @Override
    public String updateArtifactLatestGlobalId() {
        // Sets latest to the given globalId, bound first, without looking at version states.
        return "UPDATE artifacts SET latest = ? WHERE tenantId = ? AND groupId = ? AND artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#autoUpdateVersionForGlobalId()
     */
    @Override
    public String autoUpdateVersionForGlobalId() {
        // Copies the versionId into the version string, so versionId 3 becomes "3". It must run
        // after insertVersion, which assigns versionId. If another version of the artifact already
        // uses that string, the UNIQUE constraint fails with 23505.
        return "UPDATE versions SET version = CAST(versionId AS VARCHAR) WHERE tenantId = ? AND globalId = ?";
    }

    /**
     * The first version of an artifact gets versionId 1, the next ones the highest versionId plus one.
     * Parameters: globalId, tenantId, groupId, artifactId, version, [tenantId, groupId, artifactId when not the first,]
     * state, name, description, createdBy, createdOn, labels, properties, contentId.
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertVersion(boolean)
     */
    @Override
    public String insertVersion(boolean firstVersion) {
        // The subquery fills no gaps: with versionIds 1, 2 and 5 the new one gets 6. When no rows
        // match, MAX is NULL, NULL + 1 stays NULL and the NOT NULL column rejects it, so
        // firstVersion must be true for an artifact with no versions. Passing true when versions
        // exist clashes with the existing versionId 1.
        String versionId = firstVersion ? "1"
                : "(SELECT MAX(versionId) + 1 FROM versions WHERE tenantId = ? AND groupId = ? AND artifactId = ?)";
        // Counting the placeholders gives 13 for a first version and 16 otherwise, because the
        // three subquery parameters are bound between version and state.
        return "INSERT INTO versions (globalId, tenantId, groupId, artifactId, version, versionId, state, name, description, createdBy, createdOn, labels, properties, contentId)"
                + " VALUES (?, ?, ?, ?, ?, " + versionId + ", ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersionMetaDataByGlobalId()
     */
    @Override
    public String selectArtifactVersionMetaDataByGlobalId() {
        // The inner join returns a row only when the version's artifact exists. It adds the
        // artifact type to every versions column.
        return "SELECT v.*, a.type FROM versions v JOIN artifacts a ON v.tenantId = a.tenantId AND v.groupId ="
                + " a.groupId AND v.artifactId = a.artifactId WHERE v.tenantId = ? AND v.globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersionMetaDataByContentHash()
     */
    @Override
    public String selectArtifactVersionMetaDataByContentHash() {
        // Several versions can share one content row. Sorting by versionId descending puts the
        // newest matching version first.
        return "SELECT v.*, a.type FROM versions v JOIN artifacts a ON v.tenantId = a.tenantId AND v.groupId ="
                + " a.groupId AND v.artifactId = a.artifactId JOIN content c ON v.tenantId = c.tenantId AND"
                + " v.contentId = c.contentId WHERE v.tenantId = ? AND v.groupId = ? AND v.artifactId = ? AND"
                + " c.contentHash = ? ORDER BY v.versionId DESC";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersionMetaDataByContentId()
     */
    @Override
    public String selectArtifactVersionMetaDataByContentId() {
        // Looks across every artifact of the tenant that uses this content, lowest globalId first.
        return "SELECT v.*, a.type FROM versions v JOIN artifacts a ON v.tenantId = a.tenantId AND v.groupId ="
                + " a.groupId AND v.artifactId = a.artifactId WHERE v.tenantId = ? AND v.contentId = ? ORDER BY"
                + " v.globalId";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersionMetaDataByCanonicalHash()
     */
    @Override
    public String selectArtifactVersionMetaDataByCanonicalHash() {
        // canonicalHash has only a non-unique index, unlike contentHash, so several content rows,
        // and through them several versions, can match. The newest versionId comes first.
        return "SELECT v.*, a.type FROM versions v JOIN artifacts a ON v.tenantId = a.tenantId AND v.groupId ="
                + " a.groupId AND v.artifactId = a.artifactId JOIN content c ON v.tenantId = c.tenantId AND"
                + " v.contentId = c.contentId WHERE v.tenantId = ? AND v.groupId = ? AND v.artifactId = ? AND"
                + " c.canonicalHash = ? ORDER BY v.versionId DESC";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersionContentByGlobalId()
     */
    @Override
    public String selectArtifactVersionContentByGlobalId() {
        // Returns the version's state with its content but does not filter on it, so the caller
        // decides what to do with a DISABLED version.
        return "SELECT v.globalId, v.version, v.versionId, v.state, c.contentId, c.content FROM versions v JOIN"
                + " content c ON v.tenantId = c.tenantId AND v.contentId = c.contentId WHERE v.tenantId = ? AND"
                + " v.globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersions()
     */
    @Override
    public String selectArtifactVersions() {
        // Lists versions in every state in versionId order. A version string can be NULL if it was
        // inserted without one and never filled in by autoUpdateVersionForGlobalId.
        return "SELECT version FROM versions WHERE tenantId = ? AND groupId = ? AND artifactId = ? ORDER BY"
                + " versionId";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectAllArtifactVersions()
     */
    @Override
    public String selectAllArtifactVersions() {
        // The last two parameters are page size then start: a limit of 20 and an offset of 40
        // return the 41st to 60th versions by versionId.
        return "SELECT v.*, a.type FROM versions v JOIN artifacts a ON v.tenantId = a.tenantId AND v.groupId ="
                + " a.groupId AND v.artifactId = a.artifactId WHERE v.tenantId = ? AND v.groupId = ? AND v.artifactId"
                + " = ? ORDER BY v.versionId LIMIT ? OFFSET ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectAllArtifactCount()
     */
    @Override
    public String selectAllArtifactCount() {
        // Counts artifacts across all groups of the tenant.
        return "SELECT COUNT(artifactId) FROM artifacts WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectAllArtifactVersionsCount()
     */
    @Override
    public String selectAllArtifactVersionsCount() {
        // Counts one artifact's versions in every state.
        return "SELECT COUNT(globalId) FROM versions WHERE tenantId = ? AND groupId = ? AND artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectTotalArtifactVersionsCount()
     */
    @Override
    public String selectTotalArtifactVersionsCount() {
        return "SELECT COUNT(globalId) FROM versions WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersionMetaData()
     */
    @Override
    public String selectArtifactVersionMetaData() {
        // The version string is unique per artifact, so at most one row comes back.
        return "SELECT v.*, a.type FROM versions v JOIN artifacts a ON v.tenantId = a.tenantId AND v.groupId ="
                + " a.groupId AND v.artifactId = a.artifactId WHERE v.tenantId = ? AND v.groupId = ? AND v.artifactId"
                + " = ? AND v.version = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactVersionContent()
     */
    @Override
    public String selectArtifactVersionContent() {
        // Same match as selectArtifactVersionMetaData, returning the content bytes instead of the
        // metadata.
        return "SELECT v.globalId, v.version, v.versionId, v.state, c.contentId, c.content FROM versions v JOIN"
                + " content c ON v.tenantId = c.tenantId AND v.contentId = c.contentId WHERE v.tenantId = ? AND"
                + " v.groupId = ? AND v.artifactId = ? AND v.version = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#upsertContent()
     */
    @Override
    public String upsertContent() {
        // MERGE is keyed on tenant and contentHash. If such a row exists, it is updated with the
        // supplied values, contentId included, rather than inserted, so storing the same bytes
        // twice raises no duplicate-key error.
        return "MERGE INTO content (tenantId, contentId, canonicalHash, contentHash, content) KEY (tenantId,"
                + " contentHash) VALUES (?, ?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateContentCanonicalHash()
     */
    @Override
    public String updateContentCanonicalHash() {
        // Both contentId and contentHash must match, so a pair that disagrees updates zero rows.
        // The new hash is the first parameter.
        return "UPDATE content SET canonicalHash = ? WHERE tenantId = ? AND contentId = ? AND contentHash = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectLatestArtifactContent()
     */
    @Override
    public String selectLatestArtifactContent() {
        // Follows artifacts.latest to one version. Because globalId is unique per tenant, matching
        // tenant and globalId is enough. Given how updateArtifactLatest picks latest, the DISABLED
        // filter yields no row only when every version of the artifact is disabled, or when latest
        // is NULL.
        return "SELECT v.globalId, v.version, v.versionId, v.state, c.contentId, c.content FROM artifacts a JOIN"
                + " versions v ON a.tenantId = v.tenantId AND a.latest = v.globalId JOIN content c ON v.tenantId ="
                + " c.tenantId AND v.contentId = c.contentId WHERE a.tenantId = ? AND a.groupId = ? AND a.artifactId ="
                + " ? AND v.state <> 'DISABLED'";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectLatestArtifactMetaData()
     */
    @Override
    public String selectLatestArtifactMetaData() {
        // The artifact's modifiedBy and modifiedOn are the creator and creation time of its latest
        // version. Unlike selectLatestArtifactContent, there is no state filter, so a disabled
        // latest version is still returned. A NULL latest gives no row.
        return "SELECT a.groupId, a.artifactId, a.type, a.createdBy, a.createdOn, v.globalId, v.version,"
                + " v.versionId, v.state, v.name, v.description, v.labels, v.properties, v.contentId, v.createdBy AS"
                + " modifiedBy, v.createdOn AS modifiedOn FROM artifacts a JOIN versions v ON a.tenantId = v.tenantId"
                + " AND a.groupId = v.groupId AND a.artifactId = v.artifactId AND a.latest = v.globalId WHERE"
                + " a.tenantId = ? AND a.groupId = ? AND a.artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectContentIdByHash()
     */
    @Override
    public String selectContentIdByHash() {
        // contentHash is unique per tenant, so there is zero or one row.
        return "SELECT contentId FROM content WHERE tenantId = ? AND contentHash = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactRules()
     */
    @Override
    public String selectArtifactRules() {
        return "SELECT type FROM artifactrules WHERE tenantId = ? AND groupId = ? AND artifactId = ? ORDER BY type";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertArtifactRule()
     */
    @Override
    public String insertArtifactRule() {
        return "INSERT INTO artifactrules (tenantId, groupId, artifactId, type, configuration) VALUES (?, ?, ?, ?,"
                + " ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactRuleByType()
     */
    @Override
    public String selectArtifactRuleByType() {
        return "SELECT configuration FROM artifactrules WHERE tenantId = ? AND groupId = ? AND artifactId = ? AND"
                + " type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateArtifactRule()
     */
    @Override
    public String updateArtifactRule() {
        // The configuration is bound first, then the four key columns.
        return "UPDATE artifactrules SET configuration = ? WHERE tenantId = ? AND groupId = ? AND artifactId = ?"
                + " AND type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteArtifactRule()
     */
    @Override
    public String deleteArtifactRule() {
        return "DELETE FROM artifactrules WHERE tenantId = ? AND groupId = ? AND artifactId = ? AND type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteArtifactRules()
     */
    @Override
    public String deleteArtifactRules() {
        return "DELETE FROM artifactrules WHERE tenantId = ? AND groupId = ? AND artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllArtifactRules()
     */
    @Override
    public String deleteAllArtifactRules() {
        return "DELETE FROM artifactrules WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteArtifactRulesByGroupId()
     */
    @Override
    public String deleteArtifactRulesByGroupId() {
        // Removes the rules of every artifact in the group. It must run before those artifacts are
        // deleted, since artifactrules references artifacts.
        return "DELETE FROM artifactrules WHERE tenantId = ? AND groupId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateArtifactVersionMetaData()
     */
    @Override
    public String updateArtifactVersionMetaData() {
        // Changes only the CLOB copies of labels and properties in versions. The rows in the
        // labels and properties tables are changed by their own delete and insert statements. The
        // key, tenantId then globalId, is bound after the four values.
        return "UPDATE versions SET name = ?, description = ?, labels = ?, properties = ? WHERE tenantId = ? AND"
                + " globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteLabels()
     */
    @Override
    public String deleteLabels() {
        // tenantId is bound twice, once for labels and once for the subquery. It must run before
        // deleteVersions, because labels reference versions and the version delete would otherwise
        // fail with 23503.
        return "DELETE FROM labels WHERE tenantId = ? AND globalId IN (SELECT globalId FROM versions WHERE tenantId"
                + " = ? AND groupId = ? AND artifactId = ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteLabelsByGlobalId()
     */
    @Override
    public String deleteLabelsByGlobalId() {
        return "DELETE FROM labels WHERE tenantId = ? AND globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteLabelsByGroupId()
     */
    @Override
    public String deleteLabelsByGroupId() {
        // Group-wide form of deleteLabels, with the same double tenantId and the same need to run
        // before deleteVersionsByGroupId.
        return "DELETE FROM labels WHERE tenantId = ? AND globalId IN (SELECT globalId FROM versions WHERE tenantId"
                + " = ? AND groupId = ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllLabels()
     */
    @Override
    public String deleteAllLabels() {
        // Clears every label of the tenant. It must come before deleteAllVersions.
        return "DELETE FROM labels WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteProperties()
     */
    @Override
    public String deleteProperties() {
        // Like deleteLabels: tenantId is bound twice, and it must run before deleteVersions for
        // the same foreign key reason.
        return "DELETE FROM properties WHERE tenantId = ? AND globalId IN (SELECT globalId FROM versions WHERE"
                + " tenantId = ? AND groupId = ? AND artifactId = ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deletePropertiesByGlobalId()
     */
    @Override
    public String deletePropertiesByGlobalId() {
        return "DELETE FROM properties WHERE tenantId = ? AND globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deletePropertiesByGroupId()
     */
    @Override
    public String deletePropertiesByGroupId() {
        // Group-wide form with the same order rule, before deleteVersionsByGroupId.
        return "DELETE FROM properties WHERE tenantId = ? AND globalId IN (SELECT globalId FROM versions WHERE"
                + " tenantId = ? AND groupId = ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllProperties()
     */
    @Override
    public String deleteAllProperties() {
        // Must come before deleteAllVersions.
        return "DELETE FROM properties WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteVersions()
     */
    @Override
    public String deleteVersions() {
        // Needs the artifact's labels and properties gone first. artifacts.latest has no foreign
        // key, so the artifact row keeps its old globalId until updateArtifactLatest runs or the
        // artifact is deleted.
        return "DELETE FROM versions WHERE tenantId = ? AND groupId = ? AND artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteVersionsByGroupId()
     */
    @Override
    public String deleteVersionsByGroupId() {
        // Needs deleteLabelsByGroupId and deletePropertiesByGroupId to have run first.
        return "DELETE FROM versions WHERE tenantId = ? AND groupId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllVersions()
     */
    @Override
    public String deleteAllVersions() {
        // Needs deleteAllLabels and deleteAllProperties first. Content rows stay behind and can
        // then be removed with deleteAllOrphanedContent.
        return "DELETE FROM versions WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteArtifact()
     */
    @Override
    public String deleteArtifact() {
        // Versions and artifactrules both reference artifacts, so both must be deleted first or
        // this fails with 23503.
        return "DELETE FROM artifacts WHERE tenantId = ? AND groupId = ? AND artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteArtifactsByGroupId()
     */
    @Override
    public String deleteArtifactsByGroupId() {
        // artifactgroups has no foreign key to artifacts, so the group row itself is untouched and
        // is removed by deleteGroup.
        return "DELETE FROM artifacts WHERE tenantId = ? AND groupId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllArtifacts()
     */
    @Override
    public String deleteAllArtifacts() {
        return "DELETE FROM artifacts WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactIds()
     */
    @Override
    public String selectArtifactIds() {
        // Only artifactId is selected, so the same id used in two groups appears twice. The limit
        // is the second parameter.
        return "SELECT artifactId FROM artifacts WHERE tenantId = ? ORDER BY artifactId LIMIT ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactMetaDataByGlobalId()
     */
    @Override
    public String selectArtifactMetaDataByGlobalId() {
        // Matches any version by globalId, not just the latest, and reports that version's creator
        // and time as modifiedBy and modifiedOn.
        return "SELECT a.groupId, a.artifactId, a.type, a.createdBy, a.createdOn, v.globalId, v.version,"
                + " v.versionId, v.state, v.name, v.description, v.labels, v.properties, v.contentId, v.createdBy AS"
                + " modifiedBy, v.createdOn AS modifiedOn FROM artifacts a JOIN versions v ON a.tenantId = v.tenantId"
                + " AND a.groupId = v.groupId AND a.artifactId = v.artifactId WHERE v.tenantId = ? AND v.globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateArtifactVersionState()
     */
    @Override
    public String updateArtifactVersionState() {
        // The new state is bound first. updateArtifactLatest must follow if the change can move
        // latest.
        return "UPDATE versions SET state = ? WHERE tenantId = ? AND globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteVersionLabels()
     */
    @Override
    public String deleteVersionLabels() {
        // Five parameters: tenantId twice, then group, artifact and version string. It runs before
        // deleteVersion.
        return "DELETE FROM labels WHERE tenantId = ? AND globalId IN (SELECT globalId FROM versions WHERE tenantId"
                + " = ? AND groupId = ? AND artifactId = ? AND version = ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteVersionProperties()
     */
    @Override
    public String deleteVersionProperties() {
        // Same five parameters and the same order rule as deleteVersionLabels.
        return "DELETE FROM properties WHERE tenantId = ? AND globalId IN (SELECT globalId FROM versions WHERE"
                + " tenantId = ? AND groupId = ? AND artifactId = ? AND version = ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteVersion()
     */
    @Override
    public String deleteVersion() {
        // Runs after deleteVersionLabels and deleteVersionProperties, and is followed by
        // updateArtifactLatest if the deleted version was latest.
        return "DELETE FROM versions WHERE tenantId = ? AND groupId = ? AND artifactId = ? AND version = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertLabel()
     */
    @Override
    public String insertLabel() {
        // labels has no primary key, so inserting the same label twice stores two rows.
        return "INSERT INTO labels (tenantId, globalId, label) VALUES (?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertProperty()
     */
    @Override
    public String insertProperty() {
        // Like labels, properties has no key, so a repeated pkey for one version is kept as a
        // separate row.
        return "INSERT INTO properties (tenantId, globalId, pkey, pvalue) VALUES (?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactCountById()
     */
    @Override
    public String selectArtifactCountById() {
        // The primary key limits the count to 0 or 1, which works as an existence test.
        return "SELECT COUNT(artifactId) FROM artifacts WHERE tenantId = ? AND groupId = ? AND artifactId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectContentCountByHash()
     */
    @Override
    public String selectContentCountByHash() {
        // contentHash is unique per tenant, so the count is 0 or 1.
        return "SELECT COUNT(contentId) FROM content WHERE tenantId = ? AND contentHash = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectArtifactRuleCountByType()
     */
    @Override
    public String selectArtifactRuleCountByType() {
        // The key columns make this 0 or 1.
        return "SELECT COUNT(type) FROM artifactrules WHERE tenantId = ? AND groupId = ? AND artifactId = ? AND"
                + " type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectGlobalRuleCountByType()
     */
    @Override
    public String selectGlobalRuleCountByType() {
        // 0 or 1, because type is part of the primary key.
        return "SELECT COUNT(type) FROM globalrules WHERE tenantId = ? AND type = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectContentById()
     */
    @Override
    public String selectContentById() {
        return "SELECT content FROM content WHERE tenantId = ? AND contentId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectContentByContentHash()
     */
    @Override
    public String selectContentByContentHash() {
        // At most one row, since contentHash is unique per tenant.
        return "SELECT content FROM content WHERE tenantId = ? AND contentHash = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllOrphanedContent()
     */
    @Override
    public String deleteAllOrphanedContent() {
        // Deletes content rows of the tenant that no version references. versions.contentId is NOT
        // NULL, so NOT IN is not defeated by NULLs in the subquery. tenantId is bound twice.
        return "DELETE FROM content WHERE tenantId = ? AND contentId NOT IN (SELECT contentId FROM versions WHERE"
                + " tenantId = ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllContent()
     */
    @Override
    public String deleteAllContent() {
        // Fails with 23503 while any version of the tenant still references content, so versions
        // go first.
        return "DELETE FROM content WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectLogConfigurationByLogger()
     */
    @Override
    public String selectLogConfigurationByLogger() {
        // Log levels have no tenantId and apply to every tenant.
        return "SELECT logger, loglevel FROM logconfiguration WHERE logger = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#upsertLogConfiguration()
     */
    @Override
    public String upsertLogConfiguration() {
        // Inserts the logger's level or replaces the existing one, keyed on logger.
        return "MERGE INTO logconfiguration (logger, loglevel) KEY (logger) VALUES (?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteLogConfiguration()
     */
    @Override
    public String deleteLogConfiguration() {
        return "DELETE FROM logconfiguration WHERE logger = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectAllLogConfigurations()
     */
    @Override
    public String selectAllLogConfigurations() {
        return "SELECT logger, loglevel FROM logconfiguration ORDER BY logger";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertGroup()
     */
    @Override
    public String insertGroup() {
        // Nine parameters in column order. The artifactsType and properties values are stored as
        // given.
        return "INSERT INTO artifactgroups (tenantId, groupId, description, artifactsType, createdBy, createdOn,"
                + " modifiedBy, modifiedOn, properties) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateGroup()
     */
    @Override
    public String updateGroup() {
        // The five new values come first, then tenantId and groupId. createdBy and createdOn are
        // never changed here.
        return "UPDATE artifactgroups SET description = ?, artifactsType = ?, modifiedBy = ?, modifiedOn = ?,"
                + " properties = ? WHERE tenantId = ? AND groupId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteGroup()
     */
    @Override
    public String deleteGroup() {
        // No table references artifactgroups, so deleting a group leaves its artifacts and
        // versions in place.
        return "DELETE FROM artifactgroups WHERE tenantId = ? AND groupId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllGroups()
     */
    @Override
    public String deleteAllGroups() {
        return "DELETE FROM artifactgroups WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectGroups()
     */
    @Override
    public String selectGroups() {
        // The page size is the second parameter, and groups are sorted by groupId.
        return "SELECT groupId FROM artifactgroups WHERE tenantId = ? ORDER BY groupId LIMIT ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectGroupByGroupId()
     */
    @Override
    public String selectGroupByGroupId() {
        // At most one row, since (tenantId, groupId) is the primary key.
        return "SELECT * FROM artifactgroups WHERE tenantId = ? AND groupId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#getNextSequenceValue()
     */
    @Override
    public String getNextSequenceValue() {
        // Only increments an existing row. If the tenant has no row for this name, zero rows are
        // updated and insertSequenceValue or resetSequenceValue must create it. Read the new value
        // with selectCurrentSequenceValue in the same transaction: a stored 41 becomes 42, and the
        // select returns 42.
        return "UPDATE sequences SET seqvalue = seqvalue + 1 WHERE tenantId = ? AND name = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectCurrentSequenceValue()
     */
    @Override
    public String selectCurrentSequenceValue() {
        return "SELECT seqvalue FROM sequences WHERE tenantId = ? AND name = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#resetSequenceValue()
     */
    @Override
    public String resetSequenceValue() {
        // Sets the value whether or not the row exists, for example after an import has raised the
        // highest used id.
        return "MERGE INTO sequences (tenantId, name, seqvalue) KEY (tenantId, name) VALUES (?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertSequenceValue()
     */
    @Override
    public String insertSequenceValue() {
        // Fails with 23505 if the tenant already has a row with this name.
        return "INSERT INTO sequences (tenantId, name, seqvalue) VALUES (?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#exportContent()
     */
    @Override
    public String exportContent() {
        // contentId order lets an import recreate content rows before the versions that reference
        // them.
        return "SELECT contentId, canonicalHash, contentHash, content FROM content WHERE tenantId = ? ORDER BY"
                + " contentId";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#exportGlobalRules()
     */
    @Override
    public String exportGlobalRules() {
        // Sorted by type, so the export order is stable.
        return "SELECT type, configuration FROM globalrules WHERE tenantId = ? ORDER BY type";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#exportGroups()
     */
    @Override
    public String exportGroups() {
        return "SELECT * FROM artifactgroups WHERE tenantId = ? ORDER BY groupId";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#exportArtifactRules()
     */
    @Override
    public String exportArtifactRules() {
        // Sorted by group, artifact and type, so the export order is stable.
        return "SELECT * FROM artifactrules WHERE tenantId = ? ORDER BY groupId, artifactId, type";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#exportArtifactVersions()
     */
    @Override
    public String exportArtifactVersions() {
        // a.latest is included so an import can restore it with updateArtifactLatestGlobalId. Rows
        // come grouped by artifact in versionId order.
        return "SELECT v.*, a.type, a.latest FROM versions v JOIN artifacts a ON v.tenantId = a.tenantId AND"
                + " v.groupId = a.groupId AND v.artifactId = a.artifactId WHERE v.tenantId = ? ORDER BY v.groupId,"
                + " v.artifactId, v.versionId";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#importContent()
     */
    @Override
    public String importContent() {
        // A plain INSERT, unlike upsertContent, so a repeated contentId or contentHash fails with
        // 23505, which isPrimaryKeyViolation recognises.
        return "INSERT INTO content (tenantId, contentId, canonicalHash, contentHash, content) VALUES (?, ?, ?, ?,"
                + " ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#importGlobalRule()
     */
    @Override
    public String importGlobalRule() {
        return "INSERT INTO globalrules (tenantId, type, configuration) VALUES (?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#importGroup()
     */
    @Override
    public String importGroup() {
        // Same columns and order as insertGroup, so an exported group can be written back
        // unchanged.
        return "INSERT INTO artifactgroups (tenantId, groupId, description, artifactsType, createdBy, createdOn,"
                + " modifiedBy, modifiedOn, properties) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#importArtifactRule()
     */
    @Override
    public String importArtifactRule() {
        return "INSERT INTO artifactrules (tenantId, groupId, artifactId, type, configuration) VALUES (?, ?, ?, ?,"
                + " ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#importArtifactVersion()
     */
    @Override
    public String importArtifactVersion() {
        // Unlike insertVersion, globalId and versionId are both bound explicitly, so there are 14
        // parameters in column order. The artifact and content rows must already exist.
        return "INSERT INTO versions (globalId, tenantId, groupId, artifactId, version, versionId, state, name,"
                + " description, createdBy, createdOn, labels, properties, contentId) VALUES (?, ?, ?, ?, ?, ?, ?, ?,"
                + " ?, ?, ?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectMaxContentId()
     */
    @Override
    public String selectMaxContentId() {
        // MAX gives NULL, not zero, when the tenant has no content.
        return "SELECT MAX(contentId) FROM content WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectMaxGlobalId()
     */
    @Override
    public String selectMaxGlobalId() {
        // Gives NULL when the tenant has no versions.
        return "SELECT MAX(globalId) FROM versions WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectContentExists()
     */
    @Override
    public String selectContentExists() {
        // 0 or 1, because contentId is part of the primary key.
        return "SELECT COUNT(contentId) FROM content WHERE tenantId = ? AND contentId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectGlobalIdExists()
     */
    @Override
    public String selectGlobalIdExists() {
        // 0 or 1, because globalId is part of the primary key.
        return "SELECT COUNT(globalId) FROM versions WHERE tenantId = ? AND globalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertRoleMapping()
     */
    @Override
    public String insertRoleMapping() {
        // The primary key allows one role per principal per tenant, so a second insert fails with
        // 23505 and the role must be changed with updateRoleMapping.
        return "INSERT INTO acl (tenantId, principalId, role, principalName) VALUES (?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteRoleMapping()
     */
    @Override
    public String deleteRoleMapping() {
        return "DELETE FROM acl WHERE tenantId = ? AND principalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteAllRoleMappings()
     */
    @Override
    public String deleteAllRoleMappings() {
        return "DELETE FROM acl WHERE tenantId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectRoleMappingByPrincipalId()
     */
    @Override
    public String selectRoleMappingByPrincipalId() {
        return "SELECT * FROM acl WHERE tenantId = ? AND principalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectRoleByPrincipalId()
     */
    @Override
    public String selectRoleByPrincipalId() {
        // At most one row, because of the primary key on principalId.
        return "SELECT role FROM acl WHERE tenantId = ? AND principalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectRoleMappings()
     */
    @Override
    public String selectRoleMappings() {
        return "SELECT * FROM acl WHERE tenantId = ? ORDER BY principalId";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#updateRoleMapping()
     */
    @Override
    public String updateRoleMapping() {
        // The new role is bound first. principalName is left as it was.
        return "UPDATE acl SET role = ? WHERE tenantId = ? AND principalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectRoleMappingCountByPrincipal()
     */
    @Override
    public String selectRoleMappingCountByPrincipal() {
        // 0 or 1, an existence test for the principal.
        return "SELECT COUNT(principalId) FROM acl WHERE tenantId = ? AND principalId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#insertDownload()
     */
    @Override
    public String insertDownload() {
        // expires is a BIGINT that selectDownloadContext and deleteExpiredDownloads compare with
        // the number they are given.
        return "INSERT INTO downloads (tenantId, downloadId, expires, context) VALUES (?, ?, ?, ?)";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#selectDownloadContext()
     */
    @Override
    public String selectDownloadContext() {
        // The comparison is strict: with expires 1000, passing 1000 returns no row and passing 999
        // returns the context.
        return "SELECT context FROM downloads WHERE tenantId = ? AND downloadId = ? AND expires > ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteDownload()
     */
    @Override
    public String deleteDownload() {
        // Removes the download whether or not it has expired.
        return "DELETE FROM downloads WHERE tenantId = ? AND downloadId = ?";
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.SqlStatements#deleteExpiredDownloads()
     */
    @Override
    public String deleteExpiredDownloads() {
        // Not limited to a tenant: it removes expired downloads of every tenant, using the index
        // on expires alone. A row whose expires equals the parameter stays, though
        // selectDownloadContext already rejects it for that value.
        return "DELETE FROM downloads WHERE expires < ?";
    }
}
