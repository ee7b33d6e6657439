/*
 * Stand-in for the class of the same name in the outside tenant-manager client library
 * (io.torridex.multitenant.client), which cannot be had: the tenant manager's REST client over java.net.http and
 * Jackson, with optional OAuth2 client-credentials authentication.
 */
package io.torridex.multitenant.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.RegistryTenantList;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;
import io.torridex.multitenant.client.exception.RegistryTenantNotFoundException;
import io.torridex.multitenant.client.exception.TenantManagerClientException;
import io.torridex.rest.client.auth.AccessTokenResponse;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;

/**
 * Calls the tenant manager at {@code <endpoint>/api/v1/tenants}. With a token endpoint, each call carries a
 * bearer token obtained with the client-credentials grant, renewed when it expires.
 */
public class TenantManagerClientImpl implements TenantManagerClient {

    private static final String TENANTS_PATH = "/api/v1/tenants";

    private final HttpClient http = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
    private final ObjectMapper mapper = new ObjectMapper();
    private final String endpoint;
    private final String tokenEndpoint;
    private final String clientId;
    private final String clientSecret;
    private String token;
    private Instant tokenExpiry = Instant.MIN;

    /**
     * A client without authentication.
     */
    public TenantManagerClientImpl(String endpoint) {
        this(endpoint, null, null, null);
    }

    /**
     * A client that authenticates with the client-credentials grant at {@code tokenEndpoint}.
     */
    public TenantManagerClientImpl(String endpoint, String tokenEndpoint, String clientId, String clientSecret) {
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * @see io.torridex.multitenant.client.TenantManagerClient#createTenant(io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest)
     */
    @Override
    public RegistryTenant createTenant(NewRegistryTenantRequest tenantRequest) {
        return read(send("POST", TENANTS_PATH, tenantRequest), RegistryTenant.class);
    }

    /**
     * @see io.torridex.multitenant.client.TenantManagerClient#getTenant(java.lang.String)
     */
    @Override
    public RegistryTenant getTenant(String tenantId) {
        return read(send("GET", TENANTS_PATH + "/" + encode(tenantId), null), RegistryTenant.class);
    }

    /**
     * @see io.torridex.multitenant.client.TenantManagerClient#listTenants(io.torridex.multitenant.api.datamodel.TenantStatusValue, java.lang.Integer, java.lang.Integer)
     */
    @Override
    public RegistryTenantList listTenants(TenantStatusValue status, Integer offset, Integer limit) {
        StringBuilder query = new StringBuilder("?offset=").append(offset == null ? 0 : offset)
                .append("&limit=").append(limit == null ? 50 : limit);
        if (status != null) {
            query.append("&status=").append(status.name());
        }
        return read(send("GET", TENANTS_PATH + query, null), RegistryTenantList.class);
    }

    /**
     * @see io.torridex.multitenant.client.TenantManagerClient#updateTenant(java.lang.String, io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest)
     */
    @Override
    public void updateTenant(String tenantId, UpdateRegistryTenantRequest updateRequest) {
        read(send("PUT", TENANTS_PATH + "/" + encode(tenantId), updateRequest), null);
    }

    private HttpResponse<String> send(String method, String path, Object body) {
        try {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(endpoint + path))
                    .timeout(Duration.ofSeconds(30)).header("Accept", "application/json");
            if (body == null) {
                request.method(method, HttpRequest.BodyPublishers.noBody());
            } else {
                request.header("Content-Type", "application/json")
                        .method(method, HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(body)));
            }
            if (tokenEndpoint != null) {
                request.header("Authorization", "Bearer " + accessToken());
            }
            return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new TenantManagerClientException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new TenantManagerClientException(e);
        }
    }

    private <T> T read(HttpResponse<String> response, Class<T> type) {
        if (response.statusCode() == 404) {
            throw new RegistryTenantNotFoundException("Tenant not found: " + response.uri());
        }
        if (response.statusCode() >= 300) {
            throw new TenantManagerClientException("Tenant manager answered " + response.statusCode() + " to "
                    + response.request().method() + " " + response.uri() + ": " + response.body());
        }
        try {
            return type == null ? null : mapper.readValue(response.body(), type);
        } catch (IOException e) {
            throw new TenantManagerClientException(e);
        }
    }

    /**
     * A valid access token from the token endpoint (client-credentials grant), fetched again shortly before expiry.
     */
    private synchronized String accessToken() throws IOException, InterruptedException {
        if (token == null || Instant.now().isAfter(tokenExpiry)) {
            String form = "grant_type=client_credentials&client_id=" + encode(clientId) + "&client_secret="
                    + encode(clientSecret);
            HttpResponse<String> response = http.send(HttpRequest.newBuilder(URI.create(tokenEndpoint))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) {
                throw new TenantManagerClientException("Token endpoint answered " + response.statusCode());
            }
            AccessTokenResponse tokenResponse = mapper.readValue(response.body(), AccessTokenResponse.class);
            token = tokenResponse.getToken();
            tokenExpiry = Instant.now().plusSeconds(Math.max(0, tokenResponse.getExpiresIn() - 10));
        }
        return token;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
