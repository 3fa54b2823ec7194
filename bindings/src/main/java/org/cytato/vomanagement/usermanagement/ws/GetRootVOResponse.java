/*
 * Response bean for getRootVO that holds one GroupModel, mapped to the return element by a type
 * description registered once in the static initializer.
 */
package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * The getRootVO response: the root VO, in the unqualified element return.
 */
public class GetRootVOResponse
implements Serializable
{
    /**
     * Holds the same GroupModel type that getGroup returns, so one group class serves both calls.
     */
    private GroupModel _return;

    private static final TypeDesc typeDesc = new TypeDesc(GetRootVOResponse.class);

    static {
        final ElementDesc field = new ElementDesc();
        field.setFieldName("_return");
        field.setXmlName(new QName("", "return"));
        typeDesc.addFieldDesc(field);
    }

    public GetRootVOResponse() {
    }

    /**
     * Stores the given reference as is; null is accepted and leaves the result empty.
     */
    public GetRootVOResponse(final GroupModel _return) {
        this._return = _return;
    }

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
