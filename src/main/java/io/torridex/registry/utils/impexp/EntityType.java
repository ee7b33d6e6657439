package io.torridex.registry.utils.impexp;

/**
 * The kinds of entity an export holds.
 */
public enum EntityType {

    Manifest, GlobalRule, Content, Group, ArtifactVersion, ArtifactRule
}
