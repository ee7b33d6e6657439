/*
 * Wraps each call of a method bound with Logged in debug lines: one on entry with the method name
 * and argument count, one on normal return, and one with the exception message before the same
 * exception is rethrown. Loggers come from LoggerProducer's per-class cache.
 */
package io.torridex.registry.logging;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

import org.slf4j.Logger;

/**
 * Logs the entry and exit of the methods bound with {@link Logged}, and what they throw.
 */
@Interceptor
@Logged
@Priority(Interceptor.Priority.APPLICATION)
public class LoggingInterceptor {

    @Inject
    LoggerProducer loggerProducer;

    @AroundInvoke
    public Object logMethodEntry(InvocationContext context) throws Exception {
        // Names the logger after the superclass of the target's runtime class, so a bean that the
        // container instantiates as a generated subclass logs under the bean's own class.
        Logger logger = loggerProducer.getLogger(context.getTarget().getClass().getSuperclass());
        logger.debug("ENTERING method [{}] with {} parameters", context.getMethod().getName(), context.getParameters().length);
        try {
            Object result = context.proceed();
            logger.debug("LEAVING method [{}]", context.getMethod().getName());
            return result;
        } catch (Exception e) {
            logger.debug("LEAVING method [{}] with an exception: {}", context.getMethod().getName(), e.getMessage());
            throw e;
        }
    }
}
