package io.torridex.registry.rest.v1.beans;

/**
 * The direction of a sorted list (v1 {@code SortOrder}).
 */
public enum SortOrder {

    asc, desc;

}
