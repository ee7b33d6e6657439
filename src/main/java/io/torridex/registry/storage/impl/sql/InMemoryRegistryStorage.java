package io.torridex.registry.storage.impl.sql;

import io.torridex.registry.logging.Logged;
import io.torridex.registry.metrics.StorageMetricsApply;
import io.torridex.registry.metrics.health.liveness.PersistenceExceptionLivenessApply;
import io.torridex.registry.metrics.health.readiness.PersistenceTimeoutReadinessApply;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

/**
 * The registry storage: the SQL storage on the in-memory H2 database of the datasource. Every call is a
 * transaction, logged, timed, and watched by the persistence liveness and readiness checks.
 */
@ApplicationScoped
@Transactional
@Logged
@StorageMetricsApply
@PersistenceExceptionLivenessApply
@PersistenceTimeoutReadinessApply
public class InMemoryRegistryStorage extends AbstractSqlRegistryStorage {

    @PostConstruct
    public void onConstruct() {
        log.info("Using the in-memory (H2) registry storage");
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#storageName()
     */
    @Override
    public String storageName() {
        return "in-memory";
    }

    /**
     * @see io.torridex.registry.storage.RegistryStorage#supportsMultiTenancy()
     */
    @Override
    public boolean supportsMultiTenancy() {
        return true;
    }
}
