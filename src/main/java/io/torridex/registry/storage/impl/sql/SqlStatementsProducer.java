package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.storage.RegistryStorageException;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

/**
 * Gives the {@link SqlStatements} of the database kind the datasource uses.
 */
@ApplicationScoped
public class SqlStatementsProducer {

    @Inject
    Logger log;

    @Inject
    @ConfigProperty(name = "quarkus.datasource.db-kind", defaultValue = "postgresql")
    String databaseType;

    /**
     * @return the statements for {@code quarkus.datasource.db-kind}; only H2 is supported
     */
    @Produces
    @ApplicationScoped
    public SqlStatements createSqlStatements() {
        log.debug("Creating the SQL statements for database kind {}", databaseType);
        if ("h2".equals(databaseType)) {
            return new H2SqlStatements();
        }
        throw new RegistryStorageException("Unsupported database kind: " + databaseType);
    }
}
