package io.torridex.registry.storage.impl.sql;

import io.agroal.api.AgroalDataSource;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.impl.sql.jdb.Handle;
import io.torridex.registry.storage.impl.sql.jdb.HandleCallback;
import io.torridex.registry.storage.impl.sql.jdb.HandleImpl;

import java.sql.SQLException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Opens {@link Handle}s on the registry's datasource. Inside a JTA transaction the pool gives the connection that
 * is enlisted in it, so that all the work of one storage call commits or rolls back together.
 */
@ApplicationScoped
public class HandleFactory {

    @Inject
    AgroalDataSource dataSource;

    /**
     * Runs the callback with a handle, which is closed afterwards.
     */
    public <R, X extends Exception> R withHandle(HandleCallback<R, X> callback) throws X {
        try (Handle handle = new HandleImpl(dataSource.getConnection())) {
            return callback.withHandle(handle);
        } catch (SQLException e) {
            throw new RegistryStorageException(e);
        }
    }

    /**
     * Runs the callback with a handle; storage exceptions pass as they are, any other failure becomes a
     * {@link RegistryStorageException}.
     */
    public <R> R withHandleNoException(HandleCallback<R, Exception> callback) {
        try {
            return withHandle(callback);
        } catch (RegistryStorageException e) {
            throw e;
        } catch (Exception e) {
            throw new RegistryStorageException(e);
        }
    }
}
