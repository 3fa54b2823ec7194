package org.cytato.vomanagement.vomsapi.impl.utils;

/**
 * One VOMS server of a VO: its host and port, and its DN (null when it is not to be checked).
 */
public class VOMSServerBean {

	private final String host;

	private final String dn;

	private final int port;

	private final String voName;

	/**
	 * Port and host are not checked here; all fields are fixed once built.
	 */
	public VOMSServerBean(String host, String dn, int port, String voName) {
		this.host = host;
		this.dn = dn;
		this.port = port;
		this.voName = voName;
	}

	public String getHost() {
		return host;
	}

	public String getDn() {
		return dn;
	}

	public int getPort() {
		return port;
	}

	public String getVoName() {
		return voName;
	}
}
