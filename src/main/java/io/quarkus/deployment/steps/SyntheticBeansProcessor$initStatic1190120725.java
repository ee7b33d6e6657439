package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Three slots are allocated: the recorder in slot 0 and the same map in slots 1 and 2.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
{
            slots[1] = new java.util.HashMap();
            Object mapObject = slots[1];
            {
                Object dataSourceInstance = context.getValue("proxykey51");
                ((java.util.Map) mapObject).put("io_quarkus_datasource_runtime_DataSourcesExcludedFromHealthChecks_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceInstance);
                dataSourceInstance = context.getValue("proxykey94");
                ((java.util.Map) mapObject).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceInstance);
                dataSourceInstance = context.getValue("proxykey89");
                ((java.util.Map) mapObject).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceInstance);
                dataSourceInstance = context.getValue("proxykey23");
                ((java.util.Map) mapObject).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceInstance);
            }
            slots[2] = mapObject;
            // The recorder is created only after the map is complete and is used for this single
            // call.
            slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
            Object mapObject1 = slots[2];
            ((io.quarkus.arc.runtime.ArcRecorder) slots[0]).initStaticSupplierBeans((java.util.Map) mapObject1);
        }
    }

}
