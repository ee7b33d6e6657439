/*
 * Serves the Confluent compatibility check for one version of a subject. It delegates to the
 * storage facade and turns registry exceptions into Confluent errors, and it requires write access
 * on the subject's artifact.
 */
package io.torridex.registry.ccompat.rest.impl;

import javax.enterprise.context.ApplicationScoped;

import io.torridex.registry.auth.Authorized;
import io.torridex.registry.auth.AuthorizedLevel;
import io.torridex.registry.auth.AuthorizedStyle;
import io.torridex.registry.ccompat.dto.CompatibilityCheckResponse;
import io.torridex.registry.ccompat.dto.SchemaContent;
import io.torridex.registry.ccompat.rest.CompatibilityResource;
import io.torridex.registry.logging.Logged;

/**
 * Confluent {@code /compatibility}: tests a schema against a version of a subject.
 */
@ApplicationScoped
public class CompatibilityResourceImpl extends AbstractResource implements CompatibilityResource {

    /**
     * @see CompatibilityResource#testCompatibilityBySubjectName(java.lang.String, java.lang.String, io.torridex.registry.ccompat.dto.SchemaContent)
     */
    @Override
    @Authorized(style = AuthorizedStyle.ArtifactOnly, level = AuthorizedLevel.Write)
    @Logged
    public CompatibilityCheckResponse testCompatibilityBySubjectName(String subject, String version,
            SchemaContent request) throws Exception {
        try {
            // The facade resolves the version text and runs the rules. A rule violation becomes
            // IS_NOT_COMPATIBLE there rather than an error.
            return facade.testCompatibilityBySubjectName(subject, version, request);
        } catch (RuntimeException e) {
            // Only unchecked exceptions are translated. A missing subject becomes 40401 and a
            // missing version 40402; anything unrecognised is rethrown unchanged.
            throw confluentError(e);
        }
    }
}
