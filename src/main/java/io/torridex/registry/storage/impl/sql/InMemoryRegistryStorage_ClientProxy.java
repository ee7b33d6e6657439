/*
 * Routes every storage call made on this type to the single contextual InMemoryRegistryStorage
 * instance that the Quarkus ArC context holds for the bean's scope. The constructor keeps the bean
 * and captures the active context for that scope. On every call, arc$delegate combines the two to
 * fetch the current instance. Each override passes its arguments on unchanged and hands back the
 * delegate's result or exception. An override runs the inherited code instead, on this object's
 * own inherited fields, only when bean is still null, which is the case while the superclass
 * constructor runs.
 */
package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.mt.TenantContext;
import io.torridex.registry.storage.ArtifactAlreadyExistsException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.ContentNotFoundException;
import io.torridex.registry.storage.GroupAlreadyExistsException;
import io.torridex.registry.storage.GroupNotFoundException;
import io.torridex.registry.storage.LogConfigurationNotFoundException;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.RuleAlreadyExistsException;
import io.torridex.registry.storage.RuleNotFoundException;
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
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.utils.impexp.ArtifactRuleEntity;
import io.torridex.registry.utils.impexp.ArtifactVersionEntity;
import io.torridex.registry.utils.impexp.ContentEntity;
import io.torridex.registry.utils.impexp.Entity;
import io.torridex.registry.utils.impexp.GlobalRuleEntity;
import io.torridex.registry.utils.impexp.GroupEntity;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Client proxy for the application-scoped {@link InMemoryRegistryStorage} bean. When a bean is present,
 * every call is forwarded to the contextual instance; otherwise the inherited implementation is used.
 */
public  class InMemoryRegistryStorage_ClientProxy extends InMemoryRegistryStorage implements ClientProxy {

    /**
     * Assigned only after the InMemoryRegistryStorage constructor returns, so any overridden
     * method invoked from that constructor sees null here and takes the super branch. Once
     * construction finishes it is non-null, because the constructor dereferences it.
     */
    private final InMemoryRegistryStorage_Bean bean;
    /**
     * Holds the context that was active for the bean's scope when this object was built; each
     * delegate lookup reads it instead of asking the container again.
     */
    private final InjectableContext arc$CreationalContext;


    /**
     * Both assignments run only after the superclass constructor has finished. A null bean
     * argument fails in the lookup on the next line, because getScope is called on it.
     */
    public InMemoryRegistryStorage_ClientProxy(InMemoryRegistryStorage_Bean bean) {
        this.bean = bean;
        // The active context for the scope is taken from the container once, here, so the
        // container must be available when the object is constructed.
        this.arc$CreationalContext = Arc.container().getActiveContext(bean.getScope());
    }


    /**
     * Resolves the contextual instance from the captured context and the bean on every call and
     * keeps no reference to it, so each forwarded call reaches whatever instance the context
     * currently holds for this bean.
     */
    private InMemoryRegistryStorage arc$delegate() {
        InMemoryRegistryStorage_Bean bean = this.bean;
        return (InMemoryRegistryStorage) ClientProxies.getApplicationScopedDelegate(arc$CreationalContext, bean);
    }

    /**
     * Returns the instance that arc$delegate resolves rather than this object, so an identity
     * comparison against the result differs from one against this object.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the bean this object was built with; inside the superclass constructor it is still
     * null.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Every override follows one pattern. With a bean, the arguments go unchanged to the
     * same-signature method on the delegate, and its result or exception comes back as is. Without
     * one, the inherited code runs on this object.
     */
    @Override
    public boolean isContentExists(long contentId) throws RegistryStorageException {
        if (bean != null) return arc$delegate().isContentExists(contentId);
        return super.isContentExists(contentId);
    }

    /**
     * Methods that return nothing use if/else so exactly one implementation runs. Running both
     * would apply a deletion like this one twice: once to the delegate and once to this object's
     * own inherited state.
     */
    @Override
    public void deleteArtifactRules(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().deleteArtifactRules(groupId,artifactId);
        else super.deleteArtifactRules(groupId,artifactId);
    }

