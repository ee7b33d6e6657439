/*
 * Stands in for the application-scoped RulesProperties instance. Every method, toString included,
 * looks up the real instance through the context captured at construction and the owning bean,
 * then forwards the call with its arguments unchanged. Because the lookup happens per call, the
 * real instance is not needed when the proxy is built.
 */
package io.torridex.registry.rules;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy for io.torridex.registry.rules.RulesProperties delegating every call to the application scoped instance
 */
public class RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_ClientProxy implements ClientProxy, io.torridex.registry.rules.RulesProperties {

    private final RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean bean;
    private final InjectableContext context;

    public RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_ClientProxy(RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope is fetched once here, and the proxy keeps using
        // this same context object for all later calls.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private io.torridex.registry.rules.RulesProperties arc$delegate() {
        RulesConfiguration_ProducerMethod_rulesProperties_c8f7f9cbc12fadf45ed9df8e21c226990adb6dc9_Bean bean = this.bean;
        // Resolves the application-scoped instance held for this bean in the captured context.
        return (io.torridex.registry.rules.RulesProperties) ClientProxies.getApplicationScopedDelegate(context,bean);
    }

    public Object arc_contextualInstance() {
        // Lets code that holds the proxy reach the real RulesProperties object behind it.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public io.torridex.registry.storage.dto.RuleConfigurationDto getDefaultGlobalRuleConfiguration(io.torridex.registry.types.RuleType arg0) {
        return arc$delegate().getDefaultGlobalRuleConfiguration(arg0);
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }

    @Override
    public java.util.List<io.torridex.registry.types.RuleType> getFilteredDefaultGlobalRules(java.util.List<io.torridex.registry.types.RuleType> arg0) {
        return arc$delegate().getFilteredDefaultGlobalRules(arg0);
    }

    @Override
    public boolean isDefaultGlobalRuleConfigured(io.torridex.registry.types.RuleType arg0) {
        return arc$delegate().isDefaultGlobalRuleConfigured(arg0);
    }
}
