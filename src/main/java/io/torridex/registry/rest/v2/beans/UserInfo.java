/*
 * Describes the caller for JSON output as two names, dropped when null, and three role flags. The
 * flags are primitive booleans, so NON_NULL never hides them, and each shows false until it is
 * set.
 */
package io.torridex.registry.rest.v2.beans;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Who the caller is (v2 {@code UserInfo}): names, and whether the caller is an admin, a developer or a viewer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserInfo {

    private String username;
    private String displayName;
    /**
     * The three flags are set independently: nothing here stops more than one of them from being
     * true, or all of them from being false.
     */
    private boolean admin;
    private boolean developer;
    private boolean viewer;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isDeveloper() {
        return developer;
    }

    public void setDeveloper(boolean developer) {
        this.developer = developer;
    }

    public boolean isViewer() {
        return viewer;
    }

    public void setViewer(boolean viewer) {
        this.viewer = viewer;
    }
}
