package io.torridex.registry.util;

/**
 * Makes up the id of an artifact that a client creates without one.
 */
public interface ArtifactIdGenerator {

    String generate();
}
