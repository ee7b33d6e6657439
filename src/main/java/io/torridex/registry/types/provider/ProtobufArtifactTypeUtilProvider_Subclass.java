/*
 * Wraps ProtobufArtifactTypeUtilProvider so that its nine provider methods run through an
 * around-invoke interceptor chain tied to the Logged binding. The constructor builds an
 * InterceptedMethodMetadata for each method, all sharing one chain list and one bindings set, and
 * then sets constructed. Each override wraps this in a per-call function object and passes it,
 * with that method's metadata, to InvocationContexts.performAroundInvoke; for
 * createContentCanonicalizer the function calls the matching $$superforward1 method, which runs
 * the superclass body. Until constructed is true, every override skips interception and calls its
 * super-forward directly.
 */
package io.torridex.registry.types.provider;

public class ProtobufArtifactTypeUtilProvider_Subclass extends io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider
        implements
            io.quarkus.arc.Subclass {

    /**
     * This stays false while the superclass constructor runs, because Java assigns subclass fields
     * only after super() returns. An override called from that constructor therefore sees false
     * and takes the direct super-forward path, at a time when the metadata fields are still null.
     */
    private final boolean constructed;
    /**
     * One metadata object per intercepted method, each holding the superclass Method, the shared
     * interceptor chain and the shared binding set. The override reads all three on every call
     * after construction.
     */
    private final io.quarkus.arc.impl.InterceptedMethodMetadata createCanonicalizerMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getCanonicalizerMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata createExtractorMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getExtractorMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata createCheckerMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getCheckerMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata createValidatorMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getValidatorMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getArtifactTypeMetadata;

    public ProtobufArtifactTypeUtilProvider_Subclass(
            javax.enterprise.context.spi.CreationalContext arc_ctx,
            io.quarkus.arc.InjectableInterceptor interceptor_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1) {
        // Child of the incoming creational context, so the interceptor instance obtained below is
        // tracked under this bean's creational context.
        io.quarkus.arc.impl.CreationalContextImpl ctx = io.quarkus.arc.impl.CreationalContextImpl.child(arc_ctx);
        // A single-element chain: one aroundInvoke step holding the interceptor bean and its
        // instance, fetched once here from the interceptor's reference provider. The same list
        // object goes into all nine metadata objects, so every intercepted method shares that one
        // interceptor instance.
        java.util.List interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1 = java.util.Collections
                .singletonList(
                        io.quarkus.arc.impl.InterceptorInvocation
                                .aroundInvoke(interceptor_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1, (((io.quarkus.arc.InjectableReferenceProvider) interceptor_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1)
                                        .get(ctx))));
        // Looks up the no-argument createContentCanonicalizer on the superclass, using an empty
        // parameter-type array. The resulting Method is stored in the metadata and later passed as
        // the method argument of performAroundInvoke.
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "createContentCanonicalizer",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // The one binding literal, Logged_Shared_AnnotationLiteral, carried with each call. This
        // set is shared by all nine metadata objects.
        java.util.Set bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1 = java.util.Collections
                .singleton(new io.torridex.registry.logging.Logged_Shared_AnnotationLiteral());
        this.createCanonicalizerMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_0 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "getContentCanonicalizer",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // The same pattern repeats for each method: only the Method differs, while chain and
        // bindings are the same objects. The numeric suffixes on the local names do not follow
        // field order (Shared_0 is getContentCanonicalizer, Shared_1 is
        // createContentCanonicalizer), so match entries by the name string passed to findMethod.
        this.getCanonicalizerMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_0,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_3 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "createContentExtractor",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.createExtractorMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_3,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_2 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "getContentExtractor",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getExtractorMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_2,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_5 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "createCompatibilityChecker",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.createCheckerMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_5,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_4 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "getCompatibilityChecker",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getCheckerMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_4,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_7 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "createContentValidator",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.createValidatorMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_7,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_6 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "getContentValidator",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getValidatorMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_6,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        // getArtifactType is the ninth and last entry. Intercepting another method would need a
        // new metadata field, a lookup here, an override and a super-forward.
        java.lang.reflect.Method staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_8 = io.quarkus.arc.impl.Reflections
                .findMethod(ProtobufArtifactTypeUtilProvider.class, "getArtifactType",
                        io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getArtifactTypeMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                interceptorChain_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1,
                staticMethod_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_8,
                bindings_Logged_82cd85e5513b6c01f0cec3a96d88bea2374bf7d1_Shared_1);
        // Set last, after every metadata field is assigned, so the intercepted branch is taken
        // only once all nine metadata objects exist.
        this.constructed = true;
    }

    /**
     * Super-forwards reach the superclass body without passing through the override, which is what
     * the function objects need. Calling createContentCanonicalizer() itself would re-enter
     * performAroundInvoke and recurse without end.
     */
    public io.torridex.registry.content.canon.ContentCanonicalizer createContentCanonicalizer$$superforward1() {
        return super.createContentCanonicalizer();
    }

    public io.torridex.registry.content.canon.ContentCanonicalizer getContentCanonicalizer$$superforward1() {
        return super.getContentCanonicalizer();
    }

    public io.torridex.registry.content.extract.ContentExtractor createContentExtractor$$superforward1() {
        return super.createContentExtractor();
    }

    public io.torridex.registry.content.extract.ContentExtractor getContentExtractor$$superforward1() {
        return super.getContentExtractor();
    }

    public io.torridex.registry.rules.compatibility.CompatibilityChecker createCompatibilityChecker$$superforward1() {
        return super.createCompatibilityChecker();
    }

    public io.torridex.registry.rules.compatibility.CompatibilityChecker getCompatibilityChecker$$superforward1() {
        return super.getCompatibilityChecker();
    }

    public io.torridex.registry.rules.validity.ContentValidator createContentValidator$$superforward1() {
        return super.createContentValidator();
    }

    public io.torridex.registry.rules.validity.ContentValidator getContentValidator$$superforward1() {
        return super.getContentValidator();
    }

    /**
     * Super-forward for getArtifactType, used by that override's fall-back path when constructed
     * is false.
     */
    public io.torridex.registry.types.ArtifactType getArtifactType$$superforward1() {
        return super.getArtifactType();
    }

    /**
     * After construction the call runs through the shared chain, with function$$1 calling
     * createContentCanonicalizer$$superforward1. The Object result is cast back to
     * ContentCanonicalizer.
     */
    public io.torridex.registry.content.canon.ContentCanonicalizer createContentCanonicalizer() {
        if (constructed) {
            // A new function object on every call, holding only a reference to this.
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$1 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$1(
                    this);
            try {
                // performAroundInvoke receives the target this, the Method from the metadata, the
                // function, null for the parameters since the method takes none, and then the
                // chain and bindings.
                return (io.torridex.registry.content.canon.ContentCanonicalizer) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.createCanonicalizerMetadata.method, function, null,
                                this.createCanonicalizerMetadata.chain, this.createCanonicalizerMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                // Unchecked exceptions from the interceptor or the superclass body pass through
                // unchanged.
                throw e;
            } catch (java.lang.Exception e) {
                // A checked exception is wrapped because createContentCanonicalizer declares none
                // and cannot rethrow it. Callers see ArcUndeclaredThrowableException with the
                // original exception as its cause.
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        // Reached only before constructed is set, that is, from within the superclass constructor.
        // The metadata is still null at that point, so interception cannot run.
        return createContentCanonicalizer$$superforward1();
    }

    /**
     * Same flow as createContentCanonicalizer, using getCanonicalizerMetadata and function$$2. If
     * the superclass getter calls createContentCanonicalizer on this, that inner call lands on the
     * override above and is intercepted separately.
     */
    public io.torridex.registry.content.canon.ContentCanonicalizer getContentCanonicalizer() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$2 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$2(
                    this);
            try {
                return (io.torridex.registry.content.canon.ContentCanonicalizer) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.getCanonicalizerMetadata.method, function, null,
                                this.getCanonicalizerMetadata.chain, this.getCanonicalizerMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return getContentCanonicalizer$$superforward1();
    }

    /**
     * Extractor factory, going through createExtractorMetadata and function$$3, with the same
     * exception handling as above.
     */
    public io.torridex.registry.content.extract.ContentExtractor createContentExtractor() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$3 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$3(
                    this);
            try {
                return (io.torridex.registry.content.extract.ContentExtractor) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.createExtractorMetadata.method, function, null,
                                this.createExtractorMetadata.chain, this.createExtractorMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return createContentExtractor$$superforward1();
    }

    /**
     * Extractor getter, going through getExtractorMetadata and function$$4. Before construction it
     * falls back to getContentExtractor$$superforward1.
     */
    public io.torridex.registry.content.extract.ContentExtractor getContentExtractor() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$4 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$4(
                    this);
            try {
                return (io.torridex.registry.content.extract.ContentExtractor) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.getExtractorMetadata.method, function, null,
                                this.getExtractorMetadata.chain, this.getExtractorMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return getContentExtractor$$superforward1();
    }

    /**
     * Compatibility-checker factory, going through createCheckerMetadata and function$$5. If an
     * interceptor returned some other type, the cast would throw ClassCastException, which as a
     * RuntimeException is rethrown unwrapped.
     */
    public io.torridex.registry.rules.compatibility.CompatibilityChecker createCompatibilityChecker() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$5 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$5(
                    this);
            try {
                return (io.torridex.registry.rules.compatibility.CompatibilityChecker) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.createCheckerMetadata.method, function, null,
                                this.createCheckerMetadata.chain, this.createCheckerMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return createCompatibilityChecker$$superforward1();
    }

    /**
     * Compatibility-checker getter, going through getCheckerMetadata and function$$6.
     */
    public io.torridex.registry.rules.compatibility.CompatibilityChecker getCompatibilityChecker() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$6 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$6(
                    this);
            try {
                return (io.torridex.registry.rules.compatibility.CompatibilityChecker) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.getCheckerMetadata.method, function, null,
                                this.getCheckerMetadata.chain, this.getCheckerMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return getCompatibilityChecker$$superforward1();
    }

    /**
     * Validator factory, going through createValidatorMetadata and function$$7.
     */
    public io.torridex.registry.rules.validity.ContentValidator createContentValidator() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$7 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$7(
                    this);
            try {
                return (io.torridex.registry.rules.validity.ContentValidator) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.createValidatorMetadata.method, function, null,
                                this.createValidatorMetadata.chain, this.createValidatorMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return createContentValidator$$superforward1();
    }

    /**
     * Validator getter, going through getValidatorMetadata and function$$8.
     */
    public io.torridex.registry.rules.validity.ContentValidator getContentValidator() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$8 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$8(
                    this);
            try {
                return (io.torridex.registry.rules.validity.ContentValidator) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.getValidatorMetadata.method, function, null,
                                this.getValidatorMetadata.chain, this.getValidatorMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return getContentValidator$$superforward1();
    }

    /**
     * Intercepted like the other eight methods, via getArtifactTypeMetadata and function$$9. Each
     * call after construction therefore allocates a function object and makes a pass through the
     * chain.
     */
    public io.torridex.registry.types.ArtifactType getArtifactType() {
        if (constructed) {
            io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$9 function = new io.torridex.registry.types.provider.ProtobufArtifactTypeUtilProvider_Subclass$$function$$9(
                    this);
            try {
                return (io.torridex.registry.types.ArtifactType) io.quarkus.arc.impl.InvocationContexts
                        .performAroundInvoke(this, this.getArtifactTypeMetadata.method, function, null,
                                this.getArtifactTypeMetadata.chain, this.getArtifactTypeMetadata.bindings);
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        // Pre-construction fall-back, as in every other override here.
        return getArtifactType$$superforward1();
    }
}
