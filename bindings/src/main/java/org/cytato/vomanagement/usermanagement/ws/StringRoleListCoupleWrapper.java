/*
 * Bean that Axis maps to and from XML as one group name paired with any number of roles, with the
 * static type description telling the serializer how the roles array is written.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * A group's name with the roles that a user holds in that group.
 */
public class StringRoleListCoupleWrapper
implements Serializable
{
    private String groupName;

    private RoleModel[] roles;

    private static final TypeDesc typeDesc = new TypeDesc(StringRoleListCoupleWrapper.class);

    static {
        // Only the roles field gets a description: its entries go out as repeated unqualified
        // "roles" elements of the service's roleModel type, one element per array entry. A couple
        // with no role elements reads back as a null array, as the stub test checks.
        final ElementDesc field = new ElementDesc();
        field.setFieldName("roles");
        field.setXmlName(new QName("", "roles"));
        field.setXmlType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "roleModel"));
        field.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(field);
    }

    public StringRoleListCoupleWrapper() {
    }

    public StringRoleListCoupleWrapper(final String groupName, final RoleModel[] roles) {
        this.groupName = groupName;
        this.roles = roles;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public RoleModel[] getRoles() {
        return this.roles;
    }

    public void setRoles(final RoleModel[] roles) {
        this.roles = roles;
    }

    /**
     * Axis's bean serializer looks up this static method by name to get the field mapping, so it
     * must stay static and keep its name and signature.
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
