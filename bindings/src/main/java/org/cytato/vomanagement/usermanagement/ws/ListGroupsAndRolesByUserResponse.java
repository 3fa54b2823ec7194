/*
 * Response bean for listGroupsAndRolesByUser holding an array of StringRoleListCoupleWrapper; its
 * static type description tells Axis the element name, the XML type of each entry and that the
 * entry may repeat without limit.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The listGroupsAndRolesByUser response: each of the user's groups with the user's roles there, in one unqualified element return each.
 */
public class ListGroupsAndRolesByUserResponse
implements Serializable
{
    private StringRoleListCoupleWrapper[] _return;

    private static final TypeDesc typeDesc = new TypeDesc(ListGroupsAndRolesByUserResponse.class);

    static {
        final ElementDesc field = new ElementDesc();
        field.setFieldName("_return");
        field.setXmlName(new QName("", "return"));
        // The XML type sits in the service namespace while the element name is unqualified, so the
        // two QNames use different namespaces.
        field.setXmlType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "stringRoleListCoupleWrapper"));
        // Unbounded occurrence lets the array go out as a run of sibling return elements, one per
        // entry; three wrappers give three return elements.
        field.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(field);
    }

    public ListGroupsAndRolesByUserResponse() {
    }

    public ListGroupsAndRolesByUserResponse(final StringRoleListCoupleWrapper[] _return) {
        this._return = _return;
    }

    public StringRoleListCoupleWrapper[] get_return() {
        return this._return;
    }

    public void set_return(final StringRoleListCoupleWrapper[] _return) {
        this._return = _return;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
