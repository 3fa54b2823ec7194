/*
 * Stands in for a JOCCI client without touching any cloud endpoint: each method either prints a
 * fixed label to standard output or does nothing. The list getters return new empty lists, and the
 * class keeps no fields, so calls can come in any order and nothing carries over from one call to
 * the next.
 */
package org.cytato.vomanagement.occi.test;

import cz.cesnet.cloud.occi.api.exception.CommunicationException;
import cz.cesnet.cloud.occi.core.Mixin;
import cz.cesnet.cloud.occi.exception.AmbiguousIdentifierException;
import cz.cesnet.cloud.occi.exception.InvalidAttributeValueException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.cytato.vomanagement.occi.JocciInterface;

public class MockJocci implements JocciInterface{

	/**
	 * Prints only the label, never an endpoint, and never throws the declared
	 * CommunicationException.
	 */
	public void connect() throws CommunicationException {
	     
		
		System.out.println("Connected to endpoint:");
		
	}
	
	
	/**
	 * Each call builds a fresh, empty, mutable list, so a caller's loop over locations runs zero
	 * times, and anything added to it is not seen by later calls.
	 */
	public List<URI> getComputeList() {
		System.out.println("Compute Locations:");
		return new ArrayList<URI>();		
	}
	
	
	public List<URI> getNetList() {
		System.out.println("Network Locations:");
		return new ArrayList<URI>();		
	}
	public List<URI> getStorageList() {
		System.out.println("Storage Locations:");
		return new ArrayList<URI>();		
	}
	
	
	/**
	 * Unlike the location getters, the template getters print nothing.
	 */
	public List<Mixin> getOsTemplateList() {
		
		return new ArrayList<Mixin>();
	}
	
	
	public List<Mixin> getResourcesTemplateList() {
	
		
		return new ArrayList<Mixin>();
	}
	
	
	/**
	 * Prints the label but creates no resource and stores no URI, so getComputeList still returns
	 * an empty list afterwards.
	 */
	public void createResourceAndDescribe(Mixin fedcloudTemplateOS, Mixin fedcloudTemplateResources, String title)
			throws InvalidAttributeValueException, AmbiguousIdentifierException {
	
	
		
		System.out.println("Created compute instance at location:");		
		
		
	}
	
	
	/**
	 * The start, stop and delete methods ignore the URI, so a null or unknown identifier gives the
	 * same printed line.
	 */
	public void startResource(URI entityIdentifier) throws InterruptedException {
	
		System.out.println("Starting created compute...");
	}
	
	
	public void stopResource(URI entityIdentifier) {

		System.out.println("Stopping compute...");
	}
	
	
	public void deleteResource(URI entityIdentifier) {

		System.out.println("Deleting created compute...");
		
	}
	
	
	/**
	 * Both setters discard their path, so a missing or invalid file never causes an error here.
	 */
	public void setTrustStore(String truststorePath){
		
		
		
	}
	
	
	public void setCertificate(String proxyPath){
		
		
		
	}


	/**
	 * This overload and the File and URL ones print nothing and never read the script, file or
	 * URL, so none of the declared exceptions can arise from them.
	 */
	@Override
	public void createResourceAndDescribe(Mixin fedcloudTemplateOS, Mixin fedcloudTemplateResources, String title,
			String script) throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException{

		
		
		
		
	}

	@Override
	public void createResourceAndDescribe(Mixin fedcloudTemplateOS, Mixin fedcloudTemplateResources, String title,
			File scriptFile)throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException {
	
	}

	@Override
	public void createResourceAndDescribe(Mixin fedcloudTemplateOS, Mixin fedcloudTemplateResources, String title,
			URL url)throws InvalidAttributeValueException, AmbiguousIdentifierException, IOException {
		
		
	}


	

}
