package io.torridex.registry.types;

/**
 * The log levels an admin can set on a logger, named as in the registry v2 API: JBoss's and
 * {@link java.util.logging.Level}'s names.
 */
public enum LogLevel {

    DEBUG, TRACE, WARN, ERROR, SEVERE, WARNING, INFO, CONFIG, FINE, FINER, FINEST, ALL, OFF;

    /**
     * Used by JAX-RS to convert parameters, in any letter case.
     */
    public static LogLevel fromString(String value) {
        return valueOf(value.trim().toUpperCase());
    }
}
