/*
 * Reports a missing group, keeping its id readable through getGroupId as well as in the message.
 */
package io.torridex.registry.storage;

/**
 * Raised when a group does not exist.
 */
public class GroupNotFoundException extends NotFoundException {

    private static final long serialVersionUID = 1L;

    private final String groupId;

    public GroupNotFoundException(String groupId) {
        super("No group '" + groupId + "' was found.");
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
