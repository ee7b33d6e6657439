/*
 * Stands in for SchemagroupsResourceImpl wherever the bean is injected and forwards each call to
 * the instance held by the application-scoped context. SchemagroupsResourceImpl_Bean builds it.
 * The constructor captures the active context for the bean's scope once, and every forwarded
 * method asks arc$delegate for the instance again, so the proxy holds no resource state of its
 * own. When bean is null, the inherited implementation runs instead.
 */
package io.torridex.registry.cncf.schemaregistry.impl;

import io.torridex.registry.cncf.schemaregistry.beans.SchemaGroup;
import io.torridex.registry.cncf.schemaregistry.beans.SchemaId;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.core.Response;

public class SchemagroupsResourceImpl_ClientProxy extends SchemagroupsResourceImpl implements ClientProxy {

   private final SchemagroupsResourceImpl_Bean bean;
   private final InjectableContext context;

   public SchemagroupsResourceImpl_ClientProxy(SchemagroupsResourceImpl_Bean bean) {
      this.bean = bean;
      // The context is looked up once here and reused for every later delegate lookup.
      this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
   }

   /**
    * Resolves the real instance on every call through the captured context, which may create it
    * through the bean's create method the first time.
    */
   private SchemagroupsResourceImpl arc$delegate() {
      SchemagroupsResourceImpl_Bean bean = this.bean;
      return (SchemagroupsResourceImpl)ClientProxies.getApplicationScopedDelegate(this.context, (InjectableBean)bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return (InjectableBean)this.bean;
   }

   public Response getSchemaVersion(String groupId, String schemaId, Integer version) {
      // bean is still null while the superclass constructor runs, because this field is assigned
      // only after super returns; a method called from there runs the inherited code on the proxy
      // itself instead of forwarding.
      if (this.bean != null) {
         return this.arc$delegate().getSchemaVersion(groupId, schemaId, version);
      } else {
         return super.getSchemaVersion(groupId, schemaId, version);
      }
   }

   public List<Integer> getSchemaVersions(String groupId, String schemaId) {
      if (this.bean != null) {
         return this.arc$delegate().getSchemaVersions(groupId, schemaId);
      } else {
         return super.getSchemaVersions(groupId, schemaId);
      }
   }

   /**
    * toString is forwarded as well, so printing or logging the proxy shows the text of the
    * contextual instance.
    */
   public String toString() {
      if (this.bean != null) {
         return this.arc$delegate().toString();
      } else {
         return super.toString();
      }
   }

   /**
    * Void methods use the same null check; any exception thrown by the delegate reaches the caller
    * unchanged.
    */
   public void deleteSchemasByGroup(String groupId) {
      if (this.bean != null) {
         this.arc$delegate().deleteSchemasByGroup(groupId);
      } else {
         super.deleteSchemasByGroup(groupId);
      }
   }

   /**
    * The InputStream is passed through untouched, so the delegate, not the proxy, reads it.
    */
   public SchemaId createSchema(String groupId, String schemaId, InputStream data) {
      if (this.bean != null) {
         return this.arc$delegate().createSchema(groupId, schemaId, data);
      } else {
         return super.createSchema(groupId, schemaId, data);
      }
   }

   public void deleteSchema(String groupId, String schemaId) {
      if (this.bean != null) {
         this.arc$delegate().deleteSchema(groupId, schemaId);
      } else {
         super.deleteSchema(groupId, schemaId);
      }
   }

   public void deleteGroup(String groupId) {
      if (this.bean != null) {
         this.arc$delegate().deleteGroup(groupId);
      } else {
         super.deleteGroup(groupId);
      }
   }

   public List<String> getSchemasByGroup(String groupId) {
      if (this.bean != null) {
         return this.arc$delegate().getSchemasByGroup(groupId);
      } else {
         return super.getSchemasByGroup(groupId);
      }
   }

   public Response getLatestSchema(String groupId, String schemaId) {
      if (this.bean != null) {
         return this.arc$delegate().getLatestSchema(groupId, schemaId);
      } else {
         return super.getLatestSchema(groupId, schemaId);
      }
   }

   public List<String> getGroups() {
      if (this.bean != null) {
         return this.arc$delegate().getGroups();
      } else {
         return super.getGroups();
      }
   }

   public void deleteSchemaVersion(String groupId, String schemaId, Integer version) {
      if (this.bean != null) {
         this.arc$delegate().deleteSchemaVersion(groupId, schemaId, version);
      } else {
         super.deleteSchemaVersion(groupId, schemaId, version);
      }
   }

   public SchemaGroup getGroup(String groupId) {
      if (this.bean != null) {
         return this.arc$delegate().getGroup(groupId);
      } else {
         return super.getGroup(groupId);
      }
   }

   public void createGroup(String groupId, SchemaGroup data) {
      if (this.bean != null) {
         this.arc$delegate().createGroup(groupId, data);
      } else {
         super.createGroup(groupId, data);
      }
   }
}
