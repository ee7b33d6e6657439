/*
 * Stands in for GroupsResourceImpl wherever that type is injected: each overridden method looks up
 * the current application-scoped instance through the bean and context held in its fields and
 * forwards the call with its arguments unchanged. The proxy keeps no state of its own beyond these
 * two fields, so one proxy can serve every caller while the real instance is created on first use.
 * When the bean field is still null, a call runs the superclass's own method on the proxy object
 * instead of forwarding.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.ArtifactMetaData;
import io.torridex.registry.rest.v2.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v2.beans.EditableMetaData;
import io.torridex.registry.rest.v2.beans.IfExists;
import io.torridex.registry.rest.v2.beans.Rule;
import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;
import io.torridex.registry.rest.v2.beans.UpdateState;
import io.torridex.registry.rest.v2.beans.VersionMetaData;
import io.torridex.registry.rest.v2.beans.VersionSearchResults;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.core.Response;

public class GroupsResourceImpl_ClientProxy extends GroupsResourceImpl implements ClientProxy {

   /**
    * Null while the superclass constructor runs, because this field is assigned only after it
    * returns; that is when the methods below fall back to super.
    */
   private final GroupsResourceImpl_Bean bean;
   /**
    * Looked up once, when the proxy is built, and reused by every forwarded call.
    */
   private final InjectableContext context;
   
   public GroupsResourceImpl_ClientProxy(GroupsResourceImpl_Bean bean) {
      this.bean = bean;
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   /**
    * Each call asks the stored context for the bean's instance, which returns the existing one or
    * creates it; nothing is cached in the proxy.
    */
   private GroupsResourceImpl delegate() {
      InjectableBean bean = this.bean;
      return (GroupsResourceImpl)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   /**
    * Calling this can trigger creation of the real instance.
    */
   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return (InjectableBean)this.bean;
   }

   /**
    * The null test matters during construction: if the superclass constructor calls an overridden
    * method, bean is not yet set, so the superclass version runs on the proxy itself rather than
    * failing inside delegate().
    */
   public VersionMetaData createArtifactVersion(String groupId, String artifactId, String version, String name, String description, String labels, String properties, InputStream data) {
      return this.bean != null?this.delegate().createArtifactVersion(groupId, artifactId, version, name, description, labels, properties, data):super.createArtifactVersion(groupId, artifactId, version, name, description, labels, properties, data);
   }

   public void deleteArtifactRules(String groupId, String artifactId) {
      if(this.bean != null) {
         this.delegate().deleteArtifactRules(groupId, artifactId);
      } else {
         super.deleteArtifactRules(groupId, artifactId);
      }

   }

   /**
    * Forwarded too, so printing the proxy shows the real instance's text and, on first use,
    * creates that instance.
    */
   public String toString() {
      return this.bean != null?this.delegate().toString():super.toString();
   }

   /**
    * The stream is handed over untouched; the proxy neither reads nor closes it.
    */
   public void testUpdateArtifact(String groupId, String artifactId, InputStream data) {
      if(this.bean != null) {
         this.delegate().testUpdateArtifact(groupId, artifactId, data);
      } else {
         super.testUpdateArtifact(groupId, artifactId, data);
      }

   }

   /**
    * Boxed offset and limit are forwarded as given, nulls included; the proxy applies no defaults.
    */
   public VersionSearchResults listArtifactVersions(String groupId, String artifactId, Integer offset, Integer limit) {
      return this.bean != null?this.delegate().listArtifactVersions(groupId, artifactId, offset, limit):super.listArtifactVersions(groupId, artifactId, offset, limit);
   }

   public ArtifactSearchResults listArtifactsInGroup(String groupId, Integer offset, Integer limit, SortOrder order, SortBy orderBy) {
      return this.bean != null?this.delegate().listArtifactsInGroup(groupId, offset, limit, order, orderBy):super.listArtifactsInGroup(groupId, offset, limit, order, orderBy);
   }

   /**
    * The Response built by the delegate is returned as is, with nothing added by the proxy.
    */
   public Response getArtifactVersion(String groupId, String artifactId, String version) {
      return this.bean != null?this.delegate().getArtifactVersion(groupId, artifactId, version):super.getArtifactVersion(groupId, artifactId, version);
   }

   public Rule getArtifactRuleConfig(String groupId, String artifactId, RuleType rule) {
      return this.bean != null?this.delegate().getArtifactRuleConfig(groupId, artifactId, rule):super.getArtifactRuleConfig(groupId, artifactId, rule);
   }

   public List<RuleType> listArtifactRules(String groupId, String artifactId) {
      return this.bean != null?this.delegate().listArtifactRules(groupId, artifactId):super.listArtifactRules(groupId, artifactId);
   }

   /**
    * Nothing is caught here, so an exception from the delegate reaches the caller unchanged.
    */
   public void updateArtifactMetaData(String groupId, String artifactId, EditableMetaData data) {
      if(this.bean != null) {
         this.delegate().updateArtifactMetaData(groupId, artifactId, data);
      } else {
         super.updateArtifactMetaData(groupId, artifactId, data);
      }

   }

   public ArtifactMetaData updateArtifact(String groupId, String artifactId, String version, String name, String description, String labels, String properties, InputStream data) {
      return this.bean != null?this.delegate().updateArtifact(groupId, artifactId, version, name, description, labels, properties, data):super.updateArtifact(groupId, artifactId, version, name, description, labels, properties, data);
   }

   public void createArtifactRule(String groupId, String artifactId, Rule data) {
      if(this.bean != null) {
         this.delegate().createArtifactRule(groupId, artifactId, data);
      } else {
         super.createArtifactRule(groupId, artifactId, data);
      }
   }

   public void updateArtifactState(String groupId, String artifactId, UpdateState data) {
      if(this.bean != null) {
         this.delegate().updateArtifactState(groupId, artifactId, data);
      } else {
         super.updateArtifactState(groupId, artifactId, data);
      }
   }

   /**
    * No response is cached; every call reaches the delegate, so repeated calls see the instance's
    * current answer.
    */
   public Response getLatestArtifact(String groupId, String artifactId) {
      return this.bean != null?this.delegate().getLatestArtifact(groupId, artifactId):super.getLatestArtifact(groupId, artifactId);
   }

   public void updateArtifactVersionState(String groupId, String artifactId, String version, UpdateState data) {
      if(this.bean != null) {
         this.delegate().updateArtifactVersionState(groupId, artifactId, version, data);
      } else {
         super.updateArtifactVersionState(groupId, artifactId, version, data);
      }

   }

   /**
    * The instance is looked up again on this call as on every other, so consecutive calls reach
    * whatever instance the application context holds at that moment.
    */
   public void deleteArtifactsInGroup(String groupId) {
      if(this.bean != null) {
         this.delegate().deleteArtifactsInGroup(groupId);
      } else {
         super.deleteArtifactsInGroup(groupId);
      }

   }

   public ArtifactMetaData getArtifactMetaData(String groupId, String artifactId) {
      return this.bean != null?this.delegate().getArtifactMetaData(groupId, artifactId):super.getArtifactMetaData(groupId, artifactId);
   }

   public void updateArtifactVersionMetaData(String groupId, String artifactId, String version, EditableMetaData data) {
      if(this.bean != null) {
         this.delegate().updateArtifactVersionMetaData(groupId, artifactId, version, data);
      } else {
         super.updateArtifactVersionMetaData(groupId, artifactId, version, data);
      }

   }

   /**
    * The rule type and the new configuration both go to the delegate, and the Rule it returns is
    * passed back directly.
    */
   public Rule updateArtifactRuleConfig(String groupId, String artifactId, RuleType rule, Rule data) {
      return this.bean != null?this.delegate().updateArtifactRuleConfig(groupId, artifactId, rule, data):super.updateArtifactRuleConfig(groupId, artifactId, rule, data);
   }

   public void deleteArtifactRule(String groupId, String artifactId, RuleType rule) {
      if(this.bean != null) {
         this.delegate().deleteArtifactRule(groupId, artifactId, rule);
      } else {
         super.deleteArtifactRule(groupId, artifactId, rule);
      }
   }

   public VersionMetaData getArtifactVersionMetaData(String groupId, String artifactId, String version) {
      return this.bean != null?this.delegate().getArtifactVersionMetaData(groupId, artifactId, version):super.getArtifactVersionMetaData(groupId, artifactId, version);
   }

   public void deleteArtifact(String groupId, String artifactId) {
      if(this.bean != null) {
         this.delegate().deleteArtifact(groupId, artifactId);
      } else {
         super.deleteArtifact(groupId, artifactId);
      }

   }

   /**
    * canonical stays a Boolean, so null reaches the delegate without conversion.
    */
   public VersionMetaData getArtifactVersionMetaDataByContent(String groupId, String artifactId, Boolean canonical, InputStream data) {
      return this.bean != null?this.delegate().getArtifactVersionMetaDataByContent(groupId, artifactId, canonical, data):super.getArtifactVersionMetaDataByContent(groupId, artifactId, canonical, data);
   }

   public void deleteArtifactVersionMetaData(String groupId, String artifactId, String version) {
      if(this.bean != null) {
         this.delegate().deleteArtifactVersionMetaData(groupId, artifactId, version);
      } else {
         super.deleteArtifactVersionMetaData(groupId, artifactId, version);
      }

   }

   /**
    * All eleven arguments go in the same order to both the delegate and the super fallback, so a
    * signature change in GroupsResourceImpl must be mirrored here in both calls.
    */
   public ArtifactMetaData createArtifact(String groupId, ArtifactType artifactType, String artifactId, String version, IfExists ifExists, Boolean canonical, String name, String description, String labels, String properties, InputStream data) {
      return this.bean != null?this.delegate().createArtifact(groupId, artifactType, artifactId, version, ifExists, canonical, name, description, labels, properties, data):super.createArtifact(groupId, artifactType, artifactId, version, ifExists, canonical, name, description, labels, properties, data);
   }
}
