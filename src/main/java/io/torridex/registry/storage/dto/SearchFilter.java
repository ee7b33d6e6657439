/*
 * Value object for one search condition whose equality and hash depend on both the type and the
 * value, so equal filters collapse into one in hash-based collections.
 */
package io.torridex.registry.storage.dto;

import java.util.Objects;

/**
 * One condition of an artifact search: the kind of match and the value to match.
 */
public class SearchFilter {

    private SearchFilterType type;
    private String value;

    public SearchFilter() {
    }

    public SearchFilter(SearchFilterType type, String value) {
        this.type = type;
        this.value = value;
    }

    public SearchFilterType getType() {
        return type;
    }

    public void setType(SearchFilterType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchFilter)) {
            return false;
        }
        SearchFilter other = (SearchFilter) o;
        // Enum constants compare by identity and values through Objects.equals, so two filters
        // with null values are equal when their types match.
        return type == other.type && Objects.equals(value, other.value);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals; because both have setters, changing a filter after
        // adding it to a HashSet leaves it in the wrong bucket.
        return Objects.hash(type, value);
    }
}
