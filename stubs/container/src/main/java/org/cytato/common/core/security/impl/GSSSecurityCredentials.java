package org.cytato.common.core.security.impl;

import org.cytato.common.core.security.SecurityCredentials;
import org.gridforum.jgss.ExtendedGSSCredential;

/**
 * Stand-in for the service container's GSS credentials: holds one GSS credential, or null.
 */
public class GSSSecurityCredentials implements SecurityCredentials {

	private final ExtendedGSSCredential credential;

	public GSSSecurityCredentials(ExtendedGSSCredential credential) {
		this.credential = credential;
	}

	public ExtendedGSSCredential getCredential() {
		return credential;
	}
}
