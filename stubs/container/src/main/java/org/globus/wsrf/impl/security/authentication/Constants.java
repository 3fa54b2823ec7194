package org.globus.wsrf.impl.security.authentication;

/**
 * Stand-in for Globus WS-Core's security constants: the values of the message and transport
 * protection properties that a stub is given.
 */
public class Constants {

	/** Messages are signed (integrity). */
	public static final Integer SIGNATURE = 1;

	/** Messages are encrypted (privacy). */
	public static final Integer ENCRYPTION = 2;
}
