package io.torridex.registry.storage;

/**
 * Raised when no role is mapped to a principal.
 */
public class RoleMappingNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    public RoleMappingNotFoundException(String principalId) {
        super("No role mapping for principal '" + principalId + "' was found.");
    }
}
