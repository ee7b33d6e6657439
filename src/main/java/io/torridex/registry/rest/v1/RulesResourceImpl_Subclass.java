/*
 * Wraps the rules resource so that each of its six global-rule operations runs through an
 * interceptor chain before reaching the superclass body. The constructor obtains the three
 * interceptor instances, builds two chains and pairs each method with its reflected Method and its
 * binding set; the overrides then pack arguments into an array and hand them, with that metadata,
 * to the around-invoke helper. Reads (get config, list) use the shorter chain without an audit
 * binding, while writes use the full chain with one. Before construction finishes the overrides
 * skip the chain and call the superclass directly.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
import io.torridex.registry.logging.audit.Audited_Shared_AnnotationLiteral;
import io.torridex.registry.rest.v1.beans.Rule;
import io.torridex.registry.types.RuleType;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;

public class RulesResourceImpl_Subclass extends RulesResourceImpl implements Subclass {

    // Stays false while the superclass constructor runs, so calls made from it bypass interception.
    private final boolean constructed;
    /**
     * One metadata object per overridden method, each holding the reflected Method, the
     * interceptor chain and the binding set that its override passes to the around-invoke helper.
     */
    private final InterceptedMethodMetadata getGlobalRuleConfigMetadata;
    private final InterceptedMethodMetadata updateGlobalRuleConfigMetadata;
    private final InterceptedMethodMetadata listGlobalRulesMetadata;
    private final InterceptedMethodMetadata createGlobalRuleMetadata;
    private final InterceptedMethodMetadata deleteAllGlobalRulesMetadata;
    private final InterceptedMethodMetadata deleteGlobalRuleMetadata;

    /**
     * Builds all per-method metadata once; the three interceptors are passed in by the bean, and
     * each override later reads only the final fields filled here.
     */
    public RulesResourceImpl_Subclass(CreationalContext context,InjectableInterceptor firstInterceptor,InjectableInterceptor secondInterceptor,InjectableInterceptor thirdInterceptor) {
        // Each interceptor instance is obtained in its own child of the bean's creational context.
        CreationalContextImpl firstChildContext = CreationalContextImpl.child(context);
        Object firstInstance = ((InjectableReferenceProvider) firstInterceptor).get(firstChildContext);
        CreationalContextImpl secondChildContext = CreationalContextImpl.child(context);
        Object secondInstance = ((InjectableReferenceProvider) secondInterceptor).get(secondChildContext);
        CreationalContextImpl thirdChildContext = CreationalContextImpl.child(context);
        Object thirdInstance = ((InjectableReferenceProvider) thirdInterceptor).get(thirdChildContext);
        // Interceptor chain and binding metadata for each intercepted method
        ArrayList shortChain = new ArrayList();
        // The short chain holds the second interceptor then the first; the order in the list is
        // the order in which they wrap the call.
        InterceptorInvocation shortChainFirst = InterceptorInvocation.aroundInvoke(secondInterceptor,secondInstance);
        ((List) shortChain).add(shortChainFirst);
        InterceptorInvocation shortChainSecond = InterceptorInvocation.aroundInvoke(firstInterceptor,firstInstance);
        ((List) shortChain).add(shortChainSecond);
        Class[] getGlobalRuleConfigParams = new Class[] { RuleType.class };
        // findMethod resolves the method on the superclass by name and parameter types, so a
        // signature change there must be matched in these class arrays.
        Method getGlobalRuleConfigMethod = Reflections.findMethod(RulesResourceImpl.class, "getGlobalRuleConfig", getGlobalRuleConfigParams);
        // Both read methods share this set: the Logged binding plus Authorized at Admin level with
        // style None.
        HashSet readBindings = new HashSet();
        Logged_Shared_AnnotationLiteral loggedLiteral = new Logged_Shared_AnnotationLiteral();
        ((Set) readBindings).add(loggedLiteral);
        AuthorizedLevel level = AuthorizedLevel.Admin;
        AuthorizedStyle style = AuthorizedStyle.None;
        // This single Authorized literal is also added to every write method's set, so all six
        // operations carry the same authorization binding.
        Authorized_Shared_AnnotationLiteral authorizedLiteral = new Authorized_Shared_AnnotationLiteral(level,style);
        ((Set) readBindings).add(authorizedLiteral);
        // listGlobalRules reuses this same chain and binding set below, so changing either affects
        // both reads.
        getGlobalRuleConfigMetadata = new InterceptedMethodMetadata((List) shortChain,getGlobalRuleConfigMethod,(Set) readBindings);
        // The full chain puts the third interceptor ahead of the same two, so writes pass through
        // one more interceptor than reads.
        ArrayList fullChain = new ArrayList();
        InterceptorInvocation fullChainFirst = InterceptorInvocation.aroundInvoke(thirdInterceptor,thirdInstance);
        ((List) fullChain).add(fullChainFirst);
        InterceptorInvocation fullChainSecond = InterceptorInvocation.aroundInvoke(secondInterceptor,secondInstance);
        ((List) fullChain).add(fullChainSecond);
        InterceptorInvocation fullChainThird = InterceptorInvocation.aroundInvoke(firstInterceptor,firstInstance);
        ((List) fullChain).add(fullChainThird);
        Class[] updateGlobalRuleConfigParams = new Class[] { RuleType.class, Rule.class };
        Method updateGlobalRuleConfigMethod = Reflections.findMethod(RulesResourceImpl.class, "updateGlobalRuleConfig", updateGlobalRuleConfigParams);
        // Binding sets are HashSets, so the differing order of the add calls between methods does
        // not change their content.
        HashSet updateBindings = new HashSet();
        // The audit strings pair "0" with "rule_type" and "1" with "rule", lining up with the
        // parameter order RuleType, Rule.
        String[] updateAuditParams = new String[] { "0", "rule_type", "1", "rule" };
        Audited_Shared_AnnotationLiteral updateAuditedLiteral = new Audited_Shared_AnnotationLiteral("",updateAuditParams);
        ((Set) updateBindings).add(updateAuditedLiteral);
        ((Set) updateBindings).add(loggedLiteral);
        ((Set) updateBindings).add(authorizedLiteral);
        updateGlobalRuleConfigMetadata = new InterceptedMethodMetadata((List) fullChain,updateGlobalRuleConfigMethod,(Set) updateBindings);
        // A no-argument method is looked up with the shared empty class array.
        Class[] listGlobalRulesParams = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method listGlobalRulesMethod = Reflections.findMethod(RulesResourceImpl.class, "listGlobalRules", listGlobalRulesParams);
        listGlobalRulesMetadata = new InterceptedMethodMetadata((List) shortChain,listGlobalRulesMethod,(Set) readBindings);
        Class[] createGlobalRuleParams = new Class[] { Rule.class };
        Method createGlobalRuleMethod = Reflections.findMethod(RulesResourceImpl.class, "createGlobalRule", createGlobalRuleParams);
        HashSet createBindings = new HashSet();
        ((Set) createBindings).add(loggedLiteral);
        // Only the single Rule argument at position 0 is listed for create.
        String[] createAuditParams = new String[] { "0", "rule" };
        Audited_Shared_AnnotationLiteral createAuditedLiteral = new Audited_Shared_AnnotationLiteral("",createAuditParams);
        ((Set) createBindings).add(createAuditedLiteral);
        ((Set) createBindings).add(authorizedLiteral);
        createGlobalRuleMetadata = new InterceptedMethodMetadata((List) fullChain,createGlobalRuleMethod,(Set) createBindings);
        Class[] deleteAllGlobalRulesParams = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method deleteAllGlobalRulesMethod = Reflections.findMethod(RulesResourceImpl.class, "deleteAllGlobalRules", deleteAllGlobalRulesParams);
        HashSet deleteAllBindings = new HashSet();
        ((Set) deleteAllBindings).add(loggedLiteral);
        // Deleting all rules takes no arguments, so its audit literal gets an empty string array.
        String[] deleteAllAuditParams = AnnotationLiterals.EMPTY_STRING_ARRAY;
        Audited_Shared_AnnotationLiteral deleteAllAuditedLiteral = new Audited_Shared_AnnotationLiteral("",deleteAllAuditParams);
        ((Set) deleteAllBindings).add(deleteAllAuditedLiteral);
        ((Set) deleteAllBindings).add(authorizedLiteral);
        deleteAllGlobalRulesMetadata = new InterceptedMethodMetadata((List) fullChain,deleteAllGlobalRulesMethod,(Set) deleteAllBindings);
        Class[] deleteGlobalRuleParams = new Class[] { RuleType.class };
        Method deleteGlobalRuleMethod = Reflections.findMethod(RulesResourceImpl.class, "deleteGlobalRule", deleteGlobalRuleParams);
        HashSet deleteBindings = new HashSet();
        String[] deleteAuditParams = new String[] { "0", "rule_type" };
        Audited_Shared_AnnotationLiteral deleteAuditedLiteral = new Audited_Shared_AnnotationLiteral("",deleteAuditParams);
        ((Set) deleteBindings).add(deleteAuditedLiteral);
        ((Set) deleteBindings).add(loggedLiteral);
        ((Set) deleteBindings).add(authorizedLiteral);
        deleteGlobalRuleMetadata = new InterceptedMethodMetadata((List) fullChain,deleteGlobalRuleMethod,(Set) deleteBindings);
        // Set last, after every metadata field is assigned, so no override can enter the chain
        // while a metadata field is still unset.
        this.constructed = true;
    }

    /**
     * Each superforward method runs the superclass body with no interception; the overrides fall
     * back to them when called before construction completes.
     */
    public Rule getGlobalRuleConfig$$superforward1(RuleType rule) {
        return super.getGlobalRuleConfig(rule);
    }

    public Rule updateGlobalRuleConfig$$superforward1(RuleType rule,Rule data) {
        return super.updateGlobalRuleConfig(rule,data);
    }

    public List listGlobalRules$$superforward1() {
        return super.listGlobalRules();
    }

    public void createGlobalRule$$superforward1(Rule data) {
        super.createGlobalRule(data);
    }

    public void deleteAllGlobalRules$$superforward1() {
        super.deleteAllGlobalRules();
    }

    public void deleteGlobalRule$$superforward1(RuleType rule) {
        super.deleteGlobalRule(rule);
    }

    @Override
    public Rule getGlobalRuleConfig(RuleType rule) {
        // Arguments are copied into an array in parameter order because the around-invoke helper
        // takes them as Object[].
        Object[] array = new Object[1];
        array[0] = rule;
        if (constructed) {
            // A fresh function wrapping this instance is made on each call and handed to the
            // helper along with the method, chain and bindings.
            Function function = new RulesResourceImplSubclassFunctionClosure(this);
            try {
                
                    // The interceptors run in chain order, and the supplied function is what the
                    // chain reaches once it proceeds past its last interceptor, with the array as
                    // the arguments.
                    return (Rule) InvocationContexts.performAroundInvoke(this, this.getGlobalRuleConfigMetadata.method, (Function) function,
                                                array, this.getGlobalRuleConfigMetadata.chain, this.getGlobalRuleConfigMetadata.bindings);
                
            } catch (RuntimeException e) {
                // Runtime exceptions from the chain or target pass through unchanged.
                throw e;
            }
            catch (Exception e) {
                // Any checked exception is wrapped because this method declares none.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        // Reached only while constructed is false, so the superclass body runs without
        // interceptors.
        return getGlobalRuleConfig$$superforward1(rule);
    }

    @Override
    public Rule updateGlobalRuleConfig(RuleType rule,Rule data) {
        // Two arguments go in as rule then data, matching the order in which the reflected
        // method's parameters were listed.
        Object[] array = new Object[2];
        array[0] = rule;
        array[1] = data;
        if (constructed) {
            Function function = new RulesResourceImplSubclassFunctionClosure2(this);
            try {
                
                    // Runs the full chain with the audit, log and authorization bindings; the
                    // result is cast back to Rule.
                    return (Rule) InvocationContexts.performAroundInvoke(this, this.updateGlobalRuleConfigMetadata.method, (Function) function,
                                                array, this.updateGlobalRuleConfigMetadata.chain, this.updateGlobalRuleConfigMetadata.bindings);
                
            } catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return updateGlobalRuleConfig$$superforward1(rule,data);
    }

    @Override
    public List listGlobalRules() {
        if (constructed) {
            Function function = new RulesResourceImplSubclassFunctionClosure3(this);
            try {
                
                    // With no parameters, null is passed instead of an argument array.
                    return (List) InvocationContexts.performAroundInvoke(this, this.listGlobalRulesMetadata.method, (Function) function,
                                                null, this.listGlobalRulesMetadata.chain, this.listGlobalRulesMetadata.bindings);
                
            } catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return listGlobalRules$$superforward1();
    }

    @Override
    public void createGlobalRule(Rule data) {
        Object[] array = new Object[1];
        array[0] = data;
        if (constructed) {
            Function function = new RulesResourceImplSubclassFunctionClosure4(this);
            try {
                
                    // The helper's return value is dropped since the method is void; the explicit
                    // return below keeps the superforward call from also running.
                    InvocationContexts.performAroundInvoke(this, this.createGlobalRuleMetadata.method, (Function) function,
                                                array, this.createGlobalRuleMetadata.chain, this.createGlobalRuleMetadata.bindings);
                
            } catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
            return;
        }
        createGlobalRule$$superforward1(data);
    }

    @Override
    public void deleteAllGlobalRules() {
        if (constructed) {
            Function function = new RulesResourceImplSubclassFunctionClosure5(this);
            try {
                
                    // Same shape as create, on the full chain with an audit binding that names no
                    // arguments.
                    InvocationContexts.performAroundInvoke(this, this.deleteAllGlobalRulesMetadata.method, (Function) function,
                                                null, this.deleteAllGlobalRulesMetadata.chain, this.deleteAllGlobalRulesMetadata.bindings);
                
            } catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
            return;
        }
        deleteAllGlobalRules$$superforward1();
    }

    @Override
    public void deleteGlobalRule(RuleType rule) {
        Object[] array = new Object[1];
        array[0] = rule;
        if (constructed) {
            Function function = new RulesResourceImplSubclassFunctionClosure6(this);
            try {
                
                    // The rule type is the only argument and is listed for audit as position 0.
                    InvocationContexts.performAroundInvoke(this, this.deleteGlobalRuleMetadata.method, (Function) function,
                                                array, this.deleteGlobalRuleMetadata.chain, this.deleteGlobalRuleMetadata.bindings);
                
            } catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
            return;
        }
        // Fallback used while the constructor has not finished.
        deleteGlobalRule$$superforward1(rule);
    }

}