    /**
     * This overload takes a version and goes to the matching four-argument method, while the
     * three-argument form further down goes to its own counterpart, so the caller's choice of
     * overload is kept.
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, String version, ArtifactState state) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().updateArtifactState(groupId,artifactId,version,state);
        else super.updateArtifactState(groupId,artifactId,version,state);
    }

    /**
     * RuleNotFoundException from the delegate reaches the caller unwrapped; the proxy catches
     * nothing.
     */
    @Override
    public void deleteGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().deleteGlobalRule(rule);
        else super.deleteGlobalRule(rule);
    }

    @Override
    public void updateArtifactMetaData(String groupId, String artifactId, EditableArtifactMetaDataDto metaData) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().updateArtifactMetaData(groupId,artifactId,metaData);
        else super.updateArtifactMetaData(groupId,artifactId,metaData);
    }

    /**
     * Returns whatever the delegate returns for principalId, null included; the proxy supplies no
     * default.
     */
    @Override
    public String getRoleForPrincipal(String principalId) throws RegistryStorageException {
        if (bean != null) return arc$delegate().getRoleForPrincipal(principalId);
        return super.getRoleForPrincipal(principalId);
    }

    /**
     * The proxy makes no copy, so callers receive the very List object the delegate returned.
     */
    @Override
    public List<ArtifactMetaDataDto> getArtifactVersionsByContentId(long contentId) {
        if (bean != null) return arc$delegate().getArtifactVersionsByContentId(contentId);
        return super.getArtifactVersionsByContentId(contentId);
    }

    /**
     * Only the groupId is passed along; the proxy does not check whether the group exists first.
     */
    @Override
    public void deleteGroup(String groupId) throws GroupNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().deleteGroup(groupId);
        else super.deleteGroup(groupId);
    }

    @Override
    public List<RuleType> getGlobalRules() throws RegistryStorageException {
        if (bean != null) return arc$delegate().getGlobalRules();
        return super.getGlobalRules();
    }

    /**
     * Overloads with and without a GlobalIdGenerator are forwarded separately. If the delegate's
     * shorter form calls its longer form, that inner call stays on the delegate and does not pass
     * back through this proxy.
     */
    @Override
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().updateArtifact(groupId,artifactId,version,artifactType,content);
        return super.updateArtifact(groupId,artifactId,version,artifactType,content);
    }

    /**
     * offset and limit are passed as given; range handling, such as for a negative offset or a
     * zero limit, is left to whichever implementation runs.
     */
    @Override
    public VersionSearchResultsDto searchVersions(String groupId, String artifactId, int offset, int limit) {
        if (bean != null) return arc$delegate().searchVersions(groupId,artifactId,offset,limit);
        return super.searchVersions(groupId,artifactId,offset,limit);
    }

    @Override
    public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, GlobalIdGenerator globalIdGenerator) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().updateArtifact(groupId,artifactId,version,artifactType,content,globalIdGenerator);
        return super.updateArtifact(groupId,artifactId,version,artifactType,content,globalIdGenerator);
    }

    @Override
    public void updateArtifactVersionMetaData(String groupId, String artifactId, String version, EditableArtifactMetaDataDto metaData) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().updateArtifactVersionMetaData(groupId,artifactId,version,metaData);
        else super.updateArtifactVersionMetaData(groupId,artifactId,version,metaData);
    }

    /**
     * The answer comes from the delegate, so it describes the container-managed instance rather
     * than this object.
     */
    @Override
    public boolean supportsMultiTenancy() {
        if (bean != null) return arc$delegate().supportsMultiTenancy();
        return super.supportsMultiTenancy();
    }

    /**
     * Three identifiers select one version; this is a different overload from the content-based
     * lookup further down.
     */
    @Override
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactVersionMetaData(groupId,artifactId,version);
        return super.getArtifactVersionMetaData(groupId,artifactId,version);
    }

    /**
     * Neither argument is inspected here; a null content reaches the delegate as null.
     */
    @Override
    public ContentHandle canonicalizeContent(ArtifactType artifactType, ContentHandle content) {
        if (bean != null) return arc$delegate().canonicalizeContent(artifactType,content);
        return super.canonicalizeContent(artifactType,content);
    }

    /**
     * The caller's Handle is passed straight through, so the id is taken through the caller's
     * handle, not through one opened by the proxy.
     */
    @Override
    public long nextGlobalId(Handle from) {
        if (bean != null) return arc$delegate().nextGlobalId(from);
        return super.nextGlobalId(from);
    }

    /**
     * The boxed Long from the delegate is returned as is, with no unboxing here, so a null result
     * would reach the caller intact.
     */
    @Override
    public Long createOrUpdateContent(Handle handle, ArtifactType artifactType, ContentHandle content) {
        if (bean != null) return arc$delegate().createOrUpdateContent(handle,artifactType,content);
        return super.createOrUpdateContent(handle,artifactType,content);
    }

    @Override
    public void updateGlobalRule(RuleType rule, RuleConfigurationDto config) throws RuleNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().updateGlobalRule(rule,config);
        else super.updateGlobalRule(rule,config);
    }

    /**
     * Artifact-wide state change without a version; it is routed apart from the versioned overload
     * above.
     */
    @Override
    public void updateArtifactState(String groupId, String artifactId, ArtifactState state) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().updateArtifactState(groupId,artifactId,state);
        else super.updateArtifactState(groupId,artifactId,state);
    }

    @Override
    public StoredArtifactDto getArtifactVersion(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactVersion(groupId,artifactId,version);
        return super.getArtifactVersion(groupId,artifactId,version);
    }

    @Override
    public RuleConfigurationDto getArtifactRule(String groupId, String artifactId, RuleType rule) throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactRule(groupId,artifactId,rule);
        return super.getArtifactRule(groupId,artifactId,rule);
    }

    /**
     * This createArtifactWithMetadata takes raw content and an id generator; each of its three
     * overloads goes to its own counterpart on the delegate.
     */
    @Override
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData, GlobalIdGenerator globalIdGenerator) throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (bean != null) return arc$delegate().createArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData,globalIdGenerator);
        return super.createArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData,globalIdGenerator);
    }

    @Override
    public ArtifactMetaDataDto getArtifactMetaData(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactMetaData(groupId,artifactId);
        return super.getArtifactMetaData(groupId,artifactId);
    }

    /**
     * Content-based lookup whose canonical flag is passed through untouched, so canonicalisation
     * is decided entirely by the delegate.
     */
    @Override
    public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId, boolean canonical, ContentHandle content) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactVersionMetaData(groupId,artifactId,canonical,content);
        return super.getArtifactVersionMetaData(groupId,artifactId,canonical,content);
    }

    @Override
    public long countTotalArtifactVersions() throws RegistryStorageException {
        if (bean != null) return arc$delegate().countTotalArtifactVersions();
        return super.countTotalArtifactVersions();
    }

    /**
     * limit is an Integer and is passed boxed, so a null limit reaches the delegate unchanged.
     */
    @Override
    public List<String> getGroupIds(Integer limit) throws RegistryStorageException {
        if (bean != null) return arc$delegate().getGroupIds(limit);
        return super.getGroupIds(limit);
    }

    /**
     * This form takes an existing contentId plus creator and creation date instead of content; the
     * Date is passed by reference, not copied here.
     */
    @Override
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, long contentId, String createdBy, Date createdOn, EditableArtifactMetaDataDto metaData, GlobalIdGenerator globalIdGenerator) {
        if (bean != null) return arc$delegate().createArtifactWithMetadata(groupId,artifactId,version,artifactType,contentId,createdBy,createdOn,metaData,globalIdGenerator);
        return super.createArtifactWithMetadata(groupId,artifactId,version,artifactType,contentId,createdBy,createdOn,metaData,globalIdGenerator);
    }

    /**
     * Returns the delegate's SqlStatements, so statement selection follows the container-managed
     * instance.
     */
    @Override
    public SqlStatements sqlStatements() {
        if (bean != null) return arc$delegate().sqlStatements();
        return super.sqlStatements();
    }

    @Override
    public List<String> getArtifactVersions(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactVersions(groupId,artifactId);
        return super.getArtifactVersions(groupId,artifactId);
    }

    /**
     * Version deletion throws both ArtifactNotFoundException and VersionNotFoundException straight
     * from the delegate.
     */
    @Override
    public void deleteArtifactVersion(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().deleteArtifactVersion(groupId,artifactId,version);
        else super.deleteArtifactVersion(groupId,artifactId,version);
    }

    @Override
    public void setLogConfiguration(LogConfigurationDto logConfiguration) throws RegistryStorageException {
        if (bean != null) arc$delegate().setLogConfiguration(logConfiguration);
        else super.setLogConfiguration(logConfiguration);
    }

    /**
     * The filters set is passed by reference; an empty set or null order arguments go to the
     * delegate as given.
     */
    @Override
    public ArtifactSearchResultsDto searchArtifacts(Set<SearchFilter> filters, OrderBy orderBy, OrderDirection orderDirection, int offset, int limit) {
        if (bean != null) return arc$delegate().searchArtifacts(filters,orderBy,orderDirection,offset,limit);
        return super.searchArtifacts(filters,orderBy,orderDirection,offset,limit);
    }

    /**
     * The six-argument update without an id generator; it goes to its own counterpart, like the
     * create overloads.
     */
    @Override
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().updateArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData);
        return super.updateArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData);
    }

    @Override
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content) throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (bean != null) return arc$delegate().createArtifact(groupId,artifactId,version,artifactType,content);
        return super.createArtifact(groupId,artifactId,version,artifactType,content);
    }

    @Override
    public void createGlobalRule(RuleType rule, RuleConfigurationDto config) throws RuleAlreadyExistsException, RegistryStorageException {
        if (bean != null) arc$delegate().createGlobalRule(rule,config);
        else super.createGlobalRule(rule,config);
    }

    /**
     * Returns the delegate's list of rule types without a copy.
     */
    @Override
    public List<RuleType> getArtifactRules(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactRules(groupId,artifactId);
        return super.getArtifactRules(groupId,artifactId);
    }

    /**
     * Pairs with consumeDownload further down; while bean is set, both reach the same delegate,
     * whereas the super branch would work on this object's separate inherited state.
     */
    @Override
    public String createDownload(DownloadContextDto context) throws RegistryStorageException {
        if (bean != null) return arc$delegate().createDownload(context);
        return super.createDownload(context);
    }

    /**
     * The handler is called by whichever implementation runs; the proxy neither wraps it nor looks
     * at its Void results.
     */
    @Override
    public void exportData(Function<Entity, Void> handler) throws RegistryStorageException {
        if (bean != null) arc$delegate().exportData(handler);
        else super.exportData(handler);
    }

    /**
     * The tenant context is read from the delegate on each call and is not kept here.
     */
    @Override
    public TenantContext tenantContext() {
        if (bean != null) return arc$delegate().tenantContext();
        return super.tenantContext();
    }

    /**
     * Import methods forward the caller's Handle and entity unchanged. Because importEntity,
     * importData and the per-type imports are forwarded separately, any dispatch from importEntity
     * to importGroup or the like happens inside the delegate directly.
     */
    @Override
    public void importGlobalRule(Handle handle, GlobalRuleEntity entity) {
        if (bean != null) arc$delegate().importGlobalRule(handle,entity);
        else super.importGlobalRule(handle,entity);
    }

    @Override
    public RoleMappingDto getRoleMapping(String principalId) throws RegistryStorageException {
        if (bean != null) return arc$delegate().getRoleMapping(principalId);
        return super.getRoleMapping(principalId);
    }

    /**
     * The whole GroupMetaDataDto is passed by reference; the group it names is looked up by the
     * delegate.
     */
    @Override
    public void updateGroupMetaData(GroupMetaDataDto data) throws GroupNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().updateGroupMetaData(data);
        else super.updateGroupMetaData(data);
    }

    /**
     * Metadata extraction runs on the delegate with the same type and content.
     */
    @Override
    public EditableArtifactMetaDataDto extractMetaData(ArtifactType artifactType, ContentHandle content) {
        if (bean != null) return arc$delegate().extractMetaData(artifactType,content);
        return super.extractMetaData(artifactType,content);
    }

    /**
     * Removes all global rules through the delegate; deleteGlobalRule above removes one.
     */
    @Override
    public void deleteGlobalRules() throws RegistryStorageException {
        if (bean != null) arc$delegate().deleteGlobalRules();
        else super.deleteGlobalRules();
    }

    /**
     * Runs on the delegate, so the wipe applies to the container-managed instance's data.
     */
    @Override
    public void deleteAllUserData() {
        if (bean != null) arc$delegate().deleteAllUserData();
        else super.deleteAllUserData();
    }

    /**
     * Overload keyed by a numeric id rather than group, artifact and version.
     */
    @Override
    public StoredArtifactDto getArtifactVersion(long id) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactVersion(id);
        return super.getArtifactVersion(id);
    }

    @Override
    public void deleteAllExpiredDownloads() throws RegistryStorageException {
        if (bean != null) arc$delegate().deleteAllExpiredDownloads();
        else super.deleteAllExpiredDownloads();
    }

    /**
     * Even toString goes to the delegate, so logging this object prints the delegate's text. The
     * inherited toString is used only during superclass construction.
     */
    @Override
    public String toString() {
        if (bean != null) return arc$delegate().toString();
        return super.toString();
    }

    /**
     * Latest-artifact lookup; a missing artifact surfaces as the delegate's
     * ArtifactNotFoundException.
     */
    @Override
    public StoredArtifactDto getArtifact(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifact(groupId,artifactId);
        return super.getArtifact(groupId,artifactId);
    }

    @Override
    public long countArtifactVersions(String groupId, String artifactId) throws RegistryStorageException {
        if (bean != null) return arc$delegate().countArtifactVersions(groupId,artifactId);
        return super.countArtifactVersions(groupId,artifactId);
    }

    /**
     * GroupAlreadyExistsException for a duplicate group comes straight from the delegate.
     */
    @Override
    public void createGroup(GroupMetaDataDto group) throws GroupAlreadyExistsException, RegistryStorageException {
        if (bean != null) arc$delegate().createGroup(group);
        else super.createGroup(group);
    }

    /**
     * isReady and isAlive further down both report on the delegate.
     */
    @Override
    public boolean isReady() {
        if (bean != null) return arc$delegate().isReady();
        return super.isReady();
    }

    /**
     * Seven-argument update with an id generator, routed to its exact counterpart.
     */
    @Override
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData, GlobalIdGenerator globalIdGenerator) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().updateArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData,globalIdGenerator);
        return super.updateArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData,globalIdGenerator);
    }

    /**
     * Returns the delegate's Set as is; limit may be null, as with getGroupIds.
     */
    @Override
    public Set<String> getArtifactIds(Integer limit) {
        if (bean != null) return arc$delegate().getArtifactIds(limit);
        return super.getArtifactIds(limit);
    }

    @Override
    public ArtifactMetaDataDto createArtifact(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, GlobalIdGenerator globalIdGenerator) throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (bean != null) return arc$delegate().createArtifact(groupId,artifactId,version,artifactType,content,globalIdGenerator);
        return super.createArtifact(groupId,artifactId,version,artifactType,content,globalIdGenerator);
    }

    /**
     * Group metadata lookup; GroupNotFoundException reaches the caller unchanged.
     */
    @Override
    public GroupMetaDataDto getGroupMetaData(String groupId) throws GroupNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getGroupMetaData(groupId);
        return super.getGroupMetaData(groupId);
    }

    @Override
    public void deleteRoleMapping(String principalId) throws RegistryStorageException {
        if (bean != null) arc$delegate().deleteRoleMapping(principalId);
        else super.deleteRoleMapping(principalId);
    }

    /**
     * Lifecycle hooks such as this one and initialize are forwarded like any other method, so
     * calling them here runs them on the delegate, not on this object's inherited state.
     */
    @Override
    public void onConstruct() {
        if (bean != null) arc$delegate().onConstruct();
        else super.onConstruct();
    }

    /**
     * The rule type and its configuration are forwarded together; the delegate decides between
     * ArtifactNotFoundException and RuleNotFoundException.
     */
    @Override
    public void updateArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config) throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().updateArtifactRule(groupId,artifactId,rule,config);
        else super.updateArtifactRule(groupId,artifactId,rule,config);
    }

    @Override
    public void importGroup(Handle handle, GroupEntity entity) {
        if (bean != null) arc$delegate().importGroup(handle,entity);
        else super.importGroup(handle,entity);
    }

    @Override
    public void updateRoleMapping(String principalId, String role) throws RegistryStorageException {
        if (bean != null) arc$delegate().updateRoleMapping(principalId,role);
        else super.updateRoleMapping(principalId,role);
    }

    /**
     * Deletes every artifact in the group through the delegate, leaving the group call itself to
     * deleteGroup.
     */
    @Override
    public void deleteArtifacts(String groupId) throws RegistryStorageException {
        if (bean != null) arc$delegate().deleteArtifacts(groupId);
        else super.deleteArtifacts(groupId);
    }

    /**
     * Like nextGlobalId, this takes the caller's Handle; resetContentId further down pairs with it
     * and is routed the same way.
     */
    @Override
    public long nextContentId(Handle from) {
        if (bean != null) return arc$delegate().nextContentId(from);
        return super.nextContentId(from);
    }

    /**
     * Both declared exceptions, including LogConfigurationNotFoundException, propagate straight
     * from the delegate.
     */
    @Override
    public void removeLogConfiguration(String logger) throws RegistryStorageException, LogConfigurationNotFoundException {
        if (bean != null) arc$delegate().removeLogConfiguration(logger);
        else super.removeLogConfiguration(logger);
    }

    /**
     * The stream itself is forwarded and is read by whichever implementation runs, not by the
     * proxy.
     */
    @Override
    public void importData(EntityInputStream entities) throws RegistryStorageException {
        if (bean != null) arc$delegate().importData(entities);
        else super.importData(entities);
    }

    @Override
    public void createArtifactRule(String groupId, String artifactId, RuleType rule, RuleConfigurationDto config) throws ArtifactNotFoundException, RuleAlreadyExistsException, RegistryStorageException {
        if (bean != null) arc$delegate().createArtifactRule(groupId,artifactId,rule,config);
        else super.createArtifactRule(groupId,artifactId,rule,config);
    }

    /**
     * The boolean is returned exactly as the delegate computes it.
     */
    @Override
    public boolean isArtifactExists(String groupId, String artifactId) throws RegistryStorageException {
        if (bean != null) return arc$delegate().isArtifactExists(groupId,artifactId);
        return super.isArtifactExists(groupId,artifactId);
    }

    @Override
    public void importContent(Handle handle, ContentEntity entity) {
        if (bean != null) arc$delegate().importContent(handle,entity);
        else super.importContent(handle,entity);
    }

    /**
     * Single global rule lookup, the counterpart of getGlobalRules above.
     */
    @Override
    public RuleConfigurationDto getGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getGlobalRule(rule);
        return super.getGlobalRule(rule);
    }

    @Override
    public ArtifactMetaDataDto getArtifactMetaData(long id) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactMetaData(id);
        return super.getArtifactMetaData(id);
    }

    /**
     * A hash that matches nothing surfaces as the delegate's ContentNotFoundException.
     */
    @Override
    public ContentHandle getArtifactByContentHash(String contentHash) throws ContentNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactByContentHash(contentHash);
        return super.getArtifactByContentHash(contentHash);
    }

    /**
     * Returns the delegate's list without copying it.
     */
    @Override
    public List<String> deleteArtifact(String groupId, String artifactId) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().deleteArtifact(groupId,artifactId);
        return super.deleteArtifact(groupId,artifactId);
    }

    @Override
    public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, ContentHandle content, EditableArtifactMetaDataDto metaData) throws ArtifactAlreadyExistsException, RegistryStorageException {
        if (bean != null) return arc$delegate().createArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData);
        return super.createArtifactWithMetadata(groupId,artifactId,version,artifactType,content,metaData);
    }

    /**
     * Version import on the caller's Handle, as with the other import methods.
     */
    @Override
    public void importArtifactVersion(Handle handle, ArtifactVersionEntity entity) {
        if (bean != null) arc$delegate().importArtifactVersion(handle,entity);
        else super.importArtifactVersion(handle,entity);
    }

    /**
     * Orphan cleanup runs on the delegate's data only.
     */
    @Override
    public void deleteAllOrphanedContent() {
        if (bean != null) arc$delegate().deleteAllOrphanedContent();
        else super.deleteAllOrphanedContent();
    }

    @Override
    public void importEntity(Handle handle, Entity entity) throws RegistryStorageException {
        if (bean != null) arc$delegate().importEntity(handle,entity);
        else super.importEntity(handle,entity);
    }

    /**
     * Removes one rule; deleteArtifactRules above removes all of an artifact's rules.
     */
    @Override
    public void deleteArtifactRule(String groupId, String artifactId, RuleType rule) throws ArtifactNotFoundException, RuleNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().deleteArtifactRule(groupId,artifactId,rule);
        else super.deleteArtifactRule(groupId,artifactId,rule);
    }

    @Override
    public List<LogConfigurationDto> listLogConfigurations() throws RegistryStorageException {
        if (bean != null) return arc$delegate().listLogConfigurations();
        return super.listLogConfigurations();
    }

    /**
     * Consumes what createDownload produced; see there for why both must reach the same delegate.
     */
    @Override
    public DownloadContextDto consumeDownload(String downloadId) throws RegistryStorageException {
        if (bean != null) return arc$delegate().consumeDownload(downloadId);
        return super.consumeDownload(downloadId);
    }

    /**
     * Nine-argument update taking a contentId, creator and date; the arguments keep the exact
     * order in which they were received.
     */
    @Override
    public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId, String version, ArtifactType artifactType, long contentId, String createdBy, Date createdOn, EditableArtifactMetaDataDto metaData, GlobalIdGenerator globalIdGenerator) throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().updateArtifactWithMetadata(groupId,artifactId,version,artifactType,contentId,createdBy,createdOn,metaData,globalIdGenerator);
        return super.updateArtifactWithMetadata(groupId,artifactId,version,artifactType,contentId,createdBy,createdOn,metaData,globalIdGenerator);
    }

    /**
     * Lookup by numeric content id, the id form of getArtifactByContentHash.
     */
    @Override
    public ContentHandle getArtifactByContentId(long contentId) throws ContentNotFoundException, RegistryStorageException {
        if (bean != null) return arc$delegate().getArtifactByContentId(contentId);
        return super.getArtifactByContentId(contentId);
    }

    @Override
    public boolean isAlive() {
        if (bean != null) return arc$delegate().isAlive();
        return super.isAlive();
    }

    /**
     * Resets through the caller's handle and pairs with nextGlobalId above.
     */
    @Override
    public void resetGlobalId(Handle handle) {
        if (bean != null) arc$delegate().resetGlobalId(handle);
        else super.resetGlobalId(handle);
    }

    @Override
    public long countArtifacts() throws RegistryStorageException {
        if (bean != null) return arc$delegate().countArtifacts();
        return super.countArtifacts();
    }

    /**
     * The existence check answers for the delegate's global ids.
     */
    @Override
    public boolean isGlobalIdExists(long globalId) throws RegistryStorageException {
        if (bean != null) return arc$delegate().isGlobalIdExists(globalId);
        return super.isGlobalIdExists(globalId);
    }

    @Override
    public void importArtifactRule(Handle handle, ArtifactRuleEntity entity) {
        if (bean != null) arc$delegate().importArtifactRule(handle,entity);
        else super.importArtifactRule(handle,entity);
    }

    /**
     * Removes version metadata only; the version itself is handled by deleteArtifactVersion.
     */
    @Override
    public void deleteArtifactVersionMetaData(String groupId, String artifactId, String version) throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) arc$delegate().deleteArtifactVersionMetaData(groupId,artifactId,version);
        else super.deleteArtifactVersionMetaData(groupId,artifactId,version);
    }

    /**
     * Forwarded like onConstruct, so it initialises the delegate rather than this object.
     */
    @Override
    public void initialize() {
        if (bean != null) arc$delegate().initialize();
        else super.initialize();
    }

    /**
     * A missing logger setting surfaces as LogConfigurationNotFoundException from the delegate.
     */
    @Override
    public LogConfigurationDto getLogConfiguration(String logger) throws RegistryStorageException, LogConfigurationNotFoundException {
        if (bean != null) return arc$delegate().getLogConfiguration(logger);
        return super.getLogConfiguration(logger);
    }

    @Override
    public void resetContentId(Handle handle) {
        if (bean != null) arc$delegate().resetContentId(handle);
        else super.resetContentId(handle);
    }

    /**
     * Reports the delegate's storage name.
     */
    @Override
    public String storageName() {
        if (bean != null) return arc$delegate().storageName();
        return super.storageName();
    }

    /**
     * Returns the delegate's list of mappings; single lookups use getRoleMapping.
     */
    @Override
    public List<RoleMappingDto> getRoleMappings() throws RegistryStorageException {
        if (bean != null) return arc$delegate().getRoleMappings();
        return super.getRoleMappings();
    }

    /**
     * The three strings go in the order principalId, role, principalName, matching the delegate's
     * signature. Since all three are String, the compiler would not catch a swap of role and
     * principalName.
     */
    @Override
    public void createRoleMapping(String principalId, String role, String principalName) throws RegistryStorageException {
        if (bean != null) arc$delegate().createRoleMapping(principalId,role,principalName);
        else super.createRoleMapping(principalId,role,principalName);
    }
}
