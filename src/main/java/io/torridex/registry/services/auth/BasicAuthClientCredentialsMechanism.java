/*
 * Sits in front of CustomAuthenticationMechanism: a Basic header is exchanged at the token
 * endpoint for an access token, written back into the request as a Bearer header, and the same
 * request is then handed to the custom mechanism, which also answers every challenge; requests
 * without Basic credentials, or with the feature off, fall through to other mechanisms.
 */
package io.torridex.registry.services.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.torridex.rest.client.auth.AccessTokenResponse;
import io.vertx.core.http.HttpHeaders;
import io.vertx.ext.web.RoutingContext;
import io.vertx.mutiny.core.MultiMap;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.ext.web.client.WebClient;

/**
 * HTTP Basic authentication for OIDC clients: with {@code registry.auth.enabled} and
 * {@code registry.auth.basic-auth-client-credentials.enabled}, the Basic user and password are taken as a client id and
 * secret and exchanged for an access token (client-credentials grant at {@code registry.auth.token.endpoint}); the
 * request then goes on as a bearer request through {@link CustomAuthenticationMechanism}. Refused credentials fail the
 * authentication (401).
 */
@ApplicationScoped
public class BasicAuthClientCredentialsMechanism implements HttpAuthenticationMechanism {

    /**
     * Lower case, compared ignoring case below, so "Basic", "BASIC" and "basic" are all accepted.
     */
    private static final String BASIC = "basic";

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "registry.auth.enabled")
    boolean authEnabled;

    /**
     * Both this flag and registry.auth.enabled must be true for the mechanism to act.
     */
    @Inject
    @ConfigProperty(name = "registry.auth.basic-auth-client-credentials.enabled")
    boolean fakeBasicAuthEnabled;

    @Inject
    @ConfigProperty(name = "registry.auth.token.endpoint")
    String authServerUrl;

    @Inject
    CustomAuthenticationMechanism customAuthenticationMechanism;

    @Inject
    Vertx asyncVertx;

    /**
     * Created once after injection and shared by all requests.
     */
    private WebClient webClient;

    @PostConstruct
    void init() {
        webClient = WebClient.create(asyncVertx);
    }

    /**
     * @see HttpAuthenticationMechanism#authenticate(RoutingContext, IdentityProviderManager)
     */
    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        String authorization = context.request().getHeader(HttpHeaders.AUTHORIZATION);
        if (!authEnabled || !fakeBasicAuthEnabled || authorization == null
                || !authorization.regionMatches(true, 0, BASIC + " ", 0, BASIC.length() + 1)) {
            // A null identity means this mechanism did not authenticate the request, leaving it to
            // the others.
            return Uni.createFrom().nullItem();
        }
        // The decoded text "client:secret" splits into the id and the secret; the limit of 2 keeps
        // later colons in the secret, so "a:b:c" gives "a" and "b:c". Text that is not Base64
        // makes the decoder throw IllegalArgumentException here, outside the returned Uni.
        String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(BASIC.length() + 1).trim()),
                StandardCharsets.UTF_8).split(":", 2);
        // Decoded text without a colon yields a single element.
        if (credentials.length < 2) {
            return Uni.createFrom().failure(new AuthenticationFailedException("Malformed Basic credentials"));
        }
        MultiMap form = MultiMap.caseInsensitiveMultiMap()
                .add("grant_type", "client_credentials")
                .add("client_id", credentials[0])
                .add("client_secret", credentials[1]);
        // Only status 200 counts as success; any other status, whatever its body, fails
        // authentication.
        return webClient.postAbs(authServerUrl).sendForm(form).onItem().transformToUni(response -> {
            if (response.statusCode() != 200) {
                log.debug("Client {} refused by the token endpoint: {}", credentials[0], response.statusCode());
                return Uni.createFrom().failure(new AuthenticationFailedException("Invalid client credentials"));
            }
            AccessTokenResponse token = response.bodyAsJson(AccessTokenResponse.class);
            // Replacing the header makes the custom mechanism, and OIDC through it, see a Bearer
            // token instead of the Basic credentials.
            context.request().headers().set(HttpHeaders.AUTHORIZATION, "Bearer " + token.getToken());
            return customAuthenticationMechanism.authenticate(context, identityProviderManager);
        });
    }

    /**
     * @see HttpAuthenticationMechanism#getChallenge(RoutingContext)
     */
    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        // Challenges come from the custom mechanism, so clients are challenged the same way as
        // bearer requests.
        return customAuthenticationMechanism.getChallenge(context);
    }

    /**
     * @see HttpAuthenticationMechanism#sendChallenge(RoutingContext)
     */
    @Override
    public Uni<Boolean> sendChallenge(RoutingContext context) {
        return customAuthenticationMechanism.sendChallenge(context);
    }

    /**
     * @see HttpAuthenticationMechanism#getCredentialTypes()
     */
    @Override
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        // The request ends up authenticated with a token, so token requests are what it produces.
        return Collections.singleton(TokenAuthenticationRequest.class);
    }

    /**
     * @see HttpAuthenticationMechanism#getCredentialTransport()
     */
    @Override
    public HttpCredentialTransport getCredentialTransport() {
        // Declares the Authorization header with the basic scheme, apart from OIDC's bearer
        // transport.
        return new HttpCredentialTransport(HttpCredentialTransport.Type.AUTHORIZATION, BASIC);
    }

    /**
     * @see HttpAuthenticationMechanism#getPriority()
     */
    @Override
    public int getPriority() {
        // One above the custom mechanism's DEFAULT_PRIORITY + 1, so Basic credentials are handled
        // before that mechanism sees the request.
        return DEFAULT_PRIORITY + 2;
    }
}
