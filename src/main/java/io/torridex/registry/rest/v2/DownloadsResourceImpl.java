package io.torridex.registry.rest.v2;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.v2.shared.DataExporter;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.DownloadContextDto;
import io.torridex.registry.storage.dto.DownloadContextType;

/**
 * One-time downloads, for browsers that cannot send a token: the link an export made with {@code forBrowser=true}
 * gives the export once, until it expires.
 */
@ApplicationScoped
@Path("/apis/registry/v2/downloads")
public class DownloadsResourceImpl {

    @Inject
    RegistryStorage storage;

    @Inject
    DataExporter exporter;

    /**
     * What the download gives; a download that was used, expired or never made is not found.
     */
    @GET
    @Path("{downloadId}")
    @Produces("*/*")
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.None)
    @Logged
    public Response download(@PathParam("downloadId") String downloadId) {
        DownloadContextDto context = storage.consumeDownload(downloadId);
        if (context.getType() == DownloadContextType.EXPORT) {
            return exporter.exportData();
        }
        return Response.status(Response.Status.NOT_FOUND).build();
    }
}
