package org.cytato.vomanagement.vomsapi;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.AttributeCertificate;
import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.cytato.vomanagement.vomsapi.impl.utils.VOMSServerBean;
import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.gridforum.jgss.ExtendedGSSCredential;
import org.ietf.jgss.GSSCredential;
import org.italiangrid.voms.request.VOMSACRequest;
import org.italiangrid.voms.request.VOMSErrorMessage;
import org.italiangrid.voms.request.VOMSRequestListener;
import org.italiangrid.voms.request.VOMSServerInfo;
import org.italiangrid.voms.request.VOMSServerInfoStore;
import org.italiangrid.voms.request.VOMSWarningMessage;
import org.italiangrid.voms.request.impl.DefaultVOMSACRequest;
import org.italiangrid.voms.request.impl.DefaultVOMSACService;
import org.italiangrid.voms.request.impl.DefaultVOMSServerInfo;
import org.italiangrid.voms.util.CertificateValidatorBuilder;
import org.italiangrid.voms.util.CertificateValidatorBuilder.OpensslHashFunction;

import eu.emi.security.authn.x509.X509CertChainValidatorExt;
import eu.emi.security.authn.x509.impl.KeyAndCertCredential;
import eu.emi.security.authn.x509.impl.OpensslNameUtils;
import eu.emi.security.authn.x509.impl.X500NameUtils;
import eu.emi.security.authn.x509.proxy.ProxyCertificate;
import eu.emi.security.authn.x509.proxy.ProxyCertificateOptions;
import eu.emi.security.authn.x509.proxy.ProxyGenerator;

/**
 * Asks the VOMS servers of a list for an attribute certificate of a VO, and makes a proxy that
 * carries it. The servers' certificates are checked against the trust anchors of the grid
 * convention: $X509_CERT_DIR, else /etc/grid-security/certificates.
 */
public class VOMSAttributeManager {

	private final String voName;

	private final List<VOMSServerBean> servers;

	public VOMSAttributeManager(String voName, List<VOMSServerBean> servers) {
		this.voName = voName;
		this.servers = servers;
	}

	/**
	 * Returns a new proxy of the credential (canl's defaults: RFC 3820, 12 hours) carrying the
	 * attribute certificate of the VO that the first server to answer gave. Where that server's DN
	 * is given, the certificate must be issued by it. Throws when no server gave one.
	 */
	public ExtendedGSSCredential generateAttributedCredentials(ExtendedGSSCredential credential) throws Exception {
		// Only GlobusGSSCredentialImpl credentials are accepted; any other kind throws
		// ClassCastException.
		X509Credential holder = ((GlobusGSSCredentialImpl) credential).getX509Credential();
		PrivateKey key = holder.getPrivateKey();
		X509Certificate[] chain = holder.getCertificateChain();

		String certDir = System.getenv("X509_CERT_DIR");
		// The builder's default is the old MD5 subject hash; openssl rehash makes the SHA1 one's links.
		X509CertChainValidatorExt validator = new CertificateValidatorBuilder()
				.trustAnchorsDir(certDir != null ? certDir : "/etc/grid-security/certificates")
				.opensslHashFunction(OpensslHashFunction.SHA1).build();
		// Records which server answered, for the DN check below.
		Listener listener = new Listener();
		AttributeCertificate ac;
		try {
			ac = new DefaultVOMSACService.Builder(validator).serverInfoStore(new ServerStore()).requestListener(listener)
					.build().getVOMSAttributeCertificate(new KeyAndCertCredential(key, chain),
							new DefaultVOMSACRequest.Builder(voName).build());
		} finally {
			// Disposed even when the request throws.
			validator.dispose();
		}
		// Null when no server gave a certificate. The message then lists each server's failure.
		if (ac == null)
			throw new Exception("No VOMS server of VO " + voName + " gave an attribute certificate:" + listener.failures);

		// Null when that server's bean has no DN; the default list built by VOMSAPIFactory has
		// none, so no check is made.
		String dn = listener.server.getVOMSServerDN();
		// Takes the first general name of the issuer, re-read as an X500Principal.
		X500Principal issuer = new X500Principal(new X509AttributeCertificateHolder(ac).getIssuer().getNames()[0].getEncoded());
		// An OpenSSL-style DN, such as "/C=IT/O=Test/CN=voms", becomes "CN=voms,O=Test,C=IT"
		// before comparing.
		if (dn != null && !X500NameUtils.equal(issuer, dn.startsWith("/") ? OpensslNameUtils.opensslToRfc2253(dn) : dn))
			throw new Exception("The attribute certificate is issued by " + issuer + ", not by the VOMS server " + dn);

		// The new proxy extends the credential's chain and is signed with its key.
		ProxyCertificateOptions options = new ProxyCertificateOptions(chain);
		options.setAttributeCertificates(new AttributeCertificate[] { ac });
		ProxyCertificate proxy = ProxyGenerator.generate(options, key);
		return new GlobusGSSCredentialImpl(new X509Credential(proxy.getPrivateKey(), proxy.getCertificateChain()),
				GSSCredential.INITIATE_AND_ACCEPT);
	}

