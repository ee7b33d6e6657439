/*
 * Builds a DataSourceSupport that describes one data source, the default one with the h2 kind and
 * driver. It wraps that object in a supplier from AgroalRecorder and stores the supplier in the
 * startup context. Objects under construction pass through a seven-slot result array: slots 1 and
 * 2 hold the entry, 3 and 4 the name-to-entry map, 5 and 6 the support object, and 0 the recorder.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements io.quarkus.runtime.StartupTask {

    public AgroalProcessor$generateDataSourceSupportBean_1786202856() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
            context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        Object[] result = new Object[7];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        result[5] = new io.quarkus.agroal.runtime.DataSourceSupport();
        result[3] = new java.util.HashMap();
        result[1] = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
        io.quarkus.agroal.runtime.DataSourceSupport.Entry entry = (io.quarkus.agroal.runtime.DataSourceSupport.Entry)result[1];
        // This name equals the map key "<default>" used when the entry is put into the map below.
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "h2";
        entry.resolvedDriverClass = "org.h2.Driver";
        // Each flag is assigned through a Boolean local and cast, so the field receives a
        // java.lang.Boolean value.
        Boolean isDefault = true;
        entry.isDefault = (java.lang.Boolean)isDefault;
        result[2] = entry;
        Object entriesMap = result[3];
        Object defaultEntry = result[2];
        ((java.util.Map)entriesMap).put("<default>", defaultEntry);
        result[4] = entriesMap;
        io.quarkus.agroal.runtime.DataSourceSupport support = (io.quarkus.agroal.runtime.DataSourceSupport)result[5];
        // Both flags on the support object are set to false before the entries map is attached.
        Boolean disableSslSupport = false;
        support.disableSslSupport = (java.lang.Boolean)disableSslSupport;
        Boolean mpMetricsPresent = false;
        support.mpMetricsPresent = (java.lang.Boolean)mpMetricsPresent;
        Object entries = result[4];
        support.entries = ((java.util.Map)entries);
        result[6] = support;
        result[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
        Object supportValue = result[6];
        // Every field of the support object is set before this call, so the recorder receives it
        // fully populated.
        context.putValue("proxykey23", ((io.quarkus.agroal.runtime.AgroalRecorder)result[0]).dataSourceSupportSupplier(((io.quarkus.agroal.runtime.DataSourceSupport)supportValue))
        );
    }
}
