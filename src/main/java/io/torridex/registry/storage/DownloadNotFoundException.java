package io.torridex.registry.storage;

/**
 * Raised when a download does not exist, was used already or has expired.
 */
public class DownloadNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    public DownloadNotFoundException(String downloadId) {
        super("No download with ID '" + downloadId + "' was found.");
    }
}
