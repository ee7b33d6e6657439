package io.torridex.registry.ccompat.store;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.torridex.registry.ccompat.dto.Schema;
import io.torridex.registry.ccompat.dto.SchemaInfo;
import io.torridex.registry.ccompat.dto.SubjectVersion;
import io.torridex.registry.content.ContentHandle;
import io.torridex.registry.storage.dto.ArtifactMetaDataDto;
import io.torridex.registry.storage.dto.StoredArtifactDto;
import io.torridex.registry.types.ArtifactType;

/**
 * Converts the registry's storage values to those of the Confluent-compatible API.
 */
@Singleton
public class FacadeConverter {

    @Inject
    CCompatConfig cconfig;

    /**
     * A registry id (positive, from 1 up) as Confluent's int id.
     */
    public int convertUnsigned(long value) {
        return Math.toIntExact(value);
    }

    /**
     * The schema id of a version: its content id, or its global id in legacy id mode.
     */
    public long schemaId(long contentId, long globalId) {
        return cconfig.legacyIdModeEnabled ? globalId : contentId;
    }

    public Schema convert(String subject, StoredArtifactDto stored, ArtifactType type) {
        return new Schema(convertUnsigned(schemaId(stored.getContentId(), stored.getGlobalId())), subject,
                Integer.valueOf(stored.getVersion()), stored.getContent().content(), schemaType(type));
    }

    public SchemaInfo convert(ContentHandle content, ArtifactType type) {
        return new SchemaInfo(content.content(), schemaType(type));
    }

    public SubjectVersion convert(ArtifactMetaDataDto version) {
        return new SubjectVersion(version.getId(), Integer.valueOf(version.getVersion()));
    }

    /**
     * Confluent's {@code schemaType}: left out for Avro.
     */
    private static String schemaType(ArtifactType type) {
        return type == null || type == ArtifactType.AVRO ? null : type.name();
    }
}
