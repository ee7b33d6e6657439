/*
 * Serves the versions of a Confluent subject by delegating each request to the storage facade.
 * Every RuntimeException goes through confluentError, so missing subjects, missing versions and
 * rule violations reach the client as Confluent errors. Version path segments are passed on as
 * text for the facade to resolve, and it accepts latest, -1 or a positive number. Registration
 * also uses the converter to fit the facade's long id into Confluent's int id.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.List;

import javax.inject.Inject;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.ccompat.dto.Schema;
import io.torridex.registry.ccompat.dto.SchemaId;
import io.torridex.registry.ccompat.dto.SchemaInfo;
import io.torridex.registry.ccompat.rest.SubjectVersionsResource;
import io.torridex.registry.ccompat.store.FacadeConverter;
import io.torridex.registry.logging.Logged;

/**
 * Confluent {@code /subjects/{subject}/versions}: register, list, read and delete the versions of a subject.
 */
public class SubjectVersionsResourceImpl extends AbstractResource implements SubjectVersionsResource {

    /**
     * Used only by register, to narrow the schema id to an int.
     */
    @Inject
    FacadeConverter converter;

    /**
     * @see SubjectVersionsResource#listVersions(java.lang.String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    @Logged
    public List<Integer> listVersions(String subject) throws Exception {
        try {
            // The numbers are the registry's version names converted to ints; a missing subject
            // surfaces as 40401.
            return facade.getVersions(subject);
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }

    /**
     * @see SubjectVersionsResource#register(java.lang.String, io.torridex.registry.ccompat.dto.SchemaInfo)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Logged
    public SchemaId register(String subject, SchemaInfo request) throws Exception {
        try {
            // When the subject already holds an equal schema, the facade returns the existing id.
            // A repeated POST of the same schema therefore gets the same id and adds no version.
            Long id = facade.createSchema(subject, request.getSchema(), request.getSchemaType());
            // convertUnsigned throws ArithmeticException for an id above Integer.MAX_VALUE. That
            // is a RuntimeException, so it reaches confluentError and is rethrown unchanged.
            return new SchemaId(converter.convertUnsigned(id));
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }

    /**
     * @see SubjectVersionsResource#getSchemaByVersion(java.lang.String, java.lang.String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    @Logged
    public Schema getSchemaByVersion(String subject, String version) throws Exception {
        try {
            // A version that is neither latest, -1 nor a positive number is refused by the facade
            // with 42202 before storage is read.
            return facade.getSchema(subject, version);
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }

    /**
     * @see SubjectVersionsResource#deleteSchemaVersion(java.lang.String, java.lang.String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Logged
    public int deleteSchemaVersion(String subject, String version) throws Exception {
        try {
            // The answer is the resolved number. Deleting latest when versions 1 to 3 exist
            // returns 3.
            return facade.deleteSchema(subject, version);
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }

    /**
     * @see SubjectVersionsResource#getSchemaOnly(java.lang.String, java.lang.String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    @Logged
    public String getSchemaOnly(String subject, String version) throws Exception {
        try {
            // Reads the full version exactly as getSchemaByVersion does and keeps only its schema
            // text.
            return facade.getSchema(subject, version).getSchema();
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }

    /**
     * Schema references are not kept, so no schema refers to another.
     *
     * @see SubjectVersionsResource#getSchemasReferencedBy(java.lang.String, java.lang.Integer)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    @Logged
    public List<Integer> getSchemasReferencedBy(String subject, Integer version) throws Exception {
        // Answers an empty list for every subject and version without consulting storage, so this
        // endpoint never reports a missing subject.
        return List.of();
    }
}
