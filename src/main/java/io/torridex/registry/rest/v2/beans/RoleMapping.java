package io.torridex.registry.rest.v2.beans;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The role granted to a principal (v2 {@code RoleMapping}).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RoleMapping {

    private String principalId;
    private RoleType role;
    private String principalName;

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public RoleType getRole() {
        return role;
    }

    public void setRole(RoleType role) {
        this.role = role;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }
}
