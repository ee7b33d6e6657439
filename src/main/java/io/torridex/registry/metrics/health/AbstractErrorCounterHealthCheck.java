package io.torridex.registry.metrics.health;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A health check that goes DOWN when errors exceed a threshold within a time window, and comes UP again once the
 * status reset window has passed with no new DOWN.
 */
public abstract class AbstractErrorCounterHealthCheck {

    private final Deque<Instant> errors = new ArrayDeque<>();
    private int errorThreshold;
    private Duration counterResetWindow;
    private Duration statusResetWindow;
    private Instant downUntil;

    /**
     * @param errorThreshold how many errors within the counter window the check tolerates before it goes DOWN
     * @param counterResetWindowDurationSec how long an error counts
     * @param statusResetWindowDurationSec how long the check stays DOWN
     */
    protected void init(Integer errorThreshold, Integer counterResetWindowDurationSec,
            Integer statusResetWindowDurationSec) {
        this.errorThreshold = errorThreshold;
        this.counterResetWindow = Duration.ofSeconds(counterResetWindowDurationSec);
        this.statusResetWindow = Duration.ofSeconds(statusResetWindowDurationSec);
    }

    /**
     * Counts one error.
     */
    protected synchronized void suspectSuper() {
        Instant now = Instant.now();
        errors.addLast(now);
        while (errors.getFirst().isBefore(now.minus(counterResetWindow))) {
            errors.removeFirst();
        }
        if (errors.size() > errorThreshold) {
            downUntil = now.plus(statusResetWindow);
            errors.clear();
        }
    }

    /**
     * @return whether the check is UP
     */
    protected synchronized boolean isUp() {
        if (downUntil != null && Instant.now().isAfter(downUntil)) {
            downUntil = null;
        }
        return downUntil == null;
    }
}
