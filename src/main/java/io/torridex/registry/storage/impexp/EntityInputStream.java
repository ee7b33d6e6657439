package io.torridex.registry.storage.impexp;

import io.torridex.registry.utils.impexp.Entity;

import java.io.Closeable;
import java.io.IOException;

/**
 * A stream of exported entities to import into the storage.
 */
public interface EntityInputStream extends Closeable {

    /**
     * @return the next entity, or null when the stream has no more
     */
    Entity nextEntity() throws IOException;
}
