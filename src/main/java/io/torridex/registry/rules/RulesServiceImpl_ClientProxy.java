/*
 * Subclasses RulesServiceImpl so it can be injected wherever that class is expected. It forwards
 * toString and the three rule-application methods to the application-scoped instance, looked up
 * per call through the captured context and the bean. Each forwarding method first checks whether
 * bean is set and otherwise runs the inherited implementation on the proxy itself.
 */
package io.torridex.registry.rules;

import io.torridex.registry.content.ContentHandle;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy for io.torridex.registry.rules.RulesServiceImpl delegating to the application scoped instance once the bean is set
 */
public class RulesServiceImpl_ClientProxy extends io.torridex.registry.rules.RulesServiceImpl implements ClientProxy {

    private final RulesServiceImpl_Bean bean;
    private final InjectableContext context;

    /**
     * Runs RulesServiceImpl's no-argument constructor before bean and context are assigned, so a
     * proxy method called from that constructor sees bean as null.
     */
    public RulesServiceImpl_ClientProxy(RulesServiceImpl_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private io.torridex.registry.rules.RulesServiceImpl arc$delegate() {
        RulesServiceImpl_Bean bean = this.bean;
        return (io.torridex.registry.rules.RulesServiceImpl) ClientProxies.getApplicationScopedDelegate(context,bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // Null only while the superclass constructor is still running; the inherited code then
        // runs on this proxy, whose own factory, rulesProperties and storage fields create does
        // not fill.
        if(bean != null) {
           return arc$delegate().toString();
        } else {
           return super.toString();
        }
    }

    @Override
    public void applyRules(String arg0,String arg1,String arg2,io.torridex.registry.types.ArtifactType arg3,ContentHandle arg4) throws RuleViolationException {
        if(bean != null) {
            // Arguments pass through unchanged, and any RuleViolationException from the real
            // instance reaches the caller as it is.
            arc$delegate().applyRules(arg0,arg1,arg2,arg3,arg4);
        } else {
            super.applyRules(arg0,arg1,arg2,arg3,arg4);
        }
    }

    @Override
    public void applyRules(String arg0,String arg1,io.torridex.registry.types.ArtifactType arg2,ContentHandle arg3,RuleApplicationType arg4) throws RuleViolationException {
        if(bean != null) {
            arc$delegate().applyRules(arg0,arg1,arg2,arg3,arg4);
        } else {
            super.applyRules(arg0,arg1,arg2,arg3,arg4);
        }
    }

    @Override
    public void applyRule(String arg0,String arg1,io.torridex.registry.types.ArtifactType arg2,ContentHandle arg3,io.torridex.registry.types.RuleType arg4,String arg5,RuleApplicationType arg6) throws RuleViolationException {
        if(bean != null) {
            arc$delegate().applyRule(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
        } else {
            super.applyRule(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
        }
    }
}
