/*
 * Builds a description of each configuration property that the application reads, then hands the
 * whole collection to ConfigRecorder.validateConfigProperties in a single call. deploy sets the
 * step name on the context, then runs deploy_0 with a new 181-element Object array that holds
 * every intermediate value. deploy_0 first creates the HashSet in slot 179. It then builds each
 * ConfigValidationMetadata into an odd slot, copies it to the next even slot, and adds the
 * even-slot copies to the set. Last, it aliases the set into slot 180, creates the recorder in
 * slot 0 and calls it, keeping no state beyond that one call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Startup task whose work all happens through deploy. It declares no fields, so every run starts
 * from a fresh slots array and leaves nothing behind for the next run.
 */
public class ConfigBuildStep$validateConfigProperties1249763973 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so the context already carries this step's name
        // while the metadata objects and the recorder are being created.
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigProperties");
        // The length 181 must cover the highest index deploy_0 uses, which is 180. Adding a
        // property takes two more slots, or four if its type has type arguments, and this size
        // must grow to match; otherwise deploy_0 throws ArrayIndexOutOfBoundsException partway
        // through.
        deploy_0(context, new Object[181]);
    }

    /**
     * The order of steps matters here. The set at index 179 must exist before any add. Each
     * metadata object, and any type-argument list it takes, must be built before it is added. The
     * recorder in slot 0 is created only after the set is complete. The array is a public
     * parameter, so a caller that passes fewer than 181 elements fails after some objects are
     * already built.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        // Being a HashSet, it drops any element equal to one already present, judged by that
        // element's equals and hashCode. It also keeps no insertion order, so the recorder may
        // iterate the entries in a different order from the adds below.
        slots[179] = new HashSet();

        // The arguments are the property key, the name of its declared type, the names of that
        // type's type arguments (none here), and the default as text. For example, "300" is held
        // as a string here, not as an Integer.
        slots[1] = new ConfigValidationMetadata("registry.metrics.PersistenceTimeoutReadinessCheck.statusResetWindowDurationSec", "java.lang.Integer", Collections.emptyList(), "300");
        // This copy goes into the even slot, which is the one the later add reads. The odd slot is
        // never read again, so both slots hold the same reference.
        slots[2] = slots[1];

        // Passing null instead of a string gives this property no default value in its
        // description.
        slots[3] = new ConfigValidationMetadata("registry.organization-id.claim-name", "java.lang.String", Collections.emptyList(), null);
        slots[4] = slots[3];

        // Primitive types are written by keyword, as boolean here. Wrapper types use the full
        // class name, as java.lang.Boolean at slot 13. Both spellings are passed exactly as
        // written.
        slots[5] = new ConfigValidationMetadata("registry.ccompat.legacy-id-mode.enabled", "boolean", Collections.emptyList(), "false");
        slots[6] = slots[5];

        slots[7] = new ConfigValidationMetadata("registry.auth.role-based-authorization", "boolean", Collections.emptyList(), "false");
        slots[8] = slots[7];

        slots[9] = new ConfigValidationMetadata("registry.name", "java.lang.String", Collections.emptyList(), null);
        slots[10] = slots[9];

        // The default is the text "-1". Each registry.limits.config.max-* entry in this list uses
        // that same string.
        slots[11] = new ConfigValidationMetadata("registry.limits.config.max-artifacts", "java.lang.Long", Collections.emptyList(), "-1");
        slots[12] = slots[11];

        slots[13] = new ConfigValidationMetadata("registry.enable.sentry", "java.lang.Boolean", Collections.emptyList(), "false");
        slots[14] = slots[13];

        slots[15] = new ConfigValidationMetadata("registry.limits.config.cache.check-period", "java.lang.Long", Collections.emptyList(), "30000");
        slots[16] = slots[15];

        slots[17] = new ConfigValidationMetadata("registry.metrics.PersistenceExceptionLivenessCheck.errorThreshold", "java.lang.Integer", Collections.emptyList(), "1");
        slots[18] = slots[17];

        slots[19] = new ConfigValidationMetadata("registry.version", "java.lang.String", Collections.emptyList(), null);
        slots[20] = slots[19];

        slots[21] = new ConfigValidationMetadata("registry.metrics.PersistenceExceptionLivenessCheck.counterResetWindowDurationSec", "java.lang.Integer", Collections.emptyList(), "60");
        slots[22] = slots[21];

        slots[23] = new ConfigValidationMetadata("registry.limits.config.max-label-size", "java.lang.Long", Collections.emptyList(), "-1");
        slots[24] = slots[23];

        slots[25] = new ConfigValidationMetadata("registry.auth.roles.readonly", "java.lang.String", Collections.emptyList(), "sr-readonly");
        slots[26] = slots[25];

        slots[27] = new ConfigValidationMetadata("registry.metrics.PersistenceTimeoutReadinessCheck.counterResetWindowDurationSec", "java.lang.Integer", Collections.emptyList(), "60");
        slots[28] = slots[27];

        slots[29] = new ConfigValidationMetadata("registry.auth.admin-override.role", "java.lang.String", Collections.emptyList(), "sr-admin");
        slots[30] = slots[29];

        slots[31] = new ConfigValidationMetadata("registry.auth.admin-override.claim-value", "java.lang.String", Collections.emptyList(), "true");
        slots[32] = slots[31];

        slots[33] = new ConfigValidationMetadata("registry.metrics.PersistenceTimeoutReadinessCheck.timeoutSec", "java.lang.Integer", Collections.emptyList(), "15");
        slots[34] = slots[33];

        slots[35] = new ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", Collections.emptyList(), "UP");
        slots[36] = slots[35];

        slots[37] = new ConfigValidationMetadata("registry.multitenancy.types.subdomain.enabled", "boolean", Collections.emptyList(), "true");
        slots[38] = slots[37];

        slots[39] = new ConfigValidationMetadata("registry.limits.config.max-artifact-lables", "java.lang.Long", Collections.emptyList(), "-1");
        slots[40] = slots[39];

        slots[41] = new ConfigValidationMetadata("registry.multitenancy.types.request-header.enabled", "boolean", Collections.emptyList(), "true");
        slots[42] = slots[41];

        slots[43] = new ConfigValidationMetadata("registry.ui.config.uiContextPath", "java.lang.String", Collections.emptyList(), "/ui/");
        slots[44] = slots[43];

        slots[45] = new ConfigValidationMetadata("registry.multitenancy.types.subdomain.location", "java.lang.String", Collections.emptyList(), "header");
        slots[46] = slots[45];

        slots[47] = new ConfigValidationMetadata("quarkus.log.level", "java.lang.String", Collections.emptyList(), null);
        slots[48] = slots[47];

        slots[49] = new ConfigValidationMetadata("registry.date", "java.lang.String", Collections.emptyList(), null);
        slots[50] = slots[49];

        slots[51] = new ConfigValidationMetadata("registry.metrics.ResponseErrorLivenessCheck.counterResetWindowDurationSec", "java.lang.Integer", Collections.emptyList(), "60");
        slots[52] = slots[51];

        slots[53] = new ConfigValidationMetadata("registry.metrics.PersistenceTimeoutReadinessCheck.errorThreshold", "java.lang.Integer", Collections.emptyList(), "5");
        slots[54] = slots[53];

        slots[55] = new ConfigValidationMetadata("registry.ui.config.apiUrl", "java.lang.String", Collections.emptyList(), null);
        slots[56] = slots[55];

        // A parameterized type gets its type-argument names in a list of their own first. The
        // capacity of 2 matches the two names added next, which are the key type and the value
        // type of the Map built at slot 59.
        slots[57] = new ArrayList(2);
        // Index 58 holds this list, not a metadata object. This is why the adds jump from slot 56
        // to slot 60 and skip 58.
        slots[58] = slots[57];
        ((Collection)slots[58]).add("java.lang.String");
        ((Collection)slots[58]).add("java.lang.String");

        // The list from slot 58 takes the place of Collections.emptyList(). So this description
        // carries java.lang.String twice, once for the key and once for the value.
        slots[59] = new ConfigValidationMetadata("registry.redirects", "java.util.Map", (List)slots[58], null);
        slots[60] = slots[59];

        slots[61] = new ConfigValidationMetadata("quarkus.datasource.jdbc.url", "java.lang.String", Collections.emptyList(), null);
        slots[62] = slots[61];

        slots[63] = new ConfigValidationMetadata("registry.metrics.PersistenceExceptionLivenessCheck.statusResetWindowDurationSec", "java.lang.Integer", Collections.emptyList(), "300");
        slots[64] = slots[63];

        slots[65] = new ConfigValidationMetadata("registry.multitenancy.types.request-header.name", "java.lang.String", Collections.emptyList(), "X-Registry-Tenant-Id");
        slots[66] = slots[65];

        slots[67] = new ConfigValidationMetadata("registry.auth.token.endpoint", "java.lang.String", Collections.emptyList(), null);
        slots[68] = slots[67];

        slots[69] = new ConfigValidationMetadata("registry.metrics.ResponseErrorLivenessCheck.disableLogging", "java.lang.Boolean", Collections.emptyList(), "false");
        slots[70] = slots[69];

        slots[71] = new ConfigValidationMetadata("registry.description", "java.lang.String", Collections.emptyList(), null);
        slots[72] = slots[71];

        slots[73] = new ConfigValidationMetadata("registry.multitenancy.reaper.max-tenants-reaped", "int", Collections.emptyList(), "100");
        slots[74] = slots[73];

        slots[75] = new ConfigValidationMetadata("registry.limits.config.max-description-length", "java.lang.Long", Collections.emptyList(), "-1");
        slots[76] = slots[75];

        slots[77] = new ConfigValidationMetadata("registry.limits.config.max-name-length", "java.lang.Long", Collections.emptyList(), "-1");
        slots[78] = slots[77];

        slots[79] = new ConfigValidationMetadata("registry.auth.anonymous-read-access.enabled", "boolean", Collections.emptyList(), "false");
        // Second description of registry.auth.enabled, here with "false" as its default. See slot
        // 121.
        slots[80] = slots[79];

        slots[81] = new ConfigValidationMetadata("registry.sql.init", "boolean", Collections.emptyList(), "true");
        slots[82] = slots[81];

        slots[83] = new ConfigValidationMetadata("registry.multitenancy.authorization.enabled", "boolean", Collections.emptyList(), "true");
        slots[84] = slots[83];

        slots[85] = new ConfigValidationMetadata("registry.limits.config.max-versions-per-artifact", "java.lang.Long", Collections.emptyList(), "-1");
        slots[86] = slots[85];

        // Keys under io.smallrye.health go into the same set as the registry and quarkus keys.
        // Nothing in this method sorts or separates entries by prefix.
        slots[87] = new ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", Collections.emptyList(), "60");
        slots[88] = slots[87];

        slots[89] = new ConfigValidationMetadata("quarkus.oidc.tenant-enabled", "boolean", Collections.emptyList(), "false");
        slots[90] = slots[89];

        slots[91] = new ConfigValidationMetadata("registry.enable.multitenancy", "boolean", Collections.emptyList(), "false");
        slots[92] = slots[91];

        slots[93] = new ConfigValidationMetadata("registry.auth.basic-auth-client-credentials.enabled", "boolean", Collections.emptyList(), null);
        slots[94] = slots[93];

        // The default is a regular expression in Java's escaped form, so each doubled backslash
        // stands for a single backslash at runtime. The pattern has one capture group, placed
        // before the literal host suffix.
        slots[95] = new ConfigValidationMetadata("registry.multitenancy.types.subdomain.pattern", "java.lang.String", Collections.emptyList(), "(\\w[\\w\\d\\-]*)\\.localhost\\.local");
        slots[96] = slots[95];

        slots[97] = new ConfigValidationMetadata("registry.multitenancy.types.subdomain.header-name", "java.lang.String", Collections.emptyList(), "Host");
        slots[98] = slots[97];

        slots[99] = new ConfigValidationMetadata("registry.limits.config.max-property-key-size", "java.lang.Long", Collections.emptyList(), "-1");
        slots[100] = slots[99];

        slots[101] = new ConfigValidationMetadata("registry.download.href.ttl", "long", Collections.emptyList(), "30");
        slots[102] = slots[101];

        slots[103] = new ConfigValidationMetadata("registry.enable-redirects", "java.lang.Boolean", Collections.emptyList(), null);
        slots[104] = slots[103];

        // A one-element list holding the type argument for the Instance-typed property built next.
        // As with slot 57, it is read only through its copy in slot 106.
        slots[105] = new ArrayList(1);
        slots[106] = slots[105];
        ((Collection)slots[106]).add("java.lang.Integer");

        // The declared type is javax.enterprise.inject.Instance, with java.lang.Integer passed in
        // the list as its type argument. The element type therefore travels in the third argument,
        // not in the type name, and the default "1" is still passed as text.
        slots[107] = new ConfigValidationMetadata("registry.metrics.ResponseTimeoutReadinessCheck.errorThreshold", "javax.enterprise.inject.Instance", (List)slots[106], "1");
        slots[108] = slots[107];

        slots[109] = new ConfigValidationMetadata("registry.auth.admin-override.claim", "java.lang.String", Collections.emptyList(), "org-admin");
        slots[110] = slots[109];

        slots[111] = new ConfigValidationMetadata("registry.metrics.PersistenceExceptionLivenessCheck.disableLogging", "java.lang.Boolean", Collections.emptyList(), "false");
        slots[112] = slots[111];

        slots[113] = new ConfigValidationMetadata("registry.limits.config.max-property-value-size", "java.lang.Long", Collections.emptyList(), "-1");
        slots[114] = slots[113];

        slots[115] = new ConfigValidationMetadata("quarkus.datasource.db-kind", "java.lang.String", Collections.emptyList(), "postgresql");
        slots[116] = slots[115];

        slots[117] = new ConfigValidationMetadata("registry.auth.admin-override.enabled", "boolean", Collections.emptyList(), "false");
        slots[118] = slots[117];

        slots[119] = new ConfigValidationMetadata("registry.auth.admin-override.from", "java.lang.String", Collections.emptyList(), "token");
        slots[120] = slots[119];

        slots[121] = new ConfigValidationMetadata("registry.auth.enabled", "boolean", Collections.emptyList(), null);
        slots[122] = slots[121];

        // Same single-Integer list shape as slot 105. Here it is read through slot 124.
        slots[123] = new ArrayList(1);
        slots[124] = slots[123];
        ((Collection)slots[124]).add("java.lang.Integer");

        // Same Instance-with-Integer shape as slot 107. Its list fills slots 123 and 124, which is
        // why the adds go from slot 122 straight to slot 126.
        slots[125] = new ConfigValidationMetadata("registry.metrics.ResponseTimeoutReadinessCheck.timeoutSec", "javax.enterprise.inject.Instance", (List)slots[124], "10");
        slots[126] = slots[125];

        slots[127] = new ConfigValidationMetadata("registry.ui.features.readOnly", "boolean", Collections.emptyList(), "false");
        slots[128] = slots[127];

        slots[129] = new ConfigValidationMetadata("registry.auth.tenant-owner-is-admin.enabled", "boolean", Collections.emptyList(), "true");
        slots[130] = slots[129];

        slots[131] = new ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean", Collections.emptyList(), null);
        slots[132] = slots[131];

        // Another single-Integer list for an Instance-typed property. Slot 134 is the copy that
        // gets read.
        slots[133] = new ArrayList(1);
        slots[134] = slots[133];
        ((Collection)slots[134]).add("java.lang.Integer");

        // Same shape again. Because the list fills slots 133 and 134, the adds skip from slot 132
        // to slot 136.
        slots[135] = new ConfigValidationMetadata("registry.metrics.ResponseTimeoutReadinessCheck.counterResetWindowDurationSec", "javax.enterprise.inject.Instance", (List)slots[134], "60");
        slots[136] = slots[135];

        slots[137] = new ConfigValidationMetadata("quarkus.oidc.client-id", "java.lang.String", Collections.emptyList(), null);
        slots[138] = slots[137];

        slots[139] = new ConfigValidationMetadata("registry.storage.metrics.cache.check-period", "java.lang.Long", Collections.emptyList(), "30000");
        slots[140] = slots[139];

        slots[141] = new ConfigValidationMetadata("registry.auth.owner-only-authorization.limit-group-access", "boolean", Collections.emptyList(), "false");
        slots[142] = slots[141];

        slots[143] = new ConfigValidationMetadata("registry.auth.roles.developer", "java.lang.String", Collections.emptyList(), "sr-developer");
        slots[144] = slots[143];

        slots[145] = new ConfigValidationMetadata("registry.auth.role-source", "java.lang.String", Collections.emptyList(), "token");
        slots[146] = slots[145];

        slots[147] = new ConfigValidationMetadata("registry.auth.enabled", "boolean", Collections.emptyList(), "false");
        slots[148] = slots[147];

        slots[149] = new ConfigValidationMetadata("registry.tenants.context.cache.check-period", "java.lang.Long", Collections.emptyList(), "60000");
        slots[150] = slots[149];

        slots[151] = new ConfigValidationMetadata("registry.multitenancy.types.context-path.base-path", "java.lang.String", Collections.emptyList(), "t");
        slots[152] = slots[151];

        slots[153] = new ConfigValidationMetadata("registry.auth.owner-only-authorization", "boolean", Collections.emptyList(), "false");
        slots[154] = slots[153];

        slots[155] = new ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", Collections.emptyList(), "false");
        slots[156] = slots[155];

        slots[157] = new ConfigValidationMetadata("registry.auth.roles.admin", "java.lang.String", Collections.emptyList(), "sr-admin");
        slots[158] = slots[157];

        slots[159] = new ConfigValidationMetadata("registry.auth.admin-override.type", "java.lang.String", Collections.emptyList(), "role");
        slots[160] = slots[159];

        slots[161] = new ConfigValidationMetadata("registry.metrics.ResponseErrorLivenessCheck.errorThreshold", "java.lang.Integer", Collections.emptyList(), "1");
        slots[162] = slots[161];

        slots[163] = new ConfigValidationMetadata("registry.multitenancy.reaper.period-seconds", "java.lang.Long", Collections.emptyList(), "10800");
        slots[164] = slots[163];

        // The last single-Integer list. It is read through slot 166 by the metadata at slot 167.
        slots[165] = new ArrayList(1);
        slots[166] = slots[165];
        ((Collection)slots[166]).add("java.lang.Integer");

        // Same Instance shape. Its list in slots 165 and 166 is why the adds go from slot 164 to
        // slot 168.
        slots[167] = new ConfigValidationMetadata("registry.metrics.ResponseTimeoutReadinessCheck.statusResetWindowDurationSec", "javax.enterprise.inject.Instance", (List)slots[166], "300");
        slots[168] = slots[167];

        slots[169] = new ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", Collections.emptyList(), "rootCause");
        slots[170] = slots[169];

        slots[171] = new ConfigValidationMetadata("registry.metrics.ResponseErrorLivenessCheck.statusResetWindowDurationSec", "java.lang.Integer", Collections.emptyList(), "300");
        slots[172] = slots[171];

        slots[173] = new ConfigValidationMetadata("registry.limits.config.max-artifact-properties", "java.lang.Long", Collections.emptyList(), "-1");
        slots[174] = slots[173];

        slots[175] = new ConfigValidationMetadata("registry.limits.config.max-total-schemas", "java.lang.Long", Collections.emptyList(), "-1");
        slots[176] = slots[175];

        slots[177] = new ConfigValidationMetadata("registry.multitenancy.types.context-path.enabled", "boolean", Collections.emptyList(), "true");
        // Last metadata pair. Slot 178 is the final element added to the set before it is aliased
        // into slot 180.
        slots[178] = slots[177];

        ((Collection) slots[179]).add(slots[2]);

        ((Collection) slots[179]).add(slots[4]);

        ((Collection) slots[179]).add(slots[6]);

        ((Collection) slots[179]).add(slots[8]);

        ((Collection) slots[179]).add(slots[10]);

        ((Collection) slots[179]).add(slots[12]);

        ((Collection) slots[179]).add(slots[14]);

        ((Collection) slots[179]).add(slots[16]);

        ((Collection) slots[179]).add(slots[18]);

        ((Collection) slots[179]).add(slots[20]);

        ((Collection) slots[179]).add(slots[22]);

        ((Collection) slots[179]).add(slots[24]);

        ((Collection) slots[179]).add(slots[26]);

        ((Collection) slots[179]).add(slots[28]);

        ((Collection) slots[179]).add(slots[30]);

        ((Collection) slots[179]).add(slots[32]);

        ((Collection) slots[179]).add(slots[34]);

        ((Collection) slots[179]).add(slots[36]);

        ((Collection) slots[179]).add(slots[38]);

        ((Collection) slots[179]).add(slots[40]);

        ((Collection) slots[179]).add(slots[42]);

        ((Collection) slots[179]).add(slots[44]);

        ((Collection) slots[179]).add(slots[46]);

        ((Collection) slots[179]).add(slots[48]);

        ((Collection) slots[179]).add(slots[50]);

        ((Collection) slots[179]).add(slots[52]);

        ((Collection) slots[179]).add(slots[54]);

        ((Collection) slots[179]).add(slots[56]);

        ((Collection) slots[179]).add(slots[60]);

        ((Collection) slots[179]).add(slots[62]);

        ((Collection) slots[179]).add(slots[64]);

        ((Collection) slots[179]).add(slots[66]);

        ((Collection) slots[179]).add(slots[68]);

        ((Collection) slots[179]).add(slots[70]);

        ((Collection) slots[179]).add(slots[72]);

        ((Collection) slots[179]).add(slots[74]);

        ((Collection) slots[179]).add(slots[76]);

        ((Collection) slots[179]).add(slots[78]);

        ((Collection) slots[179]).add(slots[80]);

        ((Collection) slots[179]).add(slots[82]);

        ((Collection) slots[179]).add(slots[84]);

        ((Collection) slots[179]).add(slots[86]);

        ((Collection) slots[179]).add(slots[88]);

        ((Collection) slots[179]).add(slots[90]);

        ((Collection) slots[179]).add(slots[92]);

        ((Collection) slots[179]).add(slots[94]);

        ((Collection) slots[179]).add(slots[96]);

        ((Collection) slots[179]).add(slots[98]);

        ((Collection) slots[179]).add(slots[100]);

        ((Collection) slots[179]).add(slots[102]);

        ((Collection) slots[179]).add(slots[104]);

        ((Collection) slots[179]).add(slots[108]);

        ((Collection) slots[179]).add(slots[110]);

        ((Collection) slots[179]).add(slots[112]);

        ((Collection) slots[179]).add(slots[114]);

        ((Collection) slots[179]).add(slots[116]);

        ((Collection) slots[179]).add(slots[118]);

        ((Collection) slots[179]).add(slots[120]);

        ((Collection) slots[179]).add(slots[122]);

        ((Collection) slots[179]).add(slots[126]);

        ((Collection) slots[179]).add(slots[128]);

        ((Collection) slots[179]).add(slots[130]);

        ((Collection) slots[179]).add(slots[132]);

        ((Collection) slots[179]).add(slots[136]);

        ((Collection) slots[179]).add(slots[138]);

        ((Collection) slots[179]).add(slots[140]);

        ((Collection) slots[179]).add(slots[142]);

        ((Collection) slots[179]).add(slots[144]);

        ((Collection) slots[179]).add(slots[146]);

        ((Collection) slots[179]).add(slots[148]);

        ((Collection) slots[179]).add(slots[150]);

        ((Collection) slots[179]).add(slots[152]);

        ((Collection) slots[179]).add(slots[154]);

        ((Collection) slots[179]).add(slots[156]);

        ((Collection) slots[179]).add(slots[158]);

        ((Collection) slots[179]).add(slots[160]);

        ((Collection) slots[179]).add(slots[162]);

        ((Collection) slots[179]).add(slots[164]);

        ((Collection) slots[179]).add(slots[168]);

        ((Collection) slots[179]).add(slots[170]);

        ((Collection) slots[179]).add(slots[172]);

        ((Collection) slots[179]).add(slots[174]);

        ((Collection) slots[179]).add(slots[176]);

        ((Collection) slots[179]).add(slots[178]);

        // Slot 180 refers to the same HashSet as slot 179, and the recorder call reads it from
        // here. That set has received 84 adds: every even slot from 2 to 178 except 58, 106, 124,
        // 134 and 166, which hold type-argument lists.
        slots[180] = slots[179];

        // The recorder is created only after the set is full, so validateConfigProperties receives
        // every entry. Its result is not stored, and any exception it throws passes out through
        // deploy_0 and deploy.
        slots[0] = new ConfigRecorder();

    ((ConfigRecorder) slots[0]).validateConfigProperties((Set<ConfigValidationMetadata>) slots[180]);

    }
}
