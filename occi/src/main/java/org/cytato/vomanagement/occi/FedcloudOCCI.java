package org.cytato.vomanagement.occi;

import cz.cesnet.cloud.occi.Model;
import cz.cesnet.cloud.occi.api.Client;
import cz.cesnet.cloud.occi.api.EntityBuilder;
import cz.cesnet.cloud.occi.api.exception.CommunicationException;
import cz.cesnet.cloud.occi.api.exception.EntityBuildingException;
import cz.cesnet.cloud.occi.api.http.HTTPClient;
import cz.cesnet.cloud.occi.api.http.auth.HTTPAuthentication;
import cz.cesnet.cloud.occi.api.http.auth.VOMSAuthentication;
import cz.cesnet.cloud.occi.core.ActionInstance;
import cz.cesnet.cloud.occi.core.Entity;
import cz.cesnet.cloud.occi.core.Mixin;
import cz.cesnet.cloud.occi.core.Resource;
import cz.cesnet.cloud.occi.exception.AmbiguousIdentifierException;
import cz.cesnet.cloud.occi.exception.InvalidAttributeValueException;
import cz.cesnet.cloud.occi.exception.RenderingException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

/**
 * Wraps one OCCI endpoint through a jOCCI client that is created lazily. Certificate and trust
 * store must be set before the first connect(), because later changes have no effect once the
 * client exists.
 */
public class FedcloudOCCI implements JocciInterface {

	private String proxyCertificate;
	private String trustStorePath;
	private String endpoint;
	private Client client;
	protected URI location;
	protected EntityBuilder eb;
	protected Model model;

	/*
	 * Constructor
	 */
	public FedcloudOCCI(String endpoint) {
		this.endpoint = endpoint;

	}

	/**
	 * Runs until a connection has succeeded, so repeated calls reuse the first working connection.
	 * The model read here is a local variable; the field named model stays unset.
	 */
	@Override
	public void connect() throws CommunicationException {
		if (eb == null) {
			// Reads proxyCertificate and trustStorePath as they are at this moment; setters called
			// afterwards are ignored.
			client = createClient(proxyCertificate, trustStorePath);
			client.connect();
			System.out.println("Connected to endpoint: " + endpoint);
			Model model = client.getModel();
			eb = new EntityBuilder(model);
		}
	}

	/*
	 * Instantiation a new Client with or without proxy certificate
	 */
	private Client createClient(String proxyCertificate, String trustStorePath) throws CommunicationException {
		HTTPClient client;
		// With a null certificate the client is built without authentication, and the trust store
		// path is not used.
		if (proxyCertificate != null) {
			HTTPAuthentication authentication = new VOMSAuthentication(proxyCertificate);
			authentication.setCAPath(trustStorePath);
			client = new HTTPClient(URI.create(endpoint), authentication);

		} else {
			client = new HTTPClient(URI.create(endpoint));
		}

		return client;
	}

