/*
 * Stand-in for an OCCI cloud endpoint: a cloud site is a host that can't be had here. It serves
 * HTTPS on localhost with the OCCI text rendering (text/plain) that jOCCI's HTTPClient uses,
 * parsing and rendering through jocci-core, and keeps every entity in memory. It asks for a client
 * certificate without requiring one, accepts proxy certificate chains, and logs the subject.
 *
 * Usage: OcciEndpoint PORT KEYSTORE.p12 TRUSTSTORE.p12 PASSWORD
 */
package stubs.occi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import cz.cesnet.cloud.occi.Model;
import cz.cesnet.cloud.occi.core.Kind;
import cz.cesnet.cloud.occi.core.Resource;
import cz.cesnet.cloud.occi.parser.CollectionType;
import cz.cesnet.cloud.occi.parser.MediaType;
import cz.cesnet.cloud.occi.parser.TextParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class OcciEndpoint implements HttpHandler {

	private static final String COMPUTE_STATE = "occi.compute.state";

	private final TextParser parser = new TextParser();
	private final Model model;
	private final String modelText;
	private final Map<String, Resource> entities = new LinkedHashMap<>();
	private int computes;

	public OcciEndpoint() throws Exception {
		try (InputStream in = OcciEndpoint.class.getResourceAsStream("/model.txt")) {
			modelText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		model = parser.parseModel(MediaType.TEXT_PLAIN, modelText, null);
		for (String kind : new String[] { "network", "storage" }) {
			for (int i = 1; i <= 2; i++) {
				Resource resource = new Resource(UUID.randomUUID().toString(), model.findKind(kind));
				resource.setTitle(kind + i);
				entities.put("/" + kind + "/" + i, resource);
			}
		}
	}

	public static HttpsServer start(int port, String keyStore, String trustStore, String password) throws Exception {
		char[] secret = password.toCharArray();
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(load(keyStore, secret), secret);
		TrustManagerFactory cas = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		cas.init(load(trustStore, secret));
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), new TrustManager[] { new ProxyTrustManager((X509TrustManager) cas.getTrustManagers()[0]) }, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
			@Override
			public void configure(HttpsParameters params) {
				params.setWantClientAuth(true);
			}
		});
		server.createContext("/", new OcciEndpoint());
		server.start();
		System.out.println("OCCI endpoint on https://localhost:" + server.getAddress().getPort() + "/");
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
	}

	private static KeyStore load(String path, char[] password) throws Exception {
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(path)) {
			store.load(in, password);
		}
		return store;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		String subject;
		try {
			subject = ((X509Certificate) ((HttpsExchange) exchange).getSSLSession().getPeerCertificates()[0]).getSubjectX500Principal().getName();
		} catch (SSLPeerUnverifiedException e) {
			subject = "no client certificate";
		}
		System.out.println(method + " " + exchange.getRequestURI() + " from " + subject);
		int status = 200;
		String body = "";
		try {
			synchronized (this) {
				Kind kind = kindAt(path);
				Resource entity = entities.get(path);
				// The query interface here always returns the whole model text and ignores any
				// Category filter in the request, which OCCI servers apply to narrow the listing.
				if (path.equals("/-/") && (method.equals("GET") || method.equals("HEAD"))) {
					body = modelText;
				} else if (kind != null && method.equals("GET")) {
					List<String> locations = new ArrayList<>();
					for (String location : entities.keySet()) {
						if (location.startsWith(path)) {
							locations.add("X-OCCI-Location: " + base(exchange) + location);
						}
					}
					body = String.join("\n", locations);
				} else if (path.equals("/compute/") && method.equals("POST") && query == null) {
					String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
					Resource compute = parser.parseCollection(MediaType.TEXT_PLAIN, text, null, CollectionType.RESOURCE).getResources().iterator().next();
					// The new compute is marked active at once and keeps any other attributes the
					// client posted.
					compute.addAttribute(COMPUTE_STATE, "active");
					String location = path + (++computes);
					entities.put(location, compute);
					status = 201;
					body = "X-OCCI-Location: " + base(exchange) + location;
				} else if (entity == null) {
					status = 404;
				} else if (method.equals("GET")) {
					body = entity.toText();
				} else if (method.equals("DELETE")) {
					entities.remove(path);
				} else if (method.equals("POST") && "action=start".equals(query)) {
					entity.addAttribute(COMPUTE_STATE, "active");
				} else if (method.equals("POST") && "action=stop".equals(query)) {
					entity.addAttribute(COMPUTE_STATE, "inactive");
				} else {
					status = 400;
				}
			}
		} catch (Exception e) {
			status = 400;
			body = e.toString();
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", MediaType.TEXT_PLAIN + "; charset=utf-8");
		exchange.sendResponseHeaders(status, method.equals("HEAD") || bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (!method.equals("HEAD")) {
				out.write(bytes);
			}
		}
	}

	private Kind kindAt(String path) {
		for (Kind kind : model.getKinds()) {
			if (kind.getLocation() != null && kind.getLocation().getPath().equals(path)) {
				return kind;
			}
		}
		return null;
	}

	private static String base(HttpExchange exchange) {
		return "https://" + exchange.getRequestHeaders().getFirst("Host");
	}

	/**
	 * Trusts a chain whose end-entity certificate the trust store's CAs accept, in front of which
	 * each proxy certificate is signed by the next certificate and is within its validity.
	 */
	static class ProxyTrustManager implements X509TrustManager {

		private final X509TrustManager cas;

		ProxyTrustManager(X509TrustManager cas) {
			this.cas = cas;
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			int i = 0;
			while (i + 1 < chain.length && chain[i + 1].getBasicConstraints() < 0
					&& chain[i].getIssuerX500Principal().equals(chain[i + 1].getSubjectX500Principal())) {
				try {
					chain[i].verify(chain[i + 1].getPublicKey());
				} catch (Exception e) {
					throw new CertificateException("proxy certificate not signed by its issuer", e);
				}
				chain[i++].checkValidity();
			}
			cas.checkClientTrusted(Arrays.copyOfRange(chain, i, chain.length), authType);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			cas.checkServerTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return cas.getAcceptedIssuers();
		}
	}
}
