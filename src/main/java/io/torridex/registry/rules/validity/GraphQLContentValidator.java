package io.torridex.registry.rules.validity;

import javax.enterprise.context.ApplicationScoped;

import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnExecutableSchemaGenerator;

import io.torridex.registry.content.ContentHandle;

/**
 * Validates GraphQL schemas (SDL): at SYNTAX_ONLY graphql-java must parse them; at FULL it must also build a schema
 * from them, which fails on undefined types and other semantic errors.
 */
@ApplicationScoped
public class GraphQLContentValidator implements ContentValidator {

    /**
     * @see io.torridex.registry.rules.validity.ContentValidator#validate(io.torridex.registry.rules.validity.ValidityLevel, io.torridex.registry.content.ContentHandle)
     */
    @Override
    public void validate(ValidityLevel level, ContentHandle content) throws InvalidContentException {
        if (level == ValidityLevel.NONE) {
            return;
        }
        TypeDefinitionRegistry registry;
        try {
            registry = new SchemaParser().parse(content.content());
        } catch (RuntimeException e) {
            throw new InvalidContentException("Syntax violation for GraphQL artifact: " + e.getMessage(), e);
        }
        if (level == ValidityLevel.FULL) {
            try {
                UnExecutableSchemaGenerator.makeUnExecutableSchema(registry);
            } catch (RuntimeException e) {
                throw new InvalidContentException("Invalid GraphQL schema: " + e.getMessage(), e);
            }
        }
    }
}
