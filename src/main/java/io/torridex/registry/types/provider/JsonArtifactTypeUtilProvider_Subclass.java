/*
 * Wraps JsonArtifactTypeUtilProvider so that each of its nine no-argument methods runs through an
 * interceptor chain built with the Quarkus ArC runtime. The constructor looks up each superclass
 * method reflectively. It pairs that method with one shared single-interceptor chain and one
 * shared binding set, and stores the three together in a per-method metadata field. Each override
 * hands its metadata and a Function object to performAroundInvoke; the matching $$superforward1
 * method calls the superclass body directly. The constructed flag picks the path: until the
 * constructor's last line, overrides skip interception and call the superforward methods.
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

import javax.enterprise.context.spi.CreationalContext;

public class JsonArtifactTypeUtilProvider_Subclass extends JsonArtifactTypeUtilProvider implements Subclass {

    /**
     * Holds the method, chain and binding set used when getArtifactType is intercepted; the other
     * eight metadata fields follow the same pattern for the methods they name.
     */
    private final InterceptedMethodMetadata getArtifactTypeMetadata;

    /**
     * Read only by getContentValidator, whose chain ends in function$$8 calling
     * getContentValidator$$superforward1.
     */
    private final InterceptedMethodMetadata getContentValidatorMetadata;

    private final InterceptedMethodMetadata createContentValidatorMetadata;

    private final InterceptedMethodMetadata getCompatibilityCheckerMetadata;

    private final InterceptedMethodMetadata createCompatibilityCheckerMetadata;

    private final InterceptedMethodMetadata getContentExtractorMetadata;

    private final InterceptedMethodMetadata createContentExtractorMetadata;

    private final InterceptedMethodMetadata getContentCanonicalizerMetadata;

    private final InterceptedMethodMetadata createContentCanonicalizerMetadata;

    // Until construction finishes, calls go straight to the superclass without interception
    private final boolean constructed;

    /**
     * Builds the interception metadata from the creational context and the interceptor it is
     * given. Every field is final, so each is assigned exactly once here. The constructed flag is
     * written last, so any override invoked before that point, including one called from the
     * superclass constructor, does not read metadata that is still null.
     */
    public JsonArtifactTypeUtilProvider_Subclass(CreationalContext context, InjectableInterceptor interceptor) {
        CreationalContextImpl ctx = null;
        InterceptorInvocation invocation;
        List chain;
        Method method;
        Set bindings;
        Class[] emptyClass_Array;
        Class[] emptyClass_Array_1;
        Class[] emptyClass_Array_2;
        Class[] emptyClass_Array_3;
        Class[] emptyClass_Array_4;
        Class[] emptyClass_Array_5;
        Class[] emptyClass_Array_6;
        Class[] emptyClass_Array_7;
        Class[] emptyClass_Array_8;
        // Creates a child of the incoming creational context; the interceptor instance on the next
        // line is obtained under it.
        ctx = CreationalContextImpl.child(context);
        // Only one interceptor instance is obtained, and it is wrapped as an around-invoke step;
        // every method's chain reuses this same instance.
        invocation = InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(ctx));
        // The chain has exactly one element, and this same list object is stored in all nine
        // metadata fields.
        chain = Collections.singletonList(invocation);
        emptyClass_Array = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        // The empty parameter-type array selects the no-argument form of each named method on the
        // superclass.
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"createContentCanonicalizer",emptyClass_Array);
        // The binding set is built once and shared by all nine methods, so each interception sees
        // the same single annotation literal.
        bindings = Collections.singleton(new Logged_Shared_AnnotationLiteral());
        this.createContentCanonicalizerMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_1 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"getContentCanonicalizer",emptyClass_Array_1);
        this.getContentCanonicalizerMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_2 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"createContentExtractor",emptyClass_Array_2);
        this.createContentExtractorMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_3 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"getContentExtractor",emptyClass_Array_3);
        this.getContentExtractorMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_4 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"createCompatibilityChecker",emptyClass_Array_4);
        this.createCompatibilityCheckerMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_5 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"getCompatibilityChecker",emptyClass_Array_5);
        this.getCompatibilityCheckerMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_6 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"createContentValidator",emptyClass_Array_6);
        this.createContentValidatorMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_7 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"getContentValidator",emptyClass_Array_7);
        this.getContentValidatorMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        emptyClass_Array_8 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        method = Reflections.findMethod(JsonArtifactTypeUtilProvider.class,"getArtifactType",emptyClass_Array_8);
        this.getArtifactTypeMetadata = new InterceptedMethodMetadata(chain,method,bindings);
        // From here on, every override routes through performAroundInvoke instead of the
        // superforward shortcut.
        this.constructed = true;
    }

    /**
     * Each $$superforward1 method runs the superclass body with no interception. These methods
     * serve both as the last step of a chain and as the path taken before construction ends, so
     * calling one directly bypasses the interceptor.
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
     * This is the intercepted entry point. The same shape repeats in the eight overrides below,
     * which differ only in their metadata field, function class and return type.
     */
    public ContentCanonicalizer createContentCanonicalizer() {
        // Before construction finishes the metadata fields are still null, and reading .method
        // would throw NullPointerException; this branch returns the superclass result instead.
        if (!this.constructed) {
            return this.createContentCanonicalizer$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$1 function;
        Method method;
        List chain;
        Set bindings;
        // A fresh function object is made for each call and carries this instance into the chain;
        // it is the step the chain reaches when the interceptor proceeds.
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$1(this);
        try {
            method = this.createContentCanonicalizerMetadata.method;
            chain = this.createContentCanonicalizerMetadata.chain;
            bindings = this.createContentCanonicalizerMetadata.bindings;
            // The parameters are null because the method takes none. The cast checks whatever the
            // chain returned, so an interceptor returning another type raises ClassCastException
            // here.
            result = (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (ContentCanonicalizer) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Follows the same flow as createContentCanonicalizer, using getContentCanonicalizerMetadata
     * and function$$2.
     */
    public ContentCanonicalizer getContentCanonicalizer() {
        if (!this.constructed) {
            return this.getContentCanonicalizer$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$2 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$2(this);
        try {
            method = this.getContentCanonicalizerMetadata.method;
            chain = this.getContentCanonicalizerMetadata.chain;
            bindings = this.getContentCanonicalizerMetadata.bindings;
            result = (ContentCanonicalizer) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (ContentCanonicalizer) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Follows the same flow, using createContentExtractorMetadata and function$$3; the result is
     * cast to ContentExtractor.
     */
    public ContentExtractor createContentExtractor() {
        if (!this.constructed) {
            return this.createContentExtractor$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$3 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$3(this);
        try {
            method = this.createContentExtractorMetadata.method;
            chain = this.createContentExtractorMetadata.chain;
            bindings = this.createContentExtractorMetadata.bindings;
            result = (ContentExtractor) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (ContentExtractor) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Follows the same flow, using getContentExtractorMetadata and function$$4.
     */
    public ContentExtractor getContentExtractor() {
        if (!this.constructed) {
            return this.getContentExtractor$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$4 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$4(this);
        try {
            method = this.getContentExtractorMetadata.method;
            chain = this.getContentExtractorMetadata.chain;
            bindings = this.getContentExtractorMetadata.bindings;
            result = (ContentExtractor) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (ContentExtractor) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Follows the same flow, using createCompatibilityCheckerMetadata and function$$5; the result
     * is cast to CompatibilityChecker.
     */
    public CompatibilityChecker createCompatibilityChecker() {
        if (!this.constructed) {
            return this.createCompatibilityChecker$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$5 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$5(this);
        try {
            method = this.createCompatibilityCheckerMetadata.method;
            chain = this.createCompatibilityCheckerMetadata.chain;
            bindings = this.createCompatibilityCheckerMetadata.bindings;
            result = (CompatibilityChecker) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (CompatibilityChecker) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Follows the same flow, using getCompatibilityCheckerMetadata and function$$6.
     */
    public CompatibilityChecker getCompatibilityChecker() {
        if (!this.constructed) {
            return this.getCompatibilityChecker$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$6 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$6(this);
        try {
            method = this.getCompatibilityCheckerMetadata.method;
            chain = this.getCompatibilityCheckerMetadata.chain;
            bindings = this.getCompatibilityCheckerMetadata.bindings;
            result = (CompatibilityChecker) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (CompatibilityChecker) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Follows the same flow, using createContentValidatorMetadata and function$$7; the result is
     * cast to ContentValidator.
     */
    public ContentValidator createContentValidator() {
        if (!this.constructed) {
            return this.createContentValidator$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$7 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$7(this);
        try {
            method = this.createContentValidatorMetadata.method;
            chain = this.createContentValidatorMetadata.chain;
            bindings = this.createContentValidatorMetadata.bindings;
            result = (ContentValidator) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (ContentValidator) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Here the final step is function$$8, whose apply ignores its argument and calls
     * getContentValidator$$superforward1, so the interceptor wraps the plain superclass
     * getContentValidator.
     */
    public ContentValidator getContentValidator() {
        if (!this.constructed) {
            return this.getContentValidator$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$8 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$8(this);
        try {
            method = this.getContentValidatorMetadata.method;
            chain = this.getContentValidatorMetadata.chain;
            bindings = this.getContentValidatorMetadata.bindings;
            result = (ContentValidator) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (ContentValidator) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }

    /**
     * Reads getArtifactTypeMetadata, built from the last reflective lookup the constructor
     * performs.
     */
    public ArtifactType getArtifactType() {
        if (!this.constructed) {
            return this.getArtifactType$$superforward1();
        }
        Object result;
        JsonArtifactTypeUtilProvider_Subclass$$function$$9 function;
        Method method;
        List chain;
        Set bindings;
        function = new JsonArtifactTypeUtilProvider_Subclass$$function$$9(this);
        try {
            method = this.getArtifactTypeMetadata.method;
            chain = this.getArtifactTypeMetadata.chain;
            bindings = this.getArtifactTypeMetadata.bindings;
            // For example, after construction a call passes the Method for getArtifactType, no
            // arguments, the one-element chain and the one-element binding set to
            // performAroundInvoke.
            result = (ArtifactType) InvocationContexts.performAroundInvoke(this,method,function,((Object[]) null),chain,bindings);
            return (ArtifactType) result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method",ex);
        }
    }
}
