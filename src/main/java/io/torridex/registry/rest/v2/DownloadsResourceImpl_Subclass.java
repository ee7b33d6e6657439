/*
 * Wraps DownloadsResourceImpl so that download runs through three around-invoke interceptors. The
 * constructor gets an instance of each interceptor, orders them into a chain, and stores the
 * chain, the reflected download method and its binding annotations in arc$1. download passes that
 * metadata and its argument to InvocationContexts.performAroundInvoke. download$$superforward1
 * reaches the superclass body with no interception.
 */
package io.torridex.registry.rest.v2;

import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.resteasy.runtime.QuarkusRestPathTemplate_Shared_AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

/**
 * This class overrides any business methods of the business class.
 * Additionally, it implements the {@link io.quarkus.arc.Subclass} interface.
 */
public class DownloadsResourceImpl_Subclass extends DownloadsResourceImpl implements Subclass {
  /**
   * Holds everything performAroundInvoke needs for download: the interceptor chain, the Method and
   * the binding annotations.
   */
  private final InterceptedMethodMetadata arc$1;

  /**
   * Stays false until the constructor's last statement. A download call made from the superclass
   * constructor therefore sees false.
   */
  private final boolean arc$constructed;

  public DownloadsResourceImpl_Subclass(CreationalContext<DownloadsResourceImpl> arc$ctx,
      InjectableInterceptor<Object> arc$interceptor1, InjectableInterceptor<Object> arc$interceptor2,
      InjectableInterceptor<Object> arc$interceptor3) {
    // Each interceptor instance is obtained under its own child of arc$ctx, so its dependent
    // objects are tied to this bean instance.
    CreationalContextImpl<Object> arc$child1 = CreationalContextImpl.child(arc$ctx);
    Object arc$interceptorInstance2 = arc$interceptor1.get((CreationalContext<Object>) arc$child1);
    CreationalContextImpl<Object> arc$child2 = CreationalContextImpl.child(arc$ctx);
    Object arc$interceptorInstance3 = arc$interceptor2.get((CreationalContext<Object>) arc$child2);
    CreationalContextImpl<Object> arc$child3 = CreationalContextImpl.child(arc$ctx);
    Object arc$interceptorInstance4 = arc$interceptor3.get((CreationalContext<Object>) arc$child3);
    // Interceptors are chained in reverse order of the constructor parameters
    List<InterceptorInvocation> download = new ArrayList<InterceptorInvocation>();
    // Worked order: the Bean passes its suppliers 3, 4, 5 as arc$interceptor1 to arc$interceptor3,
    // so the list becomes [5, 4, 3], and the interceptor from supplier 5 is the first to see each
    // call.
    InterceptorInvocation arc$interceptorInvocation2 = InterceptorInvocation.aroundInvoke(arc$interceptor3, arc$interceptorInstance4);
    download.add(arc$interceptorInvocation2);
    InterceptorInvocation arc$interceptorInvocation3 = InterceptorInvocation.aroundInvoke(arc$interceptor2, arc$interceptorInstance3);
    download.add(arc$interceptorInvocation3);
    InterceptorInvocation arc$interceptorInvocation4 = InterceptorInvocation.aroundInvoke(arc$interceptor1, arc$interceptorInstance2);
    download.add(arc$interceptorInvocation4);

    {
      Set<Annotation> bindings = new HashSet<>();
      // These literals are the bindings that interceptors can read through the invocation context:
      // the path template, Authorized with level and style None, and Logged.
      bindings.add(new QuarkusRestPathTemplate_Shared_AnnotationLiteral("/apis/registry/v2/downloads/{downloadId}"));
      bindings.add(new Authorized_Shared_AnnotationLiteral(AuthorizedLevel.None, AuthorizedStyle.None));
      bindings.add(new Logged_Shared_AnnotationLiteral());
      // The method is found by name and parameter types, so this lookup must change if the
      // signature of download(String) changes.
      this.arc$1 = new InterceptedMethodMetadata(download, Reflections.findMethod(DownloadsResourceImpl.class, "download", new Class[] {String.class}), bindings);
    }
    // Set last, after arc$1 is assigned, so interception never runs with missing metadata.
    this.arc$constructed = true;

  }

  /**
   * Exists so that code outside this class can reach the superclass body, which super cannot do
   * from elsewhere.
   */
  public Response download$$superforward1(String arg0) {
    return super.download(arg0);
  }

  @Override
  public Response download(String arg0) {

    // Calls made before construction finished bypass the interceptor chain
    {    if (arc$constructed) {
      // A new closure is built on each call and bound to this instance.
      Function<InvocationContext, Object> arc$func = new DownloadsResourceImplSubclassFunctionClosure(this);
      try    {
        // RuntimeExceptions pass through unchanged. Any checked exception from the chain is
        // wrapped in ArcUndeclaredThrowableException, because download declares none.
        return (Response) InvocationContexts.performAroundInvoke(this, this.arc$1.method, arc$func, new Object[] {arg0}, this.arc$1.chain, this.arc$1.bindings);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
      }
    } else {
      return this.download$$superforward1(arg0);
    }    }
  }

}
