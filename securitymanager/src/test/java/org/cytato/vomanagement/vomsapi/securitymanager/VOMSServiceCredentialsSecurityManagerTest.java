/*
 * Tests the VOMS security manager against a VOMS server on localhost, whose port and VO come from
 * the environment, using certificates under ../stubs/pki resolved from the working directory. Two
 * managers, one per authentication method, are initialised once for the class, each waiting for
 * its first proxy; the other tests build their own managers from a fresh configuration map with
 * one entry changed or removed. Credentials are cast from GSSSecurityCredentials to the Globus
 * credential so their certificate chains and the stub properties can be compared.
 */
package org.cytato.vomanagement.vomsapi.securitymanager;

import static org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.AUTH_METHOD;
import static org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.SECURITY_ENABLED;
import static org.cytato.vomanagement.vomsapi.securitymanager.VOMSServiceCredentialsSecurityManager.*;
import static org.junit.Assert.*;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.axis.client.Stub;
import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.security.SecurityCredentials;
import org.cytato.common.core.security.impl.GSSSecurityCredentials;
import org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.AuthMode;
import org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.DelegationMode;
import org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.LifetimeTopic;
import org.cytato.vomanagement.usermanagement.ws.bindings.LiferaySOAPGroupManagerPortTypeSOAPBindingStub;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.globus.wsrf.impl.security.authentication.Constants;
import org.globus.wsrf.impl.security.authorization.HostAuthorization;
import org.italiangrid.voms.VOMSAttribute;
import org.italiangrid.voms.asn1.VOMSACUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The security manager as the container joins it, against the VOMS server of stubs/voms-server.sh.
 */
public class VOMSServiceCredentialsSecurityManagerTest {

	/**
	 * The VO must be the one the server issues attributes for, because the attribute test compares
	 * the proxy's VO and FQAN against it.
	 */
	static final String VO = System.getenv().getOrDefault("VOMS_VO", "testvo");

	/**
	 * Kept as text because it is put into the configuration as the VOMS_ADMIN_PORT value.
	 */
	static final String PORT = System.getenv().getOrDefault("VOMS_PORT", "15000");

	/**
	 * This relative path resolves only when the tests run from a directory beside stubs, such as
	 * the securitymanager module.
	 */
	static final String PKI = "../stubs/pki/";

	/**
	 * Set once by initialiseManagers; the tests only read their credentials and secure new stubs
	 * with them.
	 */
	private static VOMSServiceCredentialsSecurityManager conversation;

	private static VOMSServiceCredentialsSecurityManager transport;

	/** The test service's configuration: its credential, the VOMS server, security on, the method. */
	static Map<String, Object> configuration(String method) {
		// Each call builds a new mutable map, so a test can remove or replace entries without
		// affecting the others.
		Map<String, Object> configuration = new HashMap<String, Object>();
		configuration.put(SERVICE_CERT, PKI + "service.pem");
		configuration.put(SERVICE_KEY, PKI + "service-enc.key");
		configuration.put(CREDENTIAL_PASSWORD, "testpass");
		configuration.put(VOMS_HOST, "localhost");
		configuration.put(VO_NAME, VO);
		configuration.put(VOMS_ADMIN_PORT, PORT);
		configuration.put(SECURITY_ENABLED, true);
		// method is GSI_CONV or GSI_TRANSPORT, and the properties setSecurity puts on a stub
		// differ between the two.
		configuration.put(AUTH_METHOD, method);
		return configuration;
	}

	/**
	 * Subscribes the latch before initialise so that an update sent during initialise is still
	 * counted; the caller decides whether, and how long, to wait.
	 */
	static VOMSServiceCredentialsSecurityManager initialise(Map<String, Object> configuration, CountDownLatch updates) throws Exception {
		VOMSServiceCredentialsSecurityManager manager = new VOMSServiceCredentialsSecurityManager();
		manager.getProducer().subscribe(LifetimeTopic.CREDENTIALUPDATE, event -> updates.countDown());
		manager.initialise(new CYTATOServiceContext("TestService", VOMSServiceCredentialsSecurityManagerTest.class, configuration));
		return manager;
	}

