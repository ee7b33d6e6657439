package io.torridex.registry.storage;

/**
 * Base of the storage errors raised when the thing asked for does not exist (HTTP 404).
 */
public abstract class NotFoundException extends RegistryStorageException {

    private static final long serialVersionUID = 1L;

    protected NotFoundException(String message) {
        super(message);
    }
}
