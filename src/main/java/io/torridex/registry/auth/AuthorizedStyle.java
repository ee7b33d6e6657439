package io.torridex.registry.auth;

/**
 * Where an {@link Authorized} method carries the artifact it acts on, for owner-based authorization.
 */
public enum AuthorizedStyle {

    /** The method acts on no particular artifact. */
    None,
    /** The first parameter is the group id and the second, when a String, the artifact id. */
    GroupAndArtifact,
    /** The first parameter is the artifact id, in the default group. */
    ArtifactOnly,
    /** The first parameter is the global id of an artifact version. */
    GlobalId;

}
