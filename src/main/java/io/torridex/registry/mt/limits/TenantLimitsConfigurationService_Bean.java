/*
 * Describes to a dependency-injection container how to build and hand out one
 * TenantLimitsConfigurationService. The constructor takes one supplier per injected member and
 * wraps each configuration and logger supplier with a description of its target field: its type,
 * its annotations and the field looked up by name. create() then makes a fresh instance and fills
 * its fields one by one from those suppliers, while get() returns a lazily built client proxy
 * instead. The types, scope and fixed identifier tell the container what this bean serves, and
 * equals and hashCode are keyed on that identifier.
 */
package io.torridex.registry.mt.limits;

import io.torridex.registry.mt.MultitenancyProperties;
import io.torridex.registry.mt.TenantContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

/**
 * Acts both as the container's bean descriptor (InjectableBean) and as a Supplier of itself, so
 * the container can hold it behind the same Supplier interface it uses for the providers passed to
 * the constructor.
 */
public class TenantLimitsConfigurationService_Bean
    implements
        InjectableBean,
        Supplier {

    /**
     * The bean's types, built once in the constructor and wrapped as unmodifiable, so getTypes
     * hands out the same read-only set on every call.
     */
    private final Set types;

    /**
     * Cached client proxy returned from get(CreationalContext); volatile so a proxy written by one
     * thread is seen fully built by others that read the field afterwards.
     */
    private volatile TenantLimitsConfigurationService_ClientProxy proxy;

    /**
     * Each of the ten configuration suppliers and the logger supplier holds a FixedValueSupplier
     * around an injection-point-aware provider that the constructor builds, so each get() returns
     * that same provider object.
     */
    private final Supplier maxArtifactPropertiesSupplier;

    private final Supplier maxArtifactsSupplier;

    private final Supplier maxVersionsPerArtifactSupplier;

    private final Supplier maxDescriptionLengthSupplier;

    private final Supplier maxTotalSchemasSupplier;

    private final Supplier maxPropertyKeyBytesSizeSupplier;

    private final Supplier maxLabelBytesSizeSupplier;

    private final Supplier maxPropertyValueBytesSizeSupplier;

    private final Supplier maxNameLengthSupplier;

    /**
     * Unlike the nine limit fields, this one feeds a field named limitsCheckPeriod with no
     * "default" prefix, and its configuration default differs from theirs.
     */
    private final Supplier limitsCheckPeriodSupplier;

    /**
     * Stored exactly as the constructor received it, with no injection point description around
     * it.
     */
    private final Supplier tenantContextSupplier;

    private final Supplier maxArtifactLabelsSupplier;

    /**
     * Stored exactly as received, like tenantContextSupplier; create casts whatever it supplies to
     * MultitenancyProperties.
     */
    private final Supplier mtPropertiesSupplier;

    /**
     * Wrapped like the configuration suppliers, but its qualifiers are the container's default set
     * rather than a configuration annotation.
     */
    private final Supplier loggerSupplier;

    /**
     * Reads the volatile field once into a local so the null check and the return use the same
     * reference; if two threads both see null, each builds a proxy and the later write is the one
     * kept.
     */
    private TenantLimitsConfigurationService_ClientProxy proxy() {
        TenantLimitsConfigurationService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TenantLimitsConfigurationService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Takes its suppliers in an order that differs from the field declarations and from the
     * injection order in create, so a caller must match them by name: for example, the first
     * argument becomes maxArtifactLabelsSupplier and the eleventh becomes
     * limitsCheckPeriodSupplier.
     */
    public TenantLimitsConfigurationService_Bean(Supplier maxArtifactLabels, Supplier maxArtifactProperties, Supplier maxArtifacts, Supplier maxDescriptionLength, Supplier maxLabelBytesSize, Supplier maxNameLength, Supplier maxPropertyKeyBytesSize, Supplier maxPropertyValueBytesSize, Supplier maxTotalSchemas, Supplier maxVersionsPerArtifact, Supplier limitsCheckPeriod, Supplier logger, Supplier mtProperties, Supplier tenantContext) {
        try {
            // Every Class.forName call in this constructor loads through the thread's context
            // class loader, so the types resolved here come from the loader active when the bean
            // is constructed.
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            //annotations
            Set maxArtifactLabelsannotations259 = new HashSet();
            // The first set holds only the qualifier, a configuration-property literal that pairs
            // the default text "-1" with the key; the second set below adds the inject literal and
            // lists all annotations on the field.
            Annotation maxArtifactLabelsannotationInstance260 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-artifact-lables");
            maxArtifactLabelsannotations259.add(maxArtifactLabelsannotationInstance260);
            //annotations
            Set maxArtifactLabelsannotations261 = new HashSet();
            // The inject literal goes only into the full annotation set, because it marks the
            // member as an injection target and is not a qualifier.
            Annotation maxArtifactLabelsannotationInstance264 = InjectLiteral.INSTANCE;
            maxArtifactLabelsannotations261.add(maxArtifactLabelsannotationInstance264);
            Annotation maxArtifactLabelsannotationInstance265 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-artifact-lables");
            maxArtifactLabelsannotations261.add(maxArtifactLabelsannotationInstance265);
            //javaMember
            //kind=FIELD
            Field maxArtifactLabelsinjectionPointJavaMember268 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxArtifactLabels");
            // Java Type
            Class maxArtifactLabelsinjectionPointJavaTypeClass266 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxArtifactLabelsinjectionPointType267 = maxArtifactLabelsinjectionPointJavaTypeClass266;
            // index = -1
            Object maxArtifactLabelsprovider270 = new CurrentInjectionPointProvider(this
                	,maxArtifactLabels
                	,maxArtifactLabelsinjectionPointType267
                	,maxArtifactLabelsannotations259
                	,maxArtifactLabelsannotations261
                	,maxArtifactLabelsinjectionPointJavaMember268
                	,-1
            );
            // The -1 index passed just above marks a field injection point rather than a
            // constructor or method parameter; wrapping the provider in a FixedValueSupplier means
            // create always receives this one provider instance.
            this.maxArtifactLabelsSupplier = (Supplier) new FixedValueSupplier(maxArtifactLabelsprovider270);
            //annotations
            Set maxArtifactPropertiesannotations272 = new HashSet();
            // Same two-set pattern for the properties limit: qualifiers first, then the full
            // annotation set. The target field is found by its name as text, so it has to match
            // the declared field name in TenantLimitsConfigurationService.
            Annotation maxArtifactPropertiesannotationInstance273 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-artifact-properties");
            maxArtifactPropertiesannotations272.add(maxArtifactPropertiesannotationInstance273);
            //annotations
            Set maxArtifactPropertiesannotations274 = new HashSet();
            Annotation maxArtifactPropertiesannotationInstance277 = InjectLiteral.INSTANCE;
            maxArtifactPropertiesannotations274.add(maxArtifactPropertiesannotationInstance277);
            Annotation maxArtifactPropertiesannotationInstance278 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-artifact-properties");
            maxArtifactPropertiesannotations274.add(maxArtifactPropertiesannotationInstance278);
            //javaMember
            //kind=FIELD
            Field maxArtifactPropertiesinjectionPointJavaMember281 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxArtifactProperties");
            // Java Type
            Class maxArtifactPropertiesinjectionPointJavaTypeClass279 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxArtifactPropertiesinjectionPointType280 = maxArtifactPropertiesinjectionPointJavaTypeClass279;
            // index = -1
            Object maxArtifactPropertiesprovider283 = new CurrentInjectionPointProvider(this
                	,maxArtifactProperties
                	,maxArtifactPropertiesinjectionPointType280
                	,maxArtifactPropertiesannotations272
                	,maxArtifactPropertiesannotations274
                	,maxArtifactPropertiesinjectionPointJavaMember281
                	,-1
            );
            // Stored only after the injection point description is fully built, so a failed field
            // lookup or class load above leaves the constructor through the catch and no partly
            // built bean is returned.
            this.maxArtifactPropertiesSupplier = (Supplier) new FixedValueSupplier(maxArtifactPropertiesprovider283);
            //annotations
            Set maxArtifactsannotations285 = new HashSet();
            // The artifact-count limit reads its own key with the same "-1" default and is
            // injected into defaultMaxArtifacts as a Long.
            Annotation maxArtifactsannotationInstance286 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-artifacts");
            maxArtifactsannotations285.add(maxArtifactsannotationInstance286);
            //annotations
            Set maxArtifactsannotations287 = new HashSet();
            Annotation maxArtifactsannotationInstance290 = InjectLiteral.INSTANCE;
            maxArtifactsannotations287.add(maxArtifactsannotationInstance290);
            Annotation maxArtifactsannotationInstance291 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-artifacts");
            maxArtifactsannotations287.add(maxArtifactsannotationInstance291);
            //javaMember
            //kind=FIELD
            Field maxArtifactsinjectionPointJavaMember294 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxArtifacts");
            // Java Type
            Class maxArtifactsinjectionPointJavaTypeClass292 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxArtifactsinjectionPointType293 = maxArtifactsinjectionPointJavaTypeClass292;
            // index = -1
            Object maxArtifactsprovider296 = new CurrentInjectionPointProvider(this
                	,maxArtifacts
                	,maxArtifactsinjectionPointType293
                	,maxArtifactsannotations285
                	,maxArtifactsannotations287
                	,maxArtifactsinjectionPointJavaMember294
                	,-1
            );
            // Each configuration block builds new annotation literals rather than sharing them, so
            // the two sets of one field never share objects with the sets of another.
            this.maxArtifactsSupplier = (Supplier) new FixedValueSupplier(maxArtifactsprovider296);
            //annotations
            Set maxDescriptionLengthannotations298 = new HashSet();
            // The description-length limit follows the same pattern; only the key and the target
            // field name change.
            Annotation maxDescriptionLengthannotationInstance299 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-description-length");
            maxDescriptionLengthannotations298.add(maxDescriptionLengthannotationInstance299);
            //annotations
            Set maxDescriptionLengthannotations300 = new HashSet();
            Annotation maxDescriptionLengthannotationInstance303 = InjectLiteral.INSTANCE;
            maxDescriptionLengthannotations300.add(maxDescriptionLengthannotationInstance303);
            Annotation maxDescriptionLengthannotationInstance304 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-description-length");
            maxDescriptionLengthannotations300.add(maxDescriptionLengthannotationInstance304);
            //javaMember
            //kind=FIELD
            Field maxDescriptionLengthinjectionPointJavaMember307 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxDescriptionLength");
            // Java Type
            Class maxDescriptionLengthinjectionPointJavaTypeClass305 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxDescriptionLengthinjectionPointType306 = maxDescriptionLengthinjectionPointJavaTypeClass305;
            // index = -1
            Object maxDescriptionLengthprovider309 = new CurrentInjectionPointProvider(this
                	,maxDescriptionLength
                	,maxDescriptionLengthinjectionPointType306
                	,maxDescriptionLengthannotations298
                	,maxDescriptionLengthannotations300
                	,maxDescriptionLengthinjectionPointJavaMember307
                	,-1
            );
            this.maxDescriptionLengthSupplier = (Supplier) new FixedValueSupplier(maxDescriptionLengthprovider309);
            //annotations
            Set maxLabelBytesSizeannotations311 = new HashSet();
            // The key ends in max-label-size, while the target field is named
            // defaultMaxLabelBytesSize, so the key cannot be derived from the field name and has
            // to be kept in step by hand.
            Annotation maxLabelBytesSizeannotationInstance312 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-label-size");
            maxLabelBytesSizeannotations311.add(maxLabelBytesSizeannotationInstance312);
            //annotations
            Set maxLabelBytesSizeannotations313 = new HashSet();
            Annotation maxLabelBytesSizeannotationInstance316 = InjectLiteral.INSTANCE;
            maxLabelBytesSizeannotations313.add(maxLabelBytesSizeannotationInstance316);
            Annotation maxLabelBytesSizeannotationInstance317 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-label-size");
            maxLabelBytesSizeannotations313.add(maxLabelBytesSizeannotationInstance317);
            //javaMember
            //kind=FIELD
            Field maxLabelBytesSizeinjectionPointJavaMember320 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxLabelBytesSize");
            // Java Type
            Class maxLabelBytesSizeinjectionPointJavaTypeClass318 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxLabelBytesSizeinjectionPointType319 = maxLabelBytesSizeinjectionPointJavaTypeClass318;
            // index = -1
            Object maxLabelBytesSizeprovider322 = new CurrentInjectionPointProvider(this
                	,maxLabelBytesSize
                	,maxLabelBytesSizeinjectionPointType319
                	,maxLabelBytesSizeannotations311
                	,maxLabelBytesSizeannotations313
                	,maxLabelBytesSizeinjectionPointJavaMember320
                	,-1
            );
            this.maxLabelBytesSizeSupplier = (Supplier) new FixedValueSupplier(maxLabelBytesSizeprovider322);
            //annotations
            Set maxNameLengthannotations324 = new HashSet();
            // The name-length limit follows the same pattern with its own key and the
            // defaultMaxNameLength field.
            Annotation maxNameLengthannotationInstance325 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-name-length");
            maxNameLengthannotations324.add(maxNameLengthannotationInstance325);
            //annotations
            Set maxNameLengthannotations326 = new HashSet();
            Annotation maxNameLengthannotationInstance329 = InjectLiteral.INSTANCE;
            maxNameLengthannotations326.add(maxNameLengthannotationInstance329);
            Annotation maxNameLengthannotationInstance330 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-name-length");
            maxNameLengthannotations326.add(maxNameLengthannotationInstance330);
            //javaMember
            //kind=FIELD
            Field maxNameLengthinjectionPointJavaMember333 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxNameLength");
            // Java Type
            Class maxNameLengthinjectionPointJavaTypeClass331 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxNameLengthinjectionPointType332 = maxNameLengthinjectionPointJavaTypeClass331;
            // index = -1
            Object maxNameLengthprovider335 = new CurrentInjectionPointProvider(this
                	,maxNameLength
                	,maxNameLengthinjectionPointType332
                	,maxNameLengthannotations324
                	,maxNameLengthannotations326
                	,maxNameLengthinjectionPointJavaMember333
                	,-1
            );
            this.maxNameLengthSupplier = (Supplier) new FixedValueSupplier(maxNameLengthprovider335);
            //annotations
            Set maxPropertyKeyBytesSizeannotations337 = new HashSet();
            // As with labels, the key ends in max-property-key-size while the field is
            // defaultMaxPropertyKeyBytesSize.
            Annotation maxPropertyKeyBytesSizeannotationInstance338 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-property-key-size");
            maxPropertyKeyBytesSizeannotations337.add(maxPropertyKeyBytesSizeannotationInstance338);
            //annotations
            Set maxPropertyKeyBytesSizeannotations339 = new HashSet();
            Annotation maxPropertyKeyBytesSizeannotationInstance342 = InjectLiteral.INSTANCE;
            maxPropertyKeyBytesSizeannotations339.add(maxPropertyKeyBytesSizeannotationInstance342);
            Annotation maxPropertyKeyBytesSizeannotationInstance343 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-property-key-size");
            maxPropertyKeyBytesSizeannotations339.add(maxPropertyKeyBytesSizeannotationInstance343);
            //javaMember
            //kind=FIELD
            Field maxPropertyKeyBytesSizeinjectionPointJavaMember346 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxPropertyKeyBytesSize");
            // Java Type
            Class maxPropertyKeyBytesSizeinjectionPointJavaTypeClass344 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxPropertyKeyBytesSizeinjectionPointType345 = maxPropertyKeyBytesSizeinjectionPointJavaTypeClass344;
            // index = -1
            Object maxPropertyKeyBytesSizeprovider348 = new CurrentInjectionPointProvider(this
                	,maxPropertyKeyBytesSize
                	,maxPropertyKeyBytesSizeinjectionPointType345
                	,maxPropertyKeyBytesSizeannotations337
                	,maxPropertyKeyBytesSizeannotations339
                	,maxPropertyKeyBytesSizeinjectionPointJavaMember346
                	,-1
            );
            this.maxPropertyKeyBytesSizeSupplier = (Supplier) new FixedValueSupplier(maxPropertyKeyBytesSizeprovider348);
            //annotations
            Set maxPropertyValueBytesSizeannotations350 = new HashSet();
            // The property value limit pairs the key ending max-property-value-size with the field
            // defaultMaxPropertyValueBytesSize.
            Annotation maxPropertyValueBytesSizeannotationInstance351 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-property-value-size");
            maxPropertyValueBytesSizeannotations350.add(maxPropertyValueBytesSizeannotationInstance351);
            //annotations
            Set maxPropertyValueBytesSizeannotations352 = new HashSet();
            Annotation maxPropertyValueBytesSizeannotationInstance355 = InjectLiteral.INSTANCE;
            maxPropertyValueBytesSizeannotations352.add(maxPropertyValueBytesSizeannotationInstance355);
            Annotation maxPropertyValueBytesSizeannotationInstance356 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-property-value-size");
            maxPropertyValueBytesSizeannotations352.add(maxPropertyValueBytesSizeannotationInstance356);
            //javaMember
            //kind=FIELD
            Field maxPropertyValueBytesSizeinjectionPointJavaMember359 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxPropertyValueBytesSize");
            // Java Type
            Class maxPropertyValueBytesSizeinjectionPointJavaTypeClass357 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxPropertyValueBytesSizeinjectionPointType358 = maxPropertyValueBytesSizeinjectionPointJavaTypeClass357;
            // index = -1
            Object maxPropertyValueBytesSizeprovider361 = new CurrentInjectionPointProvider(this
                	,maxPropertyValueBytesSize
                	,maxPropertyValueBytesSizeinjectionPointType358
                	,maxPropertyValueBytesSizeannotations350
                	,maxPropertyValueBytesSizeannotations352
                	,maxPropertyValueBytesSizeinjectionPointJavaMember359
                	,-1
            );
            this.maxPropertyValueBytesSizeSupplier = (Supplier) new FixedValueSupplier(maxPropertyValueBytesSizeprovider361);
            //annotations
            Set maxTotalSchemasannotations363 = new HashSet();
            // The total-schemas limit follows the same pattern, with default text "-1" and a Long
            // target.
            Annotation maxTotalSchemasannotationInstance364 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-total-schemas");
            maxTotalSchemasannotations363.add(maxTotalSchemasannotationInstance364);
            //annotations
            Set maxTotalSchemasannotations365 = new HashSet();
            Annotation maxTotalSchemasannotationInstance368 = InjectLiteral.INSTANCE;
            maxTotalSchemasannotations365.add(maxTotalSchemasannotationInstance368);
            Annotation maxTotalSchemasannotationInstance369 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-total-schemas");
            maxTotalSchemasannotations365.add(maxTotalSchemasannotationInstance369);
            //javaMember
            //kind=FIELD
            Field maxTotalSchemasinjectionPointJavaMember372 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxTotalSchemas");
            // Java Type
            Class maxTotalSchemasinjectionPointJavaTypeClass370 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxTotalSchemasinjectionPointType371 = maxTotalSchemasinjectionPointJavaTypeClass370;
            // index = -1
            Object maxTotalSchemasprovider374 = new CurrentInjectionPointProvider(this
                	,maxTotalSchemas
                	,maxTotalSchemasinjectionPointType371
                	,maxTotalSchemasannotations363
                	,maxTotalSchemasannotations365
                	,maxTotalSchemasinjectionPointJavaMember372
                	,-1
            );
            this.maxTotalSchemasSupplier = (Supplier) new FixedValueSupplier(maxTotalSchemasprovider374);
            //annotations
            Set maxVersionsPerArtifactannotations376 = new HashSet();
            // The versions-per-artifact limit is the last of the nine limits that share the "-1"
            // default.
            Annotation maxVersionsPerArtifactannotationInstance377 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-versions-per-artifact");
            maxVersionsPerArtifactannotations376.add(maxVersionsPerArtifactannotationInstance377);
            //annotations
            Set maxVersionsPerArtifactannotations378 = new HashSet();
            Annotation maxVersionsPerArtifactannotationInstance381 = InjectLiteral.INSTANCE;
            maxVersionsPerArtifactannotations378.add(maxVersionsPerArtifactannotationInstance381);
            Annotation maxVersionsPerArtifactannotationInstance382 = new ConfigProperty_Shared_AnnotationLiteral("-1", "registry.limits.config.max-versions-per-artifact");
            maxVersionsPerArtifactannotations378.add(maxVersionsPerArtifactannotationInstance382);
            //javaMember
            //kind=FIELD
            Field maxVersionsPerArtifactinjectionPointJavaMember385 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "defaultMaxVersionsPerArtifact");
            // Java Type
            Class maxVersionsPerArtifactinjectionPointJavaTypeClass383 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type maxVersionsPerArtifactinjectionPointType384 = maxVersionsPerArtifactinjectionPointJavaTypeClass383;
            // index = -1
            Object maxVersionsPerArtifactprovider387 = new CurrentInjectionPointProvider(this
                	,maxVersionsPerArtifact
                	,maxVersionsPerArtifactinjectionPointType384
                	,maxVersionsPerArtifactannotations376
                	,maxVersionsPerArtifactannotations378
                	,maxVersionsPerArtifactinjectionPointJavaMember385
                	,-1
            );
            this.maxVersionsPerArtifactSupplier = (Supplier) new FixedValueSupplier(maxVersionsPerArtifactprovider387);
            //annotations
            Set limitsCheckPeriodannotations389 = new HashSet();
            // The check period carries the default text "30000", the only configuration default
            // here other than "-1", and targets limitsCheckPeriod.
            Annotation limitsCheckPeriodannotationInstance390 = new ConfigProperty_Shared_AnnotationLiteral("30000", "registry.limits.config.cache.check-period");
            limitsCheckPeriodannotations389.add(limitsCheckPeriodannotationInstance390);
            //annotations
            Set limitsCheckPeriodannotations391 = new HashSet();
            Annotation limitsCheckPeriodannotationInstance394 = InjectLiteral.INSTANCE;
            limitsCheckPeriodannotations391.add(limitsCheckPeriodannotationInstance394);
            Annotation limitsCheckPeriodannotationInstance395 = new ConfigProperty_Shared_AnnotationLiteral("30000", "registry.limits.config.cache.check-period");
            limitsCheckPeriodannotations391.add(limitsCheckPeriodannotationInstance395);
            //javaMember
            //kind=FIELD
            Field limitsCheckPeriodinjectionPointJavaMember398 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "limitsCheckPeriod");
            // Java Type
            Class limitsCheckPeriodinjectionPointJavaTypeClass396 = Class.forName("java.lang.Long", true, cl);
            //Type
            Type limitsCheckPeriodinjectionPointType397 = limitsCheckPeriodinjectionPointJavaTypeClass396;
            // index = -1
            Object limitsCheckPeriodprovider400 = new CurrentInjectionPointProvider(this
                	,limitsCheckPeriod
                	,limitsCheckPeriodinjectionPointType397
                	,limitsCheckPeriodannotations389
                	,limitsCheckPeriodannotations391
                	,limitsCheckPeriodinjectionPointJavaMember398
                	,-1
            );
            // When the check-period key is absent from configuration, the default text in the
            // literal is what gets converted to the Long that create assigns.
            this.limitsCheckPeriodSupplier = (Supplier) new FixedValueSupplier(limitsCheckPeriodprovider400);
            //annotations
            Set loggerannotations402 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            //annotations
            Set loggerannotations403 = new HashSet();
            // The logger field has no qualifier of its own, so its qualifier set is the
            // container's default set, and its full annotation set holds only the inject literal.
            Annotation loggerannotationInstance406 = InjectLiteral.INSTANCE;
            loggerannotations403.add(loggerannotationInstance406);
            //javaMember
            //kind=FIELD
            Field loggerinjectionPointJavaMember410 = (Field) Reflections.findField(TenantLimitsConfigurationService.class, "logger");
            // Java Type
            Class loggerinjectionPointJavaTypeClass408 = Class.forName("org.slf4j.Logger", true, cl);
            //Type
            Type loggerinjectionPointType409 = loggerinjectionPointJavaTypeClass408;
            // index = -1
            Object loggerprovider412 = new CurrentInjectionPointProvider(this
                	,logger
                	,loggerinjectionPointType409
                	,loggerannotations402
                	,loggerannotations403
                	,loggerinjectionPointJavaMember410
                	,-1
            );
            // The logger provider also receives the field, type and annotations, which lets the
            // logger that gets injected depend on where it is injected.
            this.loggerSupplier = (Supplier) new FixedValueSupplier(loggerprovider412);
            // mtProperties and tenantContext skip the CurrentInjectionPointProvider wrapping, so
            // their providers get no description of this class's fields.
            this.mtPropertiesSupplier = mtProperties;
            this.tenantContextSupplier = tenantContext;
        // Types
        Set typess413 = new HashSet();
        // Legal Type: io.torridex.registry.mt.limits.TenantLimitsConfigurationService
        Class bType0414 = Class.forName("io.torridex.registry.mt.limits.TenantLimitsConfigurationService", true, cl);
        // Only two types are listed, the service class and Object, so a lookup by any other type
        // does not match this bean.
        typess413.add(bType0414);
        // Legal Type: java.lang.Object
        Class bType1415 = Class.forName("java.lang.Object", true, cl);
        typess413.add(bType1415);
        // Made read-only here because getTypes returns this set itself.
        this.types = Collections.unmodifiableSet(typess413);
        } catch (Throwable t) {
            // Any failure during construction, checked or not, leaves through rethrow unchanged
            // and unwrapped, so the caller sees the original exception type.
            throw rethrow(t);
        }
    }

    /**
     * This fixed text is the only thing equals compares, so two descriptors that return the same
     * identifier count as the same bean.
     */
    public String getIdentifier() {
        return "bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566";
    }

    /**
     * Returns the descriptor itself, not a service instance; service instances come from create or
     * get(CreationalContext).
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a new service with its no-argument constructor, then assigns each field from its
     * provider in a fixed order (the nine limits, the check period, the logger, mtProperties, then
     * tenantContext). For example, if the provider for defaultMaxArtifacts throws a
     * RuntimeException, the fields assigned before it remain on an object that is discarded, and
     * the caller gets a RuntimeException naming that field with the original as its cause.
     */
    public TenantLimitsConfigurationService create(CreationalContext creationalContext) {
        try {
            TenantLimitsConfigurationService instance;
            instance = new TenantLimitsConfigurationService();
            {
                
                    try {
                // The supplier's get yields the provider built in the constructor, which is then
                // asked for the actual value.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxArtifactLabelsSupplier.get();
                // A child context is created per field, under the caller's context, so objects
                // made for this one value are recorded under the instance being created.
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                // The cast to Long fails with a ClassCastException, a RuntimeException, if the
                // provider returns another type, and that exception is then wrapped with this
                // field's name.
                instance.defaultMaxArtifactLabels = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are wrapped here; Errors and other throwables pass to the
                // outer catch and leave unchanged.
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxArtifactLabels",e);
            }
                    
                    try {
                // Each following block repeats the same steps for one field; only the supplier,
                // the cast type and the field name in the message differ.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxArtifactPropertiesSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxArtifactProperties = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxArtifactProperties",e);
            }
                    
                    try {
                // The message text names the field's type and full name, so a failure can be
                // traced to one configuration key without reading a stack trace.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxArtifactsSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxArtifacts = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxArtifacts",e);
            }
                    
                    try {
                // The order of these blocks decides which fields are already set if a later one
                // fails, but no field here reads another during injection.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxDescriptionLengthSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxDescriptionLength = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxDescriptionLength",e);
            }
                    
                    try {
                // Assigns defaultMaxLabelBytesSize from the max-label-size key set up in the
                // constructor.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxLabelBytesSizeSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxLabelBytesSize = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxLabelBytesSize",e);
            }
                    
                    try {
                // Assigns defaultMaxNameLength from its provider, with the same per-field child
                // context.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxNameLengthSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxNameLength = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxNameLength",e);
            }
                    
                    try {
                // Assigns defaultMaxPropertyKeyBytesSize from the max-property-key-size key.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxPropertyKeyBytesSizeSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxPropertyKeyBytesSize = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxPropertyKeyBytesSize",e);
            }
                    
                    try {
                // Assigns defaultMaxPropertyValueBytesSize from the max-property-value-size key.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxPropertyValueBytesSizeSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxPropertyValueBytesSize = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxPropertyValueBytesSize",e);
            }
                    
                    try {
                // Assigns defaultMaxTotalSchemas; like the other limits, it falls back to the "-1"
                // text when the key is absent.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxTotalSchemasSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxTotalSchemas = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxTotalSchemas",e);
            }
                    
                    try {
                // The last of the nine limit fields.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)maxVersionsPerArtifactSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.defaultMaxVersionsPerArtifact = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.defaultMaxVersionsPerArtifact",e);
            }
                    
                    try {
                // The check period is assigned after all the limits, from its own provider with
                // the "30000" default.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)limitsCheckPeriodSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.limitsCheckPeriod = (java.lang.Long) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.Long io.torridex.registry.mt.limits.TenantLimitsConfigurationService.limitsCheckPeriod",e);
            }
                    
                    try {
                // The logger provider was given this field's description in the constructor, so it
                // is asked here in the same way as the configuration values.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)loggerSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.logger = (Logger) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.mt.limits.TenantLimitsConfigurationService.logger",e);
            }
                    
                    try {
                // This supplier is the one passed to the constructor unchanged, so the cast relies
                // on that supplier returning a reference provider.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)mtPropertiesSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.mtProperties = (MultitenancyProperties) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.mt.MultitenancyProperties io.torridex.registry.mt.limits.TenantLimitsConfigurationService.mtProperties",e);
            }
                    
                    try {
                // Assigned last of all; like mtProperties, it comes from the supplier passed in as
                // is.
                InjectableReferenceProvider ip = (InjectableReferenceProvider)tenantContextSupplier.get();
                CreationalContext childCreationalContext = CreationalContextImpl.child(ip, (CreationalContext)creationalContext);
                instance.tenantContext = (TenantContext) ip.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.torridex.registry.mt.TenantContext io.torridex.registry.mt.limits.TenantLimitsConfigurationService.tenantContext",e);
            }
                    
            }
            // Reached only when every field assignment has succeeded.
            return instance;
        } catch (Throwable t) {
            // Unwrapped wrapper exceptions and original Errors alike are rethrown here with their
            // types unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Ignores the given context and returns the shared client proxy, so callers receive the proxy
     * rather than a new instance from create.
     */
    public TenantLimitsConfigurationService get(CreationalContext ctx) {
        return (TenantLimitsConfigurationService) this.proxy();
    }

    /**
     * Returns the read-only set built in the constructor; the same object on every call.
     */
    public Set getTypes() {
        return this.types;
    }

    /**
     * Reported as application scoped; together with get returning one cached proxy, all callers of
     * get share one proxy object.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    /**
     * Equality depends only on the identifier text, not on the suppliers or the bean class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean whose getIdentifier returns the same text is equal, even if it is a
        // different class.
        if (obj instanceof InjectableBean) {
            return "bfb66409ff1c2cc65cc7ecd01226ca6b4d1e3566".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    /**
     * A constant that agrees with equals, because every object equal to this one shares its
     * identifier, so it is always equal to this one and gets the same hash here.
     */
    public int hashCode() {
        return -1729323754;
    }

    /**
     * Returns the service class, which is also the first entry in the types set.
     */
    public Class getBeanClass() {
        return TenantLimitsConfigurationService.class;
    }

    // Rethrows any throwable without declaring it as checked
     static private <T extends Throwable> RuntimeException rethrow( Throwable x ) throws T {
        // The cast to T is unchecked and removed at run time, so any throwable, including a
        // checked one, is thrown as is; the declared RuntimeException return type lets callers
        // write "throw rethrow(t)" so the compiler sees the catch block end in a throw.
        throw (T)x;
    }
}
