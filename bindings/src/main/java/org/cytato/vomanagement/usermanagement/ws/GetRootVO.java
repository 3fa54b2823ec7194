package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

/**
 * The getRootVO request, which has no parameter.
 */
public class GetRootVO
implements Serializable
{
    /**
     * No fields and no type description, so the request element is empty.
     */
    public GetRootVO() {
    }
}
