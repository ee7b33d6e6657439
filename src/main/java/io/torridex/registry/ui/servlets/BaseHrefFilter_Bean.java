/*
 * Registers an application-scoped BaseHrefFilter bean by reporting its identifier, scope, bean
 * class and three lookup types. Callers get one shared client proxy rather than a filter instance.
 * get(CreationalContext) ignores its argument and returns the lazily built
 * BaseHrefFilter_ClientProxy, which looks up the real filter through the scope's context on each
 * call. create only runs the no-arg constructor and injects nothing. Identity depends only on the
 * identifier string.
 */
package io.torridex.registry.ui.servlets;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseHrefFilter_Bean
    implements
    InjectableBean,
    Supplier {

private final Set types;
// Built on the first get; volatile so that a proxy written by one thread is seen by the others.
private volatile BaseHrefFilter_ClientProxy proxy;

public String getIdentifier() {
return "a51ece84ccfce547b2dfd2293f4f610304ab68a8";
}

public Object get() {
return this;
}

public BaseHrefFilter create(CreationalContext context) {
BaseHrefFilter baseHrefFilter;
baseHrefFilter = new BaseHrefFilter();
return baseHrefFilter;
}

// Never calls create and never registers a dependency, because the same proxy object serves every
// injection point.
public BaseHrefFilter get(CreationalContext context) {
BaseHrefFilter_ClientProxy clientProxy;
clientProxy = this.proxy ();
return (BaseHrefFilter)clientProxy ;
}

public Set getTypes() {
return this.types ;
}

public Class getScope() {
return ApplicationScoped.class ;
}

public Class getBeanClass() {
return BaseHrefFilter.class ;
}

public boolean equals(Object other) {
if (this == other) {
return true;
}
if (other == null) {
return false;
}
if (other instanceof InjectableBean ) {
return "a51ece84ccfce547b2dfd2293f4f610304ab68a8" .equals(((InjectableBean)other ).getIdentifier());
}
return false;
}

public int hashCode() {
return -1474407362;
}

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}

private BaseHrefFilter_ClientProxy proxy() {
BaseHrefFilter_ClientProxy clientProxy;
BaseHrefFilter_ClientProxy newClientProxy;
// Reads the volatile field once into a local, so the null check and the return use the same value.
clientProxy = this.proxy ;
if (clientProxy == null) {
// The proxy receives this bean, which it later uses to find the scope and to look up the real
// filter.
newClientProxy = new BaseHrefFilter_ClientProxy (this);
clientProxy = newClientProxy ;
this.proxy  = newClientProxy;
}
return clientProxy;
}

public BaseHrefFilter_Bean() {
Class type;
ClassLoader classLoader;
Set typeSet;
Set unmodifiableTypes;
try {
classLoader = Thread.currentThread().getContextClassLoader();
typeSet = new HashSet () ;
// Three lookup types, BaseHrefFilter, Filter and Object, are loaded and initialized through the
// context class loader.
type = Class.forName("io.torridex.registry.ui.servlets.BaseHrefFilter", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.Filter", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.lang.Object", true, classLoader);
((HashSet)typeSet ).add(type );
unmodifiableTypes = Collections.unmodifiableSet((Set)typeSet );
this.types  = unmodifiableTypes;
} catch (Throwable t) {
// Loading failures, including checked ones, leave the constructor unwrapped.
throw rethrow(t);
}
}
}
