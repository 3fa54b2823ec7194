package org.cytato.vomanagement.usermanagement.ws;

import org.apache.axis.AxisFault;

/**
 * The fault that the service declares when no user has the given name. Axis rebuilds it from the
 * fault detail, whose message element carries the service's message.
 */
public class UserRetrievalFault
extends AxisFault
{
    private String message;

    public UserRetrievalFault() {
    }

    public UserRetrievalFault(final String message) {
        super(message);
        this.message = message;
    }

    /**
     * This returns the field, not the AxisFault's message. It stays null after the no-argument
     * constructor until setMessage runs.
     */
    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
