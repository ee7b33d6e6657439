package io.torridex.registry.content.canon;

import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.SchemaPrinter;
import graphql.schema.idl.UnExecutableSchemaGenerator;

import io.torridex.registry.content.ContentHandle;

/**
 * Canonical form of a GraphQL schema (SDL): the schema as graphql-java prints it, with its types and fields in
 * name order and uniform formatting. Content that does not parse is returned unchanged.
 */
public class GraphQLContentCanonicalizer implements ContentCanonicalizer {

    /**
     * @see io.torridex.registry.content.canon.ContentCanonicalizer#canonicalize(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ContentHandle canonicalize(ContentHandle content) {
        try {
            return ContentHandle.create(new SchemaPrinter().print(
                    UnExecutableSchemaGenerator.makeUnExecutableSchema(new SchemaParser().parse(content.content()))));
        } catch (RuntimeException e) {
            return content;
        }
    }
}
