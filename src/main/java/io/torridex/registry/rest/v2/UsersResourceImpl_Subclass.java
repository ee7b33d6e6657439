/*
 * Wraps UsersResourceImpl so that getCurrentUserInfo runs through two around-invoke interceptors
 * before reaching the real method body. The constructor obtains both interceptor instances under
 * child creational contexts and builds the ordered chain. It stores that chain in one metadata
 * object together with the reflected method and the Authorized and Logged bindings. Each call then
 * passes this metadata and a closure built over this instance to
 * InvocationContexts.performAroundInvoke.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
import io.torridex.registry.rest.v2.beans.UserInfo;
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

import javax.enterprise.context.spi.CreationalContext;

public class UsersResourceImpl_Subclass extends UsersResourceImpl implements Subclass {
  private final InterceptedMethodMetadata interceptedMethodMetadata;
  private final boolean constructed;

  public UsersResourceImpl_Subclass(CreationalContext creationalContext,
      InjectableInterceptor interceptor, InjectableInterceptor interceptor2) {

    CreationalContextImpl interceptor_CreationalContext = CreationalContextImpl.child(creationalContext);
    Object interceptor_Instance = ((InjectableReferenceProvider<Object>)interceptor).get(interceptor_CreationalContext);
    CreationalContextImpl interceptor2_CreationalContext = CreationalContextImpl.child(creationalContext);
    Object interceptor2_Instance = ((InjectableReferenceProvider<Object>)interceptor2).get(interceptor2_CreationalContext);
    List chain = new ArrayList();
    // interceptor2 is added first, so it heads the chain and runs before interceptor; swapping
    // these lines changes which one wraps the other.
    InterceptorInvocation interceptorInvocation = InterceptorInvocation.aroundInvoke(interceptor2, interceptor2_Instance);
    chain.add(interceptorInvocation);
    interceptorInvocation = InterceptorInvocation.aroundInvoke(interceptor, interceptor_Instance);
    chain.add(interceptorInvocation);

    // Looks up the no-argument getCurrentUserInfo on the parent class, so the chain sees the
    // declared method rather than this override.
    Method method = Reflections.findMethod(UsersResourceImpl.class, "getCurrentUserInfo", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    Set bindings = new HashSet();
    bindings.add(new Authorized_Shared_AnnotationLiteral(AuthorizedLevel.None, AuthorizedStyle.None));
    bindings.add(new Logged_Shared_AnnotationLiteral());
    this.interceptedMethodMetadata = new InterceptedMethodMetadata(chain, method, bindings);
    // Set last: until it is true, getCurrentUserInfo skips the chain, which covers a call made
    // from the superclass constructor.
    this.constructed = true;
  }

  /**
   * Calls the superclass body with no interceptors; used below when construction has not finished.
   */
  public UserInfo getCurrentUserInfo$$superforward1() {
    return super.getCurrentUserInfo();
  }

  public UserInfo getCurrentUserInfo() {
    // interceptors only apply once this subclass has been fully constructed
    if (this.constructed) {
      UsersResourceImplSubclassFunctionClosure function = new UsersResourceImplSubclassFunctionClosure(this);
      try {
        InterceptedMethodMetadata interceptedMethodMetadata = this.interceptedMethodMetadata;
        return (UserInfo) InvocationContexts.performAroundInvoke(this, interceptedMethodMetadata.method,
            function, null, interceptedMethodMetadata.chain, interceptedMethodMetadata.bindings);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
      }
    }
    return getCurrentUserInfo$$superforward1();
  }
}
