/*
 * Response bean for listPendingGroupsByUser that holds a GroupModel array; its static type
 * description names the element, gives its XML type as groupModel and lets it repeat without
 * limit.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The listPendingGroupsByUser response: the groups the user asked to join, in one unqualified element return each.
 */
public class ListPendingGroupsByUserResponse
implements Serializable
{
    /**
     * Null until set; an array of length zero and a null field are distinct states for a caller to
     * check.
     */
    private GroupModel[] _return;

    private static final TypeDesc typeDesc = new TypeDesc(ListPendingGroupsByUserResponse.class);

    static {
        final ElementDesc field = new ElementDesc();
        field.setFieldName("_return");
        field.setXmlName(new QName("", "return"));
        field.setXmlType(new QName("http://ws.usermanagement.vomanagement.cytato.org/", "groupModel"));
        field.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(field);
    }

    public ListPendingGroupsByUserResponse() {
    }

    public ListPendingGroupsByUserResponse(final GroupModel[] _return) {
        this._return = _return;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public GroupModel[] get_return() {
        return this._return;
    }

    public void set_return(final GroupModel[] _return) {
        this._return = _return;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
