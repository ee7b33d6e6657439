package io.torridex.registry.storage.dto;

/**
 * What a one-time download link gives and until when (epoch milliseconds) it may be used.
 */
public class DownloadContextDto {

    private DownloadContextType type;
    /**
     * This is in epoch milliseconds. If it is never set it is 0, a moment long past.
     */
    private long expires;

    public DownloadContextDto() {
    }

    public DownloadContextDto(DownloadContextType type, long expires) {
        this.type = type;
        this.expires = expires;
    }

    public DownloadContextType getType() {
        return type;
    }

    public void setType(DownloadContextType type) {
        this.type = type;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }
}