	/**
	 * Fails the calling test, or the class setup, when no proxy arrives within 30 seconds.
	 */
	static VOMSServiceCredentialsSecurityManager initialisedWithProxy(String method) throws Exception {
		CountDownLatch update = new CountDownLatch(1);
		VOMSServiceCredentialsSecurityManager manager = initialise(configuration(method), update);
		assertTrue("no VOMS proxy came", update.await(30, TimeUnit.SECONDS));
		return manager;
	}

	/**
	 * When security is off, getCredential returns null, so callers receive null rather than an
	 * exception from the cast.
	 */
	static GlobusGSSCredentialImpl credential(SecurityCredentials credentials) {
		return (GlobusGSSCredentialImpl) ((GSSSecurityCredentials) credentials).getCredential();
	}

	/**
	 * Runs once before all the tests; without a reachable VOMS server, every test in the class
	 * fails in this setup.
	 */
	@BeforeClass
	public static void initialiseManagers() throws Exception {
		conversation = initialisedWithProxy("GSI_CONV");
		transport = initialisedWithProxy("GSI_TRANSPORT");
	}

	@Test
	public void initialiseGivesProxyOfServiceCredentialWithVOAttribute() throws Exception {
		X509Certificate[] service = credential(conversation.getServiceCredentials()).getCertificateChain();
		// The proxy is the first certificate in the handed-out chain, and its issuer must be the
		// service certificate's subject, which ties the proxy to the service credential.
		X509Certificate proxy = credential(conversation.getCredentials()).getCertificateChain()[0];
		assertEquals("CN=Test Service,O=Security Test,C=IT", service[0].getSubjectX500Principal().getName());
		assertEquals(service[0].getSubjectX500Principal(), proxy.getIssuerX500Principal());
		// Reads back the VOMS attribute certificates embedded in the proxy; the first must name
		// the VO with the VO-wide FQAN, for example /testvo/Role=NULL/Capability=NULL under the
		// default VO.
		List<VOMSAttribute> attributes = VOMSACUtils.deserializeVOMSAttributes(VOMSACUtils.getACsFromCertificate(proxy));
		assertEquals(VO, attributes.get(0).getVO());
		assertEquals(List.of("/" + VO + "/Role=NULL/Capability=NULL"), attributes.get(0).getFQANs());
	}

