/*
 * Stands in for the application-scoped rules resource: each global-rule call is forwarded to the
 * instance that the bean's active context holds, so callers can keep one reference while the real
 * instance is supplied by the context. The bean and context are captured once in the constructor
 * and shared by every forwarding method.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.types.RuleType;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class RulesResourceImpl_ClientProxy extends RulesResourceImpl implements ClientProxy {

    private final RulesResourceImpl_Bean bean;
    private final InjectableContext context;

    public RulesResourceImpl_ClientProxy(RulesResourceImpl_Bean bean) {
        this.bean = bean;
        // The context is looked up once, for the bean's scope, and reused for every delegate
        // lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private RulesResourceImpl delegate() {
        RulesResourceImpl_Bean bean = this.bean;
        // Asks the captured context for the bean's current instance through the application-scoped
        // helper; every overridden method calls this anew rather than keeping a cached instance.
        return (RulesResourceImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // bean is still null while the superclass constructor runs, because this class's fields
        // are assigned after it, so any call made then falls through to the superclass body
        // instead of a delegate.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void deleteGlobalRule(RuleType rule) {
        if (bean != null) {
            delegate().deleteGlobalRule(rule);
        } else {
            super.deleteGlobalRule(rule);
        }
    }

    @Override
    public void createGlobalRule(Rule data) {
        if (bean != null) {
            delegate().createGlobalRule(data);
        } else {
            super.createGlobalRule(data);
        }
    }

    @Override
    public void deleteAllGlobalRules() {
        if (bean != null) {
            delegate().deleteAllGlobalRules();
        } else {
            super.deleteAllGlobalRules();
        }
    }

    @Override
    public Rule getGlobalRuleConfig(RuleType rule) {
        if (bean != null) {
            return delegate().getGlobalRuleConfig(rule);
        } else {
            return super.getGlobalRuleConfig(rule);
        }
    }

    @Override
    public List<RuleType> listGlobalRules() {
        if (bean != null) {
            return delegate().listGlobalRules();
        } else {
            return super.listGlobalRules();
        }
    }

    @Override
    public Rule updateGlobalRuleConfig(RuleType rule, Rule data) {
        if (bean != null) {
            return delegate().updateGlobalRuleConfig(rule, data);
        } else {
            return super.updateGlobalRuleConfig(rule, data);
        }
    }
}
