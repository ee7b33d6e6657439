/*
 * Extends SchemasResourceImpl so that calls to `getSchema`, `getSubjectVersions` and
 * `getRegisteredTypes` pass through a chain of two around-invoke interceptors. The constructor
 * creates both interceptor instances. It then builds one shared chain and, for each method,
 * metadata pairing the reflected method with its binding annotations. Each override gives the
 * chain a `Function` that calls the matching `$$superforward1` method, which runs the superclass
 * body. Until the constructor finishes, the overrides skip the chain and call the superclass
 * directly.
 */
package io.torridex.registry.ccompat.rest.impl;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;

public class SchemasResourceImpl_Subclass extends io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl implements io.quarkus.arc.Subclass {

    /**
     * Java leaves this field `false` while the superclass constructor runs. Any of these methods
     * called from there goes straight to `super`, before the metadata exists.
     */
    private final boolean cdiConstructed;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getSchemaMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getSubjectVersionsMetadata;
    private final io.quarkus.arc.impl.InterceptedMethodMetadata getRegisteredTypesMetadata;

    /**
     * Each interceptor instance gets its own child creational context, so its dependencies are
     * released together with this instance.
     */
    public SchemasResourceImpl_Subclass(CreationalContext creationalContext, InjectableInterceptor injectableInterceptor1, InjectableInterceptor injectableInterceptor2) {
        CreationalContext ctx = CreationalContextImpl.child(creationalContext);
        Object interceptor1 = injectableInterceptor1.get((CreationalContextImpl) ctx);
        CreationalContext ctx2 = CreationalContextImpl.child(creationalContext);
        Object interceptor2 = injectableInterceptor2.get((CreationalContextImpl) ctx2);
        // `interceptor2` is added first, so it runs outermost and `interceptor1` runs just before
        // the target method.
        List chain = new ArrayList(2);
        chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(injectableInterceptor2, interceptor2));
        chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(injectableInterceptor1, interceptor1));
        // A single `Logged` literal is shared by both binding sets. The binding sets differ only
        // in the `Authorized` style: `GlobalId` or `None`.
        io.torridex.registry.logging.Logged_Shared_AnnotationLiteral logged = new io.torridex.registry.logging.Logged_Shared_AnnotationLiteral();
        Set readGlobalIdBindings = new HashSet();
        readGlobalIdBindings.add(logged);
        readGlobalIdBindings.add(new io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral(io.torridex.registry.auth.AuthorizedLevel.Read, io.torridex.registry.auth.AuthorizedStyle.GlobalId));

        Set readBindings = new HashSet();
        readBindings.add(logged);
        readBindings.add(new io.torridex.registry.auth.Authorized_Shared_AnnotationLiteral(io.torridex.registry.auth.AuthorizedLevel.Read, io.torridex.registry.auth.AuthorizedStyle.None));

        this.getSchemaMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain, io.quarkus.arc.impl.Reflections.findMethod(io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl.class, "getSchema", int.class), readGlobalIdBindings);
        // `getSubjectVersions` reuses the `GlobalId` bindings of `getSchema`, since both take an
        // `int` id.
        this.getSubjectVersionsMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain, io.quarkus.arc.impl.Reflections.findMethod(io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl.class, "getSubjectVersions", int.class), readGlobalIdBindings);
        // The empty class array selects the no-argument overload.
        this.getRegisteredTypesMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain, io.quarkus.arc.impl.Reflections.findMethod(io.torridex.registry.ccompat.rest.impl.SchemasResourceImpl.class, "getRegisteredTypes", io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY), readBindings);
        // Assigned last, so the intercepted path is enabled only once all three metadata fields
        // are set.
        this.cdiConstructed = true;

    }

    /**
     * Calls `super` explicitly, so the chain's last step reaches the original body instead of
     * re-entering this override and looping.
     */
    public io.torridex.registry.ccompat.dto.SchemaInfo getSchema$$superforward1(int id) {
        return super.getSchema(id);
    }

    public List getSubjectVersions$$superforward1(int id) {
        return super.getSubjectVersions(id);
    }

    public List getRegisteredTypes$$superforward1() {
        return super.getRegisteredTypes();
    }

    @Override
    public io.torridex.registry.ccompat.dto.SchemaInfo getSchema(int id) {
        // The id is boxed because the invocation context carries parameters as objects. For
        // example, `getSchema(7)` passes `{Integer 7}`, which the chain's function unboxes back to
        // 7.
        Object[] param = new Object[] { Integer.valueOf(id) };
        if (this.cdiConstructed) {
            Function func = new SchemasResourceImpl_Subclass$$function$$1(this);
            try {
                return (io.torridex.registry.ccompat.dto.SchemaInfo) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, this.getSchemaMetadata.method, func, param, this.getSchemaMetadata.chain, this.getSchemaMetadata.bindings);
            } catch (RuntimeException e) {
                // Unchecked exceptions pass through unchanged. Checked ones, which only the
                // interceptors can raise here, are wrapped because this method declares none.
                throw e;
            } catch (Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }

        } else {
            // Reached only during superclass construction, when no chain exists yet.
            return this.getSchema$$superforward1(id);
        }

    }

    @Override
    public List getSubjectVersions(int id) {
        // Boxed like in `getSchema`; the chain's function is expected to unbox index 0.
        Object[] param = new Object[] { Integer.valueOf(id) };
        if (this.cdiConstructed) {
            Function func = new SchemasResourceImpl_Subclass$$function$$2(this);
            try {
                return (List) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, this.getSubjectVersionsMetadata.method, func, param, this.getSubjectVersionsMetadata.chain, this.getSubjectVersionsMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }

        } else {
            return this.getSubjectVersions$$superforward1(id);
        }

    }

    @Override
    public List getRegisteredTypes() {
        if (this.cdiConstructed) {
            Function func = new SchemasResourceImpl_Subclass$$function$$3(this);
            try {
                // `null` is passed as the parameter array because the method has no arguments, and
                // `SchemasResourceImpl_Subclass$$function$$3` never reads them.
                return (List) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, this.getRegisteredTypesMetadata.method, func, null, this.getRegisteredTypesMetadata.chain, this.getRegisteredTypesMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }

        } else {
            // Reached only during superclass construction, when no chain exists yet.
            return this.getRegisteredTypes$$superforward1();
        }

    }
}
