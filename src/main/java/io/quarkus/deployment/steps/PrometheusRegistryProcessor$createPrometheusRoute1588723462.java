/*
 * Publishes Prometheus route and handler objects in the StartupContext for later tasks. A single
 * PrometheusRecorder is created. Its route, handler, fallback route and fallback handler getters
 * are each called twice, and every result is stored under its own key. Because each call is
 * separate, the two keys of a pair hold results of separate calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * This proxies the original recorder method.
 */
public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        Object[] data = new Object[1];
        deploy_0(context, data);
    }

    public void deploy_0(final StartupContext context, final Object[] data) {
        data[0] = new PrometheusRecorder();
        // Keys 68 and 75 form the first route and handler pair; keys 76 and 77 form the second.
        context.putValue("proxykey68", ((PrometheusRecorder)data[0]).route());
        context.putValue("proxykey75", ((PrometheusRecorder)data[0]).getHandler());
        context.putValue("proxykey76", ((PrometheusRecorder)data[0]).route());
        context.putValue("proxykey77", ((PrometheusRecorder)data[0]).getHandler());
        // The fallback pairs are 78 with 80, and 81 with 82.
        context.putValue("proxykey78", ((PrometheusRecorder)data[0]).fallbackRoute());
        context.putValue("proxykey80", ((PrometheusRecorder)data[0]).getFallbackHandler());
        context.putValue("proxykey81", ((PrometheusRecorder)data[0]).fallbackRoute());
        context.putValue("proxykey82", ((PrometheusRecorder)data[0]).getFallbackHandler());
    }
}
