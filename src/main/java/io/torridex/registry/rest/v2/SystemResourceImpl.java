package io.torridex.registry.rest.v2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.System;
import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.v2.beans.SystemInfo;

/**
 * v2 {@code /system/info}: the registry's name, description, version and build date from {@link System}.
 */
@ApplicationScoped
public class SystemResourceImpl implements SystemResource {

    @Inject
    System system;

    /**
     * @see SystemResource#getSystemInfo()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.None)
    @Logged
    public SystemInfo getSystemInfo() {
        SystemInfo info = new SystemInfo();
        info.setName(system.getName());
        info.setDescription(system.getDescription());
        info.setVersion(system.getVersion());
        try {
            // registry.date starts with the build day (yyyy-MM-dd); the rest, if any, is left aside
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            info.setBuiltOn(format.parse(system.getDate()));
        } catch (ParseException e) {
            info.setBuiltOn(null);
        }
        return info;
    }
}
