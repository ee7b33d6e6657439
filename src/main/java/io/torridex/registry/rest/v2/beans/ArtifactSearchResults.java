package io.torridex.registry.rest.v2.beans;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One page of artifacts and the count of all that match (v2 {@code ArtifactSearchResults}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ArtifactSearchResults {

    private List<SearchedArtifact> artifacts;
    private int count;

    public List<SearchedArtifact> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(List<SearchedArtifact> artifacts) {
        this.artifacts = artifacts;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
