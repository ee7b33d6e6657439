/*
 * Stands in for TenantLimitsService wherever it is injected, by subclassing it. Each service
 * method it overrides fetches the current application-scoped instance and forwards the call,
 * passing arguments and result through unchanged. The context is captured once at construction,
 * while the instance is looked up again on every call.
 */
package io.torridex.registry.mt.limits;

import io.quarkus.arc.InjectableContext;

public class TenantLimitsService_ClientProxy extends io.torridex.registry.mt.limits.TenantLimitsService
        implements io.quarkus.arc.ClientProxy {

    private final TenantLimitsService_Bean bean;
    private final InjectableContext context;

    public TenantLimitsService_ClientProxy(TenantLimitsService_Bean bean) {
        this.bean = bean;
        // Takes whichever context is active for the bean's scope when the proxy is built; every
        // later lookup goes through it.
        this.context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Asks the captured context for this bean's instance. The instance is made through the bean on
     * first use, and the same one is returned afterwards.
     */
    private TenantLimitsService arc$delegate() {
        TenantLimitsService_Bean bean = this.bean;
        return (TenantLimitsService) io.quarkus.arc.impl.ClientProxies
                .getApplicationScopedDelegate(context, bean);

    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public io.torridex.registry.mt.limits.LimitsCheckResult canCreateArtifactVersion(java.lang.String s,
            java.lang.String s2, io.torridex.registry.storage.dto.EditableArtifactMetaDataDto editableArtifactMetaDataDto) {
        // bean is null only while the superclass constructor runs, before this class's fields are
        // assigned. Calls made then fall to the inherited code instead of a delegate.
        if (bean != null) {
            return (io.torridex.registry.mt.limits.LimitsCheckResult) arc$delegate().canCreateArtifactVersion(s, s2,
                    editableArtifactMetaDataDto);
        }
        return super.canCreateArtifactVersion(s, s2, editableArtifactMetaDataDto);
    }

    public void artifactDeleted() {
        if (bean != null) {
            arc$delegate().artifactDeleted();
        } else {
            super.artifactDeleted();
        }
    }

    public void artifactVersionDeleted(java.lang.String s, java.lang.String s2) {
        if (bean != null) {
            arc$delegate().artifactVersionDeleted(s, s2);
        } else {
            super.artifactVersionDeleted(s, s2);
        }
    }

    /**
     * toString is forwarded too, so it describes the real instance rather than the proxy.
     */
    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public io.torridex.registry.mt.limits.LimitsCheckResult checkMetaData(
            io.torridex.registry.storage.dto.EditableArtifactMetaDataDto editableArtifactMetaDataDto) {
        if (bean != null) {
            return (io.torridex.registry.mt.limits.LimitsCheckResult) arc$delegate()
                    .checkMetaData(editableArtifactMetaDataDto);
        }
        return super.checkMetaData(editableArtifactMetaDataDto);
    }

    public io.torridex.registry.mt.limits.LimitsCheckResult canCreateArtifact(
            io.torridex.registry.storage.dto.EditableArtifactMetaDataDto editableArtifactMetaDataDto) {
        if (bean != null) {
            return (io.torridex.registry.mt.limits.LimitsCheckResult) arc$delegate()
                    .canCreateArtifact(editableArtifactMetaDataDto);
        }
        return super.canCreateArtifact(editableArtifactMetaDataDto);
    }

    public void artifactVersionCreated(java.lang.String s, java.lang.String s2) {
        if (bean != null) {
            arc$delegate().artifactVersionCreated(s, s2);
        } else {
            super.artifactVersionCreated(s, s2);
        }
    }

    public void artifactCreated() {
        if (bean != null) {
            arc$delegate().artifactCreated();
        } else {
            super.artifactCreated();
        }
    }
}
