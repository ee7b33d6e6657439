package io.torridex.registry.util;

import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;

/**
 * Generates artifact ids as random UUIDs.
 */
@ApplicationScoped
public class ArtifactIdGeneratorImpl implements ArtifactIdGenerator {

    /**
     * @see io.torridex.registry.util.ArtifactIdGenerator#generate()
     */
    @Override
    public String generate() {
        return UUID.randomUUID().toString();
    }
}
