package io.torridex.registry.storage;

import io.torridex.registry.types.ArtifactState;

import java.util.function.Consumer;

import javax.enterprise.context.ApplicationScoped;

/**
 * The rules of artifact version states: any state may follow any other, and setting the state a version has
 * already changes nothing.
 */
@ApplicationScoped
public class ArtifactStateExt {

    /**
     * Passes the new state to the consumer when it differs from the previous one.
     */
    public void applyState(Consumer<ArtifactState> consumer, ArtifactState previousState, ArtifactState newState) {
        if (previousState != newState) {
            consumer.accept(newState);
        }
    }
}
