/*
 * The request filter starts a Micrometer timer sample before matching and stores it as a request
 * property. The response filter reads it back, increments a counter and stops the sample into a
 * timer, both tagged with the HTTP method, the path template, the status code and the tenant. The
 * path tag is built from the Path annotations of the matched resource class and method rather than
 * from the raw URI, so requests for different ids share one series.
 */
package io.torridex.registry.metrics;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;
import io.torridex.registry.mt.TenantContext;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.Path;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.ext.Provider;

import org.jboss.resteasy.core.ResteasyContext;
import org.slf4j.Logger;

/**
 * Counts and times every REST request, in the {@value #REST_REQUESTS_COUNTER} counter and the
 * {@value #REST_REQUESTS} timer (which {@link CustomMetricsConfiguration} gives a histogram), tagged with the
 * method, the path template of the resource method ({@value #UNMATCHED} when none matched), the status and the
 * tenant.
 */
@ApplicationScoped
@Provider
@PreMatching
public class RestMetricsResponseFilter implements ContainerRequestFilter, ContainerResponseFilter {

    public static final String REST_REQUESTS = "rest.requests";
    public static final String REST_REQUESTS_COUNTER = "rest.requests.counter";
    static final String UNMATCHED = "unmatched";

    /**
     * Request-property key, prefixed with the class name so it does not clash with properties set
     * by other filters.
     */
    private static final String TIMER_SAMPLE = RestMetricsResponseFilter.class.getName() + ".sample";

    @Inject
    Logger log;

    @Inject
    MeterRegistry registry;

    @Inject
    TenantContext tenantContext;

    /**
     * @see javax.ws.rs.container.ContainerRequestFilter#filter(javax.ws.rs.container.ContainerRequestContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        requestContext.setProperty(TIMER_SAMPLE, Timer.start(registry));
    }

    /**
     * @see javax.ws.rs.container.ContainerResponseFilter#filter(javax.ws.rs.container.ContainerRequestContext, javax.ws.rs.container.ContainerResponseContext)
     */
    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext)
            throws IOException {
        String method = requestContext.getMethod();
        String path = pathTemplate();
        String status = String.valueOf(responseContext.getStatus());
        String tenant = tenantContext.tenantId();
        Counter.builder(REST_REQUESTS_COUNTER)
                .description("REST requests")
                .tags("method", method, "path", path, "status", status, "tenant", tenant)
                .register(registry)
                .increment();
        // Missing when the request filter did not run for this request; then only the counter is
        // updated.
        Timer.Sample sample = (Timer.Sample) requestContext.getProperty(TIMER_SAMPLE);
        if (sample != null) {
            sample.stop(Timer.builder(REST_REQUESTS)
                    .description("Time taken by REST requests")
                    .tags("method", method, "path", path, "status", status, "tenant", tenant)
                    .register(registry));
        }
        log.trace("{} {} answered {}", method, path, status);
    }

    /**
     * @return the path template of the matched resource method, e.g. {@code /apis/registry/v2/groups/{groupId}}
     */
    private static String pathTemplate() {
        ResourceInfo info = ResteasyContext.getContextData(ResourceInfo.class);
        // No resource method means nothing matched, for example a 404 for an unknown path, so all
        // such requests share the unmatched tag.
        if (info == null || info.getResourceMethod() == null) {
            return UNMATCHED;
        }
        String base = pathOf(findPath(info.getResourceClass(), null));
        String sub = pathOf(findPath(info.getResourceClass(), info.getResourceMethod()));
        String left = base.startsWith("/") ? base : "/" + base;
        if (sub.isEmpty()) {
            return left;
        }
        // Example: class path "apis/registry/v2" and method path "groups/{groupId}" give left
        // "/apis/registry/v2" and the result "/apis/registry/v2/groups/{groupId}". Class path
        // "/a/" with method path "/b" loses the trailing slash and gives "/a/b". With no method
        // path the result is left alone.
        return (left.endsWith("/") ? left.substring(0, left.length() - 1) : left) + (sub.startsWith("/") ? sub : "/" + sub);
    }

    /**
     * @return the {@link Path} of the class (method null) or of the method, where the class, its superclasses or
     * their interfaces declare it
     */
    private static Path findPath(Class<?> type, Method method) {
        // Walks from the class up to, but not including, Object. At each level the class itself is
        // checked before the interfaces it implements directly, and the first Path found wins, so
        // an annotation on a subclass hides one higher up. Interfaces extended by those interfaces
        // are not searched.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Path found = pathIn(c, method);
            for (int i = 0; found == null && i < c.getInterfaces().length; i++) {
                found = pathIn(c.getInterfaces()[i], method);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Path pathIn(Class<?> type, Method method) {
        if (method == null) {
            return type.getAnnotation(Path.class);
        }
        try {
            // Looks up a method with the same name and parameter types declared directly on this
            // type; a NoSuchMethodException just means the search goes on further up.
            return type.getDeclaredMethod(method.getName(), method.getParameterTypes()).getAnnotation(Path.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static String pathOf(Path path) {
        return path == null ? "" : path.value();
    }
}
