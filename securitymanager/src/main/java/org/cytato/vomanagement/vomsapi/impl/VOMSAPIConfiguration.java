package org.cytato.vomanagement.vomsapi.impl;

import java.util.Properties;

import org.gridforum.jgss.ExtendedGSSCredential;

/**
 * The settings of the VOMS API (keyed by VOMSAPIConfigurationProperty) and the credential that
 * the API works for.
 */
public class VOMSAPIConfiguration {

	private final Properties properties;

	private ExtendedGSSCredential credentials;

	public VOMSAPIConfiguration(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Null when the key is absent. The key is the constant's name, e.g. "VO_NAME".
	 */
	public String getProperty(VOMSAPIConfigurationProperty property) {
		return properties.getProperty(property.toString());
	}

	public void setCredentials(ExtendedGSSCredential credentials) {
		this.credentials = credentials;
	}
}
