package io.torridex.registry.auth;

/**
 * Tells which of the registry's roles the current caller has.
 */
public interface RoleProvider {

    boolean isReadOnly();

    boolean isDeveloper();

    boolean isAdmin();

}
