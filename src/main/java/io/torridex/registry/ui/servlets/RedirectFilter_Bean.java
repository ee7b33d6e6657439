/*
 * Registers an application-scoped RedirectFilter whose two fields are filled from configuration
 * properties. The constructor wraps each raw supplier in a CurrentInjectionPointProvider, which
 * carries the injection point's required type, ConfigProperty qualifier, annotations and target
 * field, and then fixes it in a FixedValueSupplier. create builds the filter with its no-arg
 * constructor, injects redirectsConfig and then redirectsEnabled through those providers in child
 * contexts, and only then calls init. get returns one lazily built client proxy instead of an
 * instance. Identity depends only on the identifier string.
 */
package io.torridex.registry.ui.servlets;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RedirectFilter_Bean
    implements
    InjectableBean,
    Supplier {

private final Set types;
// Created on the first get and reused afterwards; volatile so other threads see it once it is
// written.
private volatile RedirectFilter_ClientProxy proxy;
// Supplier 1 resolves redirectsConfig and supplier 2 resolves redirectsEnabled; the constructor
// sets both and nothing changes them later.
private final Supplier injectProviderSupplier2;
private final Supplier injectProviderSupplier1;

public String getIdentifier() {
return "40d18f6b4f1750b7c2fab7bee2d5661db0319cf4";
}

public Object get() {
return this;
}

public RedirectFilter create(CreationalContext context) {
CreationalContextImpl redirectsConfigContext;
CreationalContext parentContext;
InjectableReferenceProvider redirectsConfigProvider;
RedirectFilter redirectFilter;
Supplier supplier;
InjectableReferenceProvider redirectsEnabledProvider;
CreationalContextImpl redirectsEnabledContext;
RedirectFilter result;
redirectFilter = new RedirectFilter();
try {
supplier = this.injectProviderSupplier1 ;
// FixedValueSupplier returns the same CurrentInjectionPointProvider on every call, so the
// injection-point metadata built in the constructor is reused for each filter created.
redirectsConfigProvider = (InjectableReferenceProvider)supplier .get();
parentContext = (CreationalContext)context;
// A child of the caller's context tracks anything the provider creates while resolving this field.
redirectsConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)redirectsConfigProvider,parentContext );
// The value is cast to a raw Map; the String-to-String element types are not checked here.
redirectFilter .redirectsConfig  = (Map)redirectsConfigProvider .get((CreationalContext)redirectsConfigContext );
} catch (RuntimeException e) {
throw new RuntimeException("Error injecting java.util.Map<java.lang.String, java.lang.String> io.torridex.registry.ui.servlets.RedirectFilter.redirectsConfig", (Throwable)e);
}
try {
supplier = this.injectProviderSupplier2 ;
redirectsEnabledProvider = (InjectableReferenceProvider)supplier .get();
parentContext = (CreationalContext)context;
redirectsEnabledContext = CreationalContextImpl.child((InjectableReferenceProvider)redirectsEnabledProvider,parentContext );
// The cast throws ClassCastException if the provider yields anything other than a Boolean; that
// RuntimeException is wrapped below with a message naming the field.
redirectFilter .redirectsEnabled  = (Boolean)redirectsEnabledProvider .get((CreationalContext)redirectsEnabledContext );
} catch (RuntimeException e) {
throw new RuntimeException("Error injecting java.lang.Boolean io.torridex.registry.ui.servlets.RedirectFilter.redirectsEnabled", (Throwable)e);
}
// init runs only after both fields are assigned, so it can read them; if either injection fails,
// init is never reached.
redirectFilter .init ();
result = redirectFilter ;
return result;
}

public RedirectFilter get(CreationalContext context) {
RedirectFilter_ClientProxy clientProxy;
// Unlike create, get ignores its context argument. Every caller shares the proxy, and the proxy
// decides which filter instance handles each call.
clientProxy = this.proxy ();
return (RedirectFilter)clientProxy ;
}

public Set getTypes() {
return this.types ;
}

public Class getScope() {
return ApplicationScoped.class ;
}

public Class getBeanClass() {
return RedirectFilter.class ;
}

