/*
 * Holds a principal id, its role as free text and a display name for the principal, set through
 * the three-argument constructor or the setters with no checks.
 */
package io.torridex.registry.storage.dto;

/**
 * The role granted to a principal.
 */
public class RoleMappingDto {

    private String principalId;
    private String role;
    private String principalName;

    public RoleMappingDto() {
    }

    /**
     * Arguments go in the order principal id, role, principal name; since all three are Strings,
     * the compiler cannot catch them being passed in the wrong order.
     */
    public RoleMappingDto(String principalId, String role, String principalName) {
        this.principalId = principalId;
        this.role = role;
        this.principalName = principalName;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }
}
