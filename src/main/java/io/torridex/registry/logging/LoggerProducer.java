package io.torridex.registry.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Produces an slf4j {@link Logger} for each injection point, named after the class that declares it.
 */
@ApplicationScoped
public class LoggerProducer {

    private final Map<Class<?>, Logger> loggers = new ConcurrentHashMap<>();

    @Produces
    public Logger produceLogger(InjectionPoint injectionPoint) {
        return getLogger(injectionPoint.getMember().getDeclaringClass());
    }

    public Logger getLogger(Class<?> targetClass) {
        return loggers.computeIfAbsent(targetClass, LoggerFactory::getLogger);
    }
}
