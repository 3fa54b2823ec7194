package org.cytato.vomanagement.occi.utils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMReader;
import org.bouncycastle.openssl.PEMWriter;
import org.bouncycastle.openssl.PasswordFinder;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * Makes proxy certificates from a user credential, in the form that FedcloudOCCI.setCertificate
 * and jOCCI's VOMSAuthentication read.
 */
public class X509CredentialManager {

	/**
	 * 12 h = 12 * 60 * 60 * 1000 = 43,200,000 ms.
	 */
	private static final long PROXY_LIFETIME_MS = 12 * 60 * 60 * 1000L;

	/**
	 * Reads the user certificate and its RSA key from one PEM file (the key decrypted with the
	 * password when it is encrypted; "" for a plain key), signs a legacy proxy certificate for a new
	 * key pair with the user's key, valid for 12 hours, and writes proxy certificate, proxy key and
	 * user certificate to a new file that only its owner can read.
	 *
	 * @return the path of the proxy file
	 */
	public static String createProxy(String credentialPath, String password) throws IOException {

		// Registered once per JVM; generate below names this provider and fails if it is missing.
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}

		X509Certificate userCert = null;
		PrivateKey userKey = null;
		PEMReader reader = new PEMReader(new FileReader(credentialPath), new PasswordFinder() {
			public char[] getPassword() {
				return password.toCharArray();
			}
		});
		try {
			Object object;
			while ((object = reader.readObject()) != null) {
				// Only the first certificate is kept as the user's; later ones are ignored. If
				// several keys are read, the last one wins.
				if (object instanceof X509Certificate && userCert == null) {
					userCert = (X509Certificate) object;
				} else if (object instanceof KeyPair) {
					userKey = ((KeyPair) object).getPrivate();
				} else if (object instanceof PrivateKey) {
					userKey = (PrivateKey) object;
				}
			}
		} catch (IOException e) {
			// IOExceptions, such as a missing file or a wrong password, pass through unchanged.
			// Any other failure is wrapped, so callers catch one type.
			throw e;
		} catch (Exception e) {
			throw new IOException("Cannot read the credential " + credentialPath + ": " + e.getMessage(), e);
		} finally {
			reader.close();
		}
		// A file with only one of the two ends here.
		if (userCert == null || userKey == null) {
			throw new IOException("No certificate and private key in " + credentialPath);
		}

		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			KeyPair proxyKeys = generator.generateKeyPair();

			long now = System.currentTimeMillis();
			X509V3CertificateGenerator certGenerator = new X509V3CertificateGenerator();
			// The serial is the creation time in ms, so two proxies made in the same millisecond
			// share it.
			certGenerator.setSerialNumber(BigInteger.valueOf(now));
			certGenerator.setIssuerDN(userCert.getSubjectX500Principal());
			// For example, "CN=proxy,CN=Test User,O=Security Test,C=IT".
			certGenerator.setSubjectDN(new X500Principal("CN=proxy," + userCert.getSubjectX500Principal().getName()));
			// Backdated 5 minutes, so a verifier whose clock runs slightly behind accepts it at
			// once.
			certGenerator.setNotBefore(new Date(now - 5 * 60 * 1000L));
			certGenerator.setNotAfter(new Date(now + PROXY_LIFETIME_MS));
			certGenerator.setPublicKey(proxyKeys.getPublic());
			certGenerator.setSignatureAlgorithm("SHA256WithRSAEncryption");
			X509Certificate proxyCert = certGenerator.generate(userKey, BouncyCastleProvider.PROVIDER_NAME);

			// Owner-only from creation, so the key is never written to a readable file. On a file
			// system without POSIX permissions this throws, and the error is wrapped below.
			File proxyFile = Files.createTempFile("x509up_", ".pem",
					PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"))).toFile();
			PEMWriter writer = new PEMWriter(new FileWriter(proxyFile));
			try {
				// Order: proxy certificate, proxy key, then the user certificate that signed it.
				writer.writeObject(proxyCert);
				writer.writeObject(proxyKeys.getPrivate());
				writer.writeObject(userCert);
			} finally {
				writer.close();
			}
			return proxyFile.getAbsolutePath();
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException("Cannot create the proxy: " + e.getMessage(), e);
		}
	}
}
