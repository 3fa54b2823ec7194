/*
 * Checks VomsProxyTask's timer period for several lifetimes and the rules by which
 * VOMSServerInformationBean yields a server bean. It then runs the task against the VOMS server on
 * localhost to show that the bean's service port and DN decide whether a proxy comes back.
 */
package org.cytato.vomanagement.vomsapi.securitymanager.task;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.cytato.vomanagement.vomsapi.securitymanager.task.bean.VOMSServerInformationBean;
import org.cytato.vomanagement.vomsapi.util.CredentialsUtil;
import org.gridforum.jgss.ExtendedGSSCredential;
import org.junit.Test;

/**
 * The renewal task's period, and the server bean that replaces the servers it asks.
 */
public class VomsProxyTaskTest {

	static final String VO = System.getenv().getOrDefault("VOMS_VO", "testvo");

	static final int PORT = Integer.parseInt(System.getenv().getOrDefault("VOMS_PORT", "15000"));

	/**
	 * Sets the host, the VO and the given admin port, leaving the service port and DN unset.
	 */
	static VOMSServerInformationBean configuration(String adminPort) {
		VOMSServerInformationBean bean = new VOMSServerInformationBean();
		bean.setVomsHost("localhost");
		bean.setVoName(VO);
		bean.setVomsAdminPort(adminPort);
		return bean;
	}

	@Test
	public void periodIsHalfTheLifetimeInWholeSeconds() throws Exception {
		VOMSServerInformationBean bean = configuration("15000");
		// Both the constructor without a lifetime and a lifetime of 0 give 14400000 ms, half of
		// 28800 s. Half of 3601 s truncates to 1800 s, giving 1800000 ms, and a lifetime of 1 s
		// truncates to a period of 0.
		assertEquals(14400000, new VomsProxyTask("s", null, bean, c -> { }).getTimerPeriod());
		assertEquals(14400000, new VomsProxyTask("s", null, bean, c -> { }, 0).getTimerPeriod());
		assertEquals(1800000, new VomsProxyTask("s", null, bean, c -> { }, 3601).getTimerPeriod());
		assertEquals(0, new VomsProxyTask("s", null, bean, c -> { }, 1).getTimerPeriod());
	}

	@Test
	public void serverBeanNeedsHostDnVoAndServicePort() {
		VOMSServerInformationBean bean = configuration("15000");
		bean.setVomsServiceDN("/C=IT/O=Security Test/CN=localhost");
		// A DN without a service port yields no server bean, and a port without a DN yields none
		// either.
		assertNull(bean.getVomsServerBean());
		bean.setVomsServicePort(PORT);
		assertEquals(PORT, bean.getVomsServerBean().getPort());
		bean.setVomsServiceDN(null);
		assertNull(bean.getVomsServerBean());
	}

	@Test
	public void serverBeanReplacesTheServersAndItsDnIsChecked() throws Exception {
		ExtendedGSSCredential service = CredentialsUtil.loadEndEntityCredentials("../stubs/pki/service.pem", "../stubs/pki/service.key", null);
		List<ExtendedGSSCredential> proxies = new ArrayList<ExtendedGSSCredential>();
		// Nothing listens on the admin port given: only the server bean's port reaches the server.
		VOMSServerInformationBean bean = configuration("1");
		bean.setVomsServicePort(PORT);
		bean.setVomsServiceDN("/C=IT/O=Security Test/CN=localhost");
		// The consumer receives each proxy the task obtains; the matching DN yields one proxy, and
		// after the DN is changed the run adds none, so the count stays at 1.
		new VomsProxyTask("s", service, bean, proxies::add).run();
		assertEquals(1, proxies.size());
		bean.setVomsServiceDN("/C=IT/O=Security Test/CN=another host");
		new VomsProxyTask("s", service, bean, proxies::add).run();
		assertEquals(1, proxies.size());
	}
}
