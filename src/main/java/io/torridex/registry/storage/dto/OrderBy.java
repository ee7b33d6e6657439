package io.torridex.registry.storage.dto;

/**
 * The field search results are sorted by.
 */
public enum OrderBy {

    /**
     * The constants are lowercase, so valueOf accepts only "name" and "createdOn" exactly as
     * written.
     */
    name, createdOn
}
