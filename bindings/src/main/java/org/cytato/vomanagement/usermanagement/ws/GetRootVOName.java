package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

/**
 * The getRootVOName request, which has no parameter.
 */
public class GetRootVOName
implements Serializable
{
    /**
     * With no fields, this request goes out as an empty element.
     */
    public GetRootVOName() {
    }
}
