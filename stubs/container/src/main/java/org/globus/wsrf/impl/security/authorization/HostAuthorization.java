package org.globus.wsrf.impl.security.authorization;

/**
 * Stand-in for Globus WS-Core's host authorization: the one instance that a stub is given to ask
 * that the peer be the host it called.
 */
public class HostAuthorization {

	private static final HostAuthorization INSTANCE = new HostAuthorization();

	private HostAuthorization() {
	}

	/**
	 * Checks nothing here, unlike Globus, whose instance matches the peer against the called host.
	 */
	public static HostAuthorization getInstance() {
		return INSTANCE;
	}
}
