/*
 * Wraps nine no-argument methods of KConnectArtifactTypeUtilProvider in a single around-invoke
 * interceptor bound by a Logged_Shared annotation literal. The constructor obtains the interceptor
 * instance, looks up each method reflectively and keeps one metadata object per method that holds
 * the shared chain, that Method and the shared binding set. Each overriding method wraps a call to
 * its matching $$superforward1 method in a function and passes it to
 * InvocationContexts.performAroundInvoke, which runs the interceptor and lets it proceed into the
 * superclass code. Methods not overridden here, such as toString, run the inherited code with no
 * interception.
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;

public class KConnectArtifactTypeUtilProvider_Subclass extends KConnectArtifactTypeUtilProvider implements Subclass {

    /**
     * One metadata field per intercepted method; all nine share the same chain list and the same
     * binding set and differ only in the Method they hold.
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
    // Set once construction finishes; calls made before that skip the interceptors.
    private final boolean constructed;

    public KConnectArtifactTypeUtilProvider_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        // The interceptor instance is obtained through a child of the given creational context,
        // which ties its creation to this object's creation.
        CreationalContextImpl<Object> ctx = CreationalContextImpl.child(creationalContext);
        // The chain holds exactly one entry, the interceptor's around-invoke step paired with the
        // instance just obtained; this same list is reused for every method below, so all nine
        // methods run through one interceptor instance.
        List<InterceptorInvocation> interceptorChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, ((InjectableReferenceProvider) interceptor).get(ctx)));
        // Every lookup passes an empty parameter-type array because each intercepted method takes
        // no arguments; for example, "getArtifactType" with no types selects the no-argument
        // getArtifactType on KConnectArtifactTypeUtilProvider.
        java.lang.Class[] aroundInvoke_param_0_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "createContentCanonicalizer", aroundInvoke_param_0_params);
        // This single binding set is shared by all nine metadata objects and is handed to
        // performAroundInvoke on every intercepted call.
        Set<Annotation> bindings = Collections.singleton(new Logged_Shared_AnnotationLiteral());
        this.createContentCanonicalizerMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod, bindings);
        java.lang.Class[] aroundInvoke_param_1_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_1 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "getContentCanonicalizer", aroundInvoke_param_1_params);
        this.getContentCanonicalizerMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_1, bindings);
        java.lang.Class[] aroundInvoke_param_2_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_2 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "createContentExtractor", aroundInvoke_param_2_params);
        this.createContentExtractorMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_2, bindings);
        java.lang.Class[] aroundInvoke_param_3_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_3 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "getContentExtractor", aroundInvoke_param_3_params);
        this.getContentExtractorMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_3, bindings);
        java.lang.Class[] aroundInvoke_param_4_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_4 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "createCompatibilityChecker", aroundInvoke_param_4_params);
        this.createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_4, bindings);
        java.lang.Class[] aroundInvoke_param_5_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_5 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "getCompatibilityChecker", aroundInvoke_param_5_params);
        this.getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_5, bindings);
        java.lang.Class[] aroundInvoke_param_6_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_6 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "createContentValidator", aroundInvoke_param_6_params);
        this.createContentValidatorMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_6, bindings);
        java.lang.Class[] aroundInvoke_param_7_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_7 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "getContentValidator", aroundInvoke_param_7_params);
        this.getContentValidatorMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_7, bindings);
        java.lang.Class[] aroundInvoke_param_8_params = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method reflectionMethod_8 = Reflections.findMethod(KConnectArtifactTypeUtilProvider.class, "getArtifactType", aroundInvoke_param_8_params);
        this.getArtifactTypeMetadata = new InterceptedMethodMetadata(interceptorChain, reflectionMethod_8, bindings);
        // Assigned last, so the flag becomes true only after all nine metadata fields are set;
        // while the superclass constructor runs, the flag still holds its default false.
        this.constructed = true;
    }

    // The $$superforward1 methods call the original implementation, bypassing the interceptors.
    public ContentCanonicalizer createContentCanonicalizer$$superforward1() {
        // Calling super reaches the KConnectArtifactTypeUtilProvider implementation; a plain call
        // to createContentCanonicalizer() would re-enter the override below and pass through the
        // interceptor again without end.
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

    public ArtifactType getArtifactType$$superforward1() {
        return super.getArtifactType();
    }

    @Override
    public ContentCanonicalizer createContentCanonicalizer() {
        // This function is the step the interceptor proceeds into; its InvocationContext argument
        // goes unused because the method has no parameters to pass on.
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.createContentCanonicalizer$$superforward1();
        };
        // Testing the flag first means the metadata fields read in the try block are never touched
        // while they could still be null.
        if (this.constructed) {
            try {
                Method method = this.createContentCanonicalizerMetadata.method;
                List interceptorChain = this.createContentCanonicalizerMetadata.chain;
                Set binding = this.createContentCanonicalizerMetadata.bindings;
                // The fourth argument is null because there are no parameters; the result comes
                // back as Object and is cast, so an interceptor that returned some other type
                // would fail here with ClassCastException.
                return (ContentCanonicalizer)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                // Unchecked exceptions from the interceptor or from the superclass code reach the
                // caller unchanged; an IllegalStateException, for example, arrives as is.
                throw runtimeException;
            } catch (Exception exception) {
                // performAroundInvoke can throw any Exception, but this method declares none, so a
                // checked exception is wrapped with the original kept as its cause.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.createContentCanonicalizer$$superforward1();
        }
    }

    @Override
    public ContentCanonicalizer getContentCanonicalizer() {
        // Follows the same steps as createContentCanonicalizer: a function that forwards to super,
        // the interceptor chain once constructed, and a direct super call otherwise.
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.getContentCanonicalizer$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.getContentCanonicalizerMetadata.method;
                List interceptorChain = this.getContentCanonicalizerMetadata.chain;
                Set binding = this.getContentCanonicalizerMetadata.bindings;
                // Nothing is cached in this class, so every call to this getter goes through the
                // interceptor and then the superclass method again.
                return (ContentCanonicalizer)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.getContentCanonicalizer$$superforward1();
        }
    }

    @Override
    public ContentExtractor createContentExtractor() {
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.createContentExtractor$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.createContentExtractorMetadata.method;
                List interceptorChain = this.createContentExtractorMetadata.chain;
                Set binding = this.createContentExtractorMetadata.bindings;
                // The Method stored for this call is the superclass's no-argument
                // createContentExtractor, and the interceptor sees it as the method being invoked.
                return (ContentExtractor)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.createContentExtractor$$superforward1();
        }
    }

    @Override
    public ContentExtractor getContentExtractor() {
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.getContentExtractor$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.getContentExtractorMetadata.method;
                List interceptorChain = this.getContentExtractorMetadata.chain;
                Set binding = this.getContentExtractorMetadata.bindings;
                // The three local reads must come from the getContentExtractor metadata; the
                // function alone decides which code runs, so reading another method's metadata
                // would report the wrong Method to the interceptor while still executing
                // getContentExtractor.
                return (ContentExtractor)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.getContentExtractor$$superforward1();
        }
    }

    @Override
    public CompatibilityChecker createCompatibilityChecker() {
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            // Forwards to the superclass createCompatibilityChecker through its $$superforward1
            // method, so the interceptor wraps exactly one superclass call.
            return this.createCompatibilityChecker$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.createCompatibilityCheckerMetadata.method;
                List interceptorChain = this.createCompatibilityCheckerMetadata.chain;
                Set binding = this.createCompatibilityCheckerMetadata.bindings;
                // The shared chain means the same interceptor instance that handled the other
                // methods also wraps this one; the Object it returns is cast to
                // CompatibilityChecker.
                return (CompatibilityChecker)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.createCompatibilityChecker$$superforward1();
        }
    }

    @Override
    public CompatibilityChecker getCompatibilityChecker() {
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.getCompatibilityChecker$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.getCompatibilityCheckerMetadata.method;
                List interceptorChain = this.getCompatibilityCheckerMetadata.chain;
                Set binding = this.getCompatibilityCheckerMetadata.bindings;
                // Results from the interceptor pass through unchanged apart from the cast; if the
                // interceptor returns without proceeding, the superclass getCompatibilityChecker
                // never runs.
                return (CompatibilityChecker)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.getCompatibilityChecker$$superforward1();
        }
    }

    @Override
    public ContentValidator createContentValidator() {
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.createContentValidator$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.createContentValidatorMetadata.method;
                List interceptorChain = this.createContentValidatorMetadata.chain;
                Set binding = this.createContentValidatorMetadata.bindings;
                // Runs the same single-entry chain as the other eight methods, with the Method set
                // to createContentValidator.
                return (ContentValidator)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.createContentValidator$$superforward1();
        }
    }

    @Override
    public ContentValidator getContentValidator() {
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.getContentValidator$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.getContentValidatorMetadata.method;
                List interceptorChain = this.getContentValidatorMetadata.chain;
                Set binding = this.getContentValidatorMetadata.bindings;
                // The try wraps only the interceptor path; in the else branch any exception from
                // the superclass code propagates directly, with no wrapping.
                return (ContentValidator)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            return this.getContentValidator$$superforward1();
        }
    }

    @Override
    public ArtifactType getArtifactType() {
        Function<InvocationContext, Object> invocationContextFunction = (it) -> {
            return this.getArtifactType$$superforward1();
        };
        if (this.constructed) {
            try {
                Method method = this.getArtifactTypeMetadata.method;
                List interceptorChain = this.getArtifactTypeMetadata.chain;
                Set binding = this.getArtifactTypeMetadata.bindings;
                // Trace of a call after construction: performAroundInvoke starts the Logged_Shared
                // interceptor, its proceed step runs the function, getArtifactType$$superforward1
                // calls super.getArtifactType(), and that value returns through the interceptor to
                // this cast.
                return (ArtifactType)InvocationContexts.performAroundInvoke(this, method, invocationContextFunction, null, interceptorChain, binding);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
            }
        } else {
            // Reached only before the constructor finishes; the caller gets the superclass value
            // with no interception.
            return this.getArtifactType$$superforward1();
        }
    }
}
