/*
 * Wraps SystemResourceImpl so that getSystemInfo runs through two around-invoke interceptors
 * before reaching the superclass code. The constructor creates both interceptor instances, orders
 * them into a chain and stores it with the reflected method and its bindings. Each intercepted
 * call wraps getSystemInfo$$superforward1 in a Function, and ArC's InvocationContexts uses it as
 * the last step once the chain has run. The constructed flag keeps calls made before construction
 * ends away from the chain.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
import io.torridex.registry.rest.v2.beans.SystemInfo;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;

public class SystemResourceImpl_Subclass extends SystemResourceImpl implements Subclass {
    /**
     * False until the last line of the constructor. Calls made from the superclass constructor,
     * before this point, see false and go straight to the superclass method.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata interceptedMetadata;

    public SystemResourceImpl_Subclass(CreationalContext context, InjectableInterceptor interceptor, InjectableInterceptor interceptor1) {
        // Each interceptor gets its own child context, so its instance is bound to this bean's
        // creational context and destroyed with it.
        CreationalContextImpl childContext = CreationalContextImpl.child(context);
        Object interceptorInstance = ((InjectableReferenceProvider)interceptor).get(childContext);
        CreationalContextImpl childContext1 = CreationalContextImpl.child(context);
        Object interceptorInstance1 = ((InjectableReferenceProvider)interceptor1).get(childContext1);
        // The list order is the call order: the second interceptor argument, interceptor1, is
        // added first and so runs outermost, and interceptor then runs inside it.
        ArrayList chain = new ArrayList();
        InterceptorInvocation invocation = InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1);
        chain.add(invocation);
        invocation = InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance);
        chain.add(invocation);
        Class[] parameterTypes = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        // Looks up the superclass method with no parameters. The container exposes it through the
        // invocation context as the intercepted method.
        Method method = Reflections.findMethod(SystemResourceImpl.class, "getSystemInfo", parameterTypes);
        HashSet bindings = new HashSet();
        // The binding literals describe the intercepted method's bindings: Authorized with level
        // and style both None, plus Logged. Interceptors can read them from the invocation
        // context.
        AuthorizedLevel level = AuthorizedLevel.None;
        AuthorizedStyle style = AuthorizedStyle.None;
        bindings.add(new Authorized_Shared_AnnotationLiteral(level, style));
        bindings.add(new Logged_Shared_AnnotationLiteral());
        this.interceptedMetadata = new InterceptedMethodMetadata(chain, method, bindings);
        // Set last, so interception turns on only once the metadata above is in place.
        this.constructed = true;
    }

    /**
     * Calls the superclass method directly, skipping interception. The forwarding Function uses it
     * as the end of the chain.
     */
    public SystemInfo getSystemInfo$$superforward1() {
        return super.getSystemInfo();
    }

    public SystemInfo getSystemInfo() {
        if (this.constructed) {
            // A new forwarding Function is made for each call, tied to this instance.
            SystemResourceImpl_Subclass$$function$$1 forward = new SystemResourceImpl_Subclass$$function$$1(this);
            try {
                InterceptedMethodMetadata metadata = this.interceptedMetadata;
                // Passes null as the arguments because getSystemInfo takes none. The chain's
                // result is cast back to SystemInfo.
                return (SystemInfo)InvocationContexts.performAroundInvoke(this, metadata.method, (Function)forward, null, metadata.chain, metadata.bindings);
            } catch (RuntimeException e) {
                // Unchecked exceptions from the interceptors or the method pass through unchanged.
                throw e;
            } catch (Exception e) {
                // A checked exception cannot leave getSystemInfo as declared, so it is wrapped in
                // ArcUndeclaredThrowableException with the original as its cause.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        // Reached only while constructed is still false, that is, during superclass construction.
        return this.getSystemInfo$$superforward1();
    }
}
