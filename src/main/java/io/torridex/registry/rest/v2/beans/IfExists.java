package io.torridex.registry.rest.v2.beans;

/**
 * What creating an artifact that exists already does (v2 {@code IfExists}): fail, add a version, return
 * the artifact, or return the version with the same content and else add one.
 */
public enum IfExists {

    FAIL, UPDATE, RETURN, RETURN_OR_UPDATE;

}
