package io.torridex.registry.rest.v2.beans;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The new role of a mapped principal (v2 {@code UpdateRole}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateRole {

    private RoleType role;

    public RoleType getRole() {
        return role;
    }

    public void setRole(RoleType role) {
        this.role = role;
    }
}
