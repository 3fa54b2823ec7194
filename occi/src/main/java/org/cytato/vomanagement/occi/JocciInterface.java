package org.cytato.vomanagement.occi;

import cz.cesnet.cloud.occi.api.exception.CommunicationException;
import cz.cesnet.cloud.occi.core.Mixin;
import cz.cesnet.cloud.occi.exception.AmbiguousIdentifierException;
import cz.cesnet.cloud.occi.exception.InvalidAttributeValueException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.List;

/**
 * Operations on a single OCCI endpoint. Call the setters and then connect() before the list and
 * create methods. Listing failures surface as RuntimeException.
 */
public interface JocciInterface {

	/*
	 * Methods to set path of truststore and path of certificate
	 */
	void setTrustStore(String path);

	/**
	 * Path to a VOMS proxy certificate. Leaving it null gives an unauthenticated client.
	 */
	void setCertificate(String path);

	/*
	 * Connection and create of an occi.client instance on a given endpoint
	 */
	void connect() throws CommunicationException;

	/*
	 * Get the compute list of a given endpoint
	 */
	List<URI> getComputeList();

	/*
	 * Get the OS template list of a given endpoint
	 */
	List<Mixin> getOsTemplateList();

	/*
	 * Get the Resource template list of a given endpoint
	 */
	List<Mixin> getResourcesTemplateList();

	/*
	 * Create a new resource on a given endpoint
	 */
	void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException;

	/*
	 * Create resource and subscribe script on string object
	 */

	void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName, String script)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException;

	/*
	 * Create resource and subscribe script on URL
	 */

	void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName, URL context)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException;

	/*
	 * Create resource and subscribe script on a local file
	 */

	void createResourceAndDescribe(Mixin osMixin, Mixin resourceMixin, String vmName, File path)
			throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException;

	/*
	 * Start a given resource
	 */
	void startResource(URI uri) throws InterruptedException;

	/*
	 * Stop of started resources
	 */
	void stopResource(URI uri);

	/*
	 * Delete of created resources
	 */
	void deleteResource(URI uri);

	/*
	 * Get the network list of a given endpoint
	 */
	List<URI> getNetList();

	/*
	 * Get the storage list of a given endpoint
	 */
	List<URI> getStorageList();

}
