package io.torridex.registry.ccompat.rest.impl;

import io.torridex.registry.ccompat.dto.ModeDto;
import io.torridex.registry.ccompat.rest.ModeResource;
import io.torridex.registry.ccompat.rest.error.ConfluentException;
import io.torridex.registry.logging.Logged;

/**
 * Confluent {@code /mode}: the registry has no modes; it is always READWRITE.
 */
public class ModeResourceImpl extends AbstractResource implements ModeResource {

    private static final String READWRITE = "READWRITE";

    /**
     * @see ModeResource#getGlobalMode()
     */
    @Override
    @Logged
    public ModeDto getGlobalMode() {
        return new ModeDto(READWRITE);
    }

    /**
     * Setting READWRITE is accepted (and changes nothing); READONLY and IMPORT are refused (42205).
     *
     * @see ModeResource#updateGlobalMode(io.torridex.registry.ccompat.dto.ModeDto)
     */
    @Override
    @Logged
    public ModeDto updateGlobalMode(ModeDto request) {
        if (!READWRITE.equals(request.getMode())) {
            throw ConfluentException.operationNotPermitted("Only the " + READWRITE + " mode is supported.");
        }
        return request;
    }
}
