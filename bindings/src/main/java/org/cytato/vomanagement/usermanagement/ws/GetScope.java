/*
 * Request bean for getScope with one string field, sent under the name arg0; the static block
 * builds its Axis type description before any instance or getTypeDesc call can use it.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The getScope request: a group id, sent as the unqualified element arg0.
 */
public class GetScope
implements Serializable
{
    private String arg0;

    private static final TypeDesc typeDesc = new TypeDesc(GetScope.class);

    static {
        final ElementDesc field = new ElementDesc();
        // Ties the description to the arg0 field; the XML name happens to be the same string.
        field.setFieldName("arg0");
        field.setXmlName(new QName("", "arg0"));
        typeDesc.addFieldDesc(field);
    }

    public GetScope() {
    }

    public GetScope(final String arg0) {
        this.arg0 = arg0;
    }

    public String getArg0() {
        return this.arg0;
    }

    public void setArg0(final String arg0) {
        this.arg0 = arg0;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
