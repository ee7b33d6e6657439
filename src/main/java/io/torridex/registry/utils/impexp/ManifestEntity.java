package io.torridex.registry.utils.impexp;

import java.util.Date;

/**
 * The first entity of an export: when, by whom and from which registry it was made.
 */
public class ManifestEntity extends Entity {

    public Date exportedOn;
    public String exportedBy;
    public String systemName;
    public String systemDescription;
    public String systemVersion;

    /**
     * @see io.torridex.registry.utils.impexp.Entity#getEntityType()
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.Manifest;
    }
}
