package io.torridex.registry.storage;

/**
 * Any failure of the registry storage. Unchecked: the storage's callers and interceptors pass it on as it is.
 */
public class RegistryStorageException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RegistryStorageException(String message) {
        super(message);
    }

    public RegistryStorageException(Throwable cause) {
        super(cause);
    }

    public RegistryStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
