package io.torridex.registry.storage;

/**
 * Raised when no level is configured for a logger.
 */
public class LogConfigurationNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    private final String logger;

    public LogConfigurationNotFoundException(String logger) {
        super("No configuration found for logger '" + logger + "'");
        this.logger = logger;
    }

    public String getLogger() {
        return logger;
    }
}
