/*
 * Wraps AsyncApiArtifactTypeUtilProvider so that each of its nine no-argument factory and getter
 * methods runs through one around-invoke interceptor bound with a Logged_Shared annotation
 * literal. The constructor resolves the interceptor once and builds one InterceptedMethodMetadata
 * per method, all sharing the same chain and binding set. Each override wraps its matching
 * $$superforward1 method in a numbered Function companion and hands it to
 * InvocationContexts.performAroundInvoke, which runs the chain and ends in the superclass body. A
 * constructed flag sends calls made before the constructor finishes straight to the superclass,
 * and a shared rethrow helper propagates any throwable unchanged.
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
 * ArC generated subclass
 */
public class AsyncApiArtifactTypeUtilProvider_Subclass extends AsyncApiArtifactTypeUtilProvider implements Subclass {


    /**
     * Assigned true only as the constructor's last step; being a boolean field it reads false
     * while super() runs, which is how the overrides tell that the metadata fields below are still
     * null.
     */
    private final boolean constructed;
    /**
     * One entry per intercepted method, holding the reflected superclass Method, the shared
     * interceptor chain and the binding set; each is read only by the override of the same name.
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
     * Calls the superclass body directly, skipping interception; the Function companions and the
     * pre-construction path need these, since calling the override itself would re-enter the chain
     * and recurse without end.
     */
    public ContentCanonicalizer createContentCanonicalizer$$superforward1() {
        return super.createContentCanonicalizer();
    }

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

    public ContentValidator getContentValidator$$superforward1() {
        return super.getContentValidator();
    }

    /**
     * Last of the nine direct forwards; an added intercepted method needs its own forward,
     * Function companion, metadata field, constructor lookup and override to follow the same
     * pattern.
     */
    public ArtifactType getArtifactType$$superforward1() {
        return super.getArtifactType();
    }

