/*
 * Tests X509CredentialManager and the FedcloudOCCI client against an HTTPS OCCI endpoint started
 * on a new free port before every test, using the credentials under ../stubs/pki/. Standard output
 * is copied into a shared buffer, cleared at each start, so tests can check the request lines that
 * appear there, including the client DN the endpoint saw. The proxy tests parse the written PEM
 * file and verify its chain. The client tests connect with a proxy made from the encrypted user
 * credential, or with no certificate, and then list, create, start, stop and delete resources. The
 * last test runs the TestFedcloudOCCI driver from end to end.
 */
package org.cytato.vomanagement.occi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.cesnet.cloud.occi.api.exception.CommunicationException;
import cz.cesnet.cloud.occi.api.http.HTTPClient;
import cz.cesnet.cloud.occi.core.Entity;
import cz.cesnet.cloud.occi.core.Mixin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.cytato.vomanagement.occi.test.TestFedcloudOCCI;
import org.cytato.vomanagement.occi.utils.X509CredentialManager;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpsServer;

import stubs.occi.OcciEndpoint;

/**
 * Runs the OCCI client against the stand-in endpoint, started here on a free port with the test
 * PKI of stubs/pki.sh.
 */
public class FedcloudOCCITest {

	/**
	 * This is a relative path, so the tests must run with the module directory as the working
	 * directory.
	 */
	private static final String PKI = "../stubs/pki/";
	private static final String PASSWORD = "testpass";
	private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private static HttpsServer server;
	private static String endpoint;

	@BeforeClass
	public static void logAndTrust() {
		// The no-certificate client trusts the test CA through the JVM's trust store.
		System.setProperty("javax.net.ssl.trustStore", PKI + "truststore.p12");
		System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
		// System.out is replaced once per class, with autoflush on so each println reaches the
		// buffer. TeeStream still writes everything to the real console.
		System.setOut(new PrintStream(new TeeStream(System.out, log), true));
	}

	@Before
	public void startEndpoint() throws Exception {
		server = OcciEndpoint.start(0, PKI + "localhost.p12", PKI + "truststore.p12", PASSWORD);
		endpoint = "https://localhost:" + server.getAddress().getPort() + "/";
		// The buffer is cleared after the endpoint starts, so each test sees only the output of
		// its own requests.
		log.reset();
	}

	@After
	public void stopEndpoint() {
		// Stopping the endpoint after every test means the next test gets a new one, which numbers
		// computes from 1 again. The create and driver tests rely on this when they expect
		// compute/1.
		server.stop(0);
	}

	private static FedcloudOCCI connectWithProxy() throws Exception {
		FedcloudOCCI occi = new FedcloudOCCI(endpoint);
		// The proxy is signed with the password-protected user key, and the trust directory is set
		// before connect so the client can check the endpoint.
		occi.setCertificate(X509CredentialManager.createProxy(PKI + "user-enc.pem", PASSWORD));
		occi.setTrustStore(PKI + "certificates");
		occi.connect();
		return occi;
	}

	private static Entity describe(URI location) throws Exception {
		// Describes the resource through a separate jOCCI client without a certificate, so the
		// checks do not depend on FedcloudOCCI. It returns the first entity of the description.
		HTTPClient client = new HTTPClient(URI.create(endpoint));
		client.connect();
		return client.describe(location).get(0);
	}

