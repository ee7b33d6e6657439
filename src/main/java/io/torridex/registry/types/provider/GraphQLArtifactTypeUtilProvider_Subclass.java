/*
 * Wraps nine no-argument provider methods so that each call passes through an around-invoke chain
 * built from one interceptor, tagged with a single Logged binding literal. The constructor gets
 * the interceptor instance once and builds a one-element chain. For each method it then finds the
 * reflective Method by name and stores that Method with the chain and the bindings in a metadata
 * field. It sets the constructed flag last. After that, each override hands its metadata and a
 * per-call function object to InvocationContexts.performAroundInvoke. Before that, it calls the
 * matching $$superforward1 method, which runs the superclass code directly.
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

/**
 * Intercepting subclass for {@linkplain io.torridex.registry.types.provider.GraphQLArtifactTypeUtilProvider}.
 * Once constructed, each method runs through the logging interceptor chain.
 *
 * @see io.torridex.registry.types.provider.GraphQLArtifactTypeUtilProvider
 * @see Subclass
 */
@SuppressWarnings("all")
public class GraphQLArtifactTypeUtilProvider_Subclass
    extends GraphQLArtifactTypeUtilProvider
    implements Subclass {

  /**
   * Takes the parent creational context and the interceptor bean; the interceptor's instance is
   * obtained here, not on each call.
   */
  public GraphQLArtifactTypeUtilProvider_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
    // A child of the given creational context is the context used to get the interceptor instance
    // on the next line.
    CreationalContextImpl localCreationalContext = CreationalContextImpl.child(creationalContext);
    // One interceptor instance in an immutable single-entry list; all nine metadata objects below
    // share this same list, so every method runs through the same interceptor instance.
    List aroundInvokeChain_1 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, ((InjectableReferenceProvider) interceptor).get((CreationalContext) localCreationalContext)));
    // createContentCanonicalizer
    Method method_blockingInterceptors_1 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "createContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    // One binding set, also shared by all nine methods, so the interceptor sees the same Logged
    // binding whichever method is called.
    Set interceptorBindings_1 = Collections.singleton(new Logged_Shared_AnnotationLiteral());
    // Each metadata object pairs the shared chain and bindings with the Method looked up just
    // above, by name and with an empty parameter-type array.
    this.createContentCanonicalizerMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_1, interceptorBindings_1);
    // getContentCanonicalizer
    Method method_blockingInterceptors_2 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "getContentCanonicalizer", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    this.getContentCanonicalizerMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_2, interceptorBindings_1);
    // createContentExtractor
    Method method_blockingInterceptors_3 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "createContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    this.createContentExtractorMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_3, interceptorBindings_1);
    // getContentExtractor
    Method method_blockingInterceptors_4 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "getContentExtractor", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    this.getContentExtractorMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_4, interceptorBindings_1);
    // createCompatibilityChecker
    Method method_blockingInterceptors_5 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "createCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    this.createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_5, interceptorBindings_1);
    // getCompatibilityChecker
    Method method_blockingInterceptors_6 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "getCompatibilityChecker", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    this.getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_6, interceptorBindings_1);
    // createContentValidator
    Method method_blockingInterceptors_7 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "createContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    this.createContentValidatorMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_7, interceptorBindings_1);
    // getContentValidator
    Method method_blockingInterceptors_8 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "getContentValidator", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    this.getContentValidatorMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_8, interceptorBindings_1);
    // getArtifactType
    Method method_blockingInterceptors_9 = Reflections.findMethod(GraphQLArtifactTypeUtilProvider.class, "getArtifactType", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    // The ninth and last lookup; every intercepted method in this class takes no parameters, which
    // is why each lookup passes the empty class array.
    this.getArtifactTypeMetadata = new InterceptedMethodMetadata(aroundInvokeChain_1, method_blockingInterceptors_9, interceptorBindings_1);
    // This assignment must stay last: the superclass constructor runs before this body, and any
    // overridden method it calls sees constructed as false and takes the direct superclass path
    // rather than reading metadata fields that are still null.
    this.constructed = true;
  }

  /**
   * Calls the superclass implementation directly, skipping this class's override; each override
   * uses its $$superforward1 method when constructed is false.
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

  public ArtifactType getArtifactType$$superforward1() {
    return super.getArtifactType();
  }

  /**
   * False until the constructor body finishes; the final fields are never changed after that, so
   * each instance switches from direct calls to intercepted calls exactly once.
   */
  private final boolean constructed;

  /**
   * Holds the Method, chain and bindings for one method; read on every intercepted call to that
   * method.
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
   * Same pattern as the eight overrides below: once constructed, the call goes through the chain;
   * before that, it goes straight to the superclass.
   */
  public ContentCanonicalizer createContentCanonicalizer() {
    if (this.constructed) {
      try {
        // Passes this object as target, the stored Method, a function object built on each call,
        // null for the parameters since the method takes none, and the stored chain and bindings;
        // the result is cast back to the declared return type.
        return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this,this.createContentCanonicalizerMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$1(this),null,
            this.createContentCanonicalizerMetadata.chain,this.createContentCanonicalizerMetadata.bindings);
      }
      catch (RuntimeException e) {
        // Unchecked exceptions from the chain or the method pass through unchanged.
        throw e;
      }
      catch (Exception e) {
          // The method declares no checked exceptions, so any checked exception from the chain is
          // wrapped in ArcUndeclaredThrowableException, with the original kept as the cause.
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    // Reached only while constructed is false.
    return createContentCanonicalizer$$superforward1();
  }

  public ContentCanonicalizer getContentCanonicalizer() {
    if (this.constructed) {
      try {
        // Uses getContentCanonicalizerMetadata and its own function class, so a different Method
        // is reported to the interceptor than in createContentCanonicalizer.
        return (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this,this.getContentCanonicalizerMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$2(this),null,
            this.getContentCanonicalizerMetadata.chain,this.getContentCanonicalizerMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    return getContentCanonicalizer$$superforward1();
  }

  public ContentExtractor createContentExtractor() {
    if (this.constructed) {
      try {
        // Same flow as above, with the metadata and function class that belong to
        // createContentExtractor.
        return (ContentExtractor) InvocationContexts.performAroundInvoke(this,this.createContentExtractorMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$3(this),null,
            this.createContentExtractorMetadata.chain,this.createContentExtractorMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    return createContentExtractor$$superforward1();
  }

  public ContentExtractor getContentExtractor() {
    if (this.constructed) {
      try {
        // Same flow, for getContentExtractor and its metadata.
        return (ContentExtractor) InvocationContexts.performAroundInvoke(this,this.getContentExtractorMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$4(this),null,
            this.getContentExtractorMetadata.chain,this.getContentExtractorMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    return getContentExtractor$$superforward1();
  }

  public CompatibilityChecker createCompatibilityChecker() {
    if (this.constructed) {
      try {
        // Same flow, for createCompatibilityChecker and its metadata.
        return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this,this.createCompatibilityCheckerMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$5(this),null,
            this.createCompatibilityCheckerMetadata.chain,this.createCompatibilityCheckerMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    return createCompatibilityChecker$$superforward1();
  }

  public CompatibilityChecker getCompatibilityChecker() {
    if (this.constructed) {
      try {
        // Same flow, for getCompatibilityChecker and its metadata.
        return (CompatibilityChecker) InvocationContexts.performAroundInvoke(this,this.getCompatibilityCheckerMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$6(this),null,
            this.getCompatibilityCheckerMetadata.chain,this.getCompatibilityCheckerMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    return getCompatibilityChecker$$superforward1();
  }

  public ContentValidator createContentValidator() {
    if (this.constructed) {
      try {
        // Same flow, for createContentValidator and its metadata.
        return (ContentValidator) InvocationContexts.performAroundInvoke(this,this.createContentValidatorMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$7(this),null,
            this.createContentValidatorMetadata.chain,this.createContentValidatorMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    return createContentValidator$$superforward1();
  }

  public ContentValidator getContentValidator() {
    if (this.constructed) {
      try {
        // Same flow, for getContentValidator and its metadata.
        return (ContentValidator) InvocationContexts.performAroundInvoke(this,this.getContentValidatorMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$8(this),null,
            this.getContentValidatorMetadata.chain,this.getContentValidatorMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    return getContentValidator$$superforward1();
  }

  public ArtifactType getArtifactType() {
    if (this.constructed) {
      try {
        // Same flow, for getArtifactType; calls made from the superclass constructor skip this
        // branch and return the superclass result without interception.
        return (ArtifactType) InvocationContexts.performAroundInvoke(this,this.getArtifactTypeMetadata.method,(Function) new GraphQLArtifactTypeUtilProvider_Subclass$$function$$9(this),null,
            this.getArtifactTypeMetadata.chain,this.getArtifactTypeMetadata.bindings);
      }
      catch (RuntimeException e) {
        throw e;
      }
      catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method",e);
      }
    }
    // Pre-construction path for getArtifactType, like the others.
    return getArtifactType$$superforward1();
  }
}
