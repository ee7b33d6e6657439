package io.torridex.registry.events.dto;

import io.torridex.registry.storage.dto.EditableArtifactMetaDataDto;

/**
 * Event payload of a metadata change: the artifact (and version, when one was named) and its new editable
 * metadata (none when it was reset).
 */
public class ArtifactMetaDataChange extends ArtifactId {

    private final EditableArtifactMetaDataDto metaData;

    public ArtifactMetaDataChange(String groupId, String artifactId, String version, EditableArtifactMetaDataDto metaData) {
        super(groupId, artifactId, version);
        this.metaData = metaData;
    }

    public EditableArtifactMetaDataDto getMetaData() {
        return metaData;
    }
}
