package io.torridex.registry.mt;

import com.sun.net.httpserver.HttpServer;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.util.Map;

/**
 * Starts the tenant-manager stand-in (stubs/tenant-manager/TenantManagerStandIn.java, no tenants) in-process on a
 * free port and points the registry at it.
 */
public class TenantManagerStandInResource implements QuarkusTestResourceLifecycleManager {

    private HttpServer server;

    @Override
    public Map<String, String> start() {
        try {
            // The stand-in is a single-file program in the unnamed package: reached by reflection.
            server = (HttpServer) Class.forName("TenantManagerStandIn").getMethod("start", int.class).invoke(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Uses the port actually bound, read from the returned server.
        return Map.of("registry.tenant.manager.url", "http://localhost:" + server.getAddress().getPort());
    }

    @Override
    public void stop() {
        // Stops with no delay for running exchanges.
        server.stop(0);
    }
}
