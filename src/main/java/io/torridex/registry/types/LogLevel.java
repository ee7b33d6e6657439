package io.torridex.registry.types;

/**
 * The log levels an admin can set on a logger, named as in {@link java.util.logging.Level}.
 */
public enum LogLevel {

    SEVERE, WARNING, INFO, CONFIG, FINE, FINER, FINEST, ALL, OFF;

    /**
     * Used by JAX-RS to convert parameters, in any letter case.
     */
    public static LogLevel fromString(String value) {
        return valueOf(value.trim().toUpperCase());
    }
}
