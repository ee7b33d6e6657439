package io.torridex.registry;

import io.torridex.rest.client.auth.AccessTokenResponse;
import io.quarkus.runtime.annotations.RegisterForReflection;

/**
 * Registers client classes that are read from and written to JSON for reflection, so native-image builds keep them.
 */

@RegisterForReflection(targets = {
        AccessTokenResponse.class
})
public class TorridexRegisterForReflection {
}
