package io.torridex.registry.rules;

import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.types.ArtifactType;

import java.util.List;

/**
 * What a {@link RuleExecutor} checks: the proposed content of an artifact, the rule configuration, and the content of
 * the existing versions (oldest first; empty when the artifact is being created).
 */
public class RuleContext {

    private final String groupId;
    private final String artifactId;
    private final ArtifactType artifactType;
    private final String configuration;
    private final List<ContentHandle> currentContent;
    private final ContentHandle updateContent;

    public RuleContext(String groupId, String artifactId, ArtifactType artifactType, String configuration,
            List<ContentHandle> currentContent, ContentHandle updateContent) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.artifactType = artifactType;
        this.configuration = configuration;
        this.currentContent = currentContent;
        this.updateContent = updateContent;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public ArtifactType getArtifactType() {
        return artifactType;
    }

    public String getConfiguration() {
        return configuration;
    }

    public List<ContentHandle> getCurrentContent() {
        return currentContent;
    }

    public ContentHandle getUpdateContent() {
        return updateContent;
    }
}
