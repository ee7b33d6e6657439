package io.torridex.registry.storage;

import io.quarkus.arc.AlternativePriority;
import io.torridex.registry.storage.decorator.RegistryStorageDecorator;
import io.torridex.registry.storage.impl.sql.InMemoryRegistryStorage;
import org.slf4j.Logger;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

/**
 * Produces the {@link RegistryStorage} that every API uses: the SQL storage wrapped in every enabled
 * {@link RegistryStorageDecorator}, the lowest {@link RegistryStorageDecorator#order()} closest to the storage.
 * The produced bean is a prioritized alternative, so that it wins over the storage and decorator beans, which
 * are RegistryStorage beans too.
 */
@ApplicationScoped
public class RegistryStorageProducer {

    @Inject
    Logger log;

    @Inject
    InMemoryRegistryStorage storage;

    @Inject
    @Any
    Instance<RegistryStorageDecorator> decorators;

    @Produces
    @ApplicationScoped
    @AlternativePriority(1)
    public RegistryStorage realImpl() {
        List<RegistryStorageDecorator> enabled = decorators.stream()
                .filter(RegistryStorageDecorator::isEnabled)
                .sorted(Comparator.comparingInt(RegistryStorageDecorator::order))
                .collect(Collectors.toList());
        RegistryStorage result = storage;
        for (RegistryStorageDecorator decorator : enabled) {
            decorator.setDelegate(result);
            result = decorator;
        }
        log.info("Using storage {} with decorators {}", storage.storageName(),
                enabled.stream().map(d -> d.getClass().getSimpleName()).collect(Collectors.toList()));
        return result;
    }
}
