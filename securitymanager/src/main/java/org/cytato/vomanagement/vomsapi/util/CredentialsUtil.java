package org.cytato.vomanagement.vomsapi.util;

import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.gridforum.jgss.ExtendedGSSCredential;
import org.ietf.jgss.GSSCredential;

public class CredentialsUtil {

	/**
	 * Loads an end entity credential from a PEM certificate and a PEM key (PKCS#1), decrypting the
	 * key with the password when it is encrypted.
	 */
	public static ExtendedGSSCredential loadEndEntityCredentials(String certFile, String keyFile, String password) throws Exception {
		X509Credential credential = new X509Credential(certFile, keyFile);
		// An encrypted key is decrypted and the credential rebuilt with the same chain. For an
		// unencrypted key the password is not read, so it may be null.
		if (credential.isEncryptedKey())
			credential = new X509Credential(credential.getPrivateKey(password), credential.getCertificateChain());
		// The credential can both initiate and accept security contexts.
		return new GlobusGSSCredentialImpl(credential, GSSCredential.INITIATE_AND_ACCEPT);
	}
}
