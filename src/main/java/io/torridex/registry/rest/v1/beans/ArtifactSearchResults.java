package io.torridex.registry.rest.v1.beans;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One page of found artifacts and how many there are in all (v1 {@code ArtifactSearchResults}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactSearchResults {

    private List<SearchedArtifact> artifacts;
    private Integer count;

    public List<SearchedArtifact> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(List<SearchedArtifact> artifacts) {
        this.artifacts = artifacts;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
