package io.torridex.registry.rest.v1.beans;

/**
 * Where a v1 search looks for its text (v1 {@code over}).
 */
public enum SearchOver {

    everything, name, description, labels;

}
