package io.torridex.registry.rest.v2.beans;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One page of an artifact's versions and the count of all of them (v2 {@code VersionSearchResults}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VersionSearchResults {

    private int count;
    private List<SearchedVersion> versions;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SearchedVersion> getVersions() {
        return versions;
    }

    public void setVersions(List<SearchedVersion> versions) {
        this.versions = versions;
    }
}
