package io.torridex.registry.rest.v2.beans;

/**
 * The direction of a sorted list (v2 {@code SortOrder}).
 */
public enum SortOrder {

    asc, desc;

}