	/*
	 * Get the compute list of a given endpoint
	 */
	@Override
	public List<URI> getComputeList() {
		// Needs a prior connect(); client is null until then, so this call would throw
		// NullPointerException.
		try {
			List<URI> list = client.list("compute");
			System.out.println("Compute Locations: ");
			for (URI uri : list) {
				System.out.println(uri);
			}
			return list;
		} catch (CommunicationException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Get the network list of a given endpoint
	 */
	@Override
	public List<URI> getNetList() {
		try {
			List<URI> list = client.list("network");
			System.out.println("Network Locations: ");
			for (URI uri : list) {
				System.out.println(uri);
			}
			return list;
		} catch (CommunicationException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Get the storage list of a given endpoint
	 */
	@Override
	public List<URI> getStorageList() {
		try {
			List<URI> list = client.list("storage");
			System.out.println("Storage Locations: ");
			for (URI uri : list) {
				System.out.println(uri);
			}
			return list;
		} catch (CommunicationException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Get the OS template list of a given endpoint
	 */
	@Override
	public List<Mixin> getOsTemplateList() {
		try {
			Model model = client.getModel();
			List<Mixin> mixins = model.findRelatedMixins("os_tpl");
			// An empty list is returned to the caller as is; despite the message, nothing stops.
			if (mixins.isEmpty()) {
				System.err.println("No os template mixins available. Quiting.");

			} else {
				System.out.println(mixins.size() + " AVAILABLE OS TEMPLATES MIXINS");
				for (int i = 0; i < mixins.size(); i++) {
					System.out.println(mixins.get(i));
				}
			}
			return mixins;
		} catch (AmbiguousIdentifierException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Get the Resource template list of a given endpoint
	 */

	@Override
	public List<Mixin> getResourcesTemplateList() {
		try {
			Model model = client.getModel();
			List<Mixin> mixins = model.findRelatedMixins("resource_tpl");
			if (mixins.isEmpty()) {
				System.err.println("No resources template mixins available. Quiting.");

			} else {
				System.out.println(mixins.size() + " AVAILABLE RESOURCES TEMPLATES MIXINS");
				for (int i = 0; i < mixins.size(); i++) {
					System.out.println(mixins.get(i));
				}
			}
			return mixins;
		} catch (AmbiguousIdentifierException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Create a new resource on a given endpoint
	 */
	@Override
	public void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException {
		// The UnsupportedEncodingException catches in these overloads are printed and swallowed,
		// so the caller sees normal completion.
		try {
			createResourceAndDescribe(osMixin, resourceMixin, vmName, null, null, null);
		} catch (UnsupportedEncodingException e) {
			System.out.println(e);
		}

	}

	/*
	 * Create resource and subscribe script on URL
	 */
	@Override
	public void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName, URL context)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException {
		try {
			createResourceAndDescribe(osMixin, resourceMixin, vmName, null, null, context);
		} catch (UnsupportedEncodingException e) {
			System.out.println(e);
		}

	}

	/*
	 * Create resource and subscribe script on a local file
	 */
	@Override
	public void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName, File path)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException {
		try {
			createResourceAndDescribe(osMixin, resourceMixin, vmName, path, null, null);
		} catch (UnsupportedEncodingException e) {
			System.out.println(e);
		}

	}

	/*
	 * Create resource and subscribe script on string object
	 */
	@Override
	public void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName, String script)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException {
		try {
			createResourceAndDescribe(osMixin, resourceMixin, vmName, null, script, null);
		} catch (UnsupportedEncodingException e) {
			System.out.println(e);
		}

	}

	/*
	 * Create resource and subscribe script
	 */
	public void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName, File path, String script,
			URL context) throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException {

		// Needs a prior connect(); unlike start, stop and delete, this method does not call it. It
		// also builds its own EntityBuilder from the current model instead of reusing the field.
		try {
			// create compute resource
			System.out.println("Creating compute resource...");
			Model model = client.getModel();
			EntityBuilder eb = new EntityBuilder(model);
			// Mixins, title and hostname are set before any user_data is added. The order matters
			// because the create call sends the entity as built at that point.
			Resource compute = eb.getResource("compute");
			System.out.println("Mixin:");
			compute.addMixin(osMixin);
			compute.addMixin(resourceMixin);
			System.out.println(osMixin.toText());
			System.out.println(resourceMixin.toText());
			compute.setTitle(vmName);
			compute.addAttribute("occi.compute.hostname", vmName);

			//Pass init script
			if (script != null) {
				// Put init script data in body
				byte[] message = script.getBytes("UTF-8");
				// user_data is sent Base64-encoded; for example, "ab" becomes "YWI=".
				String encoded = DatatypeConverter.printBase64Binary(message);

				// Add attribute to mixin
				compute.addMixin(
						model.findMixin(URI.create("http://schemas.openstack.org/compute/instance#user_data")));
				compute.addAttribute("org.openstack.compute.user_data", encoded);
			}
			
			//Pass init Url
			if (context != null) {

				// Put init script data in body
				// create object to connect to website
				URLConnection connection = context.openConnection();
				// Decoding uses the platform default charset while encoding uses UTF-8. Non-ASCII
				// scripts may therefore change bytes.
				// read the content into a string
				StringBuffer buffer = new StringBuffer();
				String inputLine;
				try (BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
					// Each line gets "\n" appended, so CRLF endings become LF and a final newline is
					// always present.
					while ((inputLine = input.readLine()) != null) {

						buffer.append(inputLine + "\n");
					}
				}
				// Always prints null, since the loop only ends when inputLine is null.
				System.out.println(inputLine);
				// convert the string into byte[]
				String bufferScript = buffer.toString();
				System.out.println(bufferScript);
				byte[] message = bufferScript.getBytes("UTF-8");
				String encoded = DatatypeConverter.printBase64Binary(message);

				// Add attribute to mixin
				compute.addMixin(
						model.findMixin(URI.create("http://schemas.openstack.org/compute/instance#user_data")));
				compute.addAttribute("org.openstack.compute.user_data", encoded);
			}

			// Pass init file
			if (path != null) {

				// read the content into a buffer
				StringBuffer buffer = new StringBuffer();
				String line;
				// Put init script data in body
				try (BufferedReader input = new BufferedReader(new FileReader(path))) {
					while ((line = input.readLine()) != null) {

						buffer.append(line + "\n");

					}
				}

				// Convert the content of buffer into byte[]
				String bufferScript = buffer.toString();
				System.out.println(bufferScript);
				byte[] message = bufferScript.getBytes("UTF-8");
				String encoded = DatatypeConverter.printBase64Binary(message);
				// add the file encoded as an attibute of mixin
				compute.addMixin(
						model.findMixin(URI.create("http://schemas.openstack.org/compute/instance#user_data")));
				compute.addAttribute("org.openstack.compute.user_data", encoded);
				System.out.println(encoded);

			}
			// The local location hides the protected field, so that field is never set here.
			URI location = client.create(compute);
			System.out.println("Created compute instance at location: '" + location + "'.");

			// describe created compute
			List<Entity> entities = client.describe(location);
			System.out.println("Description:");
			// Assumes describe returns at least one entity; an empty list throws
			// IndexOutOfBoundsException.
			System.out.println(entities.get(0).toText());

			System.out.println("Waiting for compute to become active...");
			Thread.sleep(5000L);
			// Polls up to 999 times, about 10 s apart plus a 5 s initial wait, so it can take
			// about 2.8 hours. If the state never becomes active, the method returns without an
			// error.
			for (int i = 0; i < 999; i++) {
				entities = client.describe(location);
				// If the state attribute is absent, getValue can give null and the equals call
				// then throws.
				if (entities.get(0).getValue("occi.compute.state").equals("active")) {
					System.out.println("Compute active.");
					break;
				}
				Thread.sleep(5000L);
				System.out.println(".");
				Thread.sleep(5000L);
			}
		} catch (CommunicationException | EntityBuildingException | RenderingException | InterruptedException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Start a given resource
	 */
	@Override
	public void startResource(URI resourceLocation) throws InterruptedException {
		try {
			// Connects on demand, so start, stop and delete work without an explicit connect().
			connect();
			// start created compute
			System.out.println("Starting created compute...");
			ActionInstance actionInstance = eb
					.getActionInstance(URI.create("http://schemas.ogf.org/occi/infrastructure/compute/action#start"));
			// A false result is only printed and is not reported to the caller.
			boolean status = client.trigger(resourceLocation, actionInstance);
			if (status) {
				System.out.println("Triggered: OK");
			} else {
				System.out.println("Triggered: FAIL");
			}
		} catch (CommunicationException | EntityBuildingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Stop of started resources
	 */
	@Override
	public void stopResource(URI resourceLocation) {
		try {
			connect();
			// stop compute
			System.out.println("Stopping compute...");
			ActionInstance actionInstance = eb
					.getActionInstance(URI.create("http://schemas.ogf.org/occi/infrastructure/compute/action#stop"));

			boolean status = client.trigger(resourceLocation, actionInstance);
			if (status) {
				System.out.println("Triggered: OK");
			} else {
				System.out.println("Triggered: FAIL");
			}
		} catch (CommunicationException | EntityBuildingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Delete of created resources
	 */
	@Override
	public void deleteResource(URI resourceLocation) {
		try {
			connect();
			// remove created compute
			System.out.println("Deleting created resource...");
			// The URI is deleted whatever its kind.
			boolean status = client.delete(resourceLocation);
			if (status) {
				System.out.println("Deleted: OK");
			} else {
				System.out.println("Deleted: FAIL");
			}
		} catch (CommunicationException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * Methods to set path of truststore and path of certificate
	 */
	@Override
	public void setTrustStore(String path) {
		// Has effect only before the first connect().
		this.trustStorePath = path;
	}

	@Override
	public void setCertificate(String path) {
		this.proxyCertificate = path;
	}

}
