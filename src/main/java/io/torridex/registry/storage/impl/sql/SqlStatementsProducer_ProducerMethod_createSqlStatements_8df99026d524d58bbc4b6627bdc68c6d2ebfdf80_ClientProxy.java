/*
 * Stands in for the SqlStatements instance that the createSqlStatements producer bean makes, so
 * callers can hold one fixed reference while the real instance lives in the bean's context. The
 * constructor captures the context that is active for the bean's scope. After that, every
 * interface call first resolves the current instance through arc$delegate, then forwards to it
 * with the same arguments and returns its result unchanged. The proxy keeps only the bean and
 * context references, so it caches neither SQL strings nor the instance. Exceptions from the
 * lookup or from the instance reach the caller unchanged.
 */
package io.torridex.registry.storage.impl.sql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

/**
 * Implements both ClientProxy, which lets the container unwrap it, and SqlStatements, so it can be
 * injected wherever SqlStatements is expected. Each SqlStatements method here is a one-line
 * forwarder and holds no logic of its own.
 */
public class SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_ClientProxy
        implements ClientProxy, SqlStatements {

    /**
     * Bean metadata for the producer method. The constructor reads its scope once, and
     * arc$delegate passes it on every call to look up or create the contextual instance.
     */
    private final SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_Bean bean;
    /**
     * Fetched once, when the proxy is built, and reused for every lookup. A context must therefore
     * be active for the bean's scope at construction time. Later calls never ask the container
     * again, even if a different context becomes current.
     */
    private final InjectableContext context;

    /**
     * Needs a running Arc container, because Arc.container() is called right here. The bean
     * argument must not be null, since its getScope() is called before any field is used.
     */
    public SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_ClientProxy(
            SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_Bean bean) {
        this.bean = bean;
        // The scope comes from the bean rather than being fixed in this class. Because of that,
        // the context held here always matches whatever scope the bean declares.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Resolves the real instance anew on each call and never stores it in a field. Any instance
     * the context hands back is therefore what the next forwarded call reaches. Every
     * SqlStatements method below goes through this one path.
     */
    private SqlStatements arc$delegate() {
        // Reads the field once into a local variable, and the lookup on the next line uses only
        // that local.
        SqlStatementsProducer_ProducerMethod_createSqlStatements_8df99026d524d58bbc4b6627bdc68c6d2ebfdf80_Bean bean = this.bean;
        // The library asks the captured context for this bean's instance; the application-scoped
        // lookup yields the same object for as long as that context keeps it. The cast is checked
        // at run time, so an instance of any other type would raise a ClassCastException here
        // rather than inside a forwarded call.
        return (SqlStatements) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Unwraps the proxy. It returns the same object the forwarders use, so code holding the proxy
     * can reach the underlying SqlStatements implementation directly.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Gives the bean metadata the proxy was built with. It does not trigger a lookup of the
     * instance.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Typical forwarder, and the pattern every method below follows. It resolves the instance,
     * calls the method of the same name, and returns the SQL string as is, including null if the
     * instance returns null.
     */
    @Override
    public String deleteVersionsByGroupId() {
        return arc$delegate().deleteVersionsByGroupId();
    }

    @Override
    public String exportGlobalRules() {
        return arc$delegate().exportGlobalRules();
    }

    @Override
    public String selectArtifactRuleCountByType() {
        return arc$delegate().selectArtifactRuleCountByType();
    }

    @Override
    public String selectLatestArtifactContent() {
        return arc$delegate().selectLatestArtifactContent();
    }

    @Override
    public String selectMaxGlobalId() {
        return arc$delegate().selectMaxGlobalId();
    }

    @Override
    public String importArtifactVersion() {
        return arc$delegate().importArtifactVersion();
    }

    /**
     * The exception is handed over unchanged, and the true or false answer comes only from the
     * instance. The proxy adds no check of its own, so a null ex reaches the instance as null.
     */
    @Override
    public boolean isForeignKeyViolation(Exception ex) {
        return arc$delegate().isForeignKeyViolation(ex);
    }

    @Override
    public String updateGroup() {
        return arc$delegate().updateGroup();
    }

    @Override
    public String selectMaxContentId() {
        return arc$delegate().selectMaxContentId();
    }

    @Override
    public String insertProperty() {
        return arc$delegate().insertProperty();
    }

    @Override
    public String updateContentCanonicalHash() {
        return arc$delegate().updateContentCanonicalHash();
    }

    @Override
    public String isDatabaseInitialized() {
        return arc$delegate().isDatabaseInitialized();
    }

    @Override
    public String deleteLabelsByGlobalId() {
        return arc$delegate().deleteLabelsByGlobalId();
    }

    @Override
    public String insertLabel() {
        return arc$delegate().insertLabel();
    }

    /**
     * Returns whatever list the instance builds. The proxy itself neither copies nor wraps it, so
     * changes to the returned list act on the instance's list object.
     */
    @Override
    public List<String> databaseInitialization() {
        return arc$delegate().databaseInitialization();
    }

    @Override
    public boolean isPrimaryKeyViolation(Exception ex) {
        return arc$delegate().isPrimaryKeyViolation(ex);
    }

    @Override
    public String deleteExpiredDownloads() {
        return arc$delegate().deleteExpiredDownloads();
    }

    @Override
    public String selectGlobalIdExists() {
        return arc$delegate().selectGlobalIdExists();
    }

    @Override
    public String exportArtifactVersions() {
        return arc$delegate().exportArtifactVersions();
    }

    @Override
    public String insertRoleMapping() {
        return arc$delegate().insertRoleMapping();
    }

    /**
     * The database type name comes from the instance on every call. The proxy holds no copy of it,
     * so it cannot drift from the instance.
     */
    @Override
    public String dbType() {
        return arc$delegate().dbType();
    }

    @Override
    public String selectContentById() {
        return arc$delegate().selectContentById();
    }

    @Override
    public String selectArtifactRuleByType() {
        return arc$delegate().selectArtifactRuleByType();
    }

    @Override
    public String resetSequenceValue() {
        return arc$delegate().resetSequenceValue();
    }

    @Override
    public String deleteAllOrphanedContent() {
        return arc$delegate().deleteAllOrphanedContent();
    }

    @Override
    public String selectAllArtifactVersions() {
        return arc$delegate().selectAllArtifactVersions();
    }

    @Override
    public String insertSequenceValue() {
        return arc$delegate().insertSequenceValue();
    }

    @Override
    public String exportArtifactRules() {
        return arc$delegate().exportArtifactRules();
    }

    @Override
    public String selectRoleByPrincipalId() {
        return arc$delegate().selectRoleByPrincipalId();
    }

    @Override
    public String deletePropertiesByGlobalId() {
        return arc$delegate().deletePropertiesByGlobalId();
    }

    @Override
    public String selectAllLogConfigurations() {
        return arc$delegate().selectAllLogConfigurations();
    }

    @Override
    public String selectCurrentSequenceValue() {
        return arc$delegate().selectCurrentSequenceValue();
    }

    @Override
    public String exportGroups() {
        return arc$delegate().exportGroups();
    }

    /**
     * Forwarded like the interface methods. Printing or logging the proxy therefore triggers an
     * instance lookup and shows the instance's text, not a proxy description.
     */
    @Override
    public String toString() {
        return arc$delegate().toString();
    }

    @Override
    public String selectArtifactVersions() {
        return arc$delegate().selectArtifactVersions();
    }

    @Override
    public String updateArtifactLatest() {
        return arc$delegate().updateArtifactLatest();
    }

    @Override
    public String deleteProperties() {
        return arc$delegate().deleteProperties();
    }

    @Override
    public String deleteDownload() {
        return arc$delegate().deleteDownload();
    }

    /**
     * Both version numbers pass through untouched. For example, a call with 3 and 5 reaches the
     * instance as databaseUpgrade(3, 5), and the statement list it returns comes back unchanged.
     */
    @Override
    public List<String> databaseUpgrade(int fromVersion, int toVersion) {
        return arc$delegate().databaseUpgrade(fromVersion, toVersion);
    }

    @Override
    public String insertArtifact() {
        return arc$delegate().insertArtifact();
    }

    @Override
    public String deleteAllVersions() {
        return arc$delegate().deleteAllVersions();
    }

    @Override
    public String upsertContent() {
        return arc$delegate().upsertContent();
    }

    @Override
    public String selectContentIdByHash() {
        return arc$delegate().selectContentIdByHash();
    }

    @Override
    public String selectArtifactVersionMetaDataByGlobalId() {
        return arc$delegate().selectArtifactVersionMetaDataByGlobalId();
    }

    @Override
    public String updateArtifactVersionMetaData() {
        return arc$delegate().updateArtifactVersionMetaData();
    }

    @Override
    public String deleteVersions() {
        return arc$delegate().deleteVersions();
    }

    @Override
    public String deleteAllGroups() {
        return arc$delegate().deleteAllGroups();
    }

    @Override
    public String deleteArtifactsByGroupId() {
        return arc$delegate().deleteArtifactsByGroupId();
    }

    @Override
    public String importArtifactRule() {
        return arc$delegate().importArtifactRule();
    }

    @Override
    public String selectGlobalRuleCountByType() {
        return arc$delegate().selectGlobalRuleCountByType();
    }

    @Override
    public String selectGlobalRuleByType() {
        return arc$delegate().selectGlobalRuleByType();
    }

    @Override
    public String selectArtifactVersionMetaData() {
        return arc$delegate().selectArtifactVersionMetaData();
    }

    @Override
    public String selectRoleMappings() {
        return arc$delegate().selectRoleMappings();
    }

    @Override
    public String selectLatestArtifactMetaData() {
        return arc$delegate().selectLatestArtifactMetaData();
    }

    @Override
    public String selectRoleMappingByPrincipalId() {
        return arc$delegate().selectRoleMappingByPrincipalId();
    }

    @Override
    public String importGroup() {
        return arc$delegate().importGroup();
    }

    @Override
    public String getDatabaseVersion() {
        return arc$delegate().getDatabaseVersion();
    }

    @Override
    public String selectArtifactIds() {
        return arc$delegate().selectArtifactIds();
    }

    @Override
    public String insertArtifactRule() {
        return arc$delegate().insertArtifactRule();
    }

    @Override
    public String deleteGlobalRules() {
        return arc$delegate().deleteGlobalRules();
    }

    @Override
    public String deleteAllContent() {
        return arc$delegate().deleteAllContent();
    }

    @Override
    public String selectArtifactCountById() {
        return arc$delegate().selectArtifactCountById();
    }

    @Override
    public String updateGlobalRule() {
        return arc$delegate().updateGlobalRule();
    }

    @Override
    public String selectArtifactVersionContent() {
        return arc$delegate().selectArtifactVersionContent();
    }

    @Override
    public String deleteAllLabels() {
        return arc$delegate().deleteAllLabels();
    }

    @Override
    public String insertGroup() {
        return arc$delegate().insertGroup();
    }

    @Override
    public String updateArtifactRule() {
        return arc$delegate().updateArtifactRule();
    }

    @Override
    public String deleteLogConfiguration() {
        return arc$delegate().deleteLogConfiguration();
    }

    @Override
    public String insertGlobalRule() {
        return arc$delegate().insertGlobalRule();
    }

    @Override
    public String deleteLabelsByGroupId() {
        return arc$delegate().deleteLabelsByGroupId();
    }

    @Override
    public String exportContent() {
        return arc$delegate().exportContent();
    }

    @Override
    public String importContent() {
        return arc$delegate().importContent();
    }

    @Override
    public String selectDownloadContext() {
        return arc$delegate().selectDownloadContext();
    }

    @Override
    public String deleteVersionLabels() {
        return arc$delegate().deleteVersionLabels();
    }

    @Override
    public String deleteAllProperties() {
        return arc$delegate().deleteAllProperties();
    }

    @Override
    public String selectArtifactVersionMetaDataByContentId() {
        return arc$delegate().selectArtifactVersionMetaDataByContentId();
    }

    @Override
    public String deletePropertiesByGroupId() {
        return arc$delegate().deletePropertiesByGroupId();
    }

    @Override
    public String selectArtifactMetaDataByGlobalId() {
        return arc$delegate().selectArtifactMetaDataByGlobalId();
    }

    @Override
    public String updateArtifactLatestGlobalId() {
        return arc$delegate().updateArtifactLatestGlobalId();
    }

    @Override
    public String deleteVersion() {
        return arc$delegate().deleteVersion();
    }

    @Override
    public String selectArtifactVersionContentByGlobalId() {
        return arc$delegate().selectArtifactVersionContentByGlobalId();
    }

    @Override
    public String selectAllArtifactVersionsCount() {
        return arc$delegate().selectAllArtifactVersionsCount();
    }

    @Override
    public String deleteArtifact() {
        return arc$delegate().deleteArtifact();
    }

    @Override
    public String selectGlobalRules() {
        return arc$delegate().selectGlobalRules();
    }

    @Override
    public String autoUpdateVersionForGlobalId() {
        return arc$delegate().autoUpdateVersionForGlobalId();
    }

    @Override
    public String selectContentExists() {
        return arc$delegate().selectContentExists();
    }

    @Override
    public String upsertLogConfiguration() {
        return arc$delegate().upsertLogConfiguration();
    }

    @Override
    public String deleteAllArtifactRules() {
        return arc$delegate().deleteAllArtifactRules();
    }

    @Override
    public String updateRoleMapping() {
        return arc$delegate().updateRoleMapping();
    }

    @Override
    public String selectTotalArtifactVersionsCount() {
        return arc$delegate().selectTotalArtifactVersionsCount();
    }

    /**
     * The flag is forwarded as given, so which statement comes back for a first version versus a
     * later one is decided by the instance alone.
     */
    @Override
    public String insertVersion(boolean firstVersion) {
        return arc$delegate().insertVersion(firstVersion);
    }

    @Override
    public String selectRoleMappingCountByPrincipal() {
        return arc$delegate().selectRoleMappingCountByPrincipal();
    }

    @Override
    public String deleteArtifactRules() {
        return arc$delegate().deleteArtifactRules();
    }

    @Override
    public String deleteAllRoleMappings() {
        return arc$delegate().deleteAllRoleMappings();
    }

    @Override
    public String insertDownload() {
        return arc$delegate().insertDownload();
    }

    @Override
    public String deleteVersionProperties() {
        return arc$delegate().deleteVersionProperties();
    }

    @Override
    public String selectGroupByGroupId() {
        return arc$delegate().selectGroupByGroupId();
    }

    @Override
    public String deleteAllArtifacts() {
        return arc$delegate().deleteAllArtifacts();
    }

    /**
     * Like every forwarder, this one resolves the instance before calling it. Two calls in a row
     * may reach different instances only if the context hands out a new one between them.
     */
    @Override
    public String getNextSequenceValue() {
        return arc$delegate().getNextSequenceValue();
    }

    @Override
    public String updateArtifactVersionState() {
        return arc$delegate().updateArtifactVersionState();
    }

    @Override
    public String deleteArtifactRule() {
        return arc$delegate().deleteArtifactRule();
    }

    @Override
    public String deleteRoleMapping() {
        return arc$delegate().deleteRoleMapping();
    }

    @Override
    public String deleteArtifactRulesByGroupId() {
        return arc$delegate().deleteArtifactRulesByGroupId();
    }

    @Override
    public String selectGroups() {
        return arc$delegate().selectGroups();
    }

    @Override
    public String selectLogConfigurationByLogger() {
        return arc$delegate().selectLogConfigurationByLogger();
    }

    @Override
    public String selectArtifactVersionMetaDataByContentHash() {
        return arc$delegate().selectArtifactVersionMetaDataByContentHash();
    }

    @Override
    public String importGlobalRule() {
        return arc$delegate().importGlobalRule();
    }

    @Override
    public String selectArtifactVersionMetaDataByCanonicalHash() {
        return arc$delegate().selectArtifactVersionMetaDataByCanonicalHash();
    }

    @Override
    public String selectContentCountByHash() {
        return arc$delegate().selectContentCountByHash();
    }

    @Override
    public String deleteGroup() {
        return arc$delegate().deleteGroup();
    }

    @Override
    public String selectContentByContentHash() {
        return arc$delegate().selectContentByContentHash();
    }

    @Override
    public String deleteLabels() {
        return arc$delegate().deleteLabels();
    }

    @Override
    public String deleteGlobalRule() {
        return arc$delegate().deleteGlobalRule();
    }

    @Override
    public String selectArtifactRules() {
        return arc$delegate().selectArtifactRules();
    }

    /**
     * Last forwarder. A new abstract method on SqlStatements needs a matching forwarder in this
     * class, or the class no longer compiles. A new default method would compile without one, but
     * it would then run on the proxy itself instead of on the resolved instance.
     */
    @Override
    public String selectAllArtifactCount() {
        return arc$delegate().selectAllArtifactCount();
    }
}
