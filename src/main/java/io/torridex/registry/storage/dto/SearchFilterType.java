package io.torridex.registry.storage.dto;

/**
 * What a {@link SearchFilter} matches against.
 */
public enum SearchFilterType {

    /** Part of the artifact id or name. */
    name,
    /** The group id, exactly. */
    group,
    /** Part of the description. */
    description,
    /** A label, exactly (case-insensitive). */
    labels,
    /** A property, as "key:value" (or "key" alone for any value). */
    properties,
    /** Part of the id, name, description, or a label. */
    everything,
    /** The SHA-256 hex hash of the content. */
    contentHash,
    /** The SHA-256 hex hash of the canonical content. */
    canonicalHash,
    /** A version's global id. */
    globalId,
    /** A version's content id. */
    contentId
}
