/*
 * Stands in for LogConfigurationService at each injection point. It passes every service call,
 * whether listing, reading, setting or removing log levels, checkLogLevel or toString, to the
 * instance the application context holds for the bean. The context is captured when the proxy is
 * built, and the instance is looked up on each call, so the proxy holds none itself.
 */
package io.torridex.registry.services;

import io.torridex.registry.rest.v2.beans.NamedLogConfiguration;
import io.torridex.registry.types.LogLevel;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class LogConfigurationService_ClientProxy extends LogConfigurationService implements ClientProxy {

    private final LogConfigurationService_Bean bean;

    private final InjectableContext context;

    public LogConfigurationService_ClientProxy(LogConfigurationService_Bean bean) {
        this.bean = bean;
        // Captured once; only this context and the bean are needed to find the instance later.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private LogConfigurationService arc$delegate() {
        LogConfigurationService_Bean bean = this.bean;
        // Looks up this bean's instance in the captured context on every call.
        return (LogConfigurationService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // bean is still null while the superclass constructor runs, since this class's fields are
        // assigned after super() returns; calls made then use the superclass code.
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public List<NamedLogConfiguration> listLogConfigurations() {
        if (bean == null) {
            return super.listLogConfigurations();
        }
        return arc$delegate().listLogConfigurations();
    }

    @Override
    public NamedLogConfiguration getLogConfiguration(String logger) {
        if (bean == null) {
            return super.getLogConfiguration(logger);
        }
        return arc$delegate().getLogConfiguration(logger);
    }

    @Override
    public NamedLogConfiguration setLogLevel(String logger, LogLevel level) {
        if (bean == null) {
            return super.setLogLevel(logger, level);
        }
        return arc$delegate().setLogLevel(logger, level);
    }

    @Override
    public NamedLogConfiguration removeLogLevelConfiguration(String logger) {
        if (bean == null) {
            return super.removeLogLevelConfiguration(logger);
        }
        return arc$delegate().removeLogLevelConfiguration(logger);
    }

    @Override
    public void checkLogLevel() {
        // Void methods use the same fallback, with no result to pass back.
        if (bean == null) {
            super.checkLogLevel();
        } else {
            arc$delegate().checkLogLevel();
        }
    }
}