public boolean equals(Object other) {
if (this == other) {
return true;
}
if (other == null) {
return false;
}
if (other instanceof InjectableBean ) {
return "40d18f6b4f1750b7c2fab7bee2d5661db0319cf4" .equals(((InjectableBean)other ).getIdentifier());
}
return false;
}

public int hashCode() {
return 2109989442;
}

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}

private RedirectFilter_ClientProxy proxy() {
RedirectFilter_ClientProxy clientProxy;
RedirectFilter_ClientProxy newClientProxy;
clientProxy = this.proxy ;
if (clientProxy == null) {
newClientProxy = new RedirectFilter_ClientProxy (this);
clientProxy = newClientProxy ;
this.proxy  = newClientProxy;
}
return clientProxy;
}

public RedirectFilter_Bean(Supplier redirectsConfigSupplier,Supplier redirectsEnabledSupplier) {
Set typeSet;
Set qualifiers;
Class type;
ClassLoader classLoader;
Set annotations;
Set unmodifiableTypes;
ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral;
InjectLiteral injectLiteral;
CurrentInjectionPointProvider injectionPointProvider;
ParameterizedTypeImpl parameterizedType;
Field field;
Type[] typeArguments;
try {
classLoader = Thread.currentThread().getContextClassLoader();
qualifiers = new HashSet () ;
// The qualifiers set and the annotations set each get their own literal for the property name
// "registry.redirects"; the annotations set also receives @Inject.
configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.redirects");
((HashSet)qualifiers ).add(configPropertyLiteral );
annotations = new HashSet () ;
configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.redirects");
((HashSet)annotations ).add(configPropertyLiteral );
injectLiteral = InjectLiteral.INSTANCE ;
((HashSet)annotations ).add(injectLiteral );
// Reflections.findField locates the target field on RedirectFilter, so the injection point can
// report it as its Member.
field = Reflections.findField(RedirectFilter.class, "redirectsConfig");
typeArguments = new Type[2];
typeArguments[0] = (Type)Class.forName("java.lang.String", true, classLoader);
typeArguments[1] = (Type)Class.forName("java.lang.String", true, classLoader);
type = Class.forName("java.util.Map", true, classLoader);
// Builds Map<String, String> as a Type, so the injection point reports the full generic type
// rather than a raw Map.
parameterizedType = new ParameterizedTypeImpl((Type)type, typeArguments);
// redirectsConfigSupplier is the raw supplier that actually produces the value; -1 is passed as
// the position for this field injection point.
injectionPointProvider = new CurrentInjectionPointProvider((InjectableBean)this,redirectsConfigSupplier,(Type)parameterizedType,qualifiers,annotations,(Member)field,-1);
this.injectProviderSupplier1  = new FixedValueSupplier((InjectableReferenceProvider)injectionPointProvider);
qualifiers = new HashSet () ;
// Same pattern for "registry.enable-redirects", targeting the Boolean field redirectsEnabled. Its
// required type is the plain class, because Boolean has no type arguments.
configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.enable-redirects");
((HashSet)qualifiers ).add(configPropertyLiteral );
annotations = new HashSet () ;
configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.enable-redirects");
((HashSet)annotations ).add(configPropertyLiteral );
injectLiteral = InjectLiteral.INSTANCE ;
((HashSet)annotations ).add(injectLiteral );
field = Reflections.findField(RedirectFilter.class, "redirectsEnabled");
type = Class.forName("java.lang.Boolean", true, classLoader);
injectionPointProvider = new CurrentInjectionPointProvider((InjectableBean)this,redirectsEnabledSupplier,(Type)type,qualifiers,annotations,(Member)field,-1);
this.injectProviderSupplier2  = new FixedValueSupplier((InjectableReferenceProvider)injectionPointProvider);
typeSet = new HashSet () ;
// Three lookup types, RedirectFilter, Filter and Object, are loaded and initialized through the
// context class loader.
type = Class.forName("io.torridex.registry.ui.servlets.RedirectFilter", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.Filter", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.lang.Object", true, classLoader);
((HashSet)typeSet ).add(type );
unmodifiableTypes = Collections.unmodifiableSet((Set)typeSet );
this.types  = unmodifiableTypes;
} catch (Throwable t) {
// Any failure while building the injection points or loading types leaves the constructor
// unwrapped, whether checked or not.
throw rethrow(t);
}
}
}
