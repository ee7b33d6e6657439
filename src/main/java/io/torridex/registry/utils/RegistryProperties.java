package io.torridex.registry.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.inject.Qualifier;

/**
 * Injects the configuration properties under the given prefixes as {@link java.util.Properties},
 * with the prefix (and the dot after it) removed from each key.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface RegistryProperties {

    /**
     * Default entries, each as {@code key=value}, used when the configuration does not set the key.
     */
    @Nonbinding
    String[] defaults() default {};

    /**
     * The configuration prefixes.
     */
    @Nonbinding
    String[] value();
}
