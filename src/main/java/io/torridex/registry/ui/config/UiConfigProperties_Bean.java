/*
 * Builds and describes the application-scoped UiConfigProperties instance for the Quarkus ArC
 * container. The constructor wraps each injection supplier once, together with its type,
 * qualifiers and annotations. create() then calls the Properties constructor, sets five fields in
 * a fixed order and calls onConstruct(). Lookups through get(CreationalContext) receive a shared
 * client proxy, which goes back to the container for the real instance. Every failure, checked or
 * not, leaves through rethrow() without being declared.
 */
package io.torridex.registry.ui.config;

import io.torridex.registry.utils.RegistryProperties_Shared_AnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

/**
 * The bean is also its own Supplier, so get() hands out the bean and not a UiConfigProperties.
 */
public class UiConfigProperties_Bean
  implements InjectableBean, Supplier {

  /**
   * Read-only set holding Object and UiConfigProperties, filled once in the constructor.
   */
  private final Set types;
  /**
   * Volatile, so a proxy stored by one thread is seen by the others on their next read.
   */
  private volatile UiConfigProperties_ClientProxy proxy;
  /**
   * Each provider field holds a FixedValueSupplier that always returns the same
   * CurrentInjectionPointProvider, built once in the constructor.
   */
  private final Supplier propertiesProvider;
  private final Supplier tenantEnabledProvider;
  private final Supplier apiUrlProvider;
  private final Supplier uiContextPathProvider;
  private final Supplier featureReadOnlyProvider;
  private final Supplier logProvider;

  /**
   * Built lazily on first use; the local copy means the volatile field is read once on the fast
   * path.
   */
  private UiConfigProperties_ClientProxy proxy() {
    UiConfigProperties_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new UiConfigProperties_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  public UiConfigProperties_Bean(Supplier apiUrlSupplier, Supplier featureReadOnlySupplier, Supplier logSupplier, Supplier tenantEnabledSupplier, Supplier uiContextPathSupplier, Supplier propertiesSupplier) {
    try {
      // Types are loaded and initialised through the thread's context class loader; a missing
      // class throws ClassNotFoundException, which the catch passes on unchecked.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set apiUrlQualifiers = new HashSet();
      // The same ConfigProperty literal appears in both the qualifier set and the annotation set,
      // so the injection point reports it in both views.
      ConfigProperty_Shared_AnnotationLiteral apiUrlQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.ui.config.apiUrl");
      apiUrlQualifiers.add(apiUrlQualifier);
      Set apiUrlAnnotations = new HashSet();
      InjectLiteral apiUrlInject = InjectLiteral.INSTANCE;
      apiUrlAnnotations.add(apiUrlInject);
      ConfigProperty_Shared_AnnotationLiteral apiUrlAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.ui.config.apiUrl");
      apiUrlAnnotations.add(apiUrlAnnotation);
      // The final -1 marks a field injection point, not a parameter position.
      CurrentInjectionPointProvider apiUrlInjectionPoint = new CurrentInjectionPointProvider(this, apiUrlSupplier, Class.forName("java.lang.String", true, classLoader), apiUrlQualifiers, apiUrlAnnotations, Reflections.findField(UiConfigProperties.class, "apiUrl"), -1);
      this.apiUrlProvider = (Supplier)new FixedValueSupplier(apiUrlInjectionPoint);
      Set featureReadOnlyQualifiers = new HashSet();
      // featureReadOnly and tenantEnabled carry the default "false", and their type is the
      // primitive boolean, not Boolean.
      ConfigProperty_Shared_AnnotationLiteral featureReadOnlyQualifier = new ConfigProperty_Shared_AnnotationLiteral("false", "registry.ui.features.readOnly");
      featureReadOnlyQualifiers.add(featureReadOnlyQualifier);
      Set featureReadOnlyAnnotations = new HashSet();
      InjectLiteral featureReadOnlyInject = InjectLiteral.INSTANCE;
      featureReadOnlyAnnotations.add(featureReadOnlyInject);
      ConfigProperty_Shared_AnnotationLiteral featureReadOnlyAnnotation = new ConfigProperty_Shared_AnnotationLiteral("false", "registry.ui.features.readOnly");
      featureReadOnlyAnnotations.add(featureReadOnlyAnnotation);
      CurrentInjectionPointProvider featureReadOnlyInjectionPoint = new CurrentInjectionPointProvider(this, featureReadOnlySupplier, Boolean.TYPE, featureReadOnlyQualifiers, featureReadOnlyAnnotations, Reflections.findField(UiConfigProperties.class, "featureReadOnly"), -1);
      this.featureReadOnlyProvider = (Supplier)new FixedValueSupplier(featureReadOnlyInjectionPoint);
      // The Logger and the Properties take the default qualifier set, since they have no
      // ConfigProperty qualifier.
      Set logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set logAnnotations = new HashSet();
      InjectLiteral logInject = InjectLiteral.INSTANCE;
      logAnnotations.add(logInject);
      CurrentInjectionPointProvider logInjectionPoint = new CurrentInjectionPointProvider(this, logSupplier, Class.forName("org.slf4j.Logger", true, classLoader), logQualifiers, logAnnotations, Reflections.findField(UiConfigProperties.class, "log"), -1);
      this.logProvider = (Supplier)new FixedValueSupplier(logInjectionPoint);
      Set tenantEnabledQualifiers = new HashSet();
      ConfigProperty_Shared_AnnotationLiteral tenantEnabledQualifier = new ConfigProperty_Shared_AnnotationLiteral("false", "quarkus.oidc.tenant-enabled");
      tenantEnabledQualifiers.add(tenantEnabledQualifier);
      Set tenantEnabledAnnotations = new HashSet();
      InjectLiteral tenantEnabledInject = InjectLiteral.INSTANCE;
      tenantEnabledAnnotations.add(tenantEnabledInject);
      ConfigProperty_Shared_AnnotationLiteral tenantEnabledAnnotation = new ConfigProperty_Shared_AnnotationLiteral("false", "quarkus.oidc.tenant-enabled");
      tenantEnabledAnnotations.add(tenantEnabledAnnotation);
      CurrentInjectionPointProvider tenantEnabledInjectionPoint = new CurrentInjectionPointProvider(this, tenantEnabledSupplier, Boolean.TYPE, tenantEnabledQualifiers, tenantEnabledAnnotations, Reflections.findField(UiConfigProperties.class, "tenantEnabled"), -1);
      this.tenantEnabledProvider = (Supplier)new FixedValueSupplier(tenantEnabledInjectionPoint);
      Set uiContextPathQualifiers = new HashSet();
      ConfigProperty_Shared_AnnotationLiteral uiContextPathQualifier = new ConfigProperty_Shared_AnnotationLiteral("/ui/", "registry.ui.config.uiContextPath");
      uiContextPathQualifiers.add(uiContextPathQualifier);
      Set uiContextPathAnnotations = new HashSet();
      InjectLiteral uiContextPathInject = InjectLiteral.INSTANCE;
      uiContextPathAnnotations.add(uiContextPathInject);
      ConfigProperty_Shared_AnnotationLiteral uiContextPathAnnotation = new ConfigProperty_Shared_AnnotationLiteral("/ui/", "registry.ui.config.uiContextPath");
      uiContextPathAnnotations.add(uiContextPathAnnotation);
      CurrentInjectionPointProvider uiContextPathInjectionPoint = new CurrentInjectionPointProvider(this, uiContextPathSupplier, Class.forName("java.lang.String", true, classLoader), uiContextPathQualifiers, uiContextPathAnnotations, Reflections.findField(UiConfigProperties.class, "uiContextPath"), -1);
      this.uiContextPathProvider = (Supplier)new FixedValueSupplier(uiContextPathInjectionPoint);
      Set propertiesQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set propertiesAnnotations = new HashSet();
      // Annotated with a RegistryProperties literal holding an empty first array and the single
      // value "registry.ui.config.auth.keycloak"; no @Inject is added because this is a
      // constructor parameter.
      RegistryProperties_Shared_AnnotationLiteral propertiesAnnotation = new RegistryProperties_Shared_AnnotationLiteral((String[])AnnotationLiterals.EMPTY_STRING_ARRAY, new String[]{"registry.ui.config.auth.keycloak"});
      propertiesAnnotations.add(propertiesAnnotation);
      // constructor parameter 0 of UiConfigProperties(Properties)
      CurrentInjectionPointProvider propertiesInjectionPoint = new CurrentInjectionPointProvider(this, propertiesSupplier, Class.forName("java.util.Properties", true, classLoader), propertiesQualifiers, propertiesAnnotations, Reflections.findConstructor(UiConfigProperties.class, new Class[]{Properties.class}), 0);
      this.propertiesProvider = (Supplier)new FixedValueSupplier(propertiesInjectionPoint);
      // Lookups by Object or by UiConfigProperties both match this bean.
      Set beanTypes = new HashSet();
      Object beanType = Class.forName("java.lang.Object", true, classLoader);
      beanTypes.add(beanType);
      beanType = Class.forName("io.torridex.registry.ui.config.UiConfigProperties", true, classLoader);
      beanTypes.add(beanType);
      this.types = Collections.unmodifiableSet(beanTypes);
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keeps the compiler from expecting the final fields to be
      // set afterwards.
      throw rethrow(thrown);
    }
  }

  /**
   * Fixed identifier that equals() compares against; hashCode() is a matching constant.
   */
  public String getIdentifier() {
    return "8e887b6ba9167ef0dc687c2e1399e9648c247dc3";
  }

  /**
   * Supplier view of the bean itself, not of a UiConfigProperties instance.
   */
  @Override
  public Object get() {
    return (Object)this;
  }

  /**
   * Order matters: the constructor argument is resolved first, then apiUrl, featureReadOnly, log,
   * tenantEnabled and uiContextPath, and onConstruct() runs last, so it sees every injected field.
   */
  public UiConfigProperties create(CreationalContext context) {
    try {
      // Each dependency gets a child CreationalContext of the given one, so its dependent
      // instances are tied to this creation.
      Object propertiesReferenceProvider = this.propertiesProvider.get();
      CreationalContextImpl propertiesContext = CreationalContextImpl.child((InjectableReferenceProvider)propertiesReferenceProvider, (CreationalContext)context);
      Object propertiesValue = ((InjectableReferenceProvider)propertiesReferenceProvider).get((CreationalContext)propertiesContext);
      UiConfigProperties properties;
      // A failure here is not wrapped with a field name; it reaches the outer catch unchanged.
      properties = new UiConfigProperties((Properties)propertiesValue);
      try {
        // Each field step is wrapped separately, so a failure message names the exact field, such
        // as uiContextPath.
        Object referenceProvider = this.apiUrlProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)referenceProvider, (CreationalContext)context);
        properties.apiUrl = (String)((InjectableReferenceProvider)referenceProvider).get((CreationalContext)childContext);
      } catch (RuntimeException e) {
        // The wrapping RuntimeException is caught again by the outer catch and rethrown as is.
        throw (Throwable)(new RuntimeException("Error injecting java.lang.String io.torridex.registry.ui.config.UiConfigProperties.apiUrl", (Throwable)e));
      }

      try {
        Object referenceProvider = this.featureReadOnlyProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)referenceProvider, (CreationalContext)context);
        // A null value fails the unboxing with a NullPointerException, which is wrapped with the
        // featureReadOnly message like any other RuntimeException.
        properties.featureReadOnly = ((Boolean)((InjectableReferenceProvider)referenceProvider).get((CreationalContext)childContext)).booleanValue();
      } catch (RuntimeException e) {
        throw (Throwable)(new RuntimeException("Error injecting boolean io.torridex.registry.ui.config.UiConfigProperties.featureReadOnly", (Throwable)e));
      }

      try {
        Object referenceProvider = this.logProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)referenceProvider, (CreationalContext)context);
        properties.log = (Logger)((InjectableReferenceProvider)referenceProvider).get((CreationalContext)childContext);
      } catch (RuntimeException e) {
        throw (Throwable)(new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.ui.config.UiConfigProperties.log", (Throwable)e));
      }

      try {
        Object referenceProvider = this.tenantEnabledProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)referenceProvider, (CreationalContext)context);
        properties.tenantEnabled = ((Boolean)((InjectableReferenceProvider)referenceProvider).get((CreationalContext)childContext)).booleanValue();
      } catch (RuntimeException e) {
        throw (Throwable)(new RuntimeException("Error injecting boolean io.torridex.registry.ui.config.UiConfigProperties.tenantEnabled", (Throwable)e));
      }

      try {
        Object referenceProvider = this.uiContextPathProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)referenceProvider, (CreationalContext)context);
        properties.uiContextPath = (String)((InjectableReferenceProvider)referenceProvider).get((CreationalContext)childContext);
      } catch (RuntimeException e) {
        throw (Throwable)(new RuntimeException("Error injecting java.lang.String io.torridex.registry.ui.config.UiConfigProperties.uiContextPath", (Throwable)e));
      }

      // Called only after all five fields are set; an exception here also leaves through rethrow.
      properties.onConstruct();
      return properties;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the shared client proxy, not a new instance; the context argument is not used here.
   */
  public UiConfigProperties get(CreationalContext context) {
    return (UiConfigProperties)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  /**
   * One instance per application; create() is meant to be called by the container's application
   * context, not by each lookup.
   */
  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return UiConfigProperties.class;
  }

  /**
   * Equal to any InjectableBean with the same identifier, even a different object, which keeps
   * equality stable across bean instances.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (other == null) {
      return false;
    }
    else if (other instanceof InjectableBean) {
      return "8e887b6ba9167ef0dc687c2e1399e9648c247dc3".equals(((InjectableBean)other).getIdentifier());
    }
    else {
      return false;
    }
  }

  /**
   * Constant hash, consistent with equals() relying only on the fixed identifier.
   */
  public int hashCode() {
    return -219694601;
  }

  /**
   * Rethrows any throwable without declaring it; never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable be thrown without a throws clause; callers
    // write "throw rethrow(x)" only to satisfy flow analysis.
    throw (T) thrown;
  }

}
