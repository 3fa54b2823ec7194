/*
 * Response bean for getScope that keeps the returned scope string; Axis learns from the static
 * type description that the Java field _return travels as the XML element return.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The getScope response: the group's scope, in the unqualified element return.
 */
public class GetScopeResponse
implements Serializable
{
    private String _return;

    private static final TypeDesc typeDesc = new TypeDesc(GetScopeResponse.class);

    static {
        final ElementDesc field = new ElementDesc();
        field.setFieldName("_return");
        field.setXmlName(new QName("", "return"));
        typeDesc.addFieldDesc(field);
    }

    public GetScopeResponse() {
    }

    /**
     * Fills the result in one step; the no-argument constructor leaves it null instead.
     */
    public GetScopeResponse(final String _return) {
        this._return = _return;
    }

    public String get_return() {
        return this._return;
    }

    public void set_return(final String _return) {
        this._return = _return;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
