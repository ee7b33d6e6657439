/*
 * Stands in for the application-scoped AdminResourceImpl. Each business method, and toString, gets
 * the current instance from the container and forwards the call to it. The constructor captures
 * the bean and the active context for the bean's scope once. Every method first checks whether
 * bean is set. It is still null only while the AdminResourceImpl constructor is running, before
 * this constructor assigns it. In that case the call runs the superclass code on the proxy itself
 * instead of forwarding. arc_contextualInstance and arc_bean expose the resolved instance and the
 * bean to the container.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.rest.v2.beans.LogConfiguration;
import io.torridex.registry.rest.v2.beans.NamedLogConfiguration;
import io.torridex.registry.rest.v2.beans.RoleMapping;
import io.torridex.registry.rest.v2.beans.Rule;
import io.torridex.registry.rest.v2.beans.UpdateRole;
import io.torridex.registry.types.RuleType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.core.Response;

public class AdminResourceImpl_ClientProxy extends AdminResourceImpl implements ClientProxy {

    private final AdminResourceImpl_Bean bean;
    private final InjectableContext context;

    public AdminResourceImpl_ClientProxy(AdminResourceImpl_Bean adminResourceImpl_Bean) {
        this.bean = adminResourceImpl_Bean;
        // The context for ApplicationScoped is looked up once here and reused on every call.
        this.context = Arc.container().getActiveContext(adminResourceImpl_Bean.getScope());
    }

    private AdminResourceImpl arc$delegate() {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        // The instance is resolved afresh on each call. The context returns the existing
        // application-scoped instance, or has the bean create it when first needed.
        return (AdminResourceImpl) ClientProxies.getApplicationScopedDelegate(this.context, adminResourceImpl_Bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Pattern shared by every forwarding method: a non-null bean means forward to the real
     * instance. Null means the call happened during superclass construction.
     */
    public void createRoleMapping(RoleMapping roleMapping) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            arc$delegate().createRoleMapping(roleMapping);
        } else {
            super.createRoleMapping(roleMapping);
        }
    }

    public NamedLogConfiguration removeLogConfiguration(String str) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            return arc$delegate().removeLogConfiguration(str);
        }
        return super.removeLogConfiguration(str);
    }

    /**
     * toString is forwarded too, so the proxy prints as the instance it stands for.
     */
    public String toString() {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null ? arc$delegate().toString() : super.toString();
    }

    public void deleteGlobalRule(RuleType ruleType) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            arc$delegate().deleteGlobalRule(ruleType);
        } else {
            super.deleteGlobalRule(ruleType);
        }
    }

    /**
     * The stream goes to the resolved instance unchanged.
     */
    public void importData(InputStream inputStream) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            arc$delegate().importData(inputStream);
        } else {
            super.importData(inputStream);
        }
    }

    public void updateRoleMapping(String str, UpdateRole updateRole) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            arc$delegate().updateRoleMapping(str, updateRole);
        } else {
            super.updateRoleMapping(str, updateRole);
        }
    }

    /**
     * A null Boolean is passed through unchanged.
     */
    public Response exportData(Boolean bool) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null ? arc$delegate().exportData(bool) : super.exportData(bool);
    }

    public void deleteAllGlobalRules() {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            arc$delegate().deleteAllGlobalRules();
        } else {
            super.deleteAllGlobalRules();
        }
    }

    public List<RuleType> listGlobalRules() {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null ? arc$delegate().listGlobalRules() : super.listGlobalRules();
    }

    public NamedLogConfiguration setLogConfiguration(String str, LogConfiguration logConfiguration) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null
                ? arc$delegate().setLogConfiguration(str, logConfiguration)
                : super.setLogConfiguration(str, logConfiguration);
    }

    public void deleteRoleMapping(String str) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            arc$delegate().deleteRoleMapping(str);
        } else {
            super.deleteRoleMapping(str);
        }
    }

    public Rule getGlobalRuleConfig(RuleType ruleType) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null
                ? arc$delegate().getGlobalRuleConfig(ruleType)
                : super.getGlobalRuleConfig(ruleType);
    }

    /**
     * The list comes straight from the resolved instance.
     */
    public List<NamedLogConfiguration> listLogConfigurations() {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null ? arc$delegate().listLogConfigurations() : super.listLogConfigurations();
    }

    public Rule updateGlobalRuleConfig(RuleType ruleType, Rule rule) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null
                ? arc$delegate().updateGlobalRuleConfig(ruleType, rule)
                : super.updateGlobalRuleConfig(ruleType, rule);
    }

    public NamedLogConfiguration getLogConfiguration(String str) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null ? arc$delegate().getLogConfiguration(str) : super.getLogConfiguration(str);
    }

    public void createGlobalRule(Rule rule) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        if (adminResourceImpl_Bean != null) {
            arc$delegate().createGlobalRule(rule);
        } else {
            super.createGlobalRule(rule);
        }
    }

    public List<RoleMapping> listRoleMappings() {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null ? arc$delegate().listRoleMappings() : super.listRoleMappings();
    }

    /**
     * The argument and the result pass through unchanged, just like every other forwarded read.
     */
    public RoleMapping getRoleMapping(String str) {
        AdminResourceImpl_Bean adminResourceImpl_Bean = this.bean;
        return adminResourceImpl_Bean != null ? arc$delegate().getRoleMapping(str) : super.getRoleMapping(str);
    }
}
