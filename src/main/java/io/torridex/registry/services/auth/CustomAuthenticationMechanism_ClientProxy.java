/*
 * A subclass of CustomAuthenticationMechanism that stands in for the application-scoped instance.
 * Each overridden call is forwarded to the instance that delegate() fetches from the context
 * captured at construction. While the bean field is still null, calls run the inherited
 * implementation instead.
 */
package io.torridex.registry.services.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

public class CustomAuthenticationMechanism_ClientProxy extends CustomAuthenticationMechanism implements ClientProxy {

    private final CustomAuthenticationMechanism_Bean bean;
    /**
     * Captured once in the constructor, so an active ApplicationScoped context must exist when the
     * proxy is built.
     */
    private final InjectableContext context;

    public CustomAuthenticationMechanism_ClientProxy(CustomAuthenticationMechanism_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Fetches the instance on every call instead of caching it, so each forwarded call reaches the
     * instance the context holds at that moment.
     */
    private CustomAuthenticationMechanism delegate() {
        CustomAuthenticationMechanism_Bean bean = this.bean;
        return (CustomAuthenticationMechanism) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real instance to callers that need to unwrap the proxy.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Set getCredentialTypes() {
        // bean is final and assigned in this constructor, so it can be null only while the
        // superclass constructor runs; a call made during that phase uses the inherited method.
        if (bean != null) {
            // The double cast turns the delegate's result into the raw Set this override returns.
            return (Set<Class<?>>) (Set) delegate().getCredentialTypes();
        } else {
            return (Set<Class<?>>) (Set) super.getCredentialTypes();
        }
    }

    @Override
    public int getPriority() {
        if (bean != null) {
            return delegate().getPriority();
        } else {
            return super.getPriority();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public Uni<Boolean> sendChallenge(RoutingContext context) {
        if (bean != null) {
            return delegate().sendChallenge(context);
        } else {
            return super.sendChallenge(context);
        }
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        if (bean != null) {
            // Both the routing context and the identity provider manager are passed through
            // unchanged, so authentication happens entirely in the resolved instance.
            return delegate().authenticate(context, identityProviderManager);
        } else {
            return super.authenticate(context, identityProviderManager);
        }
    }

    @Override
    public HttpCredentialTransport getCredentialTransport() {
        if (bean != null) {
            return delegate().getCredentialTransport();
        } else {
            return super.getCredentialTransport();
        }
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        if (bean != null) {
            return delegate().getChallenge(context);
        } else {
            return super.getChallenge(context);
        }
    }

}