	@Test
	public void initialisingAgainReplacesTheRenewalTimer() throws Exception {
		// Initialising twice with one context must leave a single renewal thread for that service
		// name.
		VOMSServiceCredentialsSecurityManager manager = new VOMSServiceCredentialsSecurityManager();
		CYTATOServiceContext context = new CYTATOServiceContext("RenewedService", getClass(), configuration("GSI_CONV"));
		manager.initialise(context);
		manager.initialise(context);
		List<Thread> timers;
		// Polls every 100 ms for up to 10 seconds, since the replaced timer's thread may take a
		// while to end; the loop stops once at most one thread remains.
		long deadline = System.currentTimeMillis() + 10000;
		do {
			Thread.sleep(100);
			timers = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("VOMS_PROXY_RENEWAL_RenewedService")).toList();
		} while (timers.size() > 1 && System.currentTimeMillis() < deadline);
		assertEquals(1, timers.size());
		assertTrue("a renewal timer keeps a stopped service's JVM alive", timers.get(0).isDaemon());
	}

	@Test
	public void missingVomsSettingIsRefused() {
		Map<String, Object> configuration = configuration("GSI_CONV");
		// With the VOMS host removed, initialise must throw with the message Invalid
		// configuration.
		configuration.remove(VOMS_HOST);
		Exception refused = assertThrows(Exception.class, () -> initialise(configuration, new CountDownLatch(1)));
		assertEquals("Invalid configuration", refused.getMessage());
	}

	@Test
	public void withoutCertificateAndKeyTheHostCredentialIsUsed() throws Exception {
		Map<String, Object> configuration = configuration("GSI_CONV");
		// Security is turned off here; with the key removed, and then with the certificate removed
		// as well, the service credential falls back to the host's, whose subject is CN=localhost.
		configuration.put(SECURITY_ENABLED, false);
		configuration.remove(SERVICE_KEY);
		assertEquals("CN=localhost,O=Security Test,C=IT", credential(initialise(configuration, new CountDownLatch(1))
				.getServiceCredentials()).getCertificateChain()[0].getSubjectX500Principal().getName());
		configuration.remove(SERVICE_CERT);
		assertEquals("CN=localhost,O=Security Test,C=IT", credential(initialise(configuration, new CountDownLatch(1))
				.getServiceCredentials()).getCertificateChain()[0].getSubjectX500Principal().getName());
	}

	@Test
	public void securityOffRenewsNothingAndHandsOutNull() throws Exception {
		Map<String, Object> configuration = configuration("GSI_CONV");
		configuration.put(SECURITY_ENABLED, false);
		// The latch starts at two, so after the single update with the null credential the count
		// should drop to 1 and stay there for three seconds.
		CountDownLatch updates = new CountDownLatch(2);
		VOMSServiceCredentialsSecurityManager manager = initialise(configuration, updates);
		// One update, of the null credential; a renewal by the member's credential would be a second.
		assertFalse(updates.await(3, TimeUnit.SECONDS));
		assertEquals(1, updates.getCount());
		// With security off, the manager still returns a GSSSecurityCredentials, and it is the
		// wrapped credential that is null.
		assertNull(((GSSSecurityCredentials) manager.getCredentials()).getCredential());
	}

	/**
	 * Each call secures a new stub, so properties set by one call cannot carry over into the next.
	 */
	static Stub secured(VOMSServiceCredentialsSecurityManager manager, AuthMode authMode, DelegationMode delegationMode) throws Exception {
		LiferaySOAPGroupManagerPortTypeSOAPBindingStub stub = new LiferaySOAPGroupManagerPortTypeSOAPBindingStub();
		manager.setSecurity(stub, authMode, delegationMode);
		return stub;
	}

	@Test
	public void secureConversationSetsMessageProtectionAndDelegation() throws Exception {
		// Under GSI_CONV, the stub gets the proxy itself and host authorization; INTEGRITY maps to
		// SIGNATURE and FULL to gsifull, while PRIVACY maps to ENCRYPTION and LIMITED to
		// gsilimited.
		Stub full = secured(conversation, AuthMode.INTEGRITY, DelegationMode.FULL);
		assertSame(credential(conversation.getCredentials()), full._getProperty("org.globus.gsi.credentials"));
		assertEquals(Constants.SIGNATURE, full._getProperty("org.globus.security.secConv.msg.type"));
		assertSame(HostAuthorization.getInstance(), full._getProperty("org.globus.security.authorization"));
		assertEquals("gsifull", full._getProperty("org.globus.gsi.mode"));
		Stub limited = secured(conversation, AuthMode.PRIVACY, DelegationMode.LIMITED);
		assertEquals(Constants.ENCRYPTION, limited._getProperty("org.globus.security.secConv.msg.type"));
		assertEquals("gsilimited", limited._getProperty("org.globus.gsi.mode"));
	}

	@Test
	public void secureTransportSetsTransportProtectionAndIgnoresDelegation() throws Exception {
		// Under GSI_TRANSPORT, protection goes into the transport property, and no GSI mode or
		// secure conversation message type is set even though FULL is passed.
		Stub integrity = secured(transport, AuthMode.INTEGRITY, DelegationMode.FULL);
		assertSame(credential(transport.getCredentials()), integrity._getProperty("org.globus.gsi.credentials"));
		assertEquals(Constants.SIGNATURE, integrity._getProperty("org.globus.security.transport.type"));
		assertNull(integrity._getProperty("org.globus.gsi.mode"));
		assertNull(integrity._getProperty("org.globus.security.secConv.msg.type"));
		Stub privacy = secured(transport, AuthMode.PRIVACY, DelegationMode.FULL);
		assertEquals(Constants.ENCRYPTION, privacy._getProperty("org.globus.security.transport.type"));
	}
}
