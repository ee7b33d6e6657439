package io.torridex.registry.auth;

/**
 * Potential levels of access when applying RBAC or OBAC rules to a given API operation.
 */
public enum AuthorizedLevel {

    None, Read, Write, Admin;

}
