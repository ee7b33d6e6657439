package io.torridex.registry.rest.v1.beans;

/**
 * What creating an artifact that exists already does (v1 {@code ifExists}).
 */
public enum IfExistsType {

    FAIL, UPDATE, RETURN, RETURN_OR_UPDATE;

}