	/** The servers of the list, as the VOMS client looks them up by VO. */
	private class ServerStore implements VOMSServerInfoStore {

		private final Set<VOMSServerInfo> infos = new HashSet<VOMSServerInfo>();

		ServerStore() {
			// Each bean's VO name must be non-null, or the lookup by VO throws
			// NullPointerException.
			for (VOMSServerBean server : servers) {
				DefaultVOMSServerInfo info = new DefaultVOMSServerInfo();
				info.setURL(URI.create("voms://" + server.getHost() + ":" + server.getPort()));
				info.setVoName(server.getVoName());
				// The alias is the VO name.
				info.setAlias(server.getVoName());
				info.setVOMSServerDN(server.getDn());
				infos.add(info);
			}
		}

		/**
		 * Matches the VO name exactly, case included. Returns a new set, empty when no server
		 * serves the VO.
		 */
		public Set<VOMSServerInfo> getVOMSServerInfo(String vo) {
			Set<VOMSServerInfo> ofVO = new HashSet<VOMSServerInfo>();
			for (VOMSServerInfo info : infos)
				if (info.getVoName().equals(vo))
					ofVO.add(info);
			return ofVO;
		}

		public Set<VOMSServerInfo> getVOMSServerInfo() {
			// Returns the live set, not a copy.
			return infos;
		}

		public void addVOMSServerInfo(VOMSServerInfo info) {
			infos.add(info);
		}
	}

	/** Keeps the server that answered and what the others said. */
	private static class Listener implements VOMSRequestListener {

		/**
		 * The last server reported as successful. It is read only after the request has returned.
		 */
		VOMSServerInfo server;

		/**
		 * Each entry reads " URL: message;".
		 */
		final StringBuilder failures = new StringBuilder();

		public void notifyVOMSRequestStart(VOMSACRequest request, VOMSServerInfo info) {
		}

		public void notifyVOMSRequestSuccess(VOMSACRequest request, VOMSServerInfo info) {
			server = info;
		}

		public void notifyVOMSRequestFailure(VOMSACRequest request, VOMSServerInfo info, Throwable error) {
			// The client ends with a failure of no server (null) when none gave an AC.
			if (info != null)
				failures.append(" ").append(info.getURL()).append(": ").append(error.getMessage()).append(";");
		}

		/**
		 * Errors in a server's response are listed together with connection failures.
		 */
		public void notifyErrorsInVOMSReponse(VOMSACRequest request, VOMSServerInfo info, VOMSErrorMessage[] errors) {
			for (VOMSErrorMessage error : errors)
				failures.append(" ").append(info.getURL()).append(": ").append(error.getMessage()).append(";");
		}

		public void notifyWarningsInVOMSResponse(VOMSACRequest request, VOMSServerInfo info, VOMSWarningMessage[] warnings) {
		}
	}
}
