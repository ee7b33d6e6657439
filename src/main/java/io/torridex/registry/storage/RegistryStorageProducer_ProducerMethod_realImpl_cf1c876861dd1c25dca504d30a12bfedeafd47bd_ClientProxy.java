/*
 * Forwards each RegistryStorage method this class overrides to a storage instance that a Quarkus
 * ArC context holds, so callers can keep this object while the real implementation is resolved on
 * demand. The constructor captures the bean and the context that is active for the bean's scope.
 * delegate() combines the two through ClientProxies on every call, and each forwarding method,
 * plus toString, calls it and then the same-named method with its arguments unchanged. No state
 * beyond the two final fields is kept, and no method adds checks, catching or conversion, so
 * return values and exceptions come straight from the delegate.
 */
package io.torridex.registry.storage;

import io.torridex.registry.content.ContentHandle;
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
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.torridex.registry.utils.impexp.Entity;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Implements both ClientProxy, which lets ArC code reach the bean and its current instance, and
 * RegistryStorage, so it can be injected wherever storage is expected.
 */
public class RegistryStorageProducer_ProducerMethod_realImpl_cf1c876861dd1c25dca504d30a12bfedeafd47bd_ClientProxy
    implements ClientProxy, RegistryStorage {

  /**
   * Bean descriptor of the producer method. It is passed to the context on every lookup and
   * returned as-is by arc_bean().
   */
  private final RegistryStorageProducer_ProducerMethod_realImpl_ebc7b0d696a58536b44785a00dc26c825ccfa8d2_Bean bean;
  /**
   * Context resolved once in the constructor and reused for every lookup, so a later change in
   * which context is active for that scope is not seen by this proxy.
   */
  private final InjectableContext context;

  public RegistryStorageProducer_ProducerMethod_realImpl_cf1c876861dd1c25dca504d30a12bfedeafd47bd_ClientProxy(
      RegistryStorageProducer_ProducerMethod_realImpl_ebc7b0d696a58536b44785a00dc26c825ccfa8d2_Bean bean) {
    this.bean = bean;
    // Must run while a context for the bean's scope is active, since getActiveContext is called
    // here rather than lazily on first use.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  /**
   * Resolves the target for one call. Nothing is cached in this class, so two calls in a row each
   * perform their own lookup and reach whatever instance the context holds at that moment.
   */
  private RegistryStorage delegate() {
    RegistryStorageProducer_ProducerMethod_realImpl_ebc7b0d696a58536b44785a00dc26c825ccfa8d2_Bean bean = this.bean;
    // Copying the field into a local does not change the result. The cast is needed because the
    // helper returns the bean's type parameter, which this raw-typed call leaves as Object.
    return (RegistryStorage) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    // Hands ArC the real instance rather than this proxy, using the same lookup as the forwarding
    // methods.
    return delegate();
  }

  /**
   * Returns the descriptor without touching the context, so unlike the other methods it performs
   * no lookup.
   */
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public void deleteArtifactRules(String groupId, String artifactId) throws ArtifactNotFoundException,
                                                                    RegistryStorageException {
    // Each forwarding method has the same shape: lookup, then a direct call. Checked exceptions
    // such as ArtifactNotFoundException propagate unchanged because nothing here catches them.
    delegate().deleteArtifactRules(groupId, artifactId);
  }

  /**
   * Four-argument overload that takes a version. The three-argument overload further down takes
   * none, and each forwards to the delegate's matching overload, so the choice callers make is
   * kept.
   */
  @Override
  public void updateArtifactState(String groupId, String artifactId, String version,
                                  ArtifactState state) throws ArtifactNotFoundException,
                                                       VersionNotFoundException, RegistryStorageException {
    delegate().updateArtifactState(groupId, artifactId, version, state);
  }

  @Override
  public void deleteGlobalRule(RuleType rule) throws RuleNotFoundException, RegistryStorageException {
    delegate().deleteGlobalRule(rule);
  }

  @Override
  public void updateArtifactMetaData(String groupId, String artifactId,
                                     EditableArtifactMetaDataDto metaData) throws ArtifactNotFoundException,
                                                                           RegistryStorageException {
    delegate().updateArtifactMetaData(groupId, artifactId, metaData);
  }

  @Override
  public String getRoleForPrincipal(String principalId) throws RegistryStorageException {
    // The principal id is passed through unchecked. A null or unknown id gets whatever answer the
    // delegate gives.
    return delegate().getRoleForPrincipal(principalId);
  }

  /**
   * Declares no checked exceptions, so only unchecked ones from the delegate can pass through
   * here.
   */
  @Override
  public List<ArtifactMetaDataDto> getArtifactVersionsByContentId(
                                                                                              long contentId) {
    return delegate().getArtifactVersionsByContentId(contentId);
  }

  @Override
  public void deleteGroup(String groupId) throws GroupNotFoundException, RegistryStorageException {
    delegate().deleteGroup(groupId);
  }

  @Override
  public List<RuleType> getGlobalRules() throws RegistryStorageException {
    return delegate().getGlobalRules();
  }

  @Override
  public ArtifactMetaDataDto updateArtifact(String groupId, String artifactId, String version,
                                                                                                                               ArtifactType artifactType, ContentHandle content)
      throws ArtifactNotFoundException, RegistryStorageException {
    // The content handle goes through as the same reference. The proxy neither reads nor copies
    // it, so any consumption of the content happens in the delegate.
    return delegate().updateArtifact(groupId, artifactId, version, artifactType, content);
  }

  @Override
  public VersionSearchResultsDto searchVersions(String groupId, String artifactId, int offset, int limit)
      throws ArtifactNotFoundException, RegistryStorageException {
    // offset and limit are forwarded without range checks. Negative or zero values reach the
    // delegate as they are.
    return delegate().searchVersions(groupId, artifactId, offset, limit);
  }

  @Override
  public void updateArtifactVersionMetaData(String groupId, String artifactId, String version,
                                            EditableArtifactMetaDataDto metaData) throws ArtifactNotFoundException,
                                                                                  VersionNotFoundException,
                                                                                  RegistryStorageException {
    delegate().updateArtifactVersionMetaData(groupId, artifactId, version, metaData);
  }

  @Override
  public boolean supportsMultiTenancy() {
    return delegate().supportsMultiTenancy();
  }

  @Override
  public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId,
                                                                                                                                                    String version) throws ArtifactNotFoundException, VersionNotFoundException,
      RegistryStorageException {
    // Looks up version metadata by explicit version string. A separate overload below finds it by
    // content instead.
    return delegate().getArtifactVersionMetaData(groupId, artifactId, version);
  }

  @Override
  public void updateGlobalRule(RuleType rule, RuleConfigurationDto config)
      throws RuleNotFoundException, RegistryStorageException {
    delegate().updateGlobalRule(rule, config);
  }

  /**
   * Overload without a version. Compare the four-argument form above.
   */
  @Override
  public void updateArtifactState(String groupId, String artifactId,
                                  ArtifactState state) throws ArtifactNotFoundException, RegistryStorageException {
    delegate().updateArtifactState(groupId, artifactId, state);
  }

  @Override
  public StoredArtifactDto getArtifactVersion(String groupId, String artifactId,
                                                                                                                             String version) throws ArtifactNotFoundException, VersionNotFoundException,
      RegistryStorageException {
    // Coordinate-based lookup. A second overload further down takes a single long globalId.
    return delegate().getArtifactVersion(groupId, artifactId, version);
  }

  @Override
  public RuleConfigurationDto getArtifactRule(String groupId, String artifactId,
                                                                                                                              RuleType rule) throws ArtifactNotFoundException, RuleNotFoundException,
      RegistryStorageException {
    return delegate().getArtifactRule(groupId, artifactId, rule);
  }

  @Override
  public ArtifactMetaDataDto getArtifactMetaData(String groupId, String artifactId) throws ArtifactNotFoundException,
                                                                                   RegistryStorageException {
    return delegate().getArtifactMetaData(groupId, artifactId);
  }

  @Override
  public ArtifactVersionMetaDataDto getArtifactVersionMetaData(String groupId, String artifactId,
                                                                                                                                                    boolean canonical, ContentHandle content)
      throws ArtifactNotFoundException, RegistryStorageException {
    // Lookup by content with a canonical flag. Both the flag and the handle are passed on
    // untouched, so how matching works is decided entirely by the delegate.
    return delegate().getArtifactVersionMetaData(groupId, artifactId, canonical, content);
  }

  @Override
  public long countTotalArtifactVersions() throws RegistryStorageException {
    return delegate().countTotalArtifactVersions();
  }

  @Override
  public List<String> getGroupIds(Integer limit) throws RegistryStorageException {
    // The Integer limit may be null. The proxy forwards it boxed, so any null handling is the
    // delegate's.
    return delegate().getGroupIds(limit);
  }

  @Override
  public List<String> getArtifactVersions(String groupId, String artifactId)
      throws ArtifactNotFoundException, RegistryStorageException {
    return delegate().getArtifactVersions(groupId, artifactId);
  }

  @Override
  public void deleteArtifactVersion(String groupId, String artifactId,
                                    String version) throws ArtifactNotFoundException, VersionNotFoundException,
                                                                                                                                               RegistryStorageException {
    delegate().deleteArtifactVersion(groupId, artifactId, version);
  }

  @Override
  public void setLogConfiguration(LogConfigurationDto logConfiguration) throws RegistryStorageException {
    delegate().setLogConfiguration(logConfiguration);
  }

  @Override
  public ArtifactSearchResultsDto searchArtifacts(Set<SearchFilter> filters,
                                                                                                                                   OrderBy orderBy, OrderDirection orderDirection, int offset, int limit) {
    // Declares no checked exceptions. The filter set and the ordering enums are forwarded as the
    // same references, so any change the delegate makes to the set is visible to the caller.
    return delegate().searchArtifacts(filters, orderBy, orderDirection, offset, limit);
  }

  @Override
  public ArtifactMetaDataDto updateArtifactWithMetadata(String groupId, String artifactId,
                                                                                                                                                                 String version, ArtifactType artifactType, ContentHandle content,
                                                        EditableArtifactMetaDataDto metaData) throws ArtifactNotFoundException,
      RegistryStorageException {
    // Same path as updateArtifact, with the editable metadata added as the final argument.
    return delegate().updateArtifactWithMetadata(groupId, artifactId, version, artifactType, content,
        metaData);
  }

  @Override
  public ArtifactMetaDataDto createArtifact(String groupId, String artifactId,
                                                                                                                              String version, ArtifactType artifactType, ContentHandle content)
      throws ArtifactAlreadyExistsException, RegistryStorageException {
    // ArtifactAlreadyExistsException from the delegate reaches the caller as is, so duplicate
    // detection lives entirely behind the proxy.
    return delegate().createArtifact(groupId, artifactId, version, artifactType, content);
  }

  @Override
  public void createGlobalRule(RuleType rule, RuleConfigurationDto config)
      throws RuleAlreadyExistsException, RegistryStorageException {
    delegate().createGlobalRule(rule, config);
  }

  @Override
  public List<RuleType> getArtifactRules(String groupId, String artifactId) throws ArtifactNotFoundException,
                                                                            RegistryStorageException {
    return delegate().getArtifactRules(groupId, artifactId);
  }

  @Override
  public String createDownload(DownloadContextDto context) throws RegistryStorageException {
    // The returned id is the delegate's value. A later consumeDownload with that id does a fresh
    // lookup, which matters only if the context hands out a different instance between the two
    // calls.
    return delegate().createDownload(context);
  }

  @Override
  public void exportData(Function<Entity, Void> handler) throws RegistryStorageException {
    // The handler callback is invoked by the delegate, not by this class, so anything it throws
    // follows the delegate's own error handling.
    delegate().exportData(handler);
  }

  @Override
  public RoleMappingDto getRoleMapping(String principalId) throws RegistryStorageException {
    return delegate().getRoleMapping(principalId);
  }

  @Override
  public void updateGroupMetaData(GroupMetaDataDto group) throws GroupNotFoundException,
                                                          RegistryStorageException {
    delegate().updateGroupMetaData(group);
  }

  @Override
  public void deleteGlobalRules() throws RegistryStorageException {
    delegate().deleteGlobalRules();
  }

  @Override
  public void deleteAllUserData() {
    // Declares no checked exceptions, yet, like every forwarding method, it still performs a
    // context lookup before the delegate runs.
    delegate().deleteAllUserData();
  }

  @Override
  public StoredArtifactDto getArtifactVersion(long globalId) throws ArtifactNotFoundException,
                                                                           RegistryStorageException {
    // Overload taking a long globalId instead of group and artifact ids. The Java compiler selects
    // it by argument type.
    return delegate().getArtifactVersion(globalId);
  }

  @Override
  public void deleteAllExpiredDownloads() throws RegistryStorageException {
    delegate().deleteAllExpiredDownloads();
  }

  @Override
  public String toString() {
    // Delegates even toString, so logging or printing the proxy performs a context lookup and
    // shows the delegate's text rather than a proxy description.
    return delegate().toString();
  }

  @Override
  public StoredArtifactDto getArtifact(String groupId, String artifactId)
      throws ArtifactNotFoundException, RegistryStorageException {
    return delegate().getArtifact(groupId, artifactId);
  }

  @Override
  public long countArtifactVersions(String groupId, String artifactId) throws RegistryStorageException {
    return delegate().countArtifactVersions(groupId, artifactId);
  }

  @Override
  public void createGroup(GroupMetaDataDto group) throws GroupAlreadyExistsException,
                                                  RegistryStorageException {
    delegate().createGroup(group);
  }

  @Override
  public boolean isReady() {
    // Health checks such as isReady and isAlive also go through delegate(), so they can only
    // answer once the context can supply the instance.
    return delegate().isReady();
  }

  @Override
  public Set<String> getArtifactIds(Integer limit) {
    // Returns a Set rather than a List. The Integer limit is forwarded as is, including null.
    return delegate().getArtifactIds(limit);
  }

  @Override
  public GroupMetaDataDto getGroupMetaData(String groupId) throws GroupNotFoundException,
                                                           RegistryStorageException {
    return delegate().getGroupMetaData(groupId);
  }

  @Override
  public void deleteRoleMapping(String principalId) throws RegistryStorageException {
    delegate().deleteRoleMapping(principalId);
  }

  @Override
  public void updateArtifactRule(String groupId, String artifactId, RuleType rule,
                                 RuleConfigurationDto config) throws ArtifactNotFoundException,
                                                         RuleNotFoundException, RegistryStorageException {
    delegate().updateArtifactRule(groupId, artifactId, rule, config);
  }

  @Override
  public void updateRoleMapping(String principalId, String role) throws RegistryStorageException {
    delegate().updateRoleMapping(principalId, role);
  }

  @Override
  public void deleteArtifacts(String groupId) throws RegistryStorageException {
    delegate().deleteArtifacts(groupId);
  }

  @Override
  public void removeLogConfiguration(String logger) throws RegistryStorageException,
                                                    LogConfigurationNotFoundException {
    delegate().removeLogConfiguration(logger);
  }

  @Override
  public void importData(EntityInputStream entities) throws RegistryStorageException {
    // The entity stream is passed on as the same reference. This class never reads or closes it,
    // so reading the stream is left to the delegate.
    delegate().importData(entities);
  }

  @Override
  public void createArtifactRule(String groupId, String artifactId, RuleType rule,
                                 RuleConfigurationDto config) throws ArtifactNotFoundException,
                                                          RuleAlreadyExistsException, RegistryStorageException {
    delegate().createArtifactRule(groupId, artifactId, rule, config);
  }

  @Override
  public RuleConfigurationDto getGlobalRule(RuleType rule) throws RuleNotFoundException,
                                                                                                                                       RegistryStorageException {
    return delegate().getGlobalRule(rule);
  }

  @Override
  public ArtifactMetaDataDto getArtifactMetaData(long globalId) throws ArtifactNotFoundException,
                                                                                                                                       RegistryStorageException {
    // globalId overload of getArtifactMetaData. The coordinate-based form appears earlier.
    return delegate().getArtifactMetaData(globalId);
  }

  @Override
  public ContentHandle getArtifactByContentHash(String contentHash) throws ContentNotFoundException,
                                                                   RegistryStorageException {
    return delegate().getArtifactByContentHash(contentHash);
  }

  @Override
  public List<String> deleteArtifact(String groupId, String artifactId)
      throws ArtifactNotFoundException, RegistryStorageException {
    // Returns the list the delegate produces, without copying it, so the caller receives the
    // delegate's own object.
    return delegate().deleteArtifact(groupId, artifactId);
  }

  @Override
  public ArtifactMetaDataDto createArtifactWithMetadata(String groupId, String artifactId,
                                                                                                                                             String version, ArtifactType artifactType, ContentHandle content,
                                                        EditableArtifactMetaDataDto metaData) throws ArtifactAlreadyExistsException,
      RegistryStorageException {
    // Mirrors createArtifact, with metadata appended. The delegate receives all six arguments in
    // the same order.
    return delegate().createArtifactWithMetadata(groupId, artifactId, version, artifactType, content,
        metaData);
  }

  @Override
  public void deleteArtifactRule(String groupId, String artifactId,
                                 RuleType rule) throws ArtifactNotFoundException, RuleNotFoundException,
                                                                                                                                              RegistryStorageException {
    delegate().deleteArtifactRule(groupId, artifactId, rule);
  }

  @Override
  public List<LogConfigurationDto> listLogConfigurations() throws RegistryStorageException {
    return delegate().listLogConfigurations();
  }

  @Override
  public DownloadContextDto consumeDownload(String downloadId) throws RegistryStorageException {
    // Forwards the id only. Whatever consuming the download involves is done by the delegate.
    return delegate().consumeDownload(downloadId);
  }

  @Override
  public ContentHandle getArtifactByContentId(long contentId) throws ContentNotFoundException,
                                                              RegistryStorageException {
    return delegate().getArtifactByContentId(contentId);
  }

  @Override
  public boolean isAlive() {
    return delegate().isAlive();
  }

  @Override
  public long countArtifacts() throws RegistryStorageException {
    return delegate().countArtifacts();
  }

  @Override
  public void deleteArtifactVersionMetaData(String groupId, String artifactId,
                                            String version) throws ArtifactNotFoundException, VersionNotFoundException,
                                                                                                                                               RegistryStorageException {
    delegate().deleteArtifactVersionMetaData(groupId, artifactId, version);
  }

  @Override
  public LogConfigurationDto getLogConfiguration(String logger) throws RegistryStorageException,
                                                                LogConfigurationNotFoundException {
    return delegate().getLogConfiguration(logger);
  }

  @Override
  public String storageName() {
    // The name comes from the delegate, so it reports the actual storage behind the proxy, not
    // this class.
    return delegate().storageName();
  }

  @Override
  public List<RoleMappingDto> getRoleMappings() throws RegistryStorageException {
    return delegate().getRoleMappings();
  }

  @Override
  public void createRoleMapping(String principalId, String role,
                                String principalName) throws RegistryStorageException {
    // The argument order (principalId, role, principalName) is kept exactly. Swapping the two
    // trailing strings here would still compile, because both are String.
    delegate().createRoleMapping(principalId, role, principalName);
  }
}
