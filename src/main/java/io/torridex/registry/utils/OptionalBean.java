package io.torridex.registry.utils;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, as a bean: CDI producers may not produce null, and normal-scoped beans must be
 * proxyable, which {@link java.util.Optional} (final) is not.
 */
public class OptionalBean<T> {

    private static final OptionalBean<?> EMPTY = new OptionalBean<>(null);

    private T value;

    protected OptionalBean() {
    }

    private OptionalBean(T value) {
        this.value = value;
    }

    public static <T> OptionalBean<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new OptionalBean<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalBean<T> empty() {
        return (OptionalBean<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * @throws NoSuchElementException when there is no value
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
