/*
 * Response bean for isVO wrapping one boolean answer, described to Axis by a type description that
 * maps the field _return to the element return.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The isVO response: whether the group is a VO, in the unqualified element return.
 */
public class IsVOResponse
implements Serializable
{
    /**
     * Defaults to false because it is a primitive, so an unset response cannot be told apart from
     * a negative answer.
     */
    private boolean _return;

    private static final TypeDesc typeDesc = new TypeDesc(IsVOResponse.class);

    static {
        final ElementDesc field = new ElementDesc();
        field.setFieldName("_return");
        field.setXmlName(new QName("", "return"));
        typeDesc.addFieldDesc(field);
    }

    public IsVOResponse() {
    }

    public IsVOResponse(final boolean _return) {
        this._return = _return;
    }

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
