/*
 * Wraps each of the nine no-argument provider methods of XsdArtifactTypeUtilProvider so that a
 * call passes through a one-interceptor around-invoke chain before the superclass body runs. The
 * constructor resolves each target Method reflectively and stores it, with the shared chain and a
 * single binding literal, in a per-method InterceptedMethodMetadata. Each override builds a
 * Function object that the chain runs when it proceeds, and each $$superforward1 method calls
 * super directly. The constructed flag separates calls made before construction finished, which
 * skip interception, from ordinary calls, and failures leave through create and sneakyThrow.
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

/* Quarkus subclass */
public class XsdArtifactTypeUtilProvider_Subclass  extends XsdArtifactTypeUtilProvider implements Subclass {

	/**
	 * Stays false while the superclass constructor runs, because Java assigns it only at the end
	 * of this constructor; an override called during that time sees false and calls super directly
	 * instead of reading metadata fields that are still null.
	 */
	private final boolean constructed;
	/**
	 * One metadata object per intercepted method, each pairing its reflected Method with the same
	 * chain list and binding set built in the constructor.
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
	
	public XsdArtifactTypeUtilProvider_Subclass(CreationalContext context, InjectableInterceptor interceptor) {
		// The interceptor instance is obtained through a child of the supplied context, fetched
		// once here and reused by every intercepted method.
		CreationalContextImpl childContext = CreationalContextImpl.child(context);
		// The chain holds exactly one around-invoke entry, so every intercepted call passes
		// through this single interceptor before proceeding.
		List aroundInvokeChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(childContext)));
		// The empty Class array matches only a no-argument declaration; the Method found is what
		// the interceptor sees as the invoked method.
		Method method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "createContentCanonicalizer", new Class[] {  });
		// A single binding set holding one annotation literal is shared by all nine metadata
		// objects.
		Set bindings = Collections.singleton(new Logged_Shared_AnnotationLiteral());
		this.createContentCanonicalizerMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "getContentCanonicalizer", new Class[] {  });
		this.getContentCanonicalizerMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "createContentExtractor", new Class[] {  });
		this.createContentExtractorMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "getContentExtractor", new Class[] {  });
		this.getContentExtractorMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "createCompatibilityChecker", new Class[] {  });
		this.createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "getCompatibilityChecker", new Class[] {  });
		this.getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "createContentValidator", new Class[] {  });
		this.createContentValidatorMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "getContentValidator", new Class[] {  });
		this.getContentValidatorMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		method = Reflections.findMethod(XsdArtifactTypeUtilProvider.class, "getArtifactType", new Class[] {  });
		this.getArtifactTypeMetadata = new InterceptedMethodMetadata(aroundInvokeChain, method, bindings);
		// Assigned last, after every metadata field is set, so the interception branch in the
		// overrides runs only once all nine fields are non-null.
		this.constructed = true;
	}

	/**
	 * Each $$superforward1 method calls the superclass body directly, bypassing the matching
	 * override below; both the chain's proceed step and the pre-construction branch end up in
	 * these.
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

	@Override
	public ContentCanonicalizer createContentCanonicalizer() {
		// When constructed, the call is routed through create with this method's metadata;
		// otherwise the superclass body runs with no interceptor.
		if (this.constructed) {
			// Built fresh per call; when the interceptor proceeds, its apply returns the result of
			// createContentCanonicalizer$$superforward1.
			XsdArtifactTypeUtilProvider_Subclass$$function$$1 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$1(this);
			try {
				// The cast assumes the chain returns a ContentCanonicalizer; any other type raises
				// ClassCastException here, which the catch rethrows unchanged.
				return (ContentCanonicalizer) create(this, superCall, this.createContentCanonicalizerMetadata.method, this.createContentCanonicalizerMetadata.chain, this.createContentCanonicalizerMetadata.bindings);
			}
			catch (Throwable throwable) {
				// sneakyThrow always throws, so this throw statement is never reached at runtime;
				// it only tells the compiler that the method ends here.
				throw sneakyThrow(throwable);
			}
		}
		else {
			// Reached only by calls made before the constructor finished, such as ones from the
			// superclass constructor.
			return createContentCanonicalizer$$superforward1();
		}
	}

	@Override
	public ContentCanonicalizer getContentCanonicalizer() {
		if (this.constructed) {
			// Same routing as createContentCanonicalizer, using this method's own function object
			// and getContentCanonicalizerMetadata.
			XsdArtifactTypeUtilProvider_Subclass$$function$$2 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$2(this);
			try {
				return (ContentCanonicalizer) create(this, superCall, this.getContentCanonicalizerMetadata.method, this.getContentCanonicalizerMetadata.chain, this.getContentCanonicalizerMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			return getContentCanonicalizer$$superforward1();
		}
	}

	@Override
	public ContentExtractor createContentExtractor() {
		if (this.constructed) {
			// Extractor creation follows the same constructed check, chain call and rethrow as the
			// canonicalizer methods.
			XsdArtifactTypeUtilProvider_Subclass$$function$$3 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$3(this);
			try {
				return (ContentExtractor) create(this, superCall, this.createContentExtractorMetadata.method, this.createContentExtractorMetadata.chain, this.createContentExtractorMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			return createContentExtractor$$superforward1();
		}
	}

	@Override
	public ContentExtractor getContentExtractor() {
		if (this.constructed) {
			// The metadata passed here must be getContentExtractorMetadata so the interceptor sees
			// the Method it is actually wrapping.
			XsdArtifactTypeUtilProvider_Subclass$$function$$4 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$4(this);
			try {
				return (ContentExtractor) create(this, superCall, this.getContentExtractorMetadata.method, this.getContentExtractorMetadata.chain, this.getContentExtractorMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			return getContentExtractor$$superforward1();
		}
	}

	@Override
	public CompatibilityChecker createCompatibilityChecker() {
		if (this.constructed) {
			// Each override pairs one function class with one metadata field; mixing them up would
			// show the interceptor a Method that is not the one proceeding.
			XsdArtifactTypeUtilProvider_Subclass$$function$$5 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$5(this);
			try {
				return (CompatibilityChecker) create(this, superCall, this.createCompatibilityCheckerMetadata.method, this.createCompatibilityCheckerMetadata.chain, this.createCompatibilityCheckerMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			return createCompatibilityChecker$$superforward1();
		}
	}

	@Override
	public CompatibilityChecker getCompatibilityChecker() {
		if (this.constructed) {
			// Same pattern for the compatibility checker getter, cast to CompatibilityChecker on
			// return.
			XsdArtifactTypeUtilProvider_Subclass$$function$$6 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$6(this);
			try {
				return (CompatibilityChecker) create(this, superCall, this.getCompatibilityCheckerMetadata.method, this.getCompatibilityCheckerMetadata.chain, this.getCompatibilityCheckerMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			return getCompatibilityChecker$$superforward1();
		}
	}

	@Override
	public ContentValidator createContentValidator() {
		if (this.constructed) {
			// Same pattern for validator creation, cast to ContentValidator on return.
			XsdArtifactTypeUtilProvider_Subclass$$function$$7 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$7(this);
			try {
				return (ContentValidator) create(this, superCall, this.createContentValidatorMetadata.method, this.createContentValidatorMetadata.chain, this.createContentValidatorMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			return createContentValidator$$superforward1();
		}
	}

	@Override
	public ContentValidator getContentValidator() {
		if (this.constructed) {
			// Same pattern for the validator getter, with its own metadata field.
			XsdArtifactTypeUtilProvider_Subclass$$function$$8 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$8(this);
			try {
				return (ContentValidator) create(this, superCall, this.getContentValidatorMetadata.method, this.getContentValidatorMetadata.chain, this.getContentValidatorMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			return getContentValidator$$superforward1();
		}
	}
	
	@Override
	public ArtifactType getArtifactType() {
		if (this.constructed) {
			// The artifact type getter is intercepted like the others, so even this lookup passes
			// through the interceptor once constructed.
			XsdArtifactTypeUtilProvider_Subclass$$function$$9 superCall = new XsdArtifactTypeUtilProvider_Subclass$$function$$9(this);
			try {
				return (ArtifactType) create(this, superCall, this.getArtifactTypeMetadata.method, this.getArtifactTypeMetadata.chain, this.getArtifactTypeMetadata.bindings);
			}
			catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
		else {
			// Before construction ends, the artifact type comes straight from the superclass.
			return getArtifactType$$superforward1();
		}
	}

	// Runs the interceptor chain around the forwarded super call; checked exceptions are wrapped.
	private static Object create(Object target, Function superCall, Method method, List interceptorChain, Set<Annotation> bindings)
			throws Throwable {
		try {
			// Arguments are passed as null because every intercepted method here takes no
			// parameters; superCall is what runs when the interceptor proceeds.
			return InvocationContexts.performAroundInvoke(target, method, superCall, null, interceptorChain, bindings);
		}
		catch (RuntimeException e) {
			// Unchecked exceptions pass through unwrapped, so callers see the original exception
			// type; an Error matches neither clause and also leaves unchanged via the throws
			// Throwable declaration.
			throw e;
		}
		catch (Exception e) {
			throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	
    /**
     * Erasure turns the cast to T into a cast to Throwable, so any Throwable, checked or not, is
     * thrown without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
