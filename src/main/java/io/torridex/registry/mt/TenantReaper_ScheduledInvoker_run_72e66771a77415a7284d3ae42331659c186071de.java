/*
 * Called by the Quarkus scheduler: it finds the TenantReaper bean in the container by the
 * identifier that TenantReaper_Bean reports, gets an instance handle and calls run(). Any
 * exception goes back to the scheduler.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.scheduler.runtime.ScheduledInvoker;

public class TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de implements ScheduledInvoker {

    public void invokeBean(io.quarkus.scheduler.ScheduledExecution arg1) throws java.lang.Exception {
        ArcContainer c1 = Arc.container();
        InjectableBean b1 = c1.bean("738d05b6c564fcfcdc038f4a0cfb1dd4dda7cb44");
        InstanceHandle i1 = c1.instance(b1);
        ((io.torridex.registry.mt.TenantReaper)i1.get()).run();
    }

}
