package io.torridex.registry.storage.dto;

/**
 * The direction search results are sorted in.
 */
public enum OrderDirection {

    /**
     * valueOf accepts only "asc" and "desc". "ASC" throws IllegalArgumentException.
     */
    asc, desc
}