    /**
     * Receives the bean's creational context and the single interceptor bean; super() runs first,
     * so any overridden method the superclass constructor calls sees constructed as false and
     * takes the direct path.
     */
    public AsyncApiArtifactTypeUtilProvider_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super();
        // obtain the interceptor instance shared by all intercepted methods
        CreationalContextImpl<Object> _ctx = CreationalContextImpl.child(creationalContext);
        // The interceptor instance is obtained against a child of the incoming creational context,
        // so it is tracked under this bean's context rather than created on its own.
        Object _interceptionBinding = interceptor.get((CreationalContext) _ctx);
        // A one-element chain: the same aroundInvoke invocation of that one interceptor instance
        // backs all nine metadata objects, so any state the interceptor keeps is shared across
        // these methods.
        List _interceptors = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, _interceptionBinding));
        // Looks up the method by name on the superclass with the empty parameter-type array,
        // matching its zero-argument signature, so the interceptor sees the superclass Method
        // rather than this override.
        Method _method1 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "createContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // A single binding set holding one Logged_Shared literal is built once and reused for
        // every method below.
        Set _bindings1 = Collections.singleton(new Logged_Shared_AnnotationLiteral());
        createContentCanonicalizerMetadata = new InterceptedMethodMetadata(_interceptors, _method1, _bindings1);
        Method _method2 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "getContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getContentCanonicalizerMetadata = new InterceptedMethodMetadata(_interceptors, _method2, _bindings1);
        Method _method3 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "createContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        createContentExtractorMetadata = new InterceptedMethodMetadata(_interceptors, _method3, _bindings1);
        Method _method4 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "getContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getContentExtractorMetadata = new InterceptedMethodMetadata(_interceptors, _method4, _bindings1);
        Method _method5 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "createCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(_interceptors, _method5, _bindings1);
        Method _method6 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "getCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(_interceptors, _method6, _bindings1);
        Method _method7 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "createContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        createContentValidatorMetadata = new InterceptedMethodMetadata(_interceptors, _method7, _bindings1);
        Method _method8 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "getContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        getContentValidatorMetadata = new InterceptedMethodMetadata(_interceptors, _method8, _bindings1);
        Method _method9 = Reflections.findMethod(AsyncApiArtifactTypeUtilProvider.class, "getArtifactType", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // Every metadata field is assigned before the flag below, because an override reads them
        // only after constructed becomes true.
        getArtifactTypeMetadata = new InterceptedMethodMetadata(_interceptors, _method9, _bindings1);
        // Flipped last, so a call arriving at any earlier point of construction, when some
        // metadata may still be null, never reaches performAroundInvoke.
        constructed = true;
    }

    /**
     * Intercepted entry point: once constructed it routes through the chain, otherwise it calls
     * the superclass body directly; each override below repeats this shape with its own companion
     * and metadata.
     */
    @Override
    public ContentCanonicalizer createContentCanonicalizer() {
        try {
            if (constructed) {
                // A fresh companion is built on each call; the chain invokes it at its end to
                // reach createContentCanonicalizer$$superforward1.
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$1 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$1(this);
                try {
                    // Null is passed as the argument array because the method takes no parameters;
                    // the chain's Object result is cast back to the declared return type.
                    return (io.torridex.registry.content.canon.ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, createContentCanonicalizerMetadata.method, (Function) _function, null, createContentCanonicalizerMetadata.chain, createContentCanonicalizerMetadata.bindings);
                } catch (RuntimeException ex) {
                    // Unchecked exceptions from the interceptor or the superclass body pass
                    // through unchanged, so callers see the original type.
                    throw ex;
                } catch (Exception ex) {
                    // Checked exceptions cannot be declared by this signature, so they are wrapped
                    // with the original kept as the cause.
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                // Reached only while construction is still running, before the metadata exists.
                return createContentCanonicalizer$$superforward1();
            }

        } catch (Throwable ret) {
            // Any throwable, including Errors and the wrapped exception, leaves through rethrow
            // unchanged; writing throw here also satisfies the method's need to return or throw on
            // every path.
            throw rethrow(ret);
        }
    }

    /**
     * Same routing as createContentCanonicalizer, using companion 2 and
     * getContentCanonicalizerMetadata.
     */
    @Override
    public ContentCanonicalizer getContentCanonicalizer() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$2 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$2(this);
                try {
                    return (io.torridex.registry.content.canon.ContentCanonicalizer) InvocationContexts.performAroundInvoke(this, getContentCanonicalizerMetadata.method, (Function) _function, null, getContentCanonicalizerMetadata.chain, getContentCanonicalizerMetadata.bindings);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                return getContentCanonicalizer$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Same routing, using companion 3 and createContentExtractorMetadata; the result is cast to
     * ContentExtractor.
     */
    @Override
    public ContentExtractor createContentExtractor() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$3 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$3(this);
                try {
                    return (io.torridex.registry.content.extract.ContentExtractor) InvocationContexts.performAroundInvoke(this, createContentExtractorMetadata.method, (Function) _function, null, createContentExtractorMetadata.chain, createContentExtractorMetadata.bindings);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                return createContentExtractor$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Same routing, using companion 4 and getContentExtractorMetadata.
     */
    @Override
    public ContentExtractor getContentExtractor() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$4 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$4(this);
                try {
                    return (io.torridex.registry.content.extract.ContentExtractor) InvocationContexts.performAroundInvoke(this, getContentExtractorMetadata.method, (Function) _function, null, getContentExtractorMetadata.chain, getContentExtractorMetadata.bindings);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                return getContentExtractor$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Same routing, using companion 5 and createCompatibilityCheckerMetadata; the result is cast
     * to CompatibilityChecker.
     */
    @Override
    public CompatibilityChecker createCompatibilityChecker() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$5 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$5(this);
                try {
                    return (io.torridex.registry.rules.compatibility.CompatibilityChecker) InvocationContexts.performAroundInvoke(this, createCompatibilityCheckerMetadata.method, (Function) _function, null, createCompatibilityCheckerMetadata.chain, createCompatibilityCheckerMetadata.bindings);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                return createCompatibilityChecker$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Same routing, using companion 6 and getCompatibilityCheckerMetadata.
     */
    @Override
    public CompatibilityChecker getCompatibilityChecker() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$6 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$6(this);
                try {
                    return (io.torridex.registry.rules.compatibility.CompatibilityChecker) InvocationContexts.performAroundInvoke(this, getCompatibilityCheckerMetadata.method, (Function) _function, null, getCompatibilityCheckerMetadata.chain, getCompatibilityCheckerMetadata.bindings);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                return getCompatibilityChecker$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Same routing, using companion 7 and createContentValidatorMetadata; the result is cast to
     * ContentValidator.
     */
    @Override
    public ContentValidator createContentValidator() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$7 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$7(this);
                try {
                    return (io.torridex.registry.rules.validity.ContentValidator) InvocationContexts.performAroundInvoke(this, createContentValidatorMetadata.method, (Function) _function, null, createContentValidatorMetadata.chain, createContentValidatorMetadata.bindings);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                return createContentValidator$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Same routing, using companion 8 and getContentValidatorMetadata.
     */
    @Override
    public ContentValidator getContentValidator() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$8 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$8(this);
                try {
                    return (io.torridex.registry.rules.validity.ContentValidator) InvocationContexts.performAroundInvoke(this, getContentValidatorMetadata.method, (Function) _function, null, getContentValidatorMetadata.chain, getContentValidatorMetadata.bindings);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                return getContentValidator$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Same routing, using companion 9 and getArtifactTypeMetadata; the result is cast to
     * ArtifactType.
     */
    @Override
    public ArtifactType getArtifactType() {
        try {
            if (constructed) {
                AsyncApiArtifactTypeUtilProvider_Subclass$$function$$9 _function = new AsyncApiArtifactTypeUtilProvider_Subclass$$function$$9(this);
                try {
                    return (io.torridex.registry.types.ArtifactType) InvocationContexts.performAroundInvoke(this, getArtifactTypeMetadata.method, (Function) _function, null, getArtifactTypeMetadata.chain, getArtifactTypeMetadata.bindings);
                } catch (RuntimeException ex) {
                    // As in the other overrides, an unchecked exception is rethrown as is rather
                    // than wrapped.
                    throw ex;
                } catch (Exception ex) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
                }
            } else {
                // Direct superclass call for use during construction, when getArtifactTypeMetadata
                // may still be null.
                return getArtifactType$$superforward1();
            }

        } catch (Throwable ret) {
            throw rethrow(ret);
        }
    }

    /**
     * Throws t without wrapping it: E is inferred as an unchecked type at each call site and the
     * cast to E is erased at runtime, so even a checked throwable escapes without a throws clause;
     * the RuntimeException return type exists only so callers can write throw rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
