package io.torridex.registry.rest.v2.beans;

/**
 * The field a list of artifacts is sorted by (v2 {@code SortBy}).
 */
public enum SortBy {

    name, createdOn;

}
