package io.torridex.registry.storage.dto;

import java.util.List;

/**
 * A page of artifacts found by a search, with the number of all matches.
 */
public class ArtifactSearchResultsDto {

    private List<SearchedArtifactDto> artifacts;
    /**
     * This is the number of all matches, not of this page, so it may be larger than
     * artifacts.size().
     */
    private long count;

    public ArtifactSearchResultsDto() {
    }

    public List<SearchedArtifactDto> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(List<SearchedArtifactDto> artifacts) {
        this.artifacts = artifacts;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
