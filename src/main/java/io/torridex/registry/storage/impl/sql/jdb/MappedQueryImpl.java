/*
 * Turns a query's rows into values: list runs the query once with the row mapper, and every other
 * accessor builds on list, so each call executes the SQL again and reads all rows before choosing.
 */
package io.torridex.registry.storage.impl.sql.jdb;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Runs a {@link Query} and maps its rows with a {@link RowMapper}.
 */
public class MappedQueryImpl<R> implements MappedQuery<R> {

    private final Query query;
    private final RowMapper<R> mapper;

    MappedQueryImpl(Query query, RowMapper<R> mapper) {
        this.query = query;
        this.mapper = mapper;
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.MappedQuery#one()
     */
    @Override
    public R one() {
        List<R> rows = list();
        if (rows.size() != 1) {
            // Zero rows fail here too, unlike findOne, which allows an empty result; for example
            // two matching rows give "Expected one row but got 2".
            throw new RuntimeSqlException("Expected one row but got " + rows.size());
        }
        return rows.get(0);
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.MappedQuery#first()
     */
    @Override
    public R first() {
        return findFirst().orElseThrow(() -> new RuntimeSqlException("Expected a row but got none"));
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.MappedQuery#findOne()
     */
    @Override
    public Optional<R> findOne() {
        List<R> rows = list();
        // Only more than one row is an error; an empty list yields an empty Optional.
        if (rows.size() > 1) {
            throw new RuntimeSqlException("Expected at most one row but got " + rows.size());
        }
        return rows.stream().findFirst();
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.MappedQuery#findFirst()
     */
    @Override
    public Optional<R> findFirst() {
        // Extra rows are fetched and ignored; nothing here limits the query to one row.
        return list().stream().findFirst();
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.MappedQuery#list()
     */
    @Override
    public List<R> list() {
        return query.execute(mapper);
    }

    /**
     * @see io.torridex.registry.storage.impl.sql.jdb.MappedQuery#stream()
     */
    @Override
    public Stream<R> stream() {
        return list().stream();
    }
}
