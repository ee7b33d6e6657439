package io.torridex.registry.services.auth;

import java.util.Optional;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * The registry's HTTP authentication: with {@code registry.auth.enabled} it hands every request to Quarkus OIDC
 * (bearer tokens); otherwise it authenticates nobody, so every caller is anonymous. It runs before the OIDC mechanism
 * and declares no credential transport of its own, so that it does not clash with OIDC's bearer transport.
 */
@ApplicationScoped
public class CustomAuthenticationMechanism implements HttpAuthenticationMechanism {

    @Inject
    @ConfigProperty(name = "registry.auth.enabled")
    boolean authEnabled;

    /** The OIDC token endpoint and the registry's own OIDC client, as configured beside Quarkus OIDC. */
    @Inject
    @ConfigProperty(name = "registry.auth.token.endpoint")
    String authServerUrl;

    @Inject
    @ConfigProperty(name = "quarkus.oidc.client-id")
    String clientId;

    @Inject
    @ConfigProperty(name = "registry.auth.client-secret")
    Optional<String> clientSecret;

    @Inject
    OidcAuthenticationMechanism oidcAuthenticationMechanism;

    /**
     * @see HttpAuthenticationMechanism#authenticate(RoutingContext, IdentityProviderManager)
     */
    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        if (authEnabled) {
            return oidcAuthenticationMechanism.authenticate(context, identityProviderManager);
        }
        return Uni.createFrom().nullItem();
    }

    /**
     * @see HttpAuthenticationMechanism#getChallenge(RoutingContext)
     */
    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        if (authEnabled) {
            return oidcAuthenticationMechanism.getChallenge(context);
        }
        return Uni.createFrom().nullItem();
    }

    /**
     * @see HttpAuthenticationMechanism#sendChallenge(RoutingContext)
     */
    @Override
    public Uni<Boolean> sendChallenge(RoutingContext context) {
        if (authEnabled) {
            return oidcAuthenticationMechanism.sendChallenge(context);
        }
        return Uni.createFrom().item(false);
    }

    /**
     * @see HttpAuthenticationMechanism#getCredentialTypes()
     */
    @Override
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        return oidcAuthenticationMechanism.getCredentialTypes();
    }

    /**
     * @see HttpAuthenticationMechanism#getCredentialTransport()
     */
    @Override
    public HttpCredentialTransport getCredentialTransport() {
        return null;
    }

    /**
     * @see HttpAuthenticationMechanism#getPriority()
     */
    @Override
    public int getPriority() {
        return DEFAULT_PRIORITY + 1;
    }
}
