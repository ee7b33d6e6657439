/*
 * Stands in for the application-scoped ArtifactsResourceImpl, so holders of this object always
 * reach the instance currently held by the application context. Each overridden method checks
 * whether a bean is set; if so, it fetches the current instance through arc$delegate() and
 * forwards the same arguments, returning the delegate's result unchanged. With no bean, it runs
 * the inherited implementation on the proxy itself. No state is kept between calls besides the
 * bean and the context captured when the proxy is built, so the proxy holds no artifact data of
 * its own.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.ArtifactMetaData;
import io.torridex.registry.rest.v1.beans.EditableMetaData;
import io.torridex.registry.rest.v1.beans.IfExistsType;
import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.rest.v1.beans.UpdateState;
import io.torridex.registry.rest.v1.beans.VersionMetaData;
import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.RuleType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.InputStream;
import java.util.List;
import java.util.function.Supplier;

import javax.ws.rs.core.Response;

public class ArtifactsResourceImpl_ClientProxy extends ArtifactsResourceImpl implements ClientProxy {
   private final ArtifactsResourceImpl_Bean bean;
   /**
    * Context for the bean's scope, looked up once in the constructor and reused by every forwarded
    * call.
    */
   private final InjectableContext context;

   public ArtifactsResourceImpl_ClientProxy(ArtifactsResourceImpl_Bean bean) {
      this.bean = bean;
      // The scope comes from the bean, so the proxy always follows whatever scope that bean
      // reports.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   /**
    * Called afresh for each forwarded method, so the instance is never cached in the proxy; the
    * application-scoped context decides which instance is returned.
    */
   private ArtifactsResourceImpl arc$delegate() {
      ArtifactsResourceImpl_Bean bean = this.bean;
      return (ArtifactsResourceImpl)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   /**
    * Exposes the same instance that forwarded calls reach, for code that needs the real object
    * behind the proxy.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * Void methods use an if/else rather than a ternary, but follow the same rule: delegate when a
    * bean is set, else call the superclass.
    */
   public void deleteArtifactVersionMetaData(String artifactId, Integer version) {
      if (this.bean != null) {
         this.arc$delegate().deleteArtifactVersionMetaData(artifactId, version);
      } else {
         super.deleteArtifactVersionMetaData(artifactId, version);
      }
   }

   /**
    * The InputStream is forwarded unread, so the delegate is the one that consumes it.
    */
   public VersionMetaData getArtifactVersionMetaDataByContent(String artifactId, Boolean canonical, InputStream data) {
      return this.bean != null ? this.arc$delegate().getArtifactVersionMetaDataByContent(artifactId, canonical, data) : super.getArtifactVersionMetaDataByContent(artifactId, canonical, data);
   }

   public void updateArtifactVersionState(String artifactId, Integer version, UpdateState data) {
      if (this.bean != null) {
         this.arc$delegate().updateArtifactVersionState(artifactId, version, data);
      } else {
         super.updateArtifactVersionState(artifactId, version, data);
      }
   }

   public List<RuleType> listArtifactRules(String artifactId) {
      return this.bean != null ? this.arc$delegate().listArtifactRules(artifactId) : super.listArtifactRules(artifactId);
   }

   public ArtifactMetaData getArtifactMetaData(String artifactId) {
      return this.bean != null ? this.arc$delegate().getArtifactMetaData(artifactId) : super.getArtifactMetaData(artifactId);
   }

   /**
    * Forwarded as well, so printing the proxy shows the delegate's text rather than the proxy's
    * own.
    */
   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public Rule getArtifactRuleConfig(String artifactId, RuleType rule) {
      return this.bean != null ? this.arc$delegate().getArtifactRuleConfig(artifactId, rule) : super.getArtifactRuleConfig(artifactId, rule);
   }

   /**
    * All five arguments, including null ones, pass through in the same order; the proxy does no
    * checking or defaulting of its own.
    */
   public ArtifactMetaData createArtifact(ArtifactType xRegistryArtifactType, String xRegistryArtifactId, IfExistsType ifExists, Boolean canonical, InputStream data) {
      return this.bean != null ? this.arc$delegate().createArtifact(xRegistryArtifactType, xRegistryArtifactId, ifExists, canonical, data) : super.createArtifact(xRegistryArtifactType, xRegistryArtifactId, ifExists, canonical, data);
   }

   public ArtifactMetaData updateArtifact(String artifactId, ArtifactType xRegistryArtifactType, InputStream data) {
      return this.bean != null ? this.arc$delegate().updateArtifact(artifactId, xRegistryArtifactType, data) : super.updateArtifact(artifactId, xRegistryArtifactType, data);
   }

   public void updateArtifactMetaData(String artifactId, EditableMetaData data) {
      if (this.bean != null) {
         this.arc$delegate().updateArtifactMetaData(artifactId, data);
      } else {
         super.updateArtifactMetaData(artifactId, data);
      }
   }

   public void testUpdateArtifact(String artifactId, ArtifactType xRegistryArtifactType, InputStream data) {
      if (this.bean != null) {
         this.arc$delegate().testUpdateArtifact(artifactId, xRegistryArtifactType, data);
      } else {
         super.testUpdateArtifact(artifactId, xRegistryArtifactType, data);
      }
   }

   public void deleteArtifactRule(String artifactId, RuleType rule) {
      if (this.bean != null) {
         this.arc$delegate().deleteArtifactRule(artifactId, rule);
      } else {
         super.deleteArtifactRule(artifactId, rule);
      }
   }

   public List<String> listArtifacts() {
      return this.bean != null ? this.arc$delegate().listArtifacts() : super.listArtifacts();
   }

   public void updateArtifactVersionMetaData(String artifactId, Integer version, EditableMetaData data) {
      if (this.bean != null) {
         this.arc$delegate().updateArtifactVersionMetaData(artifactId, version, data);
      } else {
         super.updateArtifactVersionMetaData(artifactId, version, data);
      }
   }

   /**
    * The two checkIfDeprecated overloads are forwarded separately; the overload chosen is set by
    * the argument types at the call, here the one taking a group id and a Number version.
    */
   public void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String groupId, String artifactId, Number version, Response.ResponseBuilder builder) {
      if (this.bean != null) {
         this.arc$delegate().checkIfDeprecated(stateSupplier, groupId, artifactId, version, builder);
      } else {
         super.checkIfDeprecated(stateSupplier, groupId, artifactId, version, builder);
      }
   }

   /**
    * Overload with no group id and a String version; it also forwards the state supplier and
    * response builder untouched.
    */
   public void checkIfDeprecated(Supplier<ArtifactState> stateSupplier, String artifactId, String version, Response.ResponseBuilder builder) {
      if (this.bean != null) {
         this.arc$delegate().checkIfDeprecated(stateSupplier, artifactId, version, builder);
      } else {
         super.checkIfDeprecated(stateSupplier, artifactId, version, builder);
      }
   }

   /**
    * The delegate's Response is returned as is, with no headers or status added by the proxy.
    */
   public Response getLatestArtifact(String artifactId) {
      return this.bean != null ? this.arc$delegate().getLatestArtifact(artifactId) : super.getLatestArtifact(artifactId);
   }

   public Response getArtifactVersion(String artifactId, Integer version) {
      return this.bean != null ? this.arc$delegate().getArtifactVersion(artifactId, version) : super.getArtifactVersion(artifactId, version);
   }

   public void updateArtifactState(String artifactId, UpdateState data) {
      if (this.bean != null) {
         this.arc$delegate().updateArtifactState(artifactId, data);
      } else {
         super.updateArtifactState(artifactId, data);
      }
   }

   public void deleteArtifactRules(String artifactId) {
      if (this.bean != null) {
         this.arc$delegate().deleteArtifactRules(artifactId);
      } else {
         super.deleteArtifactRules(artifactId);
      }
   }

   public VersionMetaData createArtifactVersion(String artifactId, ArtifactType xRegistryArtifactType, InputStream data) {
      return this.bean != null ? this.arc$delegate().createArtifactVersion(artifactId, xRegistryArtifactType, data) : super.createArtifactVersion(artifactId, xRegistryArtifactType, data);
   }

   /**
    * The delegate's list is returned directly, with no copy made by the proxy.
    */
   public List<Long> listArtifactVersions(String artifactId) {
      return this.bean != null ? this.arc$delegate().listArtifactVersions(artifactId) : super.listArtifactVersions(artifactId);
   }

   public void createArtifactRule(String artifactId, Rule data) {
      if (this.bean != null) {
         this.arc$delegate().createArtifactRule(artifactId, data);
      } else {
         super.createArtifactRule(artifactId, data);
      }
   }

   public Rule updateArtifactRuleConfig(String artifactId, RuleType rule, Rule data) {
      return this.bean != null ? this.arc$delegate().updateArtifactRuleConfig(artifactId, rule, data) : super.updateArtifactRuleConfig(artifactId, rule, data);
   }

   public VersionMetaData getArtifactVersionMetaData(String artifactId, Integer version) {
      return this.bean != null ? this.arc$delegate().getArtifactVersionMetaData(artifactId, version) : super.getArtifactVersionMetaData(artifactId, version);
   }

   /**
    * Forwarded like the others; any exception the delegate throws reaches the caller unchanged,
    * since the proxy catches nothing.
    */
   public void deleteArtifact(String artifactId) {
      if (this.bean != null) {
         this.arc$delegate().deleteArtifact(artifactId);
      } else {
         super.deleteArtifact(artifactId);
      }
   }
}
