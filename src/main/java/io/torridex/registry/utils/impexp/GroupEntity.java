/*
 * Carries one group's metadata as plain public fields and reports its kind as Group.
 */
package io.torridex.registry.utils.impexp;

import java.util.Map;

/**
 * An exported group.
 */
public class GroupEntity extends Entity {

    public String groupId;
    public String description;
    /**
     * A String here, not the ArtifactType enum that ArtifactVersionEntity uses.
     */
    public String artifactsType;
    public String createdBy;
    public long createdOn;
    public String modifiedBy;
    public long modifiedOn;
    public Map<String, String> properties;

    /**
     * @see io.torridex.registry.utils.impexp.Entity#getEntityType()
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.Group;
    }
}
