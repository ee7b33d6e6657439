/*
 * Runs the scheduled checkLogLevel call: on each execution it finds the LogConfigurationService
 * bean by its identifier in the current ArC container, obtains an instance and calls checkLogLevel
 * on it.
 */
package io.torridex.registry.services;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.runtime.ScheduledInvoker;

public class LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9
        implements ScheduledInvoker {

    public void invokeBean(io.quarkus.scheduler.ScheduledExecution execution) throws Exception {
        ArcContainer container = Arc.container();
        ((LogConfigurationService) container.instance(
                container.bean("6b699fafb4b50a4cbe5b51d5a5d247355a3fa803")).get())
                .checkLogLevel();
    }
}
