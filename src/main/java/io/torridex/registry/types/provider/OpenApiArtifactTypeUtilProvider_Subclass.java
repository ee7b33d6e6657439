/*
 * Wraps a provider so that nine of its no-argument methods, covering canonicalizer, extractor,
 * compatibility checker, validator and artifact type, pass through one around-invoke interceptor
 * before the inherited implementation runs. The constructor looks up each method by reflection
 * once and stores its interceptor chain and bindings as metadata. Each override hands that
 * metadata, plus a function object that calls back into this instance, to
 * InvocationContexts.performAroundInvoke. The public superforward methods let those function
 * objects reach the superclass bodies. Calls are intercepted only after the constructor finishes;
 * before that, each override goes straight to its superforward method.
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
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

public class OpenApiArtifactTypeUtilProvider_Subclass extends OpenApiArtifactTypeUtilProvider implements Subclass {

    // Stays false while the superclass constructor runs, so calls made from there skip interception
    private final boolean constructed;
    /**
     * Holds one metadata record per intercepted method; all nine records share the same chain list
     * and the same bindings set built in the constructor.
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

    public OpenApiArtifactTypeUtilProvider_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptorInstance) {
        // The interceptor is obtained through a child of the caller's creational context rather
        // than through that context itself.
        CreationalContextImpl<OpenApiArtifactTypeUtilProvider_Subclass> ctx = CreationalContextImpl.child(creationalContext);
        // The interceptor instance is fetched once here and reused by every method's chain, so all
        // intercepted calls on this object share it.
        Object interceptorReference = interceptorInstance.get(ctx);
        // Each chain holds exactly one around-invoke step, built from the injectable interceptor
        // and its instance, and this one immutable list is shared by all nine records.
        List<InterceptorInvocation> aroundInvokeInterceptors = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptorInstance, interceptorReference));
        // All intercepted methods of this subclass along with their metadata
        Method method = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "createContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // One binding set holding a single Logged_Shared_AnnotationLiteral is passed to every
        // method, so each intercepted call reports the same binding.
        Set<Annotation> method1Annotations = Collections.singleton(new Logged_Shared_AnnotationLiteral());
        createContentCanonicalizerMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method, method1Annotations);
        Method method2 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "getContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getContentCanonicalizerMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method2, method1Annotations);
        Method method3 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "createContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        createContentExtractorMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method3, method1Annotations);
        Method method4 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "getContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getContentExtractorMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method4, method1Annotations);
        Method method5 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "createCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method5, method1Annotations);
        Method method6 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "getCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method6, method1Annotations);
        Method method7 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "createContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        createContentValidatorMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method7, method1Annotations);
        Method method8 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "getContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getContentValidatorMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method8, method1Annotations);
        Method method9 = Reflections.findMethod(OpenApiArtifactTypeUtilProvider.class, "getArtifactType", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getArtifactTypeMetadata = new InterceptedMethodMetadata(aroundInvokeInterceptors, method9, method1Annotations);
        // Assigned last, after every metadata field is set. Before this line those fields are
        // still null, and the else branches keep any earlier call from reading them.
        constructed = true;
    }

    /**
     * Once constructed, runs the chain with a function object as the innermost step and a null
     * argument array, because the method takes no parameters. The chain's result is then cast back
     * to ContentCanonicalizer.
     */
    @Override
    public ContentCanonicalizer createContentCanonicalizer() {
        if (constructed) {
            try {
                return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, createContentCanonicalizerMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$1(this), null, createContentCanonicalizerMetadata.chain, createContentCanonicalizerMetadata.bindings);
            } catch (RuntimeException e) {
                // Unchecked exceptions from the interceptor or the inherited method propagate
                // unchanged.
                throw e;
            } catch (Exception e) {
                // Checked exceptions are wrapped because this override declares none, so callers
                // see an ArcUndeclaredThrowableException with the original exception as its cause.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            // Reached only while the superclass constructor is still running, so the call bypasses
            // every interceptor.
            return createContentCanonicalizer$$superforward1();
        }
    }

    /**
     * Public so that a separate function object can reach the superclass body, which only this
     * class can call through super. The call never passes through the interceptor.
     */
    public ContentCanonicalizer createContentCanonicalizer$$superforward1() {
        return super.createContentCanonicalizer();
    }

    /**
     * Same flow as createContentCanonicalizer. Here the innermost step is function$$2, whose apply
     * ignores its argument and calls getContentCanonicalizer$$superforward1.
     */
    @Override
    public ContentCanonicalizer getContentCanonicalizer() {
        if (constructed) {
            try {
                return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, getContentCanonicalizerMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$2(this), null, getContentCanonicalizerMetadata.chain, getContentCanonicalizerMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return getContentCanonicalizer$$superforward1();
        }
    }

    public ContentCanonicalizer getContentCanonicalizer$$superforward1() {
        return super.getContentCanonicalizer();
    }

    /**
     * Intercepted like createContentCanonicalizer, with the chain's result cast to
     * ContentExtractor. A chain that returned some other non-null type would fail that cast with
     * ClassCastException.
     */
    @Override
    public ContentExtractor createContentExtractor() {
        if (constructed) {
            try {
                return (ContentExtractor) InvocationContexts.performAroundInvoke(this, createContentExtractorMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$3(this), null, createContentExtractorMetadata.chain, createContentExtractorMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return createContentExtractor$$superforward1();
        }
    }

    public ContentExtractor createContentExtractor$$superforward1() {
        return super.createContentExtractor();
    }

    /**
     * Getter counterpart of createContentExtractor with its own metadata record, so the
     * interceptor sees getContentExtractor rather than the create variant as the invoked method.
     */
    @Override
    public ContentExtractor getContentExtractor() {
        if (constructed) {
            try {
                return (ContentExtractor) InvocationContexts.performAroundInvoke(this, getContentExtractorMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$4(this), null, getContentExtractorMetadata.chain, getContentExtractorMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return getContentExtractor$$superforward1();
        }
    }

    /**
     * Calls the inherited getter directly, with no interceptor involved.
     */
    public ContentExtractor getContentExtractor$$superforward1() {
        return super.getContentExtractor();
    }

    /**
     * Uses createCompatibilityCheckerMetadata. Because every record shares one chain, the same
     * interceptor instance handles this call and every other method here.
     */
    @Override
    public CompatibilityChecker createCompatibilityChecker() {
        if (constructed) {
            try {
                return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this, createCompatibilityCheckerMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$5(this), null, createCompatibilityCheckerMetadata.chain, createCompatibilityCheckerMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return createCompatibilityChecker$$superforward1();
        }
    }

    /**
     * Calls the inherited factory directly; being public, it can be reached from outside this
     * class.
     */
    public CompatibilityChecker createCompatibilityChecker$$superforward1() {
        return super.createCompatibilityChecker();
    }

    /**
     * Follows the same pattern. The metadata's method field, resolved on the superclass, is what
     * the chain reports as the invoked method.
     */
    @Override
    public CompatibilityChecker getCompatibilityChecker() {
        if (constructed) {
            try {
                return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this, getCompatibilityCheckerMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$6(this), null, getCompatibilityCheckerMetadata.chain, getCompatibilityCheckerMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return getCompatibilityChecker$$superforward1();
        }
    }

    public CompatibilityChecker getCompatibilityChecker$$superforward1() {
        return super.getCompatibilityChecker();
    }

    /**
     * The validator factory is intercepted like the others. The null argument array matches the
     * empty parameter list used when the method was looked up.
     */
    @Override
    public ContentValidator createContentValidator() {
        if (constructed) {
            try {
                return (ContentValidator) InvocationContexts.performAroundInvoke(this, createContentValidatorMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$7(this), null, createContentValidatorMetadata.chain, createContentValidatorMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return createContentValidator$$superforward1();
        }
    }

    public ContentValidator createContentValidator$$superforward1() {
        return super.createContentValidator();
    }

    /**
     * Routes the validator getter through getContentValidatorMetadata's chain and bindings before
     * the inherited body runs.
     */
    @Override
    public ContentValidator getContentValidator() {
        if (constructed) {
            try {
                return (ContentValidator) InvocationContexts.performAroundInvoke(this, getContentValidatorMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$8(this), null, getContentValidatorMetadata.chain, getContentValidatorMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return getContentValidator$$superforward1();
        }
    }

    public ContentValidator getContentValidator$$superforward1() {
        return super.getContentValidator();
    }

    /**
     * Once the object is constructed, even the artifact type lookup passes through the
     * interceptor, so each call costs a full chain invocation.
     */
    @Override
    public ArtifactType getArtifactType() {
        if (constructed) {
            try {
                return (ArtifactType) InvocationContexts.performAroundInvoke(this, getArtifactTypeMetadata.method, new OpenApiArtifactTypeUtilProvider_Subclass$$function$$9(this), null, getArtifactTypeMetadata.chain, getArtifactTypeMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }}
        else {
            return getArtifactType$$superforward1();
        }
    }

    /**
     * Last of the nine superforward methods; like the rest, it returns the superclass result
     * unchanged.
     */
    public ArtifactType getArtifactType$$superforward1() {
        return super.getArtifactType();
    }
}
