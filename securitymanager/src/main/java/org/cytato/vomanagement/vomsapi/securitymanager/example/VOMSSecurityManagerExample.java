/*
 * Joins the VOMS security manager the way a service container would, then uses the proxy it
 * obtains. The properties file's strings become the context's map. A CREDENTIALUPDATE subscription
 * made before initialise lets main block on a latch until the first proxy arrives. The credential
 * the manager then hands out is unwrapped from GSSSecurityCredentials to the Globus credential
 * that is printed, saved and set on the stub. The program exits with status 1 if no proxy comes
 * within 60 seconds, and with 0 after printing the stub's properties.
 */
package org.cytato.vomanagement.vomsapi.securitymanager.example;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.security.impl.GSSSecurityCredentials;
import org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.AuthMode;
import org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.DelegationMode;
import org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager.LifetimeTopic;
import org.cytato.vomanagement.usermanagement.ws.bindings.LiferaySOAPGroupManagerPortTypeSOAPBindingStub;
import org.cytato.vomanagement.vomsapi.securitymanager.VOMSServiceCredentialsSecurityManager;
import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;

/**
 * The container's part, in short: makes a service's context from a properties file (the service's
 * configuration, plus authMode, delegationMode and proxyFile for this example), initialises the
 * security manager with it, waits for the first VOMS proxy, prints it and writes it to proxyFile,
 * then secures a group manager stub with it and prints the stub's properties.
 */
public class VOMSSecurityManagerExample {

	public static void main(String[] args) throws Exception {
		Properties configuration = new Properties();
		// args[0] is the path of the properties file; run without an argument, this throws
		// ArrayIndexOutOfBoundsException.
		try (FileReader reader = new FileReader(args[0])) {
			configuration.load(reader);
		}
		// Every property is copied as a String, so the context's map holds the same keys as the
		// file; only the service port is then replaced by a typed value.
		Map<String, Object> properties = new HashMap<String, Object>();
		for (String name : configuration.stringPropertyNames())
			properties.put(name, configuration.getProperty(name));
		// The service port is an Integer in the service's configuration.
		if (configuration.containsKey(VOMSServiceCredentialsSecurityManager.VOMS_SERVICE_PORT))
			properties.put(VOMSServiceCredentialsSecurityManager.VOMS_SERVICE_PORT,
					Integer.valueOf(configuration.getProperty(VOMSServiceCredentialsSecurityManager.VOMS_SERVICE_PORT)));

		VOMSServiceCredentialsSecurityManager manager = new VOMSServiceCredentialsSecurityManager();
		CountDownLatch update = new CountDownLatch(1);
		// The subscription is made before initialise so that an update sent during initialise
		// still opens the latch; later updates leave a latch already at zero unchanged.
		manager.getProducer().subscribe(LifetimeTopic.CREDENTIALUPDATE, event -> update.countDown());
		manager.initialise(new CYTATOServiceContext("ExampleService", VOMSSecurityManagerExample.class, properties));
		// await returns false when 60 seconds pass without an update, and the program then stops
		// before reading a credential that may not be there.
		if (!update.await(60, TimeUnit.SECONDS)) {
			System.err.println("No VOMS proxy within 60 s: is the VOMS server up (stubs/voms-server.sh)?");
			System.exit(1);
		}

		// Expects the manager's credentials to be a GSSSecurityCredentials holding a
		// GlobusGSSCredentialImpl; any other type fails here with ClassCastException.
		GlobusGSSCredentialImpl proxy = (GlobusGSSCredentialImpl) ((GSSSecurityCredentials) manager.getCredentials()).getCredential();
		X509Credential x509 = proxy.getX509Credential();
		System.out.println("VOMS proxy subject:  " + x509.getSubject());
		System.out.println("VOMS proxy lifetime: " + proxy.getRemainingLifetime() + " s");
		File proxyFile = new File(configuration.getProperty("proxyFile"));
		x509.writeToFile(proxyFile);
		// Restricts the file to its owner because it holds the proxy's key; on a file system
		// without POSIX attributes this call throws UnsupportedOperationException.
		Files.setPosixFilePermissions(proxyFile.toPath(), PosixFilePermissions.fromString("rw-------"));
		System.out.println("VOMS proxy written to " + proxyFile.getAbsolutePath());

		LiferaySOAPGroupManagerPortTypeSOAPBindingStub stub = new LiferaySOAPGroupManagerPortTypeSOAPBindingStub();
		// Both values must be exact enum constant names, such as INTEGRITY and FULL; valueOf
		// throws IllegalArgumentException for any other name and NullPointerException when the key
		// is absent.
		manager.setSecurity(stub, AuthMode.valueOf(configuration.getProperty("authMode")),
				DelegationMode.valueOf(configuration.getProperty("delegationMode")));
		System.out.println("Group manager stub secured with:");
		for (Iterator<?> names = stub._getPropertyNames(); names.hasNext();) {
			String name = (String) names.next();
			Object value = stub._getProperty(name);
			// The comparison is by reference, so only the very object held as the proxy is shown
			// by name; every other value prints through its toString.
			System.out.println("  " + name + " = " + (value == proxy ? "the VOMS proxy above" : value));
		}
		// Ends the program at once.
		System.exit(0);
	}
}
