package org.cytato.vomanagement.vomsapi.impl;

import java.util.ArrayList;
import java.util.List;

import org.cytato.vomanagement.vomsapi.VOMSAttributeManager;
import org.cytato.vomanagement.vomsapi.impl.utils.VOMSServerBean;

/**
 * Makes the VOMS API's managers from a configuration. The servers asked are the configuration's
 * host, port and VO, unless setServerList replaces them.
 */
public class VOMSAPIFactory {

	private final String voName;

	private List<VOMSServerBean> serverList = new ArrayList<VOMSServerBean>();

	/**
	 * VOMS_PORT must be set and numeric, or Integer.parseInt throws NumberFormatException. The DN
	 * is null, so the issuer is not checked.
	 */
	public VOMSAPIFactory(VOMSAPIConfiguration configuration) {
		voName = configuration.getProperty(VOMSAPIConfigurationProperty.VO_NAME);
		serverList.add(new VOMSServerBean(configuration.getProperty(VOMSAPIConfigurationProperty.VOMS_HOST), null,
				Integer.parseInt(configuration.getProperty(VOMSAPIConfigurationProperty.VOMS_PORT)), voName));
	}

	/**
	 * Replaces the default server rather than adding to it. The list is kept as given, not copied.
	 */
	public void setServerList(List<VOMSServerBean> serverList) {
		this.serverList = serverList;
	}

	public VOMSAttributeManager getVOMSAttributeManager() {
		return new VOMSAttributeManager(voName, serverList);
	}
}
