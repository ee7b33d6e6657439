/*
 * Defines how the dependency injection container builds and hands out the single AuthConfig
 * instance that holds the registry's authentication and authorization settings. The constructor
 * pairs each of the seventeen injected suppliers with the injection-point data for one AuthConfig
 * field: sixteen carry a config property name and default, and the logger carries neither. create
 * makes a new AuthConfig, pulls one value from each provider into its matching field in a fixed
 * order, and calls onConstruct only after every field is set. get goes through the container's
 * Singleton context, which calls create when it holds no instance yet and reuses that instance
 * afterwards. Equality and hashing rest on a constant identifier string rather than on object
 * state.
 */
package io.torridex.registry.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

/**
 * Serves both as the bean description the container queries (types, scope, bean class, identifier)
 * and as a Supplier that yields itself, so it can be passed wherever a supplier of this bean is
 * expected.
 */
public class AuthConfig_Bean implements InjectableBean, Supplier {

   /**
    * The types this bean can be looked up by, which are Object and AuthConfig. The set is filled
    * at the end of the constructor and wrapped as unmodifiable.
    */
   private final Set types;
   /**
    * Each of these seventeen suppliers wraps the constructor supplier at the same position
    * together with one field's injection-point data. create reads each of them once per call.
    */
   private final Supplier claimInjection;
   private final Supplier claimValueInjection;
   private final Supplier overrideEnabledInjection;
   private final Supplier overrideFromInjection;
   private final Supplier overrideRoleInjection;
   private final Supplier overrideTypeInjection;
   private final Supplier adminRoleInjection;
   private final Supplier anonReadInjection;
   private final Supplier authEnabledInjection;
   private final Supplier developerRoleInjection;
   /**
    * This is the only entry without a ConfigProperty qualifier; it resolves an slf4j Logger
    * through the default qualifiers.
    */
   private final Supplier logInjection;
   private final Supplier ownerOnlyInjection;
   private final Supplier ownerOnlyGroupInjection;
   private final Supplier readOnlyRoleInjection;
   private final Supplier roleBasedInjection;
   private final Supplier roleSourceInjection;
   private final Supplier tenantOwnerInjection;

