/*
 * Holds the connection details for a VOMS server, filled in field by field through setters, and
 * builds a VOMSServerBean once host, service DN, VO name and service port are all set.
 */
package org.cytato.vomanagement.vomsapi.securitymanager.task.bean;

import org.cytato.vomanagement.vomsapi.impl.utils.VOMSServerBean;
import org.gridforum.jgss.ExtendedGSSCredential;

public class VOMSServerInformationBean {
	
	private String vomsHost;
	private String voName;
	private String vomsAdminPort;
	private ExtendedGSSCredential vomsAdminCredentials;
	private String vomsServiceDN;
	private int vomsServicePort;
	
	public VOMSServerInformationBean() {
		// -1 marks the service port as unset, and getVomsServerBean checks for exactly this value.
		this.vomsServicePort= -1;
	}
	
	public String getVomsHost() {
		return vomsHost;
	}
	public void setVomsHost(String vomsHost) {
		this.vomsHost = vomsHost;
	}
	public String getVoName() {
		return voName;
	}
	public void setVoName(String voName) {
		this.voName = voName;
	}
	public String getVomsAdminPort() {
		return vomsAdminPort;
	}
	public void setVomsAdminPort(String vomsAdminPort) {
		this.vomsAdminPort = vomsAdminPort;
	}
	public ExtendedGSSCredential getVomsAdminCredentials() {
		return vomsAdminCredentials;
	}
	public void setVomsAdminCredentials(ExtendedGSSCredential vomsAdminCredentials) {
		this.vomsAdminCredentials = vomsAdminCredentials;
	}
	public String getVomsServiceDN() {
		return vomsServiceDN;
	}
	public void setVomsServiceDN(String vomsServiceDN) {
		this.vomsServiceDN = vomsServiceDN;
	}
	public int getVomsServicePort() {
		return vomsServicePort;
	}
	public void setVomsServicePort(int vomsServicePort) {
		this.vomsServicePort = vomsServicePort;
	}
	
	/**
	 * Returns null unless host, service DN and VO name are non-null and the port differs from -1;
	 * the admin port and credentials are ignored. For example, host, DN and port 15000 with no VO
	 * name yields null.
	 */
	public VOMSServerBean getVomsServerBean(){
		if ((vomsHost!=null) &&
				(vomsServiceDN!=null) &&
				(voName!=null) &&
				(vomsServicePort !=-1)){
			return new VOMSServerBean(vomsHost, vomsServiceDN, vomsServicePort, voName);
		}else return null;
	}

}
