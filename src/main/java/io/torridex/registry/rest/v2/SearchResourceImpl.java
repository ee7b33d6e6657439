/*
 * Runs v2 artifact searches by turning request input into a set of SearchFilter values and passing
 * them, with sort and paging, to storage. V2ApiUtil maps the storage result to the response bean.
 * A metadata search adds one filter for each non-blank name, description and group, and one for
 * each label and property. A content search reads the body, converts YAML to JSON and hashes the
 * result. When canonical is true, it hashes the body's canonical form for the given artifact type
 * instead. It then matches on that single hash.
 */
package io.torridex.registry.rest.v2;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.BadRequestException;

import org.slf4j.Logger;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.rest.v2.beans.ArtifactSearchResults;
import io.torridex.registry.rest.v2.beans.SortBy;
import io.torridex.registry.rest.v2.beans.SortOrder;
import io.torridex.registry.rest.v2.shared.ContentTypeUtil;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.dto.SearchFilter;
import io.torridex.registry.storage.dto.SearchFilterType;
import io.torridex.registry.types.ArtifactType;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;

/**
 * v2 search. Paging defaults to the first 20 artifacts sorted by name, ascending.
 */
@ApplicationScoped
@Logged
public class SearchResourceImpl implements SearchResource {

    @Inject
    Logger log;

    @Inject
    RegistryStorage storage;

    /**
     * Gives the per-type content canonicalizer used when a canonical search is asked for.
     */
    @Inject
    ArtifactTypeUtilProviderFactory factory;

    /**
     * @see SearchResource#searchArtifacts(String, Integer, Integer, SortOrder, SortBy, List, List, String, String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public ArtifactSearchResults searchArtifacts(String name, Integer offset, Integer limit, SortOrder order,
            SortBy orderby, List<String> labels, List<String> properties, String description, String group) {
        // Null or blank name, description and group add no filter. With no parameters at all,
        // storage gets an empty filter set.
        Set<SearchFilter> filters = new HashSet<>();
        if (name != null && !name.isBlank()) {
            filters.add(new SearchFilter(SearchFilterType.name, name));
        }
        if (description != null && !description.isBlank()) {
            filters.add(new SearchFilter(SearchFilterType.description, description));
        }
        if (group != null && !group.isBlank()) {
            // The group goes through gidOrNull, so a default group becomes a null filter value, as
            // storage keeps it.
            filters.add(new SearchFilter(SearchFilterType.group, gidOrNull(group)));
        }
        if (labels != null) {
            labels.forEach(label -> filters.add(new SearchFilter(SearchFilterType.labels, label)));
        }
        if (properties != null) {
            properties.forEach(property -> filters.add(new SearchFilter(SearchFilterType.properties, property)));
        }
        // Missing paging falls back to offset 0 and limit 20, and a missing sort maps to name,
        // ascending. For example, offset null and limit 50 sends offset 0 and limit 50.
        return V2ApiUtil.dtoToSearchResults(storage.searchArtifacts(filters, V2ApiUtil.toOrderBy(orderby),
                V2ApiUtil.toOrderDirection(order), offset == null ? 0 : offset, limit == null ? 20 : limit));
    }

    /**
     * @see SearchResource#searchArtifactsByContent(Boolean, ArtifactType, Integer, Integer, SortOrder, SortBy, InputStream)
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    public ArtifactSearchResults searchArtifactsByContent(Boolean canonical, ArtifactType artifactType, Integer offset,
            Integer limit, SortOrder order, SortBy orderby, InputStream data) {
        // The whole body is read first. An empty body is then refused with 400 before any
        // conversion or hashing.
        ContentHandle content = ContentHandle.create(data);
        if (content.bytes().length == 0) {
            throw new BadRequestException("Empty content is not allowed.");
        }
        // For a YAML request the hash is taken of the converted JSON, not of the YAML bytes that
        // were sent.
        if (ContentTypeUtil.isApplicationYaml(getContentType())) {
            content = ContentTypeUtil.yamlToJson(content);
        }
        Set<SearchFilter> filters = new HashSet<>();
        // Boolean.TRUE.equals treats a missing canonical parameter as false, so the default is a
        // match on the exact content hash.
        if (Boolean.TRUE.equals(canonical)) {
            if (artifactType == null) {
                throw new BadRequestException("A search for canonical content needs the artifactType.");
            }
            // A canonical search needs the type to pick a canonicalizer and matches on
            // canonicalHash. The else branch matches the hash of the content as sent, after any
            // YAML conversion.
            filters.add(new SearchFilter(SearchFilterType.canonicalHash,
                    sha256Hash(canonicalizeContent(artifactType, content))));
        } else {
            filters.add(new SearchFilter(SearchFilterType.contentHash, sha256Hash(content)));
        }
        return V2ApiUtil.dtoToSearchResults(storage.searchArtifacts(filters, V2ApiUtil.toOrderBy(orderby),
                V2ApiUtil.toOrderDirection(order), offset == null ? 0 : offset, limit == null ? 20 : limit));
    }

    /**
     * The canonical form of the content for its type; the content itself when it cannot be made.
     */
    public ContentHandle canonicalizeContent(ArtifactType artifactType, ContentHandle content) {
        // Any RuntimeException from the provider lookup or from canonicalizing is logged at debug
        // level. The original content is then returned, so the search still runs, comparing the
        // hash of the content as sent against canonical hashes.
        try {
            return factory.getArtifactTypeProvider(artifactType).getContentCanonicalizer().canonicalize(content);
        } catch (RuntimeException e) {
            log.debug("Content of type {} could not be canonicalized: {}", artifactType, e.getMessage());
            return content;
        }
    }

    /**
     * The Content-Type of the request.
     */
    String getContentType() {
        return ContentTypeUtil.requestContentType();
    }

    /**
     * The storage's group id: null for the {@code default} group.
     */
    String gidOrNull(String groupId) {
        // The comparison ignores case, so "Default" and "DEFAULT" also become null; any other
        // group passes through unchanged.
        return "default".equalsIgnoreCase(groupId) ? null : groupId;
    }

    /**
     * The SHA-256 hash of the content, in hex, as the storage keeps it.
     */
    String sha256Hash(ContentHandle content) {
        return content.getSha256Hash();
    }
}
