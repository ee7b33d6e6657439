/*
 * Routes calls to the nine no-argument methods of AvroArtifactTypeUtilProvider through a single
 * around-invoke interceptor before the superclass body runs. The constructor looks up the
 * reflected Method for each name. It pairs each Method with one shared interceptor chain and one
 * shared binding set holding a Logged_Shared_AnnotationLiteral, and stores the result in a final
 * metadata field. Each public override builds a Function that calls the matching $$superforward1
 * method and passes it, with that metadata, to InvocationContexts.performAroundInvoke. The
 * interceptor then decides whether and when the superclass body runs. Unchecked exceptions pass
 * through unchanged, while checked ones are wrapped in ArcUndeclaredThrowableException.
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

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Extends the provider so that any code holding an AvroArtifactTypeUtilProvider reaches these
 * overrides instead of the superclass methods.
 */
public class AvroArtifactTypeUtilProvider_Subclass extends AvroArtifactTypeUtilProvider
    implements Subclass
{

    /**
     * Stays false while the superclass constructor runs. An override called from there sees false
     * and goes straight to the superclass body, because every metadata field below is still null
     * at that point.
     */
    private final boolean constructed;
    /**
     * Each metadata field bundles the shared chain, one reflected superclass Method and the shared
     * bindings, and only the override of the same name reads it.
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
     * The interceptor instance comes from injectableinterceptor.get, called with a child context
     * derived from creationalcontext rather than with creationalcontext itself.
     */
    public AvroArtifactTypeUtilProvider_Subclass(CreationalContext creationalcontext, InjectableInterceptor injectableinterceptor)
    {
        Object childContext = CreationalContextImpl.child(creationalcontext);
        // A one-element list holding the single around-invoke entry. All nine metadata objects
        // share this list, so every method goes through the same interceptor instance.
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(injectableinterceptor, injectableinterceptor.get(((CreationalContext) (childContext)))));
        java.lang.Class params[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        // Each lookup passes the empty class array, matching a method with no parameters. The
        // Method found on the superclass, not the $$superforward1 one, is what is later passed on
        // as the invoked method.
        Method method = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "createContentCanonicalizer", params);
        java.lang.Class params1[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method1 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "getContentCanonicalizer", params1);
        java.lang.Class params2[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method2 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "createContentExtractor", params2);
        java.lang.Class params3[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method3 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "getContentExtractor", params3);
        java.lang.Class params4[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method4 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "createCompatibilityChecker", params4);
        java.lang.Class params5[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method5 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "getCompatibilityChecker", params5);
        java.lang.Class params6[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method6 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "createContentValidator", params6);
        java.lang.Class params7[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method7 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "getContentValidator", params7);
        java.lang.Class params8[] = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method8 = Reflections.findMethod(AvroArtifactTypeUtilProvider.class, "getArtifactType", params8);
        // One binding set shared by every method, passed along as the interceptor bindings of each
        // call.
        Set set = Collections.singleton(new Logged_Shared_AnnotationLiteral());
        createContentCanonicalizerMetadata = new InterceptedMethodMetadata(chain, method, set);
        getContentCanonicalizerMetadata = new InterceptedMethodMetadata(chain, method1, set);
        createContentExtractorMetadata = new InterceptedMethodMetadata(chain, method2, set);
        getContentExtractorMetadata = new InterceptedMethodMetadata(chain, method3, set);
        createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(chain, method4, set);
        getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(chain, method5, set);
        createContentValidatorMetadata = new InterceptedMethodMetadata(chain, method6, set);
        getContentValidatorMetadata = new InterceptedMethodMetadata(chain, method7, set);
        getArtifactTypeMetadata = new InterceptedMethodMetadata(chain, method8, set);
        // Assigned only after all nine metadata fields are set, so an override that sees true can
        // rely on its metadata being present.
        constructed = true;
    }

    /**
     * Runs the superclass body directly, without interception. Both the pre-construction branch
     * and the Function in each override end here, so reaching the real method never re-enters the
     * override and its interceptor.
     */
    public ContentCanonicalizer createContentCanonicalizer$$superforward1()
    {
        return super.createContentCanonicalizer();
    }

    public ContentCanonicalizer getContentCanonicalizer$$superforward1()
    {
        return super.getContentCanonicalizer();
    }

    public ContentExtractor createContentExtractor$$superforward1()
    {
        return super.createContentExtractor();
    }

    public ContentExtractor getContentExtractor$$superforward1()
    {
        return super.getContentExtractor();
    }

    public CompatibilityChecker createCompatibilityChecker$$superforward1()
    {
        return super.createCompatibilityChecker();
    }

    public CompatibilityChecker getCompatibilityChecker$$superforward1()
    {
        return super.getCompatibilityChecker();
    }

    public ContentValidator createContentValidator$$superforward1()
    {
        return super.createContentValidator();
    }

    public ContentValidator getContentValidator$$superforward1()
    {
        return super.getContentValidator();
    }

    public ArtifactType getArtifactType$$superforward1()
    {
        return super.getArtifactType();
    }

    /**
     * The pattern below repeats in each override. If the interceptor proceeds once, the Function
     * runs the superclass body once and its result comes back here. If the interceptor returns
     * without proceeding, its own return value is used and the superclass body does not run.
     */
    public ContentCanonicalizer createContentCanonicalizer()
    {
        // Before construction completes, createContentCanonicalizerMetadata is null, so
        // interception is skipped rather than dereferencing it.
        if(!constructed)
            return createContentCanonicalizer$$superforward1();
        // The argument is ignored, since the method takes no parameters. performAroundInvoke
        // invokes this Function when the chain proceeds past its last interceptor.
        Function function = new Function() {

            public ContentCanonicalizer apply(Object obj)
            {
                return createContentCanonicalizer$$superforward1();
            }
        }
;
        ContentCanonicalizer contentcanonicalizer;
        try
        {
            // Arguments are the target, the reflected Method, the Function, null for the empty
            // parameter list, the chain and the bindings. The untyped result is cast back to the
            // declared return type.
            contentcanonicalizer = (ContentCanonicalizer)InvocationContexts.performAroundInvoke(this, createContentCanonicalizerMetadata.method,  function, null, createContentCanonicalizerMetadata.chain, createContentCanonicalizerMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            // Unchecked exceptions from the interceptor or the superclass body reach the caller
            // with their original type.
            throw runtimeException;
        }
        catch(Exception exception)
        {
            // performAroundInvoke may throw checked exceptions that this signature cannot declare,
            // so they are wrapped with the original as cause.
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return contentcanonicalizer;
    }

    /**
     * Same flow as createContentCanonicalizer, driven by getContentCanonicalizerMetadata and
     * ending in getContentCanonicalizer$$superforward1.
     */
    public ContentCanonicalizer getContentCanonicalizer()
    {
        // Covers calls made while the superclass constructor is still running.
        if(!constructed)
            return getContentCanonicalizer$$superforward1();
        Function function = new Function() {

            public ContentCanonicalizer apply(Object obj)
            {
                return getContentCanonicalizer$$superforward1();
            }
        }
;
        ContentCanonicalizer contentcanonicalizer;
        try
        {
            contentcanonicalizer = (ContentCanonicalizer)InvocationContexts.performAroundInvoke(this, getContentCanonicalizerMetadata.method,  function, null, getContentCanonicalizerMetadata.chain, getContentCanonicalizerMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return contentcanonicalizer;
    }

    /**
     * Same flow, using createContentExtractorMetadata, with the result cast to ContentExtractor.
     */
    public ContentExtractor createContentExtractor()
    {
        if(!constructed)
            return createContentExtractor$$superforward1();
        Function function = new Function() {

            public ContentExtractor apply(Object obj)
            {
                return createContentExtractor$$superforward1();
            }
        }
;
        ContentExtractor contentextractor;
        try
        {
            // Passes null as the parameter array because the intercepted method has no parameters.
            contentextractor = (ContentExtractor)InvocationContexts.performAroundInvoke(this, createContentExtractorMetadata.method,  function, null, createContentExtractorMetadata.chain, createContentExtractorMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return contentextractor;
    }

    /**
     * Same flow, using getContentExtractorMetadata. The interceptor may replace or skip the
     * superclass result.
     */
    public ContentExtractor getContentExtractor()
    {
        if(!constructed)
            return getContentExtractor$$superforward1();
        Function function = new Function() {

            public ContentExtractor apply(Object obj)
            {
                return getContentExtractor$$superforward1();
            }
        }
;
        ContentExtractor contentextractor;
        try
        {
            contentextractor = (ContentExtractor)InvocationContexts.performAroundInvoke(this, getContentExtractorMetadata.method,  function, null, getContentExtractorMetadata.chain, getContentExtractorMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return contentextractor;
    }

    /**
     * Same flow, using createCompatibilityCheckerMetadata and ending in
     * createCompatibilityChecker$$superforward1.
     */
    public CompatibilityChecker createCompatibilityChecker()
    {
        if(!constructed)
            return createCompatibilityChecker$$superforward1();
        Function function = new Function() {

            public CompatibilityChecker apply(Object obj)
            {
                return createCompatibilityChecker$$superforward1();
            }
        }
;
        CompatibilityChecker compatibilitychecker;
        try
        {
            compatibilitychecker = (CompatibilityChecker)InvocationContexts.performAroundInvoke(this, createCompatibilityCheckerMetadata.method,  function, null, createCompatibilityCheckerMetadata.chain, createCompatibilityCheckerMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return compatibilitychecker;
    }

    /**
     * Same flow, using getCompatibilityCheckerMetadata, with checked failures wrapped as in the
     * other overrides.
     */
    public CompatibilityChecker getCompatibilityChecker()
    {
        if(!constructed)
            return getCompatibilityChecker$$superforward1();
        Function function = new Function() {

            public CompatibilityChecker apply(Object obj)
            {
                return getCompatibilityChecker$$superforward1();
            }
        }
;
        CompatibilityChecker compatibilitychecker;
        try
        {
            compatibilitychecker = (CompatibilityChecker)InvocationContexts.performAroundInvoke(this, getCompatibilityCheckerMetadata.method,  function, null, getCompatibilityCheckerMetadata.chain, getCompatibilityCheckerMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return compatibilitychecker;
    }

    /**
     * Same flow, using createContentValidatorMetadata, with the result cast to ContentValidator.
     */
    public ContentValidator createContentValidator()
    {
        if(!constructed)
            return createContentValidator$$superforward1();
        Function function = new Function() {

            public ContentValidator apply(Object obj)
            {
                return createContentValidator$$superforward1();
            }
        }
;
        ContentValidator contentvalidator;
        try
        {
            contentvalidator = (ContentValidator)InvocationContexts.performAroundInvoke(this, createContentValidatorMetadata.method,  function, null, createContentValidatorMetadata.chain, createContentValidatorMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return contentvalidator;
    }

    /**
     * Same flow, using getContentValidatorMetadata and ending in
     * getContentValidator$$superforward1.
     */
    public ContentValidator getContentValidator()
    {
        if(!constructed)
            return getContentValidator$$superforward1();
        Function function = new Function() {

            public ContentValidator apply(Object obj)
            {
                return getContentValidator$$superforward1();
            }
        }
;
        ContentValidator contentvalidator;
        try
        {
            contentvalidator = (ContentValidator)InvocationContexts.performAroundInvoke(this, getContentValidatorMetadata.method,  function, null, getContentValidatorMetadata.chain, getContentValidatorMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return contentvalidator;
    }

    /**
     * Same flow, using getArtifactTypeMetadata. Even this simple accessor passes through the
     * interceptor once construction has finished.
     */
    public ArtifactType getArtifactType()
    {
        if(!constructed)
            return getArtifactType$$superforward1();
        Function function = new Function() {

            public ArtifactType apply(Object obj)
            {
                return getArtifactType$$superforward1();
            }
        }
;
        ArtifactType artifacttype;
        try
        {
            artifacttype = (ArtifactType)InvocationContexts.performAroundInvoke(this, getArtifactTypeMetadata.method,  function, null, getArtifactTypeMetadata.chain, getArtifactTypeMetadata.bindings);
        }
        catch(RuntimeException runtimeException)
        {
            throw runtimeException;
        }
        catch(Exception exception)
        {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
        return artifacttype;
    }
}
