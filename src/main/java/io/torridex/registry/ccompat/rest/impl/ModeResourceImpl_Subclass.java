/*
 * Subclasses ModeResourceImpl so that getGlobalMode and updateGlobalMode run through an
 * interceptor chain bound by Logged_Shared_AnnotationLiteral before reaching the superclass code.
 * The constructor looks up each superclass Method and stores it, with the shared one-interceptor
 * chain, in InterceptedMethodMetadata. Each overridden method then hands
 * InvocationContexts.performAroundInvoke that metadata, its arguments and a $$function$$ object.
 * That object's apply calls the matching $$superforward1 method, which calls super.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.dto.ModeDto;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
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

public class ModeResourceImpl_Subclass extends ModeResourceImpl implements Subclass {
    
    /**
     * Set only as the constructor's last step. While ModeResourceImpl's constructor runs it is
     * still false, so calls made then skip interception, because the metadata fields are not yet
     * assigned.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata getGlobalModeMetadata;
    private final InterceptedMethodMetadata updateGlobalModeMetadata;
    
    public ModeDto getGlobalMode() {
        try {
            if (this.constructed) {
                ModeResourceImpl_Subclass$$function$$1 forward = new ModeResourceImpl_Subclass$$function$$1(this);
                try {
                    // No argument array is passed because getGlobalMode takes no parameters.
                    return (ModeDto) InvocationContexts.performAroundInvoke(this, getGlobalModeMetadata.method, (Function) forward, null, getGlobalModeMetadata.chain, getGlobalModeMetadata.bindings);
                } catch (RuntimeException e) {
                    // Re-throw original runtime exceptions
                    throw e;
                } catch (Exception e) {
                    // Wrap checked exceptions from the interceptor chain
                    throw new ArcUndeclaredThrowableException(
                                        "Error invoking subclass method", e);
                }
            } else {
                return getGlobalMode$$superforward1();
            }
        } catch (Throwable t) {
            // Catching Throwable also covers Errors, which rethrow passes on unchanged and
            // unchecked.
            throw ModeResourceImpl_Subclass.rethrow(t);
        }
    }
    
    public ModeDto updateGlobalMode(final ModeDto dto) {
        try {
            // The argument is packed so that the InvocationContext can expose it; $$function$$2
            // reads dto back from there, not from this parameter.
            Object[] args = { dto };
            if (this.constructed) {
                ModeResourceImpl_Subclass$$function$$2 forward = new ModeResourceImpl_Subclass$$function$$2(this);
                try {
                    return (ModeDto) InvocationContexts.performAroundInvoke(this, updateGlobalModeMetadata.method, (Function) forward, args, updateGlobalModeMetadata.chain, updateGlobalModeMetadata.bindings);
                } catch (RuntimeException e) {
                    // Re-throw original runtime exceptions
                    throw e;
                } catch (Exception e) {
                    // Wrap checked exceptions from the interceptor chain
                    throw new ArcUndeclaredThrowableException(
                                        "Error invoking subclass method", e);
                }
            } else {
                return updateGlobalMode$$superforward1(dto);
            }
        } catch (Throwable t) {
            throw ModeResourceImpl_Subclass.rethrow(t);
        }
    }
    
    public ModeDto getGlobalMode$$superforward1() {
        return super.getGlobalMode();
    }
    
    public ModeDto updateGlobalMode$$superforward1(final ModeDto dto) {
        return super.updateGlobalMode(dto);
    }
    
    public ModeResourceImpl_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        // The interceptor instance is obtained through a child creational context of the bean's
        // context.
        final CreationalContextImpl creationalContext2 = CreationalContextImpl.child(creationalContext);
        final Object interceptorInstance1 = interceptor.get(creationalContext2);
        // One chain with a single around-invoke interceptor is built once and shared by both
        // intercepted methods.
        final List interceptorChain1 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor,
                                    interceptorInstance1));
        Method method;
        // Lookups go by name and exact parameter types on ModeResourceImpl, so a renamed method or
        // changed signature there must be matched here.
        method = Reflections.findMethod(ModeResourceImpl.class,
                            "getGlobalMode", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        this.getGlobalModeMetadata = new InterceptedMethodMetadata(interceptorChain1, method,
                            Collections.singleton(new Logged_Shared_AnnotationLiteral()));
        method = Reflections.findMethod(ModeResourceImpl.class,
                            "updateGlobalMode", new Class[] { ModeDto.class });
        this.updateGlobalModeMetadata = new InterceptedMethodMetadata(interceptorChain1, method,
                            Collections.singleton(new Logged_Shared_AnnotationLiteral()));
        // Assigned last, so that interception begins only once both metadata fields are set.
        this.constructed = true;
    }
    
    private static RuntimeException rethrow(Throwable t) {
        // Fixes T to RuntimeException so that callers can write throw rethrow(t) without declaring
        // checked exceptions; the throwable is rethrown without wrapping.
        return ModeResourceImpl_Subclass.<RuntimeException>rethrow0(t);
    }
    
    private static <T extends Throwable> T rethrow0(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
