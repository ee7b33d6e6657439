package io.torridex.registry.storage;

/**
 * Base of the storage errors raised when the thing to create exists already (HTTP 409).
 */
public abstract class AlreadyExistsException extends RegistryStorageException {

    private static final long serialVersionUID = 1L;

    protected AlreadyExistsException(String message) {
        super(message);
    }
}
