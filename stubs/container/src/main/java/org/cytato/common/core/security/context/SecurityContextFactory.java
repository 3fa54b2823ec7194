package org.cytato.common.core.security.context;

import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.ietf.jgss.GSSCredential;

/**
 * Stand-in for the service container's security context: its default credentials are the host's,
 * read from the host certificate and key (PEM, key unencrypted) that the container's configuration
 * names: the system properties container.hostCert and container.hostKey, by default the grid
 * convention /etc/grid-security/hostcert.pem and hostkey.pem.
 */
public class SecurityContextFactory {

	public static final String HOST_CERT = "container.hostCert";

	public static final String HOST_KEY = "container.hostKey";

	/** The container's security context. */
	public static class SecurityContext {

		public GSSCredential getDefaultCredentials() throws Exception {
			X509Credential host = new X509Credential(System.getProperty(HOST_CERT, "/etc/grid-security/hostcert.pem"),
					System.getProperty(HOST_KEY, "/etc/grid-security/hostkey.pem"));
			return new GlobusGSSCredentialImpl(host, GSSCredential.INITIATE_AND_ACCEPT);
		}
	}

	private static final SecurityContextFactory INSTANCE = new SecurityContextFactory();

	private final SecurityContext context = new SecurityContext();

	public static SecurityContextFactory getInstance() {
		return INSTANCE;
	}

	public SecurityContext getSecurityContext() {
		return context;
	}
}
