package io.torridex.registry.storage.dto;

/**
 * What a download link gives.
 */
public enum DownloadContextType {

    /** An export of all the data of the tenant. */
    EXPORT
}
