/*
 * Registers ConfigJsServlet with the container and builds it with three injected fields. Each of
 * the three suppliers passed to the constructor yields a reference provider. create builds the
 * servlet with its no-arg constructor, then sets authConfig, identity and uiConfig in that order
 * from suppliers 1, 2 and 3. Each value is resolved in a child of the caller's creational context.
 * get(CreationalContext) builds a new servlet on every call and links it to the parent only when
 * hasDependentInstances reports true. The seven lookup types are resolved once in the constructor,
 * and equality depends only on the identifier string.
 */
package io.torridex.registry.ui.servlets;

import io.torridex.registry.auth.AuthConfig;
import io.torridex.registry.ui.config.UiConfigProperties;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ConfigJsServlet_Bean
    implements
    InjectableBean,
    Supplier {

private final Set types;
// The supplier's number decides the target: 1 feeds authConfig, 2 identity and 3 uiConfig,
// matching the constructor's parameter order. The order of these declarations carries no meaning.
private final Supplier injectProviderSupplier2;
private final Supplier injectProviderSupplier3;
private final Supplier injectProviderSupplier1;

public String getIdentifier() {
return "2cf25ad0de219e19daa036f17af2bb14ca223129";
}

public Object get() {
return this;
}

public ConfigJsServlet create(CreationalContext context) {
CreationalContext uiConfigParent;
CreationalContextImpl uiConfigContext;
ConfigJsServlet configJsServlet;
InjectableReferenceProvider uiConfigProvider;
CreationalContext identityParent;
Supplier supplier;
CreationalContext authConfigParent;
InjectableReferenceProvider authConfigProvider;
CreationalContextImpl authConfigContext;
InjectableReferenceProvider identityProvider;
CreationalContextImpl identityContext;
// The fields are written after construction, so ConfigJsServlet's constructor sees all three
// unset. Assigning them directly from this class requires that they are not private.
configJsServlet = new ConfigJsServlet();
try {
supplier = this.injectProviderSupplier1 ;
authConfigProvider = (InjectableReferenceProvider)supplier .get();
authConfigParent = (CreationalContext)context;
// Each provider gets its own child of the caller's context, so whatever it creates while resolving
// is tracked under that context.
authConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)authConfigProvider,authConfigParent );
configJsServlet .authConfig  = (AuthConfig)authConfigProvider .get((CreationalContext)authConfigContext );
} catch (RuntimeException e) {
throw new RuntimeException("Error injecting io.torridex.registry.auth.AuthConfig io.torridex.registry.ui.servlets.ConfigJsServlet.authConfig", (Throwable)e);
}
try {
supplier = this.injectProviderSupplier2 ;
identityProvider = (InjectableReferenceProvider)supplier .get();
identityParent = (CreationalContext)context;
identityContext = CreationalContextImpl.child((InjectableReferenceProvider)identityProvider,identityParent );
configJsServlet .identity  = (SecurityIdentity)identityProvider .get((CreationalContext)identityContext );
} catch (RuntimeException e) {
throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.registry.ui.servlets.ConfigJsServlet.identity", (Throwable)e);
}
try {
supplier = this.injectProviderSupplier3 ;
uiConfigProvider = (InjectableReferenceProvider)supplier .get();
uiConfigParent = (CreationalContext)context;
uiConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)uiConfigProvider,uiConfigParent );
configJsServlet .uiConfig  = (UiConfigProperties)uiConfigProvider .get((CreationalContext)uiConfigContext );
// The return sits inside the last try, so a servlet is handed back only after all three fields are
// assigned.
return configJsServlet ;
} catch (RuntimeException e) {
throw new RuntimeException("Error injecting io.torridex.registry.ui.config.UiConfigProperties io.torridex.registry.ui.servlets.ConfigJsServlet.uiConfig", (Throwable)e);
}
}

public ConfigJsServlet get(CreationalContext context) {
CreationalContextImpl creationalContextImpl;
CreationalContext checkedContext;
ConfigJsServlet configJsServlet;
CreationalContext parentContext;
Object instance;
configJsServlet = this.create(context);
parentContext = (CreationalContext)context;
checkedContext = (CreationalContext)context;
// parentContext and checkedContext both alias the argument. The cast throws ClassCastException for
// any context that is not a CreationalContextImpl.
creationalContextImpl = (CreationalContextImpl)checkedContext ;
// With no dependent instances, the servlet is returned without being registered with the parent;
// otherwise addDependencyToParent records it first. Both branches return the same object.
if (!creationalContextImpl .hasDependentInstances()) {
instance = configJsServlet ;
return (ConfigJsServlet)instance;
}
CreationalContextImpl.addDependencyToParent((InjectableBean)this,(Object)configJsServlet ,parentContext );
instance = configJsServlet ;
return (ConfigJsServlet)instance;
}

public Set getTypes() {
return this.types ;
}

public Class getBeanClass() {
return ConfigJsServlet.class ;
}

public boolean equals(Object other) {
if (this == other) {
return true;
}
if (other == null) {
return false;
}
if (other instanceof InjectableBean ) {
return "2cf25ad0de219e19daa036f17af2bb14ca223129" .equals(((InjectableBean)other ).getIdentifier());
}
return false;
}

public int hashCode() {
return 76724063;
}

// Rethrows any throwable without having to declare it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}

public ConfigJsServlet_Bean(Supplier injectProviderSupplier1,Supplier injectProviderSupplier2,Supplier injectProviderSupplier3) {
Set typeSet;
Class type;
ClassLoader classLoader;
Set unmodifiableTypes;
try {
classLoader = Thread.currentThread().getContextClassLoader();
// The suppliers are stored as given and called only inside create, so a failing supplier shows up
// when a servlet is built, not here.
this.injectProviderSupplier1  = injectProviderSupplier1;
this.injectProviderSupplier2  = injectProviderSupplier2;
this.injectProviderSupplier3  = injectProviderSupplier3;
typeSet = new HashSet () ;
// Seven types, including HttpServlet, are loaded and initialized; any missing class aborts the
// constructor.
type = Class.forName("javax.servlet.ServletConfig", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.io.Serializable", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("io.torridex.registry.ui.servlets.ConfigJsServlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.GenericServlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.Servlet", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("java.lang.Object", true, classLoader);
((HashSet)typeSet ).add(type );
type = Class.forName("javax.servlet.http.HttpServlet", true, classLoader);
((HashSet)typeSet ).add(type );
unmodifiableTypes = Collections.unmodifiableSet((Set)typeSet );
this.types  = unmodifiableTypes;
} catch (Throwable t) {
// The failure escapes unwrapped through rethrow, even if it is a checked exception.
throw rethrow(t);
}
}
}
