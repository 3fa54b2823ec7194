/*
 * Receives each attributed VOMS proxy that a VomsProxyTask produces.
 */
package org.cytato.vomanagement.vomsapi.securitymanager.task;

import org.gridforum.jgss.ExtendedGSSCredential;

public interface VomsProxyConsumer {
	public void setVomsProxyCredentials(ExtendedGSSCredential internalCredentials);
}
