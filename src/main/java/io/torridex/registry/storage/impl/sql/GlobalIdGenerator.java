package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.RegistryStorageException;

/**
 * Gives the global id of a new artifact version: the next value of the sequence, or a fixed id when importing.
 */
@FunctionalInterface
public interface GlobalIdGenerator {

    Long generate() throws RegistryStorageException;
}
