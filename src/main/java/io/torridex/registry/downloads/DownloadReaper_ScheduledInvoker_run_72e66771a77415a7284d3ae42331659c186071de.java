/*
 * Runs DownloadReaper.run for each scheduled execution, fetching the bean from the container by
 * its identifier.
 */
package io.torridex.registry.downloads;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.runtime.ScheduledInvoker;

/**
 * 
 * Scheduled method invoker
 * 
 */
public class DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de implements ScheduledInvoker {
    public void invokeBean(io.quarkus.scheduler.ScheduledExecution o) throws Exception {
        // The bean's get returns the shared client proxy, so run is forwarded to the
        // application-scoped instance.
        ArcContainer container = Arc.container();
        ((DownloadReaper)container.instance(container.bean("b95f4e38a96c0a9a7d8eafe56a7f8577f182d821")).get()).run();
    }
}
