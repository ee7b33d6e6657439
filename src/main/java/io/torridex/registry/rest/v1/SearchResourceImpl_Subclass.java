/*
 * Makes the two search operations of SearchResourceImpl run through an interceptor chain before
 * the real implementation runs. The constructor gets one instance of each of the two interceptors
 * and puts them in a single ordered chain that both methods share. For each method it also stores
 * the reflective Method and its binding annotations: logging, and read authorization whose style
 * differs per method. At call time each override packs its arguments into an array and passes them
 * to InvocationContexts.performAroundInvoke, with a closure that ends the chain at the matching
 * superforward method.
 */
package io.torridex.registry.rest.v1;

import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral;
import io.torridex.registry.logging.Logged_Shared_AnnotationLiteral;
import io.torridex.registry.rest.v1.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v1.beans.SearchOver;
import io.torridex.registry.rest.v1.beans.SortOrder;
import io.torridex.registry.rest.v1.beans.VersionSearchResults;
import io.quarkus.arc.ArcUndeclaredThrowableException;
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

import javax.enterprise.context.spi.CreationalContext;

public class SearchResourceImpl_Subclass extends SearchResourceImpl implements Subclass {

    /**
     * Final fields are still false or null while the superclass constructor runs, so any search
     * call made then skips the interceptors, whose metadata does not exist yet.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata searchArtifactsMetadata;
    private final InterceptedMethodMetadata searchVersionsMetadata;

    public SearchResourceImpl_Subclass(CreationalContext context, InjectableInterceptor interceptorInstance0,
            InjectableInterceptor interceptorInstance1) {
        // Each interceptor instance gets a child of this bean's creational context, so objects
        // that depend on it are tied to this bean's lifecycle.
        Object obj = interceptorInstance0.get(CreationalContextImpl.child(context));
        Object obj2 = interceptorInstance1.get(CreationalContextImpl.child(context));
        // Order is interceptorInstance1 first, then interceptorInstance0. The same list backs both
        // methods, so changing it reorders interception for both.
        List list = new ArrayList();
        list.add(InterceptorInvocation.aroundInvoke(interceptorInstance1, obj2));
        list.add(InterceptorInvocation.aroundInvoke(interceptorInstance0, obj));
        // The lookup uses the exact parameter types, so it has to be kept in step with the
        // signature of SearchResourceImpl.searchArtifacts.
        Method method = Reflections.findMethod(SearchResourceImpl.class, "searchArtifacts", String.class,
                Integer.class, Integer.class, SearchOver.class, SortOrder.class);
        HashSet hashSet = new HashSet();
        // One logging literal instance is shared by both binding sets.
        Logged_Shared_AnnotationLiteral loggedLiteral = new Logged_Shared_AnnotationLiteral();
        hashSet.add(loggedLiteral);
        hashSet.add(new Authorized_Shared_AnnotationLiteral(AuthorizedLevel.Read, AuthorizedStyle.None));
        this.searchArtifactsMetadata = new InterceptedMethodMetadata(list, method, hashSet);
        Method method2 = Reflections.findMethod(SearchResourceImpl.class, "searchVersions", String.class,
                Integer.class, Integer.class);
        HashSet hashSet2 = new HashSet();
        hashSet2.add(loggedLiteral);
        // The only difference from the searchArtifacts bindings is the authorization style:
        // ArtifactOnly here, None there.
        hashSet2.add(new Authorized_Shared_AnnotationLiteral(AuthorizedLevel.Read, AuthorizedStyle.ArtifactOnly));
        this.searchVersionsMetadata = new InterceptedMethodMetadata(list, method2, hashSet2);
        this.constructed = true;
    }

    // Reached at the end of the interceptor chain to run the original implementation.
    public ArtifactSearchResults searchArtifacts$$superforward1(String arg0, Integer arg1, Integer arg2,
            SearchOver arg3, SortOrder arg4) {
        return super.searchArtifacts(arg0, arg1, arg2, arg3, arg4);
    }

    public VersionSearchResults searchVersions$$superforward1(String arg0, Integer arg1, Integer arg2) {
        return super.searchVersions(arg0, arg1, arg2);
    }

    @Override
    public ArtifactSearchResults searchArtifacts(String arg0, Integer arg1, Integer arg2, SearchOver arg3,
            SortOrder arg4) {
        // The arguments go to the chain by position, in declared order.
        Object[] objArr = { arg0, arg1, arg2, arg3, arg4 };
        if (this.constructed) {
            try {
                return (ArtifactSearchResults) InvocationContexts.performAroundInvoke(this,
                        this.searchArtifactsMetadata.method,
                        new SearchResourceImplSubclassFunctionClosure(this), objArr,
                        this.searchArtifactsMetadata.chain, this.searchArtifactsMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        // This is the path taken before construction finishes, and it calls the superclass with no
        // interception.
        return searchArtifacts$$superforward1(arg0, arg1, arg2, arg3, arg4);
    }

    @Override
    public VersionSearchResults searchVersions(String arg0, Integer arg1, Integer arg2) {
        Object[] objArr = { arg0, arg1, arg2 };
        if (this.constructed) {
            try {
                return (VersionSearchResults) InvocationContexts.performAroundInvoke(this,
                        this.searchVersionsMetadata.method, new SearchResourceImplSubclassFunctionClosure2(this),
                        objArr, this.searchVersionsMetadata.chain, this.searchVersionsMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return searchVersions$$superforward1(arg0, arg1, arg2);
    }
}
