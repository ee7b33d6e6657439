package io.torridex.registry.content.canon;

import graphql.schema.GraphQLDirective;
import graphql.schema.idl.DirectiveInfo;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.SchemaPrinter;
import graphql.schema.idl.UnExecutableSchemaGenerator;

import io.torridex.registry.content.ContentHandle;

/**
 * Canonical form of a GraphQL schema (SDL): the schema as graphql-java prints it, with its types and fields in
 * name order, uniform formatting and no built-in directive definitions. Content that does not parse is returned
 * unchanged.
 */
public class GraphQLContentCanonicalizer implements ContentCanonicalizer {

    /** Leaves out the directives every schema has (@skip, @include, @deprecated, @specifiedBy). */
    private static final SchemaPrinter.Options OPTIONS = SchemaPrinter.Options.defaultOptions()
            .includeSchemaElement(element -> !(element instanceof GraphQLDirective
                    && DirectiveInfo.isGraphqlSpecifiedDirective((GraphQLDirective) element)));

    /**
     * @see io.torridex.registry.content.canon.ContentCanonicalizer#canonicalize(io.torridex.registry.content.ContentHandle)
     */
    @Override
    public ContentHandle canonicalize(ContentHandle content) {
        try {
            return ContentHandle.create(new SchemaPrinter(OPTIONS).print(
                    UnExecutableSchemaGenerator.makeUnExecutableSchema(new SchemaParser().parse(content.content()))));
        } catch (RuntimeException e) {
            return content;
        }
    }
}
