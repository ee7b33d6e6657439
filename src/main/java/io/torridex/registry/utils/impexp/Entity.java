package io.torridex.registry.utils.impexp;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * One piece of exported registry data. Subclasses are plain holders with public fields, written to and read from
 * JSON as they are.
 */
public abstract class Entity {

    /**
     * @return the kind of this entity
     */
    @JsonIgnore
    public abstract EntityType getEntityType();
}
