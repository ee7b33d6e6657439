/*
 * Wraps WsdlArtifactTypeUtilProvider so that nine of its no-argument methods run through a single
 * around-invoke interceptor chain. The constructor resolves the interceptor instance once. It then
 * pairs the shared one-element chain and the Logged_Shared binding with each reflected superclass
 * method, storing the result in nine metadata fields. Once construction has finished, each
 * override hands its metadata and a fresh Function action to
 * InvocationContexts.performAroundInvoke. The action's job is to end at the matching
 * $$superforward1 method, which calls the superclass body; $$function$$8 does exactly this for
 * getContentValidator. Before construction finishes, the overrides call the superforward method
 * directly and no interceptor runs.
 */
package io.torridex.registry.types.provider;

import io.torridex.registry.content.canon.ContentCanonicalizer;
import io.torridex.registry.content.extract.ContentExtractor;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
import io.torridex.registry.rules.compatibility.CompatibilityChecker;
import io.torridex.registry.rules.validity.ContentValidator;
import io.torridex.registry.types.ArtifactType;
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
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;

public class WsdlArtifactTypeUtilProvider_Subclass extends WsdlArtifactTypeUtilProvider implements Subclass {

    /**
     * Holds the chain, the reflected superclass createContentCanonicalizer and the binding set;
     * each of the following metadata fields holds the same three things for the method it is named
     * after.
     */
    private final InterceptedMethodMetadata createContentCanonicalizerMetadata;

    private final InterceptedMethodMetadata getContentCanonicalizerMetadata;

    private final InterceptedMethodMetadata createContentExtractorMetadata;

    private final InterceptedMethodMetadata getContentExtractorMetadata;

    private final InterceptedMethodMetadata createCompatibilityCheckerMetadata;

    private final InterceptedMethodMetadata getCompatibilityCheckerMetadata;

    private final InterceptedMethodMetadata createContentValidatorMetadata;

    private final InterceptedMethodMetadata getContentValidatorMetadata;

    private final InterceptedMethodMetadata getArtifactTypeMetadata;

