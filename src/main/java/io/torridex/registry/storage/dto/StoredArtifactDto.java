/*
 * Carries one stored artifact version between the SQL storage and its callers: a mutable bean
 * filled through the no-argument constructor and setters, holding the version's ids and a handle
 * to its content.
 */
package io.torridex.registry.storage.dto;

import io.torridex.registry.content.ContentHandle;

/**
 * An artifact version as stored: its ids and its content.
 */
public class StoredArtifactDto {

    private Long globalId;
    private String version;
    /**
     * Numeric id of the version, kept apart from the version name; the SQL storage names a version
     * after it when no name is given.
     */
    private Integer versionId;
    /**
     * Id of the stored content row. Several versions can share it, because the SQL storage stores
     * identical bytes once.
     */
    private Long contentId;
    private ContentHandle content;

    public StoredArtifactDto() {
    }

    public Long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(Long globalId) {
        this.globalId = globalId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public ContentHandle getContent() {
        return content;
    }

    public void setContent(ContentHandle content) {
        this.content = content;
    }
}