	@Test
	public void createProxySignsAProxyOfTheUserCertificate() throws Exception {
		File proxy = new File(X509CredentialManager.createProxy(PKI + "user-plain.pem", ""));
		assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(proxy.toPath())));
		String pem = new String(Files.readAllBytes(proxy.toPath()));
		// The file must hold the proxy certificate first and its key after it.
		assertTrue(pem.indexOf("BEGIN RSA PRIVATE KEY") > pem.indexOf("BEGIN CERTIFICATE"));
		List<X509Certificate> chain = new ArrayList<>();
		// The lookahead split keeps each "-----BEGIN CERTIFICATE" header at the start of its
		// block. The proxy's block also holds the key, which comes after the certificate that
		// generateCertificate parses.
		for (String block : pem.split("(?=-----BEGIN CERTIFICATE)")) {
			if (block.startsWith("-----BEGIN CERTIFICATE")) {
				chain.add((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(block.getBytes())));
			}
		}
		assertEquals(2, chain.size());
		X509Certificate user = chain.get(1);
		// Index 0 is the proxy and index 1 the user certificate. verify throws unless the proxy
		// was signed with the user's key.
		chain.get(0).verify(user.getPublicKey());
		assertEquals("CN=proxy," + user.getSubjectX500Principal().getName(), chain.get(0).getSubjectX500Principal().getName());
		long hours = (chain.get(0).getNotAfter().getTime() - System.currentTimeMillis()) / 3600000;
		// The proxy lives for 12 hours, but dividing the remaining milliseconds by 3,600,000
		// truncates, so 11 h 59 min left gives 11.
		assertEquals(11, hours);
	}

	@Test
	public void createProxyRefusesAWrongPasswordAndAMissingFile() {
		// Two failing cases: the wrong password for the encrypted key, and a file that does not
		// exist. Both must end in an IOException.
		for (String[] args : new String[][] { { PKI + "user-enc.pem", "wrong" }, { PKI + "missing.pem", "" } }) {
			try {
				X509CredentialManager.createProxy(args[0], args[1]);
				fail("no IOException for " + args[0]);
			} catch (IOException expected) {
			}
		}
	}

	@Test
	public void connectsWithTheProxyAndListsLocationsAndTemplates() throws Exception {
		FedcloudOCCI occi = connectWithProxy();
		// The endpoint saw the proxy's subject, which puts CN=proxy in front of the user's DN.
		assertTrue(log.toString().contains("from CN=proxy,CN=Test User,O=Security Test,C=IT"));
		assertEquals(2, occi.getNetList().size());
		assertEquals(URI.create(endpoint + "storage/2"), occi.getStorageList().get(1));
		List<Mixin> os = occi.getOsTemplateList();
		assertEquals(2, os.size());
		assertTrue(os.get(0).getIdentifier().contains("/os_tpl#"));
		assertEquals(2, occi.getResourcesTemplateList().size());
	}

	@Test
	public void connectsWithoutCertificate() throws Exception {
		FedcloudOCCI occi = new FedcloudOCCI(endpoint);
		occi.connect();
		assertEquals(2, occi.getNetList().size());
		assertTrue(log.toString().contains("GET /network/ from no client certificate"));
	}

	@Test
	public void connectsAgainAfterAFailedFirstAttempt() throws Exception {
		// The endpoint is stopped so the first connect fails, then restarted on the same port. The
		// test expects stopResource to work afterwards, with no new call to connect.
		server.stop(0);
		FedcloudOCCI occi = new FedcloudOCCI(endpoint);
		assertThrows(CommunicationException.class, occi::connect);
		server = OcciEndpoint.start(server.getAddress().getPort(), PKI + "localhost.p12", PKI + "truststore.p12", PASSWORD);
		occi.stopResource(URI.create(endpoint + "network/1"));
		assertTrue(log.toString().contains("Triggered: OK"));
	}

	@Test
	public void createsStartsStopsAndDeletesACompute() throws Exception {
		FedcloudOCCI occi = connectWithProxy();
		// "plain" becomes the compute's title. No init data is given, so the compute carries no
		// user_data attribute.
		occi.createResourceAndDescribe(occi.getOsTemplateList().get(0), occi.getResourcesTemplateList().get(0), "plain");
		URI location = URI.create(endpoint + "compute/1");
		Entity compute = describe(location);
		assertEquals("plain", compute.getTitle());
		assertEquals(null, compute.getValue("org.openstack.compute.user_data"));
		occi.stopResource(location);
		assertEquals("inactive", describe(location).getValue("occi.compute.state"));
		occi.startResource(location);
		assertEquals("active", describe(location).getValue("occi.compute.state"));
		occi.deleteResource(location);
		assertFalse(occi.getComputeList().contains(location));
	}

	@Test
	public void driverCreatesComputesWithInitDataAndDeletesTheGivenOne() throws Exception {
		File file = File.createTempFile("init", ".sh");
		Files.write(file.toPath(), "echo file\r\n".getBytes());
		File url = File.createTempFile("init", ".sh");
		Files.write(url.toPath(), "echo url".getBytes());
		// Passes the credential, password, endpoint and trust directory, then init data as a URL,
		// as inline text and as a file, then the compute location that the driver starts, stops
		// and deletes.
		TestFedcloudOCCI.main(new String[] { PKI + "user-enc.pem", PASSWORD, endpoint, PKI + "certificates",
				url.toURI().toString(), "echo text", file.getPath(), endpoint + "compute/1" });
		// Created in order: the text's (deleted at the end), none, the file's and the URL's, the
		// last two read line by line.
		List<URI> computes = new FedcloudOCCI(endpoint) {{ connect(); }}.getComputeList();
		assertEquals(3, computes.size());
		// With compute/1 deleted, the list starts at compute/2, the one created without init data.
		assertEquals(URI.create(endpoint + "compute/2"), computes.get(0));
		assertEquals(null, describe(computes.get(0)).getValue("org.openstack.compute.user_data"));
		// The file's "\r\n" ending comes back as "\n", and the URL's text, which has no newline,
		// gains one.
		assertEquals("echo file\n", decodedUserData(computes.get(1)));
		assertEquals("echo url\n", decodedUserData(computes.get(2)));
		assertTrue(log.toString().contains("POST /compute/1?action=start from CN=proxy,CN=Test User"));
		assertTrue(log.toString().contains("POST /compute/1?action=stop"));
		assertTrue(log.toString().contains("DELETE /compute/1"));
	}

	private static String decodedUserData(URI location) throws Exception {
		// user_data is stored base64-encoded, so decoding it gives back the script text.
		return new String(Base64.getDecoder().decode(describe(location).getValue("org.openstack.compute.user_data")));
	}

	/**
	 * Copies each byte to both streams. Only write(int) is overridden, so array writes pass
	 * through it byte by byte, and synchronized keeps the two streams receiving bytes in the same
	 * order when several threads print.
	 */
	private static class TeeStream extends java.io.OutputStream {
		private final java.io.OutputStream first, second;

		TeeStream(java.io.OutputStream first, java.io.OutputStream second) {
			this.first = first;
			this.second = second;
		}

		@Override
		public synchronized void write(int b) throws IOException {
			first.write(b);
			second.write(b);
		}
	}
}
