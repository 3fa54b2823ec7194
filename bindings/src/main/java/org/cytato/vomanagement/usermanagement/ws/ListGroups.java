package org.cytato.vomanagement.usermanagement.ws;

import java.io.Serializable;

/**
 * The listGroups request, which has no parameter.
 */
public class ListGroups
implements Serializable
{
    /**
     * No fields, so the request is an empty element.
     */
    public ListGroups() {
    }
}
