/*
 * Stands in for the application-scoped RegistryStorageFacadeImpl at injection points by
 * subclassing the implementation and forwarding each overridden business method to the current
 * contextual instance. That instance is fetched from the application context through ArC on every
 * call and never stored in the proxy. The proxy keeps only its bean and the context captured at
 * construction. Each business method tests bean first, because while the superclass constructor
 * runs bean is still null, and any overridden method called then falls back to the superclass code
 * on the proxy itself.
 */
package io.torridex.registry.ccompat.store;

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
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.function.Function;

public class RegistryStorageFacadeImpl_ClientProxy extends io.torridex.registry.ccompat.store.RegistryStorageFacadeImpl
        implements ClientProxy {

    private final RegistryStorageFacadeImpl_Bean bean;
    private final InjectableContext context;

    /**
     * The context is taken once, from the scope the bean reports, and reused for every later
     * lookup.
     */
    public RegistryStorageFacadeImpl_ClientProxy(RegistryStorageFacadeImpl_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private RegistryStorageFacadeImpl delegate() {
        RegistryStorageFacadeImpl_Bean bean = this.bean;
        // Returns the existing instance from the context or has the context create it; nothing is
        // cached here, so every call repeats the lookup.
        return (RegistryStorageFacadeImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real instance behind the proxy, for callers that need it rather than the
        // proxy.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public List<SubjectVersion> getSubjectVersions(int contentId) {
        // bean is null only while the superclass constructor is still running, because this
        // class's fields are assigned after super returns.
        if (bean != null) {
            return delegate().getSubjectVersions(contentId);
        }
        return super.getSubjectVersions(contentId);
    }

    @Override
    public Long createSchema(String subject, String schema, String schemaType)
            throws ArtifactAlreadyExistsException, ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Checked exceptions thrown by the instance propagate to the caller unchanged; every
            // other business method below follows this same pattern.
            return delegate().createSchema(subject, schema, schemaType);
        }
        return super.createSchema(subject, schema, schemaType);
    }

    @Override
    public List<Integer> deleteSubject(String subject)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            return delegate().deleteSubject(subject);
        }
        return super.deleteSubject(subject);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // toString is forwarded too, so printing the proxy shows the instance's text rather
            // than the proxy's.
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public List<String> getSubjects() {
        if (bean != null) {
            return delegate().getSubjects();
        }
        return super.getSubjects();
    }

    @Override
    public RuleConfigurationDto getGlobalRule(RuleType type) {
        if (bean != null) {
            return delegate().getGlobalRule(type);
        }
        return super.getGlobalRule(type);
    }

    @Override
    public void deleteGlobalRule(RuleType type) {
        if (bean != null) {
            delegate().deleteGlobalRule(type);
            // Void methods return after forwarding so the superclass method does not also run on
            // the proxy.
            return;
        }
        super.deleteGlobalRule(type);
    }

    @Override
    public void createOrUpdateGlobalRule(RuleType type, RuleConfigurationDto config) {
        if (bean != null) {
            delegate().createOrUpdateGlobalRule(type, config);
            return;
        }
        super.createOrUpdateGlobalRule(type, config);
    }

    @Override
    public SchemaInfo getSchemaById(int contentId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            return delegate().getSchemaById(contentId);
        }
        return super.getSchemaById(contentId);
    }

    @Override
    public void createOrUpdateArtifactRule(String groupId, RuleType type, RuleConfigurationDto config) {
        if (bean != null) {
            delegate().createOrUpdateArtifactRule(groupId, type, config);
            return;
        }
        super.createOrUpdateArtifactRule(groupId, type, config);
    }

    @Override
    public <T> T parseVersionString(String schemaId, String version, Function<String, T> handler) {
        if (bean != null) {
            // The handler is passed through untouched, so T is whatever type it produces for the
            // instance's result.
            return delegate().parseVersionString(schemaId, version, handler);
        }
        return super.parseVersionString(schemaId, version, handler);
    }

    @Override
    public List<Integer> getVersions(String groupId)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            return delegate().getVersions(groupId);
        }
        return super.getVersions(groupId);
    }

    @Override
    public Schema getSchema(String subject, SchemaContent request)
            throws ArtifactNotFoundException, RegistryStorageException {
        if (bean != null) {
            // Each getSchema overload forwards to the instance's overload with the same
            // parameters, chosen by the caller's argument types.
            return delegate().getSchema(subject, request);
        }
        return super.getSchema(subject, request);
    }

    @Override
    public int deleteSchema(String subject, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) {
            return delegate().deleteSchema(subject, version);
        }
        return super.deleteSchema(subject, version);
    }

    @Override
    public RuleConfigurationDto getArtifactRule(String groupId, RuleType type) {
        if (bean != null) {
            return delegate().getArtifactRule(groupId, type);
        }
        return super.getArtifactRule(groupId, type);
    }

    @Override
    public CompatibilityCheckResponse testCompatibilityBySubjectName(String subject, String versionString,
            SchemaContent request) {
        if (bean != null) {
            return delegate().testCompatibilityBySubjectName(subject, versionString, request);
        }
        return super.testCompatibilityBySubjectName(subject, versionString, request);
    }

    @Override
    public Schema getSchema(String subject, String version)
            throws ArtifactNotFoundException, VersionNotFoundException, RegistryStorageException {
        if (bean != null) {
            return delegate().getSchema(subject, version);
        }
        return super.getSchema(subject, version);
    }

    @Override
    public void deleteArtifactRule(String groupId, RuleType type) {
        if (bean != null) {
            // Rule changes only forward here; the contextual instance does all the work, so the
            // proxy holds no rule state.
            delegate().deleteArtifactRule(groupId, type);
            return;
        }
        super.deleteArtifactRule(groupId, type);
    }
}
