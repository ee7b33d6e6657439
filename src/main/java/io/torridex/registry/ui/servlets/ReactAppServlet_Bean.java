/*
 * Registers ReactAppServlet with the container by reporting a fixed identifier, the bean class and
 * six lookup types, and supplies the create and get methods that produce servlets. Every
 * get(CreationalContext) call builds a fresh ReactAppServlet through its no-arg constructor, with
 * no field injection. The new servlet is then linked to the caller's context when that context
 * reports dependent instances. The type set is resolved once through the thread context class
 * loader and made unmodifiable. Equality compares identifier strings with any other
 * InjectableBean.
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
public class ReactAppServlet_Bean
    implements
    InjectableBean,
    Supplier {

// Six Class objects, set once in the constructor and exposed read-only through getTypes.
private final Set types;

public String getIdentifier() {
return "ee5fadae86040797c78d7dc286d89c546f9fe523";
}

// The Supplier contract yields the bean object itself, not a servlet.
public Object get() {
return this;
}

public ReactAppServlet create(CreationalContext context) {
ReactAppServlet reactAppServlet;
reactAppServlet = new ReactAppServlet();
return reactAppServlet;
}

public ReactAppServlet get(CreationalContext context) {
ReactAppServlet reactAppServlet;
Object instance;
CreationalContextImpl creationalContextImpl;
reactAppServlet = this.create(context);
// The context must be a CreationalContextImpl, or this cast throws ClassCastException.
creationalContextImpl = (CreationalContextImpl)context;
// Registration with the parent happens only when the context already reports dependent instances;
// otherwise the servlet is returned untracked.
if (creationalContextImpl .hasDependentInstances()) {
CreationalContextImpl.addDependencyToParent((InjectableBean)this,(Object)reactAppServlet,context);
}
instance = reactAppServlet ;
return (ReactAppServlet)instance;
}

public Set getTypes() {
return this.types ;
}

public Class getBeanClass() {
return ReactAppServlet.class ;
}

public boolean equals(Object other) {
if (this == other) {
return true;
}
if (other == null) {
return false;
}
// Matching is by identifier alone, so an InjectableBean of any class with the same identifier is
// equal.
if (other instanceof InjectableBean ) {
return "ee5fadae86040797c78d7dc286d89c546f9fe523" .equals(((InjectableBean)other ).getIdentifier());
}
return false;
}

public int hashCode() {
return 1621310820;
}

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}

public ReactAppServlet_Bean() {
Class type;
ClassLoader classLoader;
Set typeSet;
Set unmodifiableTypes;
try {
// The class loader is taken from the thread running the constructor. forName with true also runs
// each class's static initializers.
classLoader = Thread.currentThread().getContextClassLoader();
typeSet = new HashSet () ;
type = Class.forName("javax.servlet.ServletConfig", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.io.Serializable", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("io.torridex.registry.ui.servlets.ReactAppServlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.GenericServlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.Servlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.lang.Object", true, classLoader);
((HashSet)typeSet ).add(type );
unmodifiableTypes = Collections.unmodifiableSet((Set)typeSet );
this.types  = unmodifiableTypes;
} catch (Throwable t) {
// Loading failures, including the checked ClassNotFoundException, escape unwrapped through
// rethrow.
throw rethrow(t);
}
}
}
