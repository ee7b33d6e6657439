package io.torridex.registry.utils.impexp;

/**
 * Exported content: its id, hashes and bytes.
 */
public class ContentEntity extends Entity {

    public long contentId;
    public String contentHash;
    public String canonicalHash;
    public byte[] contentBytes;

    /**
     * @see io.torridex.registry.utils.impexp.Entity#getEntityType()
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.Content;
    }
}
