package io.torridex.registry.storage.dto;

import java.util.List;

/**
 * A page of the versions of an artifact, with the number of all its versions.
 */
public class VersionSearchResultsDto {

    private List<SearchedVersionDto> versions;
    /**
     * count is the number of all versions of the artifact, not the size of versions, which holds
     * only one page.
     */
    private long count;

    public VersionSearchResultsDto() {
    }

    public List<SearchedVersionDto> getVersions() {
        return versions;
    }

    public void setVersions(List<SearchedVersionDto> versions) {
        this.versions = versions;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
