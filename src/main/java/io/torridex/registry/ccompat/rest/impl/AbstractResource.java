package io.torridex.registry.ccompat.rest.impl;

import javax.inject.Inject;

import org.slf4j.Logger;

import io.torridex.registry.ccompat.rest.error.ConfluentException;
import io.torridex.registry.ccompat.store.RegistryStorageFacade;
import io.torridex.registry.rules.RuleViolationException;
import io.torridex.registry.storage.ArtifactNotFoundException;
import io.torridex.registry.storage.ContentNotFoundException;
import io.torridex.registry.storage.VersionNotFoundException;
import io.torridex.registry.types.RuleType;

/**
 * Base of the Confluent-compatible resources: the storage facade, and the Confluent errors that the registry's
 * exceptions stand for.
 */
public abstract class AbstractResource {

    @Inject
    RegistryStorageFacade facade;

    @Inject
    Logger log;

    /**
     * The Confluent error a registry exception stands for: a missing artifact is a missing subject (40401), a missing
     * version 40402, missing content a missing schema (40403), a broken compatibility rule 409 and any other rule
     * 42201 (invalid schema). Other exceptions are returned as they are. Static, so that it is never intercepted.
     */
    protected static RuntimeException confluentError(RuntimeException e) {
        if (e instanceof ArtifactNotFoundException) {
            return ConfluentException.subjectNotFound(((ArtifactNotFoundException) e).getArtifactId());
        }
        if (e instanceof VersionNotFoundException) {
            return ConfluentException.versionNotFound(((VersionNotFoundException) e).getVersion());
        }
        if (e instanceof ContentNotFoundException) {
            return ConfluentException.schemaNotFound(e.getMessage());
        }
        if (e instanceof RuleViolationException) {
            return ((RuleViolationException) e).getRuleType() == RuleType.COMPATIBILITY
                    ? ConfluentException.incompatibleSchema(e.getMessage())
                    : ConfluentException.invalidSchema(e.getMessage());
        }
        return e;
    }
}
