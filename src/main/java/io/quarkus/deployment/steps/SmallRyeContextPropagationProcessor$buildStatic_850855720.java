package io.quarkus.deployment.steps;

import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Nineteen slots are allocated because indices 0 through 18 are used.
        deploy_0(context, new Object[19]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            // Capacity 6 matches the six providers added below, so the list does not need to grow.
            slots[13] = new java.util.ArrayList(6);
            slots[1] = new io.torridex.registry.mt.logging.MdcContextProvider();
            // Each slot pair holds the same reference to one provider; no copy is made.
            slots[2] = slots[1];
            slots[3] = new io.torridex.registry.mt.TenantThreadContextProvider();
            slots[4] = slots[3];
            slots[5] = new io.quarkus.undertow.runtime.ServletThreadContextProvider();
            slots[6] = slots[5];
            slots[7] = new io.quarkus.arc.runtime.context.ArcContextProvider();
            slots[8] = slots[7];
            slots[9] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
            slots[10] = slots[9];
            slots[11] = new io.smallrye.context.jta.context.propagation.JtaContextProvider();
            slots[12] = slots[11];
            // Providers are added in construction order: MDC logging, tenant, servlet, Arc,
            // RESTEasy, JTA. The list keeps that order when it is passed to the recorder.
            Object listObject = slots[13];
            {
                Object mdcContextProviderInstance = slots[2];
                ((java.util.Collection) listObject).add(mdcContextProviderInstance);
                mdcContextProviderInstance = slots[4];
                ((java.util.Collection) listObject).add(mdcContextProviderInstance);
                mdcContextProviderInstance = slots[6];
                ((java.util.Collection) listObject).add(mdcContextProviderInstance);
                mdcContextProviderInstance = slots[8];
                ((java.util.Collection) listObject).add(mdcContextProviderInstance);
                mdcContextProviderInstance = slots[10];
                ((java.util.Collection) listObject).add(mdcContextProviderInstance);
                mdcContextProviderInstance = slots[12];
                ((java.util.Collection) listObject).add(mdcContextProviderInstance);
            }
            // slots[14] is the same list object as slots[13], so the recorder receives the filled
            // list.
            slots[14] = slots[13];
            slots[15] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
            slots[16] = slots[15];
            // A second list of capacity 1 holds only the Mutiny extension.
            slots[17] = new java.util.ArrayList(1);
            listObject = slots[17];
            {
                Object mutinyContextManagerInstance = slots[16];
                ((java.util.Collection) listObject).add(mutinyContextManagerInstance);
            }
            slots[18] = slots[17];
            slots[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
            {
                // Both lists are complete before the recorder is created, so configureStaticInit
                // receives them fully populated.
                Object recorderInstance = slots[0];
                List threadContextProviders = (List) slots[14];
                List contextPropagationExtensions = (List) slots[18];
                ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) recorderInstance).configureStaticInit(threadContextProviders, contextPropagationExtensions);
            }
        }
    }

}
