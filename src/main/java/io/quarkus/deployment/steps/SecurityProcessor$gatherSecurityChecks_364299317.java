/*
 * Registers security checks for the four security interceptors at startup. deploy_0 uses one
 * SecurityCheckRecorder to create two checks each of rolesAllowed, permitAll, authenticated and
 * denyAll, plus a builder, and stores each in the StartupContext under its own key. It then reads
 * the builder and checks back from the context and calls addMethod eight times, once for the
 * constructor and once for intercept of each interceptor class. Finally it passes the builder to
 * create. Every addMethod and create call reads keys stored earlier in this same method, so those
 * stores must come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

/**
 * This proxies the original recorder method.
 */
public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Eleven slots: 0 holds the recorder, 1 and 2 the role arrays, and 3 to 10 the
        // parameter-type arrays, one for each addMethod call.
        Object[] data = new Object[11];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        String[] r1 = new String[1];
        r1[0] = "";
        data[1] = r1;
        data[0] = new SecurityCheckRecorder();
        final Object r1_1 = data[1];
        final Object r2_1 = data[0];
        // Each check created here is paired with one interceptor method below: proxykey97 goes to
        // the RolesAllowedInterceptor constructor and proxykey98 to its intercept.
        context.putValue("proxykey97", ((SecurityCheckRecorder)r2_1).rolesAllowed((String[])r1_1));
        String[] r1_3 = new String[1];
        r1_3[0] = "";
        data[2] = r1_3;
        final Object r1_4 = data[2];
        context.putValue("proxykey98", ((SecurityCheckRecorder)r2_1).rolesAllowed((String[])r1_4));
        // proxykey99 goes to the PermitAllInterceptor constructor and proxykey100 to its
        // intercept. The same constructor-then-intercept pattern holds for 101 and 102 with
        // AuthenticatedInterceptor, and for 103 and 104 with DenyAllInterceptor.
        context.putValue("proxykey99", ((SecurityCheckRecorder)r2_1).permitAll());
        context.putValue("proxykey100", ((SecurityCheckRecorder)r2_1).permitAll());
        context.putValue("proxykey101", ((SecurityCheckRecorder)r2_1).authenticated());
        context.putValue("proxykey102", ((SecurityCheckRecorder)r2_1).authenticated());
        context.putValue("proxykey103", ((SecurityCheckRecorder)r2_1).denyAll());
        context.putValue("proxykey104", ((SecurityCheckRecorder)r2_1).denyAll());
        // The builder stored under proxykey106 is read back for every addMethod call and for
        // create, so all entries go to the value held under that one key.
        context.putValue("proxykey106", ((SecurityCheckRecorder)r2_1).newBuilder());
        String[] r1_7 = new String[1];
        // Parameter types are given by class name; each intercept entry declares a single
        // InvocationContext parameter.
        r1_7[0] = "javax.interceptor.InvocationContext";
        data[3] = r1_7;
        final Object r2_7 = context.getValue("proxykey106");
        final Object r3_7 = data[3];
        final Object r4_7 = context.getValue("proxykey102");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_7, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[])r3_7, (io.quarkus.security.spi.runtime.SecurityCheck)r4_7);
        // An empty array marks a method with no parameters, here the no-argument constructor named
        // "<init>".
        String[] r1_10 = new String[0];
        data[4] = r1_10;
        final Object r2_10 = context.getValue("proxykey106");
        final Object r3_10 = data[4];
        final Object r4_10 = context.getValue("proxykey99");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_10, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[])r3_10, (io.quarkus.security.spi.runtime.SecurityCheck)r4_10);
        String[] r1_13 = new String[1];
        r1_13[0] = "javax.interceptor.InvocationContext";
        data[5] = r1_13;
        final Object r2_13 = context.getValue("proxykey106");
        final Object r3_13 = data[5];
        final Object r4_13 = context.getValue("proxykey100");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_13, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[])r3_13, (io.quarkus.security.spi.runtime.SecurityCheck)r4_13);
        String[] r1_16 = new String[0];
        data[6] = r1_16;
        final Object r2_16 = context.getValue("proxykey106");
        final Object r3_16 = data[6];
        final Object r4_16 = context.getValue("proxykey101");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_16, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[])r3_16, (io.quarkus.security.spi.runtime.SecurityCheck)r4_16);
        String[] r1_19 = new String[0];
        data[7] = r1_19;
        final Object r2_19 = context.getValue("proxykey106");
        final Object r3_19 = data[7];
        final Object r4_19 = context.getValue("proxykey103");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_19, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[])r3_19, (io.quarkus.security.spi.runtime.SecurityCheck)r4_19);
        String[] r1_22 = new String[1];
        r1_22[0] = "javax.interceptor.InvocationContext";
        data[8] = r1_22;
        final Object r2_22 = context.getValue("proxykey106");
        final Object r3_22 = data[8];
        final Object r4_22 = context.getValue("proxykey104");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_22, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[])r3_22, (io.quarkus.security.spi.runtime.SecurityCheck)r4_22);
        String[] r1_25 = new String[1];
        r1_25[0] = "javax.interceptor.InvocationContext";
        data[9] = r1_25;
        final Object r2_25 = context.getValue("proxykey106");
        final Object r3_25 = data[9];
        final Object r4_25 = context.getValue("proxykey98");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_25, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[])r3_25, (io.quarkus.security.spi.runtime.SecurityCheck)r4_25);
        String[] r1_26 = new String[0];
        data[10] = r1_26;
        final Object r2_26 = context.getValue("proxykey106");
        final Object r3_26 = data[10];
        final Object r4_26 = context.getValue("proxykey97");
        ((SecurityCheckRecorder)r2_1).addMethod((RuntimeValue)r2_26, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[])r3_26, (io.quarkus.security.spi.runtime.SecurityCheck)r4_26);
        // create runs only after all eight addMethod calls, so the builder it receives already
        // carries every interceptor entry.
        final Object r1_31 = context.getValue("proxykey106");
        ((SecurityCheckRecorder)r2_1).create((RuntimeValue)r1_31);
    }
}
