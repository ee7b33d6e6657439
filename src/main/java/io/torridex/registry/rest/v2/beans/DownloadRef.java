/*
 * Carries a download's id and its link to the client as JSON; with NON_NULL, Jackson drops
 * whichever of the two fields is still null when it writes one.
 */
package io.torridex.registry.rest.v2.beans;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A one-time download link (v2 {@code DownloadRef}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DownloadRef {

    private String downloadId;
    private String href;

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
