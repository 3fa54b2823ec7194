/*
 * Plain bean pairing a role id with a role name as two strings, with no type description of its
 * own, so its state is reachable only through its getter and setter pairs.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

/**
 * A role of the portal: its id and name.
 */
public class RoleModel
implements Serializable
{
    private String roleId;

    private String roleName;

    public RoleModel() {
    }

    public RoleModel(final String roleId, final String roleName) {
        this.roleId = roleId;
        this.roleName = roleName;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public void setRoleId(final String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }
}
