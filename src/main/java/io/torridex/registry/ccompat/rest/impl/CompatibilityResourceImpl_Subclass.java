/*
 * Wraps testCompatibilityBySubjectName of CompatibilityResourceImpl in two around-invoke
 * interceptors. The constructor obtains both interceptor instances and orders them into a chain.
 * It also records the target Method and the bindings: Logged, and Authorized with Write level and
 * ArtifactOnly style. Each call packs its arguments and runs the chain through InvocationContexts,
 * which ends in a forwarding function that reaches the superclass method. Until the constructor
 * has finished, calls skip the chain and go straight to the superclass.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral;
import io.torridex.registry.ccompat.dto.CompatibilityCheckResponse;
import io.torridex.registry.ccompat.dto.SchemaContent;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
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

public class CompatibilityResourceImpl_Subclass extends CompatibilityResourceImpl implements Subclass
{
    public CompatibilityResourceImpl_Subclass(CreationalContext context, InjectableInterceptor interceptor, InjectableInterceptor interceptor1) {
        InterceptorInvocation invocation;
        // Each interceptor instance gets its own child context of the bean's context, so it is
        // released along with this instance.
        CreationalContextImpl interceptorContext = CreationalContextImpl.child(context);
        Object interceptorInstance = interceptor.get(interceptorContext);
        CreationalContextImpl interceptor1Context = CreationalContextImpl.child(context);
        Object interceptor1Instance = interceptor1.get(interceptor1Context);
        ArrayList chain = new ArrayList();
        // interceptor1 is added first, so it is the outermost interceptor and runs before
        // interceptor.
        invocation = InterceptorInvocation.aroundInvoke(interceptor1, interceptor1Instance);
        chain.add(invocation);
        invocation = InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance);
        chain.add(invocation);
        // This Method is what interceptors see as the invoked method on their invocation context.
        Method method = Reflections.findMethod(CompatibilityResourceImpl.class, "testCompatibilityBySubjectName", String.class, String.class, SchemaContent.class);
        HashSet bindings = new HashSet();
        Logged_Shared_AnnotationLiteral logged = new Logged_Shared_AnnotationLiteral();
        bindings.add(logged);
        AuthorizedLevel level = AuthorizedLevel.Write;
        AuthorizedStyle style = AuthorizedStyle.ArtifactOnly;
        Authorized_Shared_AnnotationLiteral authorized = new Authorized_Shared_AnnotationLiteral(level, style);
        bindings.add(authorized);
        this.interceptedMethodMetadata = new InterceptedMethodMetadata(chain, method, bindings);
        // Assigned last, so interception starts only once the chain and metadata are complete.
        this.constructed = true;
    }
    
    /**
     * Calls the implementation directly. Both the forwarding function and the unconstructed
     * fallback use it.
     */
    public CompatibilityCheckResponse testCompatibilityBySubjectName$$superforward1(String subject, String version, SchemaContent request) {
        try {
            return super.testCompatibilityBySubjectName(subject, version, request);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public CompatibilityCheckResponse testCompatibilityBySubjectName(String subject, String version, SchemaContent request) throws Exception {
        try {
            Object[] params = new Object[3];
            params[0] = subject;
            params[1] = version;
            params[2] = request;
            // While the superclass constructor runs, this final field is still false, so a call
            // made from there takes the direct path below.
            boolean isConstructed = this.constructed;
            // Interceptors only apply once construction has finished
            if (isConstructed) {
                CompatibilityResourceImpl_Subclass$$function$$1 forward = new CompatibilityResourceImpl_Subclass$$function$$1(this);
                
                try {
                    InterceptedMethodMetadata metadata = this.interceptedMethodMetadata;
                    Method method = metadata.method;
                    List chain = metadata.chain;
                    Set bindings = metadata.bindings;
                    // Runs the chain in order. The last step calls forward.apply, whose result
                    // comes back through each interceptor.
                    Object result = InvocationContexts.performAroundInvoke(this, method, forward, params, chain, bindings);
                    return (CompatibilityCheckResponse)result;
                }
                catch (Exception e) {
                    throw e;
                }
            }
            // Reached only before construction has finished; it bypasses the interceptors and
            // their bindings.
            return this.testCompatibilityBySubjectName$$superforward1(subject, version, request);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    private final boolean constructed;
    private final InterceptedMethodMetadata interceptedMethodMetadata;
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
