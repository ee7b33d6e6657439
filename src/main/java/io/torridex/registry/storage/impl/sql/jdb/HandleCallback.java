package io.torridex.registry.storage.impl.sql.jdb;

/**
 * Work done with a {@link Handle}.
 */
@FunctionalInterface
public interface HandleCallback<R, X extends Exception> {

    R withHandle(Handle handle) throws X;
}
