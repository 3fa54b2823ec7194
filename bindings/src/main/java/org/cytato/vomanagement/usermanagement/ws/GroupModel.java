/*
 * Plain bean for one group that carries three strings and nothing else; it has no type description
 * of its own and exposes its state only through three getter and setter pairs.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

/**
 * A group of the portal: its id, name and parent group's id (none for the root VO).
 */
public class GroupModel
implements Serializable
{
    private String groupId;

    private String groupName;

    private String parentId;

    public GroupModel() {
    }

    /**
     * Takes the id, the name and the parent id in that order; all three are strings, so swapped
     * arguments are not caught by the compiler.
     */
    public GroupModel(final String groupId, final String groupName, final String parentId) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.parentId = parentId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }
}
