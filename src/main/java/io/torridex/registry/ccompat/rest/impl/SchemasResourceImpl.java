/*
 * Answers the Confluent /schemas requests. Lookups by schema id go to the storage facade, and a
 * registry NotFoundException becomes a 404 with code 40403 naming the id. The id lookups are
 * authorised by global id at read level, while the type list needs no artifact access.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.List;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.ccompat.dto.SchemaInfo;
import io.torridex.registry.ccompat.dto.SubjectVersion;
import io.torridex.registry.ccompat.rest.SchemasResource;
import io.torridex.registry.ccompat.rest.error.ConfluentException;
import io.torridex.registry.logging.Logged;
import io.torridex.registry.storage.NotFoundException;

/**
 * Confluent {@code /schemas}: a schema by its id, where it is registered, and the schema types.
 */
public class SchemasResourceImpl extends AbstractResource implements SchemasResource {

    /**
     * @see SchemasResource#getSchema(int)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GlobalId, level = AuthorizedLevel.Read)
    @Logged
    public SchemaInfo getSchema(int id) {
        try {
            return facade.getSchemaById(id);
        } catch (NotFoundException e) {
            // Only NotFoundException is caught here. Other runtime failures propagate without
            // passing through confluentError.
            throw ConfluentException.schemaNotFound("Schema " + id + " not found");
        }
    }

    /**
     * @see SchemasResource#getSubjectVersions(int)
     */
    @Override
    @Authorized(style = AuthorizedStyle.GlobalId, level = AuthorizedLevel.Read)
    @Logged
    public List<SubjectVersion> getSubjectVersions(int id) {
        try {
            return facade.getSubjectVersions(id);
        } catch (NotFoundException e) {
            // Uses the same translation and message as getSchema, so a missing id reads alike from
            // both endpoints.
            throw ConfluentException.schemaNotFound("Schema " + id + " not found");
        }
    }

    /**
     * @see SchemasResource#getRegisteredTypes()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    @Logged
    public List<String> getRegisteredTypes() {
        // A fixed, immutable list that does not depend on what is stored.
        return List.of("JSON", "PROTOBUF", "AVRO");
    }
}
