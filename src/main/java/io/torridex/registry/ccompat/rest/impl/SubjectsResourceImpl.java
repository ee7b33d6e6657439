/*
 * Answers the Confluent /subjects requests through the storage facade. The lookup and the delete
 * translate registry exceptions into Confluent errors, while the listing names no subject and
 * catches nothing.
 */
package io.torridex.registry.ccompat.rest.impl;

import java.util.List;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.ccompat.dto.Schema;
import io.torridex.registry.ccompat.dto.SchemaContent;
import io.torridex.registry.ccompat.rest.SubjectsResource;
import io.torridex.registry.logging.Logged;

/**
 * Confluent {@code /subjects}: list, look a schema up in a subject, delete a subject.
 */
public class SubjectsResourceImpl extends AbstractResource implements SubjectsResource {

    /**
     * @see SubjectsResource#listSubjects()
     */
    @Override
    @Authorized(style = AuthorizedStyle.None, level = AuthorizedLevel.Read)
    @Logged
    public List<String> listSubjects() {
        // Authorised at read level with no artifact check, since the listing spans every subject.
        return facade.getSubjects();
    }

    /**
     * @see SubjectsResource#findSchemaByContent(java.lang.String, io.torridex.registry.ccompat.dto.SchemaContent)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Read)
    @Logged
    public Schema findSchemaByContent(String subject, SchemaContent request) throws Exception {
        try {
            // A missing subject gives 40401. A subject that lacks a matching version gives 40403,
            // because the facade raises ContentNotFoundException for that case.
            return facade.getSchema(subject, request);
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }

    /**
     * @see SubjectsResource#deleteSubject(java.lang.String)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Logged
    public List<Integer> deleteSubject(String subject) throws Exception {
        try {
            // Answers the version numbers the deleted subject had; a missing subject becomes
            // 40401.
            return facade.deleteSubject(subject);
        } catch (RuntimeException e) {
            throw confluentError(e);
        }
    }
}
