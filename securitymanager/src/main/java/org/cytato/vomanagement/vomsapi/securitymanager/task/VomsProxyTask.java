/*
 * Runs as a repeating TimerTask that turns the service credential into a VOMS-attributed
 * credential and hands it to a VomsProxyConsumer. The constructor builds the attribute manager
 * once from the server bean, and errors there reach the caller. A failure inside run is logged and
 * the consumer is not called, so it keeps its previous credential. getTimerPeriod sets the repeat
 * interval to half the lifetime.
 */
package org.cytato.vomanagement.vomsapi.securitymanager.task;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TimerTask;

import org.cytato.common.core.utils.logging.CYTATOLog;
import org.cytato.vomanagement.vomsapi.VOMSAttributeManager;
import org.cytato.vomanagement.vomsapi.impl.VOMSAPIConfiguration;
import org.cytato.vomanagement.vomsapi.impl.VOMSAPIConfigurationProperty;
import org.cytato.vomanagement.vomsapi.impl.VOMSAPIFactory;
import org.cytato.vomanagement.vomsapi.impl.utils.VOMSServerBean;
import org.cytato.vomanagement.vomsapi.securitymanager.task.bean.VOMSServerInformationBean;
import org.gridforum.jgss.ExtendedGSSCredential;

public class VomsProxyTask extends TimerTask {

	/**
	 * Logger.
	 */
	private CYTATOLog logger;
	private ExtendedGSSCredential serviceCredential;
	/**
	 * Most recent attributed credential, overwritten on each successful run.
	 */
	private ExtendedGSSCredential attributedCredential;
	private VomsProxyConsumer consumer;
	private VOMSAttributeManager attributeManager;
	private int lifetime;
	private final String TASK_NAME_PREFIX = "VOMS_PROXY_RENEWAL";
	/**
	 * Lifetime in seconds that is used when none was given.
	 */
	public static final int STANDARD_LIFETIME_SEC = 28800;
	public String name;

	public VomsProxyTask(String serviceName, ExtendedGSSCredential serviceCredential, VOMSServerInformationBean configurationBean, VomsProxyConsumer consumer, int lifetime) throws Exception {

		logger = new CYTATOLog(getClass());
		logger.debug("initialising voms proxy credential renewer");
		this.consumer = consumer;
		this.serviceCredential = serviceCredential;
		this.attributeManager = generateVOMSAttributeManager(configurationBean);
		// Any non-positive lifetime becomes -1, which stands for STANDARD_LIFETIME_SEC; for
		// example, 0 gives -1.
		this.lifetime = lifetime > 0 ? lifetime : -1;
		// Used as the Timer thread name, for example VOMS_PROXY_RENEWAL_ followed by the service
		// name.
		this.name = TASK_NAME_PREFIX + "_" + serviceName;

		logger.debug("lifetime = " + this.lifetime);
	}

	public VomsProxyTask(String serviceName, ExtendedGSSCredential serviceCredential, VOMSServerInformationBean configurationBean, VomsProxyConsumer consumer) throws Exception {

		this(serviceName, serviceCredential, configurationBean, consumer, -1);

	}

	@Override
	public void run() {

		// Exceptions are caught because an uncaught exception in a TimerTask ends the Timer thread
		// and stops every later renewal.
		try {

			attributedCredential = attributeManager.generateAttributedCredentials(serviceCredential);
			consumer.setVomsProxyCredentials(attributedCredential);

		} catch (Exception e) {
			logger.error("Unable to generate the service identity assertion", e);
		}

	}

	public String getName() {

		return name;
	}

	public long getTimerPeriod() {

		long baseTimer = lifetime == -1 ? STANDARD_LIFETIME_SEC : lifetime;
		logger.debug("Base timer = " + baseTimer);
		// Halves the lifetime in seconds with integer division, then converts to milliseconds: a
		// lifetime of 3601 gives 1800, then 1800000 ms.
		return baseTimer / 2 * 1000;
	}

	private VOMSAttributeManager generateVOMSAttributeManager(VOMSServerInformationBean configurationBean) throws Exception {

		logger.debug("Generating credential manager");

		logger.debug("Generating properties structure");
		Properties props = new Properties();
		// Properties.setProperty rejects null values, so host, VO name and admin port must all be
		// set.
		props.setProperty(VOMSAPIConfigurationProperty.VOMS_HOST.toString(), configurationBean.getVomsHost());
		props.setProperty(VOMSAPIConfigurationProperty.VO_NAME.toString(), configurationBean.getVoName());
		props.setProperty(VOMSAPIConfigurationProperty.VOMS_PORT.toString(), configurationBean.getVomsAdminPort());
		props.setProperty(VOMSAPIConfigurationProperty.RUNS_IN_WS_CORE.toString(), "true");
		logger.debug("Properties structure generated");

		logger.debug("Generating Credential Manager");

		VOMSAPIConfiguration vomsApiConfiguration = new VOMSAPIConfiguration(props);

		vomsApiConfiguration.setCredentials(configurationBean.getVomsAdminCredentials());

		VOMSAPIFactory factory = new VOMSAPIFactory(vomsApiConfiguration);

		VOMSServerBean serverBean = configurationBean.getVomsServerBean();

		// An explicit server bean becomes a one-element server list; without one, no server list
		// is set on the factory.
		if (serverBean != null) {
			List<VOMSServerBean> serverList = new ArrayList<VOMSServerBean>();
			serverList.add(serverBean);
			factory.setServerList(serverList);
		}

		VOMSAttributeManager vomsManager = factory.getVOMSAttributeManager();

		logger.debug("Credential Manager generated");

		return vomsManager;
	}

}
