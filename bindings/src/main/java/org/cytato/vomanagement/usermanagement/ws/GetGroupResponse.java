/*
 * Response bean for getGroup that wraps one GroupModel; the static type description maps its
 * _return field to the unqualified return element for Axis.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The getGroup response: the group, in the unqualified element return.
 */
public class GetGroupResponse
implements Serializable
{
    private GroupModel _return;

    private static final TypeDesc typeDesc = new TypeDesc(GetGroupResponse.class);

    static {
        final ElementDesc field = new ElementDesc();
        field.setFieldName("_return");
        field.setXmlName(new QName("", "return"));
        typeDesc.addFieldDesc(field);
    }

    public GetGroupResponse() {
    }

    public GetGroupResponse(final GroupModel _return) {
        this._return = _return;
    }

    /**
     * Hands back the held GroupModel itself, not a copy, so changes to it are seen by anyone else
     * holding this response.
     */
    public GroupModel get_return() {
        return this._return;
    }

    public void set_return(final GroupModel _return) {
        this._return = _return;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
