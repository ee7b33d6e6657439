/*
 * Answers the two v1 search calls by building storage arguments from the query parameters, calling
 * RegistryStorage, and converting the returned DTOs with V1ApiUtil.dtoToSearchResults. Null paging
 * and order parameters are replaced here, so storage always receives a concrete offset, limit and
 * direction.
 */
package io.torridex.registry.rest.v1;

import java.util.HashSet;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.v1.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v1.beans.SearchOver;
import io.torridex.registry.rest.v1.beans.SortOrder;
import io.torridex.registry.rest.v1.beans.VersionSearchResults;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.OrderBy;
import io.torridex.registry.storage.dto.OrderDirection;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;

/**
 * v1 search over the artifacts of the default group. Paging defaults to the first 20, sorted by name, ascending;
 * the text is looked for everywhere unless {@code over} says where.
 */
@ApplicationScoped
public class SearchResourceImpl implements SearchResource {

    /**
     * Set by CDI injection and read by both methods, so an instance made with new has no storage
     * to call.
     */
    @Inject
    RegistryStorage registryStorage;

    /**
     * @see SearchResource#searchArtifacts(String, Integer, Integer, SearchOver, SortOrder)
     */
    @Override
    @Logged
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public ArtifactSearchResults searchArtifacts(String search, Integer offset, Integer limit, SearchOver over,
            SortOrder order) {
        Set<SearchFilter> filters = new HashSet<>();
        // This filter is added on every call with a null value, so even a request with no text is
        // narrowed by the group filter.
        filters.add(new SearchFilter(SearchFilterType.group, null));
        if (search != null && !search.isBlank()) {
            // The storage filter type is looked up by constant name. For example, over=labels
            // selects SearchFilterType.labels, and a null over selects everything. A SearchOver
            // name with no matching type would make valueOf throw.
            filters.add(new SearchFilter(SearchFilterType.valueOf((over == null ? SearchOver.everything : over).name()),
                    search));
        }
        // Sorting is always by name. Any order other than desc, null included, means ascending. A
        // request without offset or limit starts at 0 and asks for 20.
        return V1ApiUtil.dtoToSearchResults(registryStorage.searchArtifacts(filters, OrderBy.name,
                order == SortOrder.desc ? OrderDirection.desc : OrderDirection.asc, offset == null ? 0 : offset,
                limit == null ? 20 : limit));
    }

    /**
     * @see SearchResource#searchVersions(String, Integer, Integer)
     */
    @Override
    @Logged
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    public VersionSearchResults searchVersions(String artifactId, Integer offset, Integer limit) {
        // Only offset and limit get defaults here; the null first argument and artifactId reach
        // storage as given.
        return V1ApiUtil.dtoToSearchResults(registryStorage.searchVersions(null, artifactId,
                offset == null ? 0 : offset, limit == null ? 20 : limit));
    }
}
