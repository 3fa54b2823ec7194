/*
 * Response bean for isVRE with a single boolean result, bound by the static type description to
 * the unqualified return element.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The isVRE response: whether the group is a VRE, in the unqualified element return.
 */
public class IsVREResponse
implements Serializable
{
    private boolean _return;

    private static final TypeDesc typeDesc = new TypeDesc(IsVREResponse.class);

    static {
        final ElementDesc field = new ElementDesc();
        field.setFieldName("_return");
        field.setXmlName(new QName("", "return"));
        typeDesc.addFieldDesc(field);
    }

    public IsVREResponse() {
    }

    public IsVREResponse(final boolean _return) {
        this._return = _return;
    }

    /**
     * The getter uses the is prefix for a boolean, so the bean property is still _return and
     * matches the field name set in the static block.
     */
    public boolean is_return() {
        return this._return;
    }

    public void set_return(final boolean _return) {
        this._return = _return;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
