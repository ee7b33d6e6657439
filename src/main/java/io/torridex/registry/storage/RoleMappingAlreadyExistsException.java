package io.torridex.registry.storage;

/**
 * Raised when a role is mapped to the principal already.
 */
public class RoleMappingAlreadyExistsException extends AlreadyExistsException {

    private static final long serialVersionUID = 1L;

    public RoleMappingAlreadyExistsException(String principalId) {
        // This extends AlreadyExistsException, so the exception mapper answers it with 409.
        super("A role mapping for principal '" + principalId + "' already exists.");
    }
}
