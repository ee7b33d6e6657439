/*
 * Exposes one application-scoped RulesProperties bean, built once from the properties selected by
 * the registry.rules.global prefix.
 */
package io.torridex.registry.rules;

import io.torridex.registry.utils.RegistryProperties;

import java.util.Properties;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

/**
 * Produces the {@link RulesProperties} from the settings under {@code registry.rules.global}.
 */
@ApplicationScoped
public class RulesConfiguration {

    @Produces
    @ApplicationScoped
    public RulesProperties rulesProperties(@RegistryProperties("registry.rules.global") Properties properties) {
        return new RulesPropertiesImpl(properties);
    }
}
