package io.torridex.registry.rest.v1.beans;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One page of the versions of an artifact and how many there are in all (v1 {@code VersionSearchResults}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VersionSearchResults {

    private Integer count;
    private List<SearchedVersion> versions;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<SearchedVersion> getVersions() {
        return versions;
    }

    public void setVersions(List<SearchedVersion> versions) {
        this.versions = versions;
    }
}
