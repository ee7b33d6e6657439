/*
 * Routes nine no-argument provider methods through one around-invoke interceptor before the
 * inherited code runs. The constructor gets the interceptor instance, builds a one-entry chain and
 * a one-literal binding set, and records these with each method's reflected Method in a metadata
 * field. Each override then wraps its $$superforward1 bridge in a forwarding function and passes
 * it, with its metadata, to InvocationContexts.performAroundInvoke, which returns the chain's
 * result. Until the constructor has finished, the overrides call their bridges directly. Unchecked
 * exceptions pass through unchanged. Checked ones are wrapped in ArcUndeclaredThrowableException.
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

import javax.enterprise.context.spi.CreationalContext;

public class XmlArtifactTypeUtilProvider_Subclass extends io.torridex.registry.types.provider.XmlArtifactTypeUtilProvider implements Subclass {

    /**
     * Set true only by the constructor's last statement. While it still reads false, as it does
     * during the superclass constructor, each override skips interception and calls its bridge,
     * because the metadata fields are not assigned yet.
     */
    private final boolean constructed;
    // Intercepted methods
    private final InterceptedMethodMetadata createContentCanonicalizerMetadata;
    /**
     * Like the field above, each of these holds the shared chain, the shared bindings and its own
     * reflected Method, and is assigned once in the constructor.
     */
    private final InterceptedMethodMetadata getContentCanonicalizerMetadata;
    private final InterceptedMethodMetadata createContentExtractorMetadata;
    private final InterceptedMethodMetadata getContentExtractorMetadata;
    private final InterceptedMethodMetadata createCompatibilityCheckerMetadata;
    private final InterceptedMethodMetadata getCompatibilityCheckerMetadata;
    private final InterceptedMethodMetadata createContentValidatorMetadata;
    private final InterceptedMethodMetadata getContentValidatorMetadata;
    private final InterceptedMethodMetadata getArtifactTypeMetadata;


    

    /**
     * Steps run in a fixed order: interceptor instance, chain, binding set, then the nine metadata
     * entries. constructed is assigned last, so interception starts only once every metadata field
     * is filled.
     */
    public XmlArtifactTypeUtilProvider_Subclass(CreationalContext ctx, InjectableInterceptor wrappedPunInterceptor) {
        // Interceptor instance
        CreationalContextImpl<Object> interceptInstanceCtx = CreationalContextImpl.child(ctx);
        Object interceptedInstancePunInstance = wrappedPunInterceptor.get(interceptInstanceCtx);
        // The chain has exactly one entry, an around-invoke call of wrappedPunInterceptor on that
        // instance; this one list object is shared by all nine metadata entries.
        var interceptors = Collections.<InterceptorInvocation>singletonList(InterceptorInvocation.aroundInvoke(wrappedPunInterceptor, interceptedInstancePunInstance));

        // A single annotation literal forms the binding set. The same singleton set goes into
        // every metadata entry, so all nine methods carry the same single binding.
        var key0obj0 = new Logged_Shared_AnnotationLiteral();java.util.Set key0objects0 = Collections.singleton(key0obj0);

        // Each method is looked up on XmlArtifactTypeUtilProvider by name with an empty parameter
        // list, matching the no-argument methods overridden below; method0 is reused for each
        // lookup.
        Method method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "createContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.createContentCanonicalizerMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "getContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getContentCanonicalizerMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "createContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.createContentExtractorMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "getContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getContentExtractorMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "createCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "getCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "createContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.createContentValidatorMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "getContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getContentValidatorMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);
                    method0 = Reflections.findMethod(XmlArtifactTypeUtilProvider.class, "getArtifactType", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getArtifactTypeMetadata = new InterceptedMethodMetadata(interceptors, method0, key0objects0);this.constructed = true;

    }

    // --- Super bridge methods ---
    public ContentCanonicalizer createContentCanonicalizer$$superforward1() { return super.createContentCanonicalizer(); }
    /**
     * These bridges, like the one above, call the inherited implementation directly and bypass the
     * overrides below. The forwarding functions and the not-yet-constructed branch use them to run
     * the provider's own code without entering interception again.
     */
    public ContentCanonicalizer getContentCanonicalizer$$superforward1() { return super.getContentCanonicalizer(); }
    public ContentExtractor createContentExtractor$$superforward1() { return super.createContentExtractor(); }
    public ContentExtractor getContentExtractor$$superforward1() { return super.getContentExtractor(); }
    public CompatibilityChecker createCompatibilityChecker$$superforward1() { return super.createCompatibilityChecker(); }
    public CompatibilityChecker getCompatibilityChecker$$superforward1() { return super.getCompatibilityChecker(); }
    public ContentValidator createContentValidator$$superforward1() { return super.createContentValidator(); }
    public ContentValidator getContentValidator$$superforward1() { return super.getContentValidator(); }
    public ArtifactType getArtifactType$$superforward1() { return super.getArtifactType(); }

    /**
     * Routes the call through the chain. A new forwarding function wraps this instance's bridge,
     * and performAroundInvoke receives this object as target, along with the reflected method,
     * that function, null parameters, the chain and the bindings. The chain's result is cast back
     * to ContentCanonicalizer.
     */
    @Override
    public ContentCanonicalizer createContentCanonicalizer() {
        try {
            if (constructed) {
                // A new function is made on each call; its apply returns
                // createContentCanonicalizer$$superforward1(), the inherited result, when the
                // interceptor proceeds.
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$1(this);
                try {
                    Method method = createContentCanonicalizerMetadata.method;
                    var interceptors = createContentCanonicalizerMetadata.chain;
                    var key0objs = createContentCanonicalizerMetadata.bindings;
                    // Parameters are passed as null because the method takes none. A null result
                    // passes the cast, but a result of another type throws ClassCastException
                    // here.
                    return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                // Reached only before the constructor has finished, for example from the
                // superclass constructor. The metadata is still null here, so the inherited code
                // runs with no interception.
                return createContentCanonicalizer$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing as createContentCanonicalizer, using getContentCanonicalizerMetadata and a
     * forwarding function that calls getContentCanonicalizer$$superforward1().
     */
    @Override
    public ContentCanonicalizer getContentCanonicalizer() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$2(this);
                try {
                    Method method = getContentCanonicalizerMetadata.method;
                    var interceptors = getContentCanonicalizerMetadata.chain;
                    var key0objs = getContentCanonicalizerMetadata.bindings;
                    return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return getContentCanonicalizer$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing, using createContentExtractorMetadata and the third forwarding function, with
     * the chain's result cast to ContentExtractor.
     */
    @Override
    public ContentExtractor createContentExtractor() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$3(this);
                try {
                    Method method = createContentExtractorMetadata.method;
                    var interceptors = createContentExtractorMetadata.chain;
                    var key0objs = createContentExtractorMetadata.bindings;
                    return (ContentExtractor) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return createContentExtractor$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing, using getContentExtractorMetadata; the fourth forwarding function calls
     * getContentExtractor$$superforward1().
     */
    @Override
    public ContentExtractor getContentExtractor() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$4(this);
                try {
                    Method method = getContentExtractorMetadata.method;
                    var interceptors = getContentExtractorMetadata.chain;
                    var key0objs = getContentExtractorMetadata.bindings;
                    return (ContentExtractor) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return getContentExtractor$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing, using createCompatibilityCheckerMetadata and the fifth forwarding function,
     * with the result cast to CompatibilityChecker.
     */
    @Override
    public CompatibilityChecker createCompatibilityChecker() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$5(this);
                try {
                    Method method = createCompatibilityCheckerMetadata.method;
                    var interceptors = createCompatibilityCheckerMetadata.chain;
                    var key0objs = createCompatibilityCheckerMetadata.bindings;
                    return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return createCompatibilityChecker$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing; the sixth forwarding function calls getCompatibilityChecker$$superforward1().
     */
    @Override
    public CompatibilityChecker getCompatibilityChecker() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$6(this);
                try {
                    Method method = getCompatibilityCheckerMetadata.method;
                    var interceptors = getCompatibilityCheckerMetadata.chain;
                    var key0objs = getCompatibilityCheckerMetadata.bindings;
                    return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return getCompatibilityChecker$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing; the seventh forwarding function calls createContentValidator$$superforward1(),
     * and the result is cast to ContentValidator.
     */
    @Override
    public ContentValidator createContentValidator() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$7(this);
                try {
                    Method method = createContentValidatorMetadata.method;
                    var interceptors = createContentValidatorMetadata.chain;
                    var key0objs = createContentValidatorMetadata.bindings;
                    return (ContentValidator) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return createContentValidator$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing, using getContentValidatorMetadata and the eighth forwarding function.
     */
    @Override
    public ContentValidator getContentValidator() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$8(this);
                try {
                    Method method = getContentValidatorMetadata.method;
                    var interceptors = getContentValidatorMetadata.chain;
                    var key0objs = getContentValidatorMetadata.bindings;
                    return (ContentValidator) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return getContentValidator$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same routing, using getArtifactTypeMetadata, with the chain's result cast to ArtifactType. A
     * call before construction has finished returns getArtifactType$$superforward1() directly.
     */
    @Override
    public ArtifactType getArtifactType() {
        try {
            if (constructed) {
                var def = new XmlArtifactTypeUtilProvider_Subclass$$function$$9(this);
                try {
                    Method method = getArtifactTypeMetadata.method;
                    var interceptors = getArtifactTypeMetadata.chain;
                    var key0objs = getArtifactTypeMetadata.bindings;
                    return (ArtifactType) InvocationContexts.performAroundInvoke(this, method, (def), null, interceptors, key0objs);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return getArtifactType$$superforward1();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws t as it is and never returns normally. The cast to T is unchecked and erased, so a
     * checked Throwable escapes without being declared. The RuntimeException return type only lets
     * callers write throw rethrow(e) where a throw or return is required.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
