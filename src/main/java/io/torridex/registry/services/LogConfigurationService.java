package io.torridex.registry.services;

import io.quarkus.scheduler.Scheduled;
import io.torridex.registry.rest.v2.beans.NamedLogConfiguration;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.LogConfigurationDto;
import io.torridex.registry.types.LogLevel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logmanager.LogContext;
import org.slf4j.Logger;

/**
 * Lets an admin set the level of any logger at run time. The levels set are kept in storage and re-applied by a
 * scheduled job, so that every registry instance sharing the storage follows them; removing one sets the logger back
 * to the default level ({@code quarkus.log.level}).
 */
@ApplicationScoped
public class LogConfigurationService {

    @Inject
    Logger LOGGER;

    @Inject
    @ConfigProperty(name = "quarkus.log.level")
    String defaultLogLevel;

    @Inject
    RegistryStorage storage;

    /**
     * This holds the loggers found in storage at the last run of checkLogLevel. A logger that has
     * left storage since then, e.g. removed through another instance, is set back to the default
     * on the next run. Only checkLogLevel changes this set.
     */
    private final Set<String> appliedLoggers = ConcurrentHashMap.newKeySet();

    /**
     * @return the loggers whose level was set, with their current level
     */
    public List<NamedLogConfiguration> listLogConfigurations() {
        // Each stored logger is shown with its effective level now. Until the job runs, that can
        // differ from the stored level.
        return storage.listLogConfigurations().stream()
                .map(config -> getLogConfiguration(config.getLogger()))
                .collect(Collectors.toList());
    }

    /**
     * @return the effective level of the logger
     */
    public NamedLogConfiguration getLogConfiguration(String logger) {
        java.util.logging.Logger julLogger = java.util.logging.Logger.getLogger(logger);
        Level level = julLogger.getLevel();
        // A logger with no level of its own takes the level of its nearest ancestor that has one.
        // If no ancestor has one, the default level is reported.
        while (level == null && julLogger.getParent() != null) {
            julLogger = julLogger.getParent();
            level = julLogger.getLevel();
        }
        return new NamedLogConfiguration(logger, toLogLevel(level == null ? defaultLevel() : level));
    }

    /**
     * Sets the level of the logger at once and keeps it in storage.
     */
    public NamedLogConfiguration setLogLevel(String logger, LogLevel level) {
        // The level is stored first so the other instances pick it up at their next job run. It is
        // then applied here at once. Level.parse throws IllegalArgumentException for a name it
        // does not know.
        storage.setLogConfiguration(new LogConfigurationDto(logger, level));
        apply(logger, Level.parse(level.name()));
        return getLogConfiguration(logger);
    }

    /**
     * Removes the level kept for the logger and sets it back to the default level.
     */
    public NamedLogConfiguration removeLogLevelConfiguration(String logger) {
        storage.removeLogConfiguration(logger);
        // The default is set as the logger's own level, so the logger no longer inherits from its
        // parent.
        apply(logger, defaultLevel());
        return getLogConfiguration(logger);
    }

    /**
     * Re-applies the levels kept in storage to the loggers whose level differs, and sets the loggers no longer kept
     * in storage back to the default level.
     */
    @Scheduled(concurrentExecution = Scheduled.ConcurrentExecution.SKIP, delayed = "{registry.logconfigjob.delayed}",
            every = "{registry.logconfigjob.every}")
    public void checkLogLevel() {
        Set<String> stored = new HashSet<>();
        for (LogConfigurationDto config : storage.listLogConfigurations()) {
            stored.add(config.getLogger());
            Level level = Level.parse(config.getLogLevel().name());
            // This compares against the logger's own level, not the inherited one. Only a
            // differing level is applied, so a steady state writes no log line on each run.
            if (!level.equals(java.util.logging.Logger.getLogger(config.getLogger()).getLevel())) {
                apply(config.getLogger(), level);
            }
        }
        // Removing from this concurrent set while iterating over it is allowed.
        for (String logger : appliedLoggers) {
            if (!stored.contains(logger)) {
                apply(logger, defaultLevel());
                appliedLoggers.remove(logger);
            }
        }
        // After this call the set holds exactly the loggers found in storage on this run.
        appliedLoggers.addAll(stored);
    }

    private void apply(String logger, Level level) {
        LOGGER.info("Setting the level of logger {} to {}", logger, level.getName());
        java.util.logging.Logger.getLogger(logger).setLevel(level);
    }

    private Level defaultLevel() {
        // The configured name is matched in upper case, so "info" and "INFO" give the same level.
        return LogContext.getLogContext().getLevelForName(defaultLogLevel.toUpperCase());
    }

    /**
     * @return the log level of the same name, else of the same severity, else the closest below (e.g. FINE for DEBUG, SEVERE for FATAL)
     */
    private static LogLevel toLogLevel(Level level) {
        // ALL parses to the lowest level value, so it is the result when no candidate is at or
        // below the given level.
        LogLevel closest = LogLevel.ALL;
        for (LogLevel candidate : LogLevel.values()) {
            if (candidate.name().equals(level.getName())) {
                return candidate;
            }
            int value = Level.parse(candidate.name()).intValue();
            // This keeps the highest candidate whose value is not above the given level. Among
            // candidates of equal value, the later one wins.
            if (value <= level.intValue() && value >= Level.parse(closest.name()).intValue()) {
                closest = candidate;
            }
        }
        return closest;
    }
}
