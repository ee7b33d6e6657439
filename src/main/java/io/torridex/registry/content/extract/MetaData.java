package io.torridex.registry.content.extract;

/**
 * Builds the {@link EditableMetaData} the extractors return.
 */
final class MetaData {

    private MetaData() {
    }

    /**
     * @return the metadata with that name and description, or null when both are null
     */
    static EditableMetaData of(String name, String description) {
        if (name == null && description == null) {
            return null;
        }
        EditableMetaData metaData = new EditableMetaData();
        metaData.setName(name);
        metaData.setDescription(description);
        return metaData;
    }
}
