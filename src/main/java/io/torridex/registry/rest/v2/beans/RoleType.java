package io.torridex.registry.rest.v2.beans;

/**
 * The roles a role mapping grants (v2 {@code RoleType}).
 */
public enum RoleType {

    READ_ONLY, DEVELOPER, ADMIN;

}
