/*
 * Supplies a singleton Micrometer MeterFilter. The filter adds the 50th, 95th and 99th percentiles
 * and service level objective buckets to meters whose names start with "rest.requests". Every
 * other meter keeps its configuration unchanged.
 */
package io.torridex.registry.metrics;

import io.micrometer.core.instrument.Meter;
import io.micrometer.core.instrument.config.MeterFilter;
import io.micrometer.core.instrument.distribution.DistributionStatisticConfig;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

@Singleton
public class CustomMetricsConfiguration {

    @Produces
    @Singleton
    @SuppressWarnings("deprecation")
    public MeterFilter enableHistogram() {
        // One second in nanoseconds. The objectives below run from 0.1 s to 30 s in nanoseconds;
        // for example, 0.1 * unit = 100,000,000.
        double unit = 1_000_000_000;
        return new MeterFilter() {
            @Override
            public DistributionStatisticConfig configure(Meter.Id id, DistributionStatisticConfig config) {
                if (id.getName().startsWith("rest.requests")) {
                    io.micrometer.core.instrument.distribution.DistributionStatisticConfig custom = DistributionStatisticConfig.builder()
                            .percentiles(.5, .95, .99)
                            .serviceLevelObjectives(0.1 * unit, 1.0 * unit, 2.0 * unit, 5.0 * unit, 10.0 * unit, 30.0 * unit)
                            .build();
                    // merge keeps the values set on custom and takes the rest from the incoming
                    // config, so these percentiles and objectives replace any already configured.
                    return custom.merge(config);
                }
                return config;
            }
        };
    }
}
