/*
 * Reports creating a group that exists already; the group id is kept as a field as well as in the
 * message.
 */
package io.torridex.registry.storage;

/**
 * Raised when a group to create exists already.
 */
public class GroupAlreadyExistsException extends AlreadyExistsException {

    private static final long serialVersionUID = 1L;

    private final String groupId;

    public GroupAlreadyExistsException(String groupId) {
        super("Group '" + groupId + "' already exists.");
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
