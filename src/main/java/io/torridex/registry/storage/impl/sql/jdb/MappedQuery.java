/*
 * Declares the result forms a mapped query offers: single row, first row, optional variants of
 * both, full list, or stream.
 */
package io.torridex.registry.storage.impl.sql.jdb;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public interface MappedQuery<R> {

    public R one();

    public R first();
    
    public Optional<R> findOne();

    public Optional<R> findFirst();

    public List<R> list();
    
    public Stream<R> stream();

} // end MappedQuery
