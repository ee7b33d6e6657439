/*
 * Registers ApiDocsServlet with the ArC container by reporting a fixed identifier, the bean class
 * and the set of types the bean can be looked up by. The constructor resolves those types once
 * through the thread context class loader and then freezes them. get(CreationalContext) calls
 * create to build a new servlet on every call, using the no-arg constructor with nothing injected,
 * and may link it to the caller's context. Equality depends only on the identifier string.
 */
package io.torridex.registry.ui.servlets;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ApiDocsServlet_Bean
    implements
    InjectableBean,
    Supplier {

// Six Class objects (ServletConfig, Serializable, GenericServlet, Servlet, ApiDocsServlet,
// Object), assigned once in the constructor and unmodifiable afterwards.
private final Set types;

public String getIdentifier() {
return "97d65fd3028e2dfcb57a4d6ce19a6a4fd2e5683e";
}

// As a Supplier, the bean returns itself rather than a servlet; servlet instances come only from
// get(CreationalContext).
public Object get() {
return this;
}

public ApiDocsServlet create(CreationalContext context) {
ApiDocsServlet apiDocsServlet;
apiDocsServlet = new ApiDocsServlet();
return apiDocsServlet;
}

public ApiDocsServlet get(CreationalContext context) {
ApiDocsServlet apiDocsServlet;
Object instance;
CreationalContextImpl creationalContextImpl;
apiDocsServlet = this.create(context);
// This cast requires the container's CreationalContextImpl, and any other CreationalContext fails
// here with ClassCastException. When hasDependentInstances reports true, the new servlet is
// registered with the parent through addDependencyToParent; otherwise it is returned unregistered.
creationalContextImpl = (CreationalContextImpl)context;
if (creationalContextImpl .hasDependentInstances()) {
CreationalContextImpl.addDependencyToParent((InjectableBean)this,(Object)apiDocsServlet,context);
}
instance = apiDocsServlet ;
return (ApiDocsServlet)instance;
}

public Set getTypes() {
return this.types ;
}

public Class getBeanClass() {
return ApiDocsServlet.class ;
}

public boolean equals(Object other) {
if (this == other) {
return true;
}
if (other == null) {
return false;
}
// Any InjectableBean that reports the same identifier counts as equal, whatever its class.
if (other instanceof InjectableBean ) {
return "97d65fd3028e2dfcb57a4d6ce19a6a4fd2e5683e" .equals(((InjectableBean)other ).getIdentifier());
}
return false;
}

public int hashCode() {
return -762181173;
}

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}

public ApiDocsServlet_Bean() {
Class type;
ClassLoader classLoader;
Set typeSet;
Set unmodifiableTypes;
try {
classLoader = Thread.currentThread().getContextClassLoader();
typeSet = new HashSet () ;
// Passing true initializes each class as it is loaded; a missing class throws
// ClassNotFoundException and goes to the catch below.
type = Class.forName("javax.servlet.ServletConfig", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.io.Serializable", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.GenericServlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.Servlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("io.torridex.registry.ui.servlets.ApiDocsServlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.lang.Object", true, classLoader);
((HashSet)typeSet ).add(type );
unmodifiableTypes = Collections.unmodifiableSet((Set)typeSet );
this.types  = unmodifiableTypes;
} catch (Throwable t) {
// rethrow lets checked exceptions such as ClassNotFoundException leave a constructor that declares
// none, without wrapping them. Writing it as throw tells the compiler that the block ends here.
throw rethrow(t);
}
}
}