   /**
    * Suppliers are matched to fields by position, so the parameter order must stay in step with
    * the blocks below; for example, the eleventh supplier (logSupplier) feeds AuthConfig.log. Any
    * failure while building the providers, such as a class that cannot be loaded, escapes
    * unchecked through the catch at the end.
    */
   public AuthConfig_Bean(Supplier claimSupplier, Supplier claimValueSupplier, Supplier overrideEnabledSupplier, Supplier overrideFromSupplier, Supplier overrideRoleSupplier, Supplier overrideTypeSupplier, Supplier adminRoleSupplier, Supplier anonReadSupplier, Supplier authEnabledSupplier, Supplier developerRoleSupplier, Supplier logSupplier, Supplier ownerOnlySupplier, Supplier ownerOnlyGroupSupplier, Supplier readOnlyRoleSupplier, Supplier roleBasedSupplier, Supplier roleSourceSupplier, Supplier tenantOwnerSupplier) {
      try {
         // String, Logger, Object and AuthConfig are loaded by name through the constructing
         // thread's context class loader.
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // The qualifier set for the adminOverrideClaim injection point holds only the
         // ConfigProperty literal, and the container matches this set when it resolves the value.
         HashSet claimQualifiers = new HashSet();
         String claimDefault = "org-admin";
         String claimName = "registry.auth.admin-override.claim";
         // The literal is built from the default value and the property key. When
         // registry.auth.admin-override.claim is unset, the default org-admin applies.
         ConfigProperty_Shared_AnnotationLiteral propertyLiteral = new ConfigProperty_Shared_AnnotationLiteral(claimDefault, claimName);
         ((Set)claimQualifiers).add(propertyLiteral);
         // The annotation set lists every annotation on the field. It holds the same
         // ConfigProperty literal, rebuilt from identical strings, plus Inject.
         HashSet claimAnnotations = new HashSet();
         claimDefault = "org-admin";
         claimName = "registry.auth.admin-override.claim";
         ConfigProperty_Shared_AnnotationLiteral claimAnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral(claimDefault, claimName);
         ((Set)claimAnnotations).add(claimAnnotationLiteral);
         InjectLiteral claimInject = InjectLiteral.INSTANCE;
         ((Set)claimAnnotations).add(claimInject);
         // The name must match the field declared in AuthConfig, because this Field object is
         // handed to the provider as the injection point's member.
         Field claimField = Reflections.findField(AuthConfig.class, "adminOverrideClaim");
         claimName = "java.lang.String";
         // Class.forName with initialize set to true loads String by name. A
         // ClassNotFoundException is a checked exception and can leave this constructor only
         // through sneakyThrow.
         Class claimType = Class.forName(claimName, true, classLoader);
         // Position -1 is passed because the member is a Field, not a constructor or method
         // parameter with an index.
         CurrentInjectionPointProvider claimProvider = new CurrentInjectionPointProvider(this, claimSupplier, claimType, (Set)claimQualifiers, (Set)claimAnnotations, claimField, -1);
         // The provider is stored as a Supplier. create calls get on it and casts the result to
         // InjectableReferenceProvider.
         this.claimInjection = new FixedValueSupplier(claimProvider);
         HashSet claimValueQualifiers = new HashSet();
         // The default is the string true, and the target field is a String. With the property
         // unset, adminOverrideClaimValue therefore holds the text true, not a boolean.
         String claimValueDefault = "true";
         String claimValueName = "registry.auth.admin-override.claim-value";
         ConfigProperty_Shared_AnnotationLiteral claimValueLiteral = new ConfigProperty_Shared_AnnotationLiteral(claimValueDefault, claimValueName);
         ((Set)claimValueQualifiers).add(claimValueLiteral);
         HashSet claimValueAnnotations = new HashSet();
         claimValueDefault = "true";
         claimValueName = "registry.auth.admin-override.claim-value";
         // propertyLiteral was first made for the claim qualifier and is reassigned here. The
         // claim qualifier set still holds the earlier object, so this reassignment leaves that
         // set unchanged.
         propertyLiteral = new ConfigProperty_Shared_AnnotationLiteral(claimValueDefault, claimValueName);
         ((Set)claimValueAnnotations).add(propertyLiteral);
         InjectLiteral claimValueInject = InjectLiteral.INSTANCE;
         ((Set)claimValueAnnotations).add(claimValueInject);
         Field claimValueField = Reflections.findField(AuthConfig.class, "adminOverrideClaimValue");
         claimValueName = "java.lang.String";
         Class claimValueType = Class.forName(claimValueName, true, classLoader);
         CurrentInjectionPointProvider claimValueProvider = new CurrentInjectionPointProvider(this, claimValueSupplier, claimValueType, (Set)claimValueQualifiers, (Set)claimValueAnnotations, claimValueField, -1);
         this.claimValueInjection = new FixedValueSupplier(claimValueProvider);
         HashSet overrideEnabledQualifiers = new HashSet();
         String overrideEnabledDefault = "false";
         // registry.auth.admin-override.enabled defaults to false, so the override stays off
         // unless the key is set.
         String overrideEnabledName = "registry.auth.admin-override.enabled";
         ConfigProperty_Shared_AnnotationLiteral overrideEnabledLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideEnabledDefault, overrideEnabledName);
         ((Set)overrideEnabledQualifiers).add(overrideEnabledLiteral);
         HashSet overrideEnabledAnnotations = new HashSet();
         overrideEnabledDefault = "false";
         overrideEnabledName = "registry.auth.admin-override.enabled";
         overrideEnabledLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideEnabledDefault, overrideEnabledName);
         ((Set)overrideEnabledAnnotations).add(overrideEnabledLiteral);
         InjectLiteral overrideEnabledInject = InjectLiteral.INSTANCE;
         ((Set)overrideEnabledAnnotations).add(overrideEnabledInject);
         Field overrideEnabledField = Reflections.findField(AuthConfig.class, "adminOverrideEnabled");
         // Boolean.TYPE is the primitive boolean class and matches the declared field type, so no
         // lookup by name is needed. The value still arrives boxed and is unboxed in create.
         Class overrideEnabledType = Boolean.TYPE;
         CurrentInjectionPointProvider overrideEnabledProvider = new CurrentInjectionPointProvider(this, overrideEnabledSupplier, overrideEnabledType, (Set)overrideEnabledQualifiers, (Set)overrideEnabledAnnotations, overrideEnabledField, -1);
         this.overrideEnabledInjection = new FixedValueSupplier(overrideEnabledProvider);
         HashSet overrideFromQualifiers = new HashSet();
         // adminOverrideFrom defaults to token, the same default that roleSource uses further
         // down.
         String overrideFromDefault = "token";
         String overrideFromName = "registry.auth.admin-override.from";
         ConfigProperty_Shared_AnnotationLiteral overrideFromLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideFromDefault, overrideFromName);
         ((Set)overrideFromQualifiers).add(overrideFromLiteral);
         HashSet overrideFromAnnotations = new HashSet();
         overrideFromDefault = "token";
         overrideFromName = "registry.auth.admin-override.from";
         overrideFromLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideFromDefault, overrideFromName);
         ((Set)overrideFromAnnotations).add(overrideFromLiteral);
         InjectLiteral overrideFromInject = InjectLiteral.INSTANCE;
         ((Set)overrideFromAnnotations).add(overrideFromInject);
         Field overrideFromField = Reflections.findField(AuthConfig.class, "adminOverrideFrom");
         overrideFromName = "java.lang.String";
         Class overrideFromType = Class.forName(overrideFromName, true, classLoader);
         CurrentInjectionPointProvider overrideFromProvider = new CurrentInjectionPointProvider(this, overrideFromSupplier, overrideFromType, (Set)overrideFromQualifiers, (Set)overrideFromAnnotations, overrideFromField, -1);
         this.overrideFromInjection = new FixedValueSupplier(overrideFromProvider);
         HashSet overrideRoleQualifiers = new HashSet();
         // The default sr-admin equals the default of registry.auth.roles.admin below. With
         // neither key set, adminOverrideRole and adminRole both hold sr-admin.
         String overrideRoleDefault = "sr-admin";
         String overrideRoleName = "registry.auth.admin-override.role";
         ConfigProperty_Shared_AnnotationLiteral overrideRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideRoleDefault, overrideRoleName);
         ((Set)overrideRoleQualifiers).add(overrideRoleLiteral);
         HashSet overrideRoleAnnotations = new HashSet();
         overrideRoleDefault = "sr-admin";
         overrideRoleName = "registry.auth.admin-override.role";
         overrideRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideRoleDefault, overrideRoleName);
         ((Set)overrideRoleAnnotations).add(overrideRoleLiteral);
         InjectLiteral overrideRoleInject = InjectLiteral.INSTANCE;
         ((Set)overrideRoleAnnotations).add(overrideRoleInject);
         Field overrideRoleField = Reflections.findField(AuthConfig.class, "adminOverrideRole");
         overrideRoleName = "java.lang.String";
         Class overrideRoleType = Class.forName(overrideRoleName, true, classLoader);
         CurrentInjectionPointProvider overrideRoleProvider = new CurrentInjectionPointProvider(this, overrideRoleSupplier, overrideRoleType, (Set)overrideRoleQualifiers, (Set)overrideRoleAnnotations, overrideRoleField, -1);
         this.overrideRoleInjection = new FixedValueSupplier(overrideRoleProvider);
         HashSet overrideTypeQualifiers = new HashSet();
         // adminOverrideType defaults to role.
         String overrideTypeDefault = "role";
         String overrideTypeName = "registry.auth.admin-override.type";
         ConfigProperty_Shared_AnnotationLiteral overrideTypeLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideTypeDefault, overrideTypeName);
         ((Set)overrideTypeQualifiers).add(overrideTypeLiteral);
         HashSet overrideTypeAnnotations = new HashSet();
         overrideTypeDefault = "role";
         overrideTypeName = "registry.auth.admin-override.type";
         overrideTypeLiteral = new ConfigProperty_Shared_AnnotationLiteral(overrideTypeDefault, overrideTypeName);
         ((Set)overrideTypeAnnotations).add(overrideTypeLiteral);
         InjectLiteral overrideTypeInject = InjectLiteral.INSTANCE;
         ((Set)overrideTypeAnnotations).add(overrideTypeInject);
         Field overrideTypeField = Reflections.findField(AuthConfig.class, "adminOverrideType");
         overrideTypeName = "java.lang.String";
         Class overrideTypeType = Class.forName(overrideTypeName, true, classLoader);
         CurrentInjectionPointProvider overrideTypeProvider = new CurrentInjectionPointProvider(this, overrideTypeSupplier, overrideTypeType, (Set)overrideTypeQualifiers, (Set)overrideTypeAnnotations, overrideTypeField, -1);
         this.overrideTypeInjection = new FixedValueSupplier(overrideTypeProvider);
         HashSet adminRoleQualifiers = new HashSet();
         String adminRoleDefault = "sr-admin";
         // This key sits under registry.auth.roles, alongside the developer and readonly role keys
         // further down, and each has its own sr- prefixed default.
         String adminRoleName = "registry.auth.roles.admin";
         ConfigProperty_Shared_AnnotationLiteral adminRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(adminRoleDefault, adminRoleName);
         ((Set)adminRoleQualifiers).add(adminRoleLiteral);
         HashSet adminRoleAnnotations = new HashSet();
         adminRoleDefault = "sr-admin";
         adminRoleName = "registry.auth.roles.admin";
         adminRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(adminRoleDefault, adminRoleName);
         ((Set)adminRoleAnnotations).add(adminRoleLiteral);
         InjectLiteral adminRoleInject = InjectLiteral.INSTANCE;
         ((Set)adminRoleAnnotations).add(adminRoleInject);
         Field adminRoleField = Reflections.findField(AuthConfig.class, "adminRole");
         adminRoleName = "java.lang.String";
         Class adminRoleType = Class.forName(adminRoleName, true, classLoader);
         CurrentInjectionPointProvider adminRoleProvider = new CurrentInjectionPointProvider(this, adminRoleSupplier, adminRoleType, (Set)adminRoleQualifiers, (Set)adminRoleAnnotations, adminRoleField, -1);
         this.adminRoleInjection = new FixedValueSupplier(adminRoleProvider);
         HashSet anonReadQualifiers = new HashSet();
         String anonReadDefault = "false";
         // Anonymous read access defaults to false, so with the key absent
         // anonymousReadAccessEnabled is false.
         String anonReadName = "registry.auth.anonymous-read-access.enabled";
         ConfigProperty_Shared_AnnotationLiteral anonReadLiteral = new ConfigProperty_Shared_AnnotationLiteral(anonReadDefault, anonReadName);
         ((Set)anonReadQualifiers).add(anonReadLiteral);
         HashSet anonReadAnnotations = new HashSet();
         anonReadDefault = "false";
         anonReadName = "registry.auth.anonymous-read-access.enabled";
         anonReadLiteral = new ConfigProperty_Shared_AnnotationLiteral(anonReadDefault, anonReadName);
         ((Set)anonReadAnnotations).add(anonReadLiteral);
         InjectLiteral anonReadInject = InjectLiteral.INSTANCE;
         ((Set)anonReadAnnotations).add(anonReadInject);
         Field anonReadField = Reflections.findField(AuthConfig.class, "anonymousReadAccessEnabled");
         Class anonReadType = Boolean.TYPE;
         CurrentInjectionPointProvider anonReadProvider = new CurrentInjectionPointProvider(this, anonReadSupplier, anonReadType, (Set)anonReadQualifiers, (Set)anonReadAnnotations, anonReadField, -1);
         this.anonReadInjection = new FixedValueSupplier(anonReadProvider);
         HashSet authEnabledQualifiers = new HashSet();
         String authEnabledDefault = "false";
         // registry.auth.enabled defaults to false, so with the key absent authenticationEnabled
         // is false.
         String authEnabledName = "registry.auth.enabled";
         ConfigProperty_Shared_AnnotationLiteral authEnabledLiteral = new ConfigProperty_Shared_AnnotationLiteral(authEnabledDefault, authEnabledName);
         ((Set)authEnabledQualifiers).add(authEnabledLiteral);
         HashSet authEnabledAnnotations = new HashSet();
         authEnabledDefault = "false";
         authEnabledName = "registry.auth.enabled";
         authEnabledLiteral = new ConfigProperty_Shared_AnnotationLiteral(authEnabledDefault, authEnabledName);
         ((Set)authEnabledAnnotations).add(authEnabledLiteral);
         InjectLiteral authEnabledInject = InjectLiteral.INSTANCE;
         ((Set)authEnabledAnnotations).add(authEnabledInject);
         Field authEnabledField = Reflections.findField(AuthConfig.class, "authenticationEnabled");
         Class authEnabledType = Boolean.TYPE;
         CurrentInjectionPointProvider authEnabledProvider = new CurrentInjectionPointProvider(this, authEnabledSupplier, authEnabledType, (Set)authEnabledQualifiers, (Set)authEnabledAnnotations, authEnabledField, -1);
         this.authEnabledInjection = new FixedValueSupplier(authEnabledProvider);
         HashSet developerRoleQualifiers = new HashSet();
         // developerRole defaults to sr-developer.
         String developerRoleDefault = "sr-developer";
         String developerRoleName = "registry.auth.roles.developer";
         ConfigProperty_Shared_AnnotationLiteral developerRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(developerRoleDefault, developerRoleName);
         ((Set)developerRoleQualifiers).add(developerRoleLiteral);
         HashSet developerRoleAnnotations = new HashSet();
         developerRoleDefault = "sr-developer";
         developerRoleName = "registry.auth.roles.developer";
         developerRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(developerRoleDefault, developerRoleName);
         ((Set)developerRoleAnnotations).add(developerRoleLiteral);
         InjectLiteral developerRoleInject = InjectLiteral.INSTANCE;
         ((Set)developerRoleAnnotations).add(developerRoleInject);
         Field developerRoleField = Reflections.findField(AuthConfig.class, "developerRole");
         developerRoleName = "java.lang.String";
         Class developerRoleType = Class.forName(developerRoleName, true, classLoader);
         CurrentInjectionPointProvider developerRoleProvider = new CurrentInjectionPointProvider(this, developerRoleSupplier, developerRoleType, (Set)developerRoleQualifiers, (Set)developerRoleAnnotations, developerRoleField, -1);
         this.developerRoleInjection = new FixedValueSupplier(developerRoleProvider);
         // The Logger injection point takes the shared default qualifier set instead of a new
         // HashSet, and its annotation set holds only Inject, because the log field has no
         // ConfigProperty.
         Set logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet logAnnotations = new HashSet();
         InjectLiteral logInject = InjectLiteral.INSTANCE;
         ((Set)logAnnotations).add(logInject);
         Field logField = Reflections.findField(AuthConfig.class, "log");
         String logName = "org.slf4j.Logger";
         // Logger is loaded by name through the same class loader as the other types. If slf4j
         // cannot be found there, construction fails through sneakyThrow.
         Class logType = Class.forName(logName, true, classLoader);
         CurrentInjectionPointProvider logProvider = new CurrentInjectionPointProvider(this, logSupplier, logType, logQualifiers, (Set)logAnnotations, logField, -1);
         this.logInjection = new FixedValueSupplier(logProvider);
         HashSet ownerOnlyQualifiers = new HashSet();
         String ownerOnlyDefault = "false";
         // Owner-only authorization defaults to false.
         String ownerOnlyName = "registry.auth.owner-only-authorization";
         ConfigProperty_Shared_AnnotationLiteral ownerOnlyLiteral = new ConfigProperty_Shared_AnnotationLiteral(ownerOnlyDefault, ownerOnlyName);
         ((Set)ownerOnlyQualifiers).add(ownerOnlyLiteral);
         HashSet ownerOnlyAnnotations = new HashSet();
         ownerOnlyDefault = "false";
         ownerOnlyName = "registry.auth.owner-only-authorization";
         ownerOnlyLiteral = new ConfigProperty_Shared_AnnotationLiteral(ownerOnlyDefault, ownerOnlyName);
         ((Set)ownerOnlyAnnotations).add(ownerOnlyLiteral);
         InjectLiteral ownerOnlyInject = InjectLiteral.INSTANCE;
         ((Set)ownerOnlyAnnotations).add(ownerOnlyInject);
         Field ownerOnlyField = Reflections.findField(AuthConfig.class, "ownerOnlyAuthorizationEnabled");
         Class ownerOnlyType = Boolean.TYPE;
         CurrentInjectionPointProvider ownerOnlyProvider = new CurrentInjectionPointProvider(this, ownerOnlySupplier, ownerOnlyType, (Set)ownerOnlyQualifiers, (Set)ownerOnlyAnnotations, ownerOnlyField, -1);
         this.ownerOnlyInjection = new FixedValueSupplier(ownerOnlyProvider);
         HashSet ownerOnlyGroupQualifiers = new HashSet();
         String ownerOnlyGroupDefault = "false";
         // This key is nested under registry.auth.owner-only-authorization. The two are separate
         // properties with separate defaults, both false, and they feed two different boolean
         // fields.
         String ownerOnlyGroupName = "registry.auth.owner-only-authorization.limit-group-access";
         ConfigProperty_Shared_AnnotationLiteral ownerOnlyGroupLiteral = new ConfigProperty_Shared_AnnotationLiteral(ownerOnlyGroupDefault, ownerOnlyGroupName);
         ((Set)ownerOnlyGroupQualifiers).add(ownerOnlyGroupLiteral);
         HashSet ownerOnlyGroupAnnotations = new HashSet();
         ownerOnlyGroupDefault = "false";
         ownerOnlyGroupName = "registry.auth.owner-only-authorization.limit-group-access";
         ownerOnlyGroupLiteral = new ConfigProperty_Shared_AnnotationLiteral(ownerOnlyGroupDefault, ownerOnlyGroupName);
         ((Set)ownerOnlyGroupAnnotations).add(ownerOnlyGroupLiteral);
         InjectLiteral ownerOnlyGroupInject = InjectLiteral.INSTANCE;
         ((Set)ownerOnlyGroupAnnotations).add(ownerOnlyGroupInject);
         Field ownerOnlyGroupField = Reflections.findField(AuthConfig.class, "ownerOnlyAuthorizationLimitGroupAccess");
         Class ownerOnlyGroupType = Boolean.TYPE;
         CurrentInjectionPointProvider ownerOnlyGroupProvider = new CurrentInjectionPointProvider(this, ownerOnlyGroupSupplier, ownerOnlyGroupType, (Set)ownerOnlyGroupQualifiers, (Set)ownerOnlyGroupAnnotations, ownerOnlyGroupField, -1);
         this.ownerOnlyGroupInjection = new FixedValueSupplier(ownerOnlyGroupProvider);
         HashSet readOnlyRoleQualifiers = new HashSet();
         String readOnlyRoleDefault = "sr-readonly";
         // readOnlyRole defaults to sr-readonly.
         String readOnlyRoleName = "registry.auth.roles.readonly";
         ConfigProperty_Shared_AnnotationLiteral readOnlyRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(readOnlyRoleDefault, readOnlyRoleName);
         ((Set)readOnlyRoleQualifiers).add(readOnlyRoleLiteral);
         HashSet readOnlyRoleAnnotations = new HashSet();
         readOnlyRoleDefault = "sr-readonly";
         readOnlyRoleName = "registry.auth.roles.readonly";
         readOnlyRoleLiteral = new ConfigProperty_Shared_AnnotationLiteral(readOnlyRoleDefault, readOnlyRoleName);
         ((Set)readOnlyRoleAnnotations).add(readOnlyRoleLiteral);
         InjectLiteral readOnlyRoleInject = InjectLiteral.INSTANCE;
         ((Set)readOnlyRoleAnnotations).add(readOnlyRoleInject);
         Field readOnlyRoleField = Reflections.findField(AuthConfig.class, "readOnlyRole");
         readOnlyRoleName = "java.lang.String";
         Class readOnlyRoleType = Class.forName(readOnlyRoleName, true, classLoader);
         CurrentInjectionPointProvider readOnlyRoleProvider = new CurrentInjectionPointProvider(this, readOnlyRoleSupplier, readOnlyRoleType, (Set)readOnlyRoleQualifiers, (Set)readOnlyRoleAnnotations, readOnlyRoleField, -1);
         this.readOnlyRoleInjection = new FixedValueSupplier(readOnlyRoleProvider);
         HashSet roleBasedQualifiers = new HashSet();
         String roleBasedDefault = "false";
         // Role-based authorization defaults to false.
         String roleBasedName = "registry.auth.role-based-authorization";
         ConfigProperty_Shared_AnnotationLiteral roleBasedLiteral = new ConfigProperty_Shared_AnnotationLiteral(roleBasedDefault, roleBasedName);
         ((Set)roleBasedQualifiers).add(roleBasedLiteral);
         HashSet roleBasedAnnotations = new HashSet();
         roleBasedDefault = "false";
         roleBasedName = "registry.auth.role-based-authorization";
         roleBasedLiteral = new ConfigProperty_Shared_AnnotationLiteral(roleBasedDefault, roleBasedName);
         ((Set)roleBasedAnnotations).add(roleBasedLiteral);
         InjectLiteral roleBasedInject = InjectLiteral.INSTANCE;
         ((Set)roleBasedAnnotations).add(roleBasedInject);
         Field roleBasedField = Reflections.findField(AuthConfig.class, "roleBasedAuthorizationEnabled");
         Class roleBasedType = Boolean.TYPE;
         CurrentInjectionPointProvider roleBasedProvider = new CurrentInjectionPointProvider(this, roleBasedSupplier, roleBasedType, (Set)roleBasedQualifiers, (Set)roleBasedAnnotations, roleBasedField, -1);
         this.roleBasedInjection = new FixedValueSupplier(roleBasedProvider);
         HashSet roleSourceQualifiers = new HashSet();
         // roleSource defaults to token, matching the default of adminOverrideFrom above.
         String roleSourceDefault = "token";
         String roleSourceName = "registry.auth.role-source";
         ConfigProperty_Shared_AnnotationLiteral roleSourceLiteral = new ConfigProperty_Shared_AnnotationLiteral(roleSourceDefault, roleSourceName);
         ((Set)roleSourceQualifiers).add(roleSourceLiteral);
         HashSet roleSourceAnnotations = new HashSet();
         roleSourceDefault = "token";
         roleSourceName = "registry.auth.role-source";
         roleSourceLiteral = new ConfigProperty_Shared_AnnotationLiteral(roleSourceDefault, roleSourceName);
         ((Set)roleSourceAnnotations).add(roleSourceLiteral);
         InjectLiteral roleSourceInject = InjectLiteral.INSTANCE;
         ((Set)roleSourceAnnotations).add(roleSourceInject);
         Field roleSourceField = Reflections.findField(AuthConfig.class, "roleSource");
         roleSourceName = "java.lang.String";
         Class roleSourceType = Class.forName(roleSourceName, true, classLoader);
         CurrentInjectionPointProvider roleSourceProvider = new CurrentInjectionPointProvider(this, roleSourceSupplier, roleSourceType, (Set)roleSourceQualifiers, (Set)roleSourceAnnotations, roleSourceField, -1);
         this.roleSourceInjection = new FixedValueSupplier(roleSourceProvider);
         HashSet tenantOwnerQualifiers = new HashSet();
         // The other boolean flags in this constructor default to false, but this one defaults to
         // true. With the key absent, tenantOwnerIsAdminEnabled is therefore true.
         String tenantOwnerDefault = "true";
         String tenantOwnerName = "registry.auth.tenant-owner-is-admin.enabled";
         ConfigProperty_Shared_AnnotationLiteral tenantOwnerLiteral = new ConfigProperty_Shared_AnnotationLiteral(tenantOwnerDefault, tenantOwnerName);
         ((Set)tenantOwnerQualifiers).add(tenantOwnerLiteral);
         HashSet tenantOwnerAnnotations = new HashSet();
         tenantOwnerDefault = "true";
         tenantOwnerName = "registry.auth.tenant-owner-is-admin.enabled";
         tenantOwnerLiteral = new ConfigProperty_Shared_AnnotationLiteral(tenantOwnerDefault, tenantOwnerName);
         ((Set)tenantOwnerAnnotations).add(tenantOwnerLiteral);
         InjectLiteral tenantOwnerInject = InjectLiteral.INSTANCE;
         ((Set)tenantOwnerAnnotations).add(tenantOwnerInject);
         Field tenantOwnerField = Reflections.findField(AuthConfig.class, "tenantOwnerIsAdminEnabled");
         Class tenantOwnerType = Boolean.TYPE;
         CurrentInjectionPointProvider tenantOwnerProvider = new CurrentInjectionPointProvider(this, tenantOwnerSupplier, tenantOwnerType, (Set)tenantOwnerQualifiers, (Set)tenantOwnerAnnotations, tenantOwnerField, -1);
         this.tenantOwnerInjection = new FixedValueSupplier(tenantOwnerProvider);
         // Only Object and AuthConfig are reported as bean types, so a lookup by any other
         // supertype of AuthConfig does not match this bean.
         HashSet typeSet = new HashSet();
         String typeName = "java.lang.Object";
         Class typeClass = Class.forName(typeName, true, classLoader);
         ((Set)typeSet).add(typeClass);
         typeName = "io.torridex.registry.auth.AuthConfig";
         typeClass = Class.forName(typeName, true, classLoader);
         ((Set)typeSet).add(typeClass);
         // The set is wrapped as unmodifiable so callers of getTypes cannot add or remove entries
         // from this shared set.
         this.types = Collections.unmodifiableSet((Set)typeSet);
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw keyword lets the compiler treat this path as
         // ending, so the final fields need no assignment on it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The identifier is a fixed string that equals compares against another bean's identifier.
    */
   public String getIdentifier() {
      return "d10b000248fc982d8fb40db217f7f72fd33db6d6";
   }

   /**
    * Returns the bean object itself, which lets it act as its own Supplier.
    */
   public Object get() {
      return this;
   }

   /**
    * Builds a fresh AuthConfig. The Singleton context calls this through get when it holds no
    * instance yet. Each field gets a child creational context under context, so anything a
    * provider creates for that field is recorded beneath the caller's context.
    */
   public AuthConfig create(CreationalContext context) {
      try {
         // The no-argument constructor is used, and every field keeps its Java default (false or
         // null) until the blocks below fill it.
         AuthConfig config = new AuthConfig();

         try {
            Object provider;
            CreationalContextImpl childContext;
            try {
               // Each block follows the same pattern: fetch the provider, open a child context,
               // ask for the value, and cast it to the field type. Any RuntimeException is wrapped
               // with a message naming the field; for example, a failed claim lookup reports
               // adminOverrideClaim.
               provider = this.claimInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.adminOverrideClaim = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.adminOverrideClaim", e);
               throw wrapped;
            }

            try {
               provider = this.claimValueInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               // The String cast fails with ClassCastException if the provider returns another
               // type. That exception is a RuntimeException, so the catch below wraps it with this
               // field's name.
               config.adminOverrideClaimValue = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.adminOverrideClaimValue", e);
               throw wrapped;
            }

            try {
               provider = this.overrideEnabledInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               // The value is cast to Boolean and then unboxed into the primitive field. A null
               // value throws NullPointerException, which the catch below wraps with this field's
               // name.
               config.adminOverrideEnabled = (Boolean)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting boolean io.torridex.registry.auth.AuthConfig.adminOverrideEnabled", e);
               throw wrapped;
            }

            try {
               provider = this.overrideFromInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.adminOverrideFrom = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.adminOverrideFrom", e);
               throw wrapped;
            }

            try {
               provider = this.overrideRoleInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.adminOverrideRole = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.adminOverrideRole", e);
               throw wrapped;
            }

            try {
               provider = this.overrideTypeInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.adminOverrideType = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.adminOverrideType", e);
               throw wrapped;
            }

            try {
               provider = this.adminRoleInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.adminRole = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.adminRole", e);
               throw wrapped;
            }

            try {
               provider = this.anonReadInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               // This value is unboxed the same way as the other flags, so a null from the config
               // provider surfaces as an injection error for anonymousReadAccessEnabled.
               config.anonymousReadAccessEnabled = (Boolean)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting boolean io.torridex.registry.auth.AuthConfig.anonymousReadAccessEnabled", e);
               throw wrapped;
            }

            try {
               provider = this.authEnabledInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.authenticationEnabled = (Boolean)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting boolean io.torridex.registry.auth.AuthConfig.authenticationEnabled", e);
               throw wrapped;
            }

            try {
               provider = this.developerRoleInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.developerRole = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.developerRole", e);
               throw wrapped;
            }

            try {
               provider = this.logInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               // log is assigned before onConstruct runs, so onConstruct can use it. The fields
               // assigned above it see no logger until then.
               config.log = (Logger)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.auth.AuthConfig.log", e);
               throw wrapped;
            }

            try {
               provider = this.ownerOnlyInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.ownerOnlyAuthorizationEnabled = (Boolean)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting boolean io.torridex.registry.auth.AuthConfig.ownerOnlyAuthorizationEnabled", e);
               throw wrapped;
            }

            try {
               provider = this.ownerOnlyGroupInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.ownerOnlyAuthorizationLimitGroupAccess = (Boolean)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting boolean io.torridex.registry.auth.AuthConfig.ownerOnlyAuthorizationLimitGroupAccess", e);
               throw wrapped;
            }

            try {
               provider = this.readOnlyRoleInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.readOnlyRole = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.readOnlyRole", e);
               throw wrapped;
            }

            try {
               provider = this.roleBasedInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.roleBasedAuthorizationEnabled = (Boolean)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting boolean io.torridex.registry.auth.AuthConfig.roleBasedAuthorizationEnabled", e);
               throw wrapped;
            }

            try {
               provider = this.roleSourceInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               config.roleSource = (String)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting java.lang.String io.torridex.registry.auth.AuthConfig.roleSource", e);
               throw wrapped;
            }

            try {
               provider = this.tenantOwnerInjection.get();
               childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
               // This is the last field assigned, and it is another unboxed flag subject to the
               // same null rule as the earlier booleans.
               config.tenantOwnerIsAdminEnabled = (Boolean)((InjectableReferenceProvider)provider).get(childContext);
            } catch (RuntimeException e) {
               RuntimeException wrapped = new RuntimeException("Error injecting boolean io.torridex.registry.auth.AuthConfig.tenantOwnerIsAdminEnabled", e);
               throw wrapped;
            }

            // onConstruct runs only after all seventeen fields are assigned, so it sees the
            // injected values rather than Java defaults. Calling it earlier would expose false or
            // null fields.
            config.onConstruct();
            return config;
         } catch (Throwable inner) {
            // Checked throwables from this point, including any from onConstruct, leave unchecked
            // through sneakyThrow. The outer catch receives the same throwable and rethrows it
            // unchanged.
            throw sneakyThrow(inner);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The context argument is never read. A new CreationalContextImpl bound to this bean is made
    * instead and passed to the Singleton context, which returns the instance it already holds or
    * calls create with that context.
    */
   public AuthConfig get(CreationalContext context) {
      // getActiveContext looks up the context currently active for the Singleton scope in the
      // running container.
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // The result is cast to AuthConfig because create, the only source of instances, returns
      // that type.
      return (AuthConfig)((Context)container.getActiveContext(Singleton.class)).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * With Singleton scope, one AuthConfig instance is shared through the Singleton context for
    * this container.
    */
   public Class getScope() {
      return Singleton.class;
   }

   /**
    * This is the implementation class the container instantiates, which differs from the type set
    * returned by getTypes.
    */
   public Class getBeanClass() {
      return AuthConfig.class;
   }

   /**
    * Equality goes by identifier, not by class, so any InjectableBean that reports the same
    * identifier string counts as equal.
    */
   public boolean equals(Object other) {
      boolean result;
      done: {
         matched: {
            // Tracing each case: the same reference skips to result true; null gives false at the
            // second break; a non-bean, or a bean with another identifier, gives false at the
            // first break; a matching identifier breaks out of matched and reaches result true.
            if (this != other) {
               if (other != null) {
                  if (other instanceof InjectableBean) {
                     String identifier = "d10b000248fc982d8fb40db217f7f72fd33db6d6";
                     InjectableBean bean = (InjectableBean)other;
                     if (identifier.equals(bean.getIdentifier())) {
                        // Leaving the matched block jumps straight to the assignment of true
                        // below.
                        break matched;
                     }
                  }

                  // This is reached when other is not an InjectableBean or its identifier differs.
                  result = false;
                  break done;
               }

               // This is reached only when other is null.
               result = false;
               break done;
            }
         }

         result = true;
      }

      return result;
   }

   public int hashCode() {
      // The hash is constant, so every instance of this class hashes the same, which agrees with
      // equals treating instances with this identifier as equal.
      return -1776121511;
   }

   // Rethrows any throwable without declaring it.
   private static RuntimeException sneakyThrow(Throwable thrown) {
      // The helper's type argument is inferred as RuntimeException here, so no checked exception
      // appears in this method's signature, and callers can write throw sneakyThrow(x).
      return sneakyThrowHelper(thrown);
   }

   /**
    * The cast to T is unchecked and erased at run time, so the original throwable, checked or not,
    * is thrown as is. This method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrowHelper(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
