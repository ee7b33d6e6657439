/*
 * Builds scheduler metadata for three scheduled methods and hands it to the scheduler at startup.
 * For each method, deploy_0 creates a Scheduled annotation literal and wraps it in a one-element
 * list. It sets that list, plus the invoker class, method name and declaring class, on a
 * ScheduledMethodMetadata. The three metadata objects are collected into one list and passed, with
 * the scheduler config and an ExecutorService read under "proxykey61", to
 * SchedulerRecorder.createContext, whose result is stored under "proxykey112".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * This proxies the original recorder method.
 */
public class SchedulerProcessor$build_265248617 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        // Nineteen slots: 0 holds the recorder and 1 the config. Slots 2 to 6, 7 to 11 and 12 to
        // 16 hold each method's literal, list and metadata, and 17 and 18 both hold the combined
        // list.
        Object[] data = new Object[19];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        data[1] = Config.SchedulerConfig;
        // A capacity of 3 matches the three metadata objects added further down; ArrayList would
        // still grow if more were added.
        data[17] = new ArrayList(3);
        data[5] = new ScheduledMethodMetadata();
        data[3] = new ArrayList(1);
        Scheduled.ConcurrentExecution c1 = Scheduled.ConcurrentExecution.SKIP;
        TimeUnit t1 = TimeUnit.MINUTES;
        // Each literal uses SKIP for concurrent execution and minutes as the time unit. The sixth
        // argument is a property expression in braces rather than a literal value.
        data[2] = new Scheduled_Proxy_AnnotationLiteral(c1, "", 0L, t1, "", "{registry.multitenancy.reaper.every}", "", Scheduled.Never.class);
        final Object r1_1 = data[3];
        final Object r1_2 = data[2];
        ((Collection)r1_1).add(r1_2);
        data[4] = r1_1;
        final Object r2_1 = data[5];
        final Object r2_2 = data[4];
        ((ScheduledMethodMetadata)r2_1).setSchedules((java.util.List)r2_2);
        ((ScheduledMethodMetadata)r2_1).setInvokerClassName("io.torridex.registry.mt.TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
        ((ScheduledMethodMetadata)r2_1).setMethodName("run");
        ((ScheduledMethodMetadata)r2_1).setDeclaringClassName("io.torridex.registry.mt.TenantReaper");
        data[6] = r2_1;
        data[10] = new ScheduledMethodMetadata();
        data[8] = new ArrayList(1);
        Scheduled.ConcurrentExecution c2 = Scheduled.ConcurrentExecution.SKIP;
        TimeUnit t2 = TimeUnit.MINUTES;
        data[7] = new Scheduled_Proxy_AnnotationLiteral(c2, "", 0L, t2, "", "{registry.downloads.reaper.every}", "", Scheduled.Never.class);
        final Object r1_5 = data[8];
        final Object r1_6 = data[7];
        ((Collection)r1_5).add(r1_6);
        data[9] = r1_5;
        final Object r2_5 = data[10];
        final Object r2_6 = data[9];
        ((ScheduledMethodMetadata)r2_5).setSchedules((java.util.List)r2_6);
        ((ScheduledMethodMetadata)r2_5).setInvokerClassName("io.torridex.registry.downloads.DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
        ((ScheduledMethodMetadata)r2_5).setMethodName("run");
        ((ScheduledMethodMetadata)r2_5).setDeclaringClassName("io.torridex.registry.downloads.DownloadReaper");
        data[11] = r2_5;
        data[15] = new ScheduledMethodMetadata();
        data[13] = new ArrayList(1);
        Scheduled.ConcurrentExecution c3 = Scheduled.ConcurrentExecution.SKIP;
        TimeUnit t3 = TimeUnit.MINUTES;
        // Unlike the first two literals, this one also fills the fifth argument with
        // "{registry.logconfigjob.delayed}", alongside its "every" expression.
        data[12] = new Scheduled_Proxy_AnnotationLiteral(c3, "", 0L, t3, "{registry.logconfigjob.delayed}", "{registry.logconfigjob.every}", "", Scheduled.Never.class);
        final Object r1_9 = data[13];
        final Object r1_10 = data[12];
        ((Collection)r1_9).add(r1_10);
        data[14] = r1_9;
        final Object r2_9 = data[15];
        final Object r2_10 = data[14];
        ((ScheduledMethodMetadata)r2_9).setSchedules((java.util.List)r2_10);
        ((ScheduledMethodMetadata)r2_9).setInvokerClassName("io.torridex.registry.services.LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9");
        ((ScheduledMethodMetadata)r2_9).setMethodName("checkLogLevel");
        ((ScheduledMethodMetadata)r2_9).setDeclaringClassName("io.torridex.registry.services.LogConfigurationService");
        data[16] = r2_9;
        // The insertion order is fixed: TenantReaper metadata first, then DownloadReaper, then
        // LogConfigurationService.
        final Object r1_13 = data[17];
        final Object r1_14 = data[6];
        ((Collection)r1_13).add(r1_14);
        final Object r1_15 = data[11];
        ((Collection)r1_13).add(r1_15);
        final Object r1_16 = data[16];
        ((Collection)r1_13).add(r1_16);
        data[18] = r1_13;
        data[0] = new SchedulerRecorder();
        final Object r1_18 = data[1];
        // The executor comes from an earlier task that stored it under proxykey61; a value of the
        // wrong type fails at the cast in the next call.
        final Object r2_18 = context.getValue("proxykey61");
        final Object r3_18 = data[18];
        // The created scheduler context is published under proxykey112 for later tasks.
        context.putValue("proxykey112", ((SchedulerRecorder)data[0]).createContext((SchedulerConfig)r1_18, (java.util.concurrent.ExecutorService)r2_18, (java.util.List)r3_18));
    }
}
