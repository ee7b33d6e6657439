/*
 * Carries one artifact version as plain public fields, tied to its group, artifact and content,
 * and reports its kind as ArtifactVersion.
 */
package io.torridex.registry.utils.impexp;

import io.torridex.registry.types.ArtifactState;
import io.torridex.registry.types.ArtifactType;

import java.util.List;
import java.util.Map;

/**
 * An exported artifact version with its metadata; isLatest marks the latest version of its artifact.
 */
public class ArtifactVersionEntity extends Entity {

    public long globalId;
    public String groupId;
    public String artifactId;
    public String version;
    public int versionId;
    public ArtifactType artifactType;
    public ArtifactState state;
    public String name;
    public String description;
    public String createdBy;
    /**
     * A long timestamp, unlike ManifestEntity's exportedOn, which is a Date.
     */
    public long createdOn;
    public List<String> labels;
    public Map<String, String> properties;
    public boolean isLatest;
    /**
     * Refers to content by the same kind of id that ContentEntity carries in its contentId field.
     */
    public long contentId;

    /**
     * @see io.torridex.registry.utils.impexp.Entity#getEntityType()
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.ArtifactVersion;
    }
}