    /**
     * interceptor1 must also implement InjectableReferenceProvider, because it is cast to one to
     * obtain the interceptor instance; otherwise the cast throws ClassCastException.
     */
    public WsdlArtifactTypeUtilProvider_Subclass(CreationalContext containerCtx, InjectableInterceptor interceptor1) {
        super();
        // The interceptor instance is created in a child of the container context, so it is
        // tracked as a dependent created along with this bean.
        CreationalContextImpl ctxC = CreationalContextImpl.child(containerCtx);
        Object filteredInterceptor = ((InjectableReferenceProvider) interceptor1).get(ctxC);
        // This one list is shared by all nine metadata objects, so every intercepted method runs
        // through the same single interceptor instance.
        List interceptorChain = Collections
                .singletonList(InterceptorInvocation.aroundInvoke(interceptor1, filteredInterceptor));
        // An empty parameter-type array makes findMethod look up the no-argument form of each
        // named method.
        Class<?>[] declaredTypes = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "createContentCanonicalizer",
                declaredTypes);
        // One binding set, holding only the Logged_Shared literal, is reused for all nine methods.
        Set annotations = Collections.singleton(new Logged_Shared_AnnotationLiteral());
        this.createContentCanonicalizerMetadata = new InterceptedMethodMetadata(interceptorChain, method, annotations);
        Class<?>[] declaredTypes1 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method1 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "getContentCanonicalizer",
                declaredTypes1);
        this.getContentCanonicalizerMetadata = new InterceptedMethodMetadata(interceptorChain, method1, annotations);
        Class<?>[] declaredTypes2 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method2 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "createContentExtractor",
                declaredTypes2);
        this.createContentExtractorMetadata = new InterceptedMethodMetadata(interceptorChain, method2, annotations);
        Class<?>[] declaredTypes3 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method3 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "getContentExtractor",
                declaredTypes3);
        this.getContentExtractorMetadata = new InterceptedMethodMetadata(interceptorChain, method3, annotations);
        Class<?>[] declaredTypes4 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method4 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "createCompatibilityChecker",
                declaredTypes4);
        this.createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(interceptorChain, method4, annotations);
        Class<?>[] declaredTypes5 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method5 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "getCompatibilityChecker",
                declaredTypes5);
        this.getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(interceptorChain, method5, annotations);
        Class<?>[] declaredTypes6 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method6 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "createContentValidator",
                declaredTypes6);
        this.createContentValidatorMetadata = new InterceptedMethodMetadata(interceptorChain, method6, annotations);
        Class<?>[] declaredTypes7 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method7 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "getContentValidator",
                declaredTypes7);
        this.getContentValidatorMetadata = new InterceptedMethodMetadata(interceptorChain, method7, annotations);
        Class<?>[] declaredTypes8 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method8 = Reflections.findMethod(WsdlArtifactTypeUtilProvider.class, "getArtifactType", declaredTypes8);
        this.getArtifactTypeMetadata = new InterceptedMethodMetadata(interceptorChain, method8, annotations);
        // Assigned last, after all nine metadata fields are filled, so no override enters the
        // interception path while a metadata field could still be null.
        this.constructed = true;
    }

    /**
     * Runs the superclass body with no interceptor; createContentCanonicalizer falls back to it
     * while construction is unfinished.
     */
    public ContentCanonicalizer createContentCanonicalizer$$superforward1() {
        return super.createContentCanonicalizer();
    }

    // Calls made from the superclass constructor bypass interception until this is set.
    private final boolean constructed;

    public ContentCanonicalizer getContentCanonicalizer$$superforward1() {
        return super.getContentCanonicalizer();
    }

    public ContentExtractor createContentExtractor$$superforward1() {
        return super.createContentExtractor();
    }

    public ContentExtractor getContentExtractor$$superforward1() {
        return super.getContentExtractor();
    }

    public CompatibilityChecker createCompatibilityChecker$$superforward1() {
        return super.createCompatibilityChecker();
    }

    public CompatibilityChecker getCompatibilityChecker$$superforward1() {
        return super.getCompatibilityChecker();
    }

    public ContentValidator createContentValidator$$superforward1() {
        return super.createContentValidator();
    }

    /**
     * Target of $$function$$8's apply, and so the last step of the getContentValidator chain.
     */
    public ContentValidator getContentValidator$$superforward1() {
        return super.getContentValidator();
    }

    public ArtifactType getArtifactType$$superforward1() {
        return super.getArtifactType();
    }

    /**
     * A new action object is built on every call; the method, chain and bindings read from the
     * metadata are passed unchanged to performAroundInvoke, whose result is cast to
     * ContentCanonicalizer.
     */
    public ContentCanonicalizer createContentCanonicalizer() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$1(this);
            try {
                InterceptedMethodMetadata metadata = createContentCanonicalizerMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                // The argument array is null because the intercepted method takes no parameters.
                return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, method, action, null,
                        chain, bindings);
            } catch (RuntimeException ex) {
                // Unchecked exceptions from the interceptor or the superclass body pass through
                // unchanged.
                throw ex;
            } catch (Exception ex) {
                // Checked exceptions, which this method does not declare, are wrapped; Errors are
                // not caught by either clause and propagate as they are.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            // Here the result comes straight from the superclass body and the metadata fields are
            // not read.
            return this.createContentCanonicalizer$$superforward1();
        }
    }

    /**
     * Same flow as createContentCanonicalizer, but with getContentCanonicalizerMetadata and action
     * $$function$$2.
     */
    public ContentCanonicalizer getContentCanonicalizer() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$2(this);
            try {
                InterceptedMethodMetadata metadata = getContentCanonicalizerMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                // If an interceptor returns an object that is not a ContentCanonicalizer, this
                // cast throws ClassCastException, which the RuntimeException clause rethrows.
                return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, method, action, null,
                        chain, bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.getContentCanonicalizer$$superforward1();
        }
    }

    /**
     * Intercepted through createContentExtractorMetadata with action $$function$$3; the exception
     * handling matches the methods above.
     */
    public ContentExtractor createContentExtractor() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$3(this);
            try {
                InterceptedMethodMetadata metadata = createContentExtractorMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                return (ContentExtractor) InvocationContexts.performAroundInvoke(this, method, action, null, chain,
                        bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.createContentExtractor$$superforward1();
        }
    }

    /**
     * Intercepted through getContentExtractorMetadata with action $$function$$4.
     */
    public ContentExtractor getContentExtractor() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$4(this);
            try {
                InterceptedMethodMetadata metadata = getContentExtractorMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                return (ContentExtractor) InvocationContexts.performAroundInvoke(this, method, action, null, chain,
                        bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.getContentExtractor$$superforward1();
        }
    }

    /**
     * Intercepted through createCompatibilityCheckerMetadata with action $$function$$5.
     */
    public CompatibilityChecker createCompatibilityChecker() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$5(this);
            try {
                InterceptedMethodMetadata metadata = createCompatibilityCheckerMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this, method, action, null,
                        chain, bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.createCompatibilityChecker$$superforward1();
        }
    }

    /**
     * Intercepted through getCompatibilityCheckerMetadata with action $$function$$6.
     */
    public CompatibilityChecker getCompatibilityChecker() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$6(this);
            try {
                InterceptedMethodMetadata metadata = getCompatibilityCheckerMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this, method, action, null,
                        chain, bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.getCompatibilityChecker$$superforward1();
        }
    }

    /**
     * Intercepted through createContentValidatorMetadata with action $$function$$7.
     */
    public ContentValidator createContentValidator() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$7(this);
            try {
                InterceptedMethodMetadata metadata = createContentValidatorMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                return (ContentValidator) InvocationContexts.performAroundInvoke(this, method, action, null,
                        chain, bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.createContentValidator$$superforward1();
        }
    }

    /**
     * Uses $$function$$8, whose apply returns getContentValidator$$superforward1(), so the chain
     * finishes in the superclass getContentValidator.
     */
    public ContentValidator getContentValidator() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$8(this);
            try {
                InterceptedMethodMetadata metadata = getContentValidatorMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                return (ContentValidator) InvocationContexts.performAroundInvoke(this, method, action, null,
                        chain, bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.getContentValidator$$superforward1();
        }
    }

    /**
     * Intercepted through getArtifactTypeMetadata with action $$function$$9, the result cast to
     * ArtifactType; before construction ends it returns the superclass value directly.
     */
    public ArtifactType getArtifactType() {
        if (this.constructed) {
            Function action = new WsdlArtifactTypeUtilProvider_Subclass$$function$$9(this);
            try {
                InterceptedMethodMetadata metadata = getArtifactTypeMetadata;
                Method method = metadata.method;
                List chain = metadata.chain;
                Set bindings = metadata.bindings;
                return (ArtifactType) InvocationContexts.performAroundInvoke(this, method, action, null, chain,
                        bindings);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
            }
        } else {
            return this.getArtifactType$$superforward1();
        }
    }

}
