/*
 * Gives a service GSI credentials that carry VOMS attributes, and sets Axis stubs up to use them.
 * initialise loads an end-entity credential from certificate, key and password properties, or
 * falls back to the default host credentials. It then builds a VOMS server bean from further
 * context properties and schedules a VomsProxyTask on a daemon Timer. That task calls back
 * setVomsProxyCredentials, which stores the attributed proxy in a volatile field and raises a
 * CREDENTIALUPDATE event. getCredentials and setSecurity read that field, so they see an
 * attributed proxy only after the task's first run has finished.
 */
package org.cytato.vomanagement.vomsapi.securitymanager;

import java.rmi.Remote;
import java.util.Timer;

import org.apache.axis.client.Stub;
import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.security.SecurityCredentials;
import org.cytato.common.core.security.context.SecurityContextFactory;
import org.cytato.common.core.security.impl.GSSSecurityCredentials;
import org.cytato.common.core.utils.logging.CYTATOLog;
import org.cytato.common.vomanagement.security.configuration.CYTATOServiceSecurityConfigurationManager;
import org.cytato.vomanagement.vomsapi.securitymanager.task.VomsProxyConsumer;
import org.cytato.vomanagement.vomsapi.securitymanager.task.VomsProxyTask;
import org.cytato.vomanagement.vomsapi.securitymanager.task.bean.VOMSServerInformationBean;
import org.cytato.vomanagement.vomsapi.util.CredentialsUtil;
import org.globus.wsrf.impl.security.authentication.Constants;
import org.globus.wsrf.impl.security.authorization.HostAuthorization;
import org.gridforum.jgss.ExtendedGSSCredential;

public class VOMSServiceCredentialsSecurityManager extends CYTATOServiceSecurityConfigurationManager implements
		VomsProxyConsumer {

	/**
	 * Keys read from the service context: host, admin port and VO name are required by
	 * generateConfigurationBean, while the service DN and service port are optional.
	 */
	public static final String VOMS_HOST = "VomsServer";

	public static final String VO_NAME = "VoName";

	public static final String VOMS_ADMIN_PORT = "vomsAdminPort";

	public static final String VOMS_SERVICE_DN = "vomsServiceDN";

	public static final String VOMS_SERVICE_PORT = "vomsServicePort";

	/**
	 * The certificate and key paths are used only when both are set; otherwise initCredentials
	 * takes the default host credentials.
	 */
	public static final String SERVICE_KEY = "ServiceKey";

	public static final String SERVICE_CERT = "ServiceCert";

	public static final String CREDENTIAL_PASSWORD = "ServiceKeyPwd";

	/**
	 * The renewal thread writes this proxy and stub setup reads it, hence volatile; it is null
	 * until a renewal run succeeds or after security is found disabled.
	 */
	private volatile ExtendedGSSCredential internalCredentials;

	/**
	 * Kept so a later initialise can cancel the old renewal before starting a new one.
	 */
	private Timer credentialRenewalTimer;

	private CYTATOLog logger = new CYTATOLog(this);

	@Override
	public SecurityCredentials getCallerCredentials() throws Exception {
		// Caller credentials are not handled here, so this always returns null.
		logger.warn("No caller credential management supported in this security manager");
		return null;
	}

	@Override
	public void initialise(CYTATOServiceContext ctxt) throws Exception {

		super.initialise(ctxt);

		// Each property is cast to String, so a value of another type throws ClassCastException; a
		// null password is passed on unchanged.
		ExtendedGSSCredential serviceCredential = initCredentials((String) ctxt.getProperty(SERVICE_CERT), (String) ctxt.getProperty(SERVICE_KEY), (String) ctxt.getProperty(CREDENTIAL_PASSWORD));
		// Throws if the credential is null or a required VOMS property is missing, which aborts
		// initialise before any timer is scheduled.
		VOMSServerInformationBean configurationBean = generateConfigurationBean(ctxt, serviceCredential);

		initialiseCredentialTask(ctxt.getService().getServiceName(), configurationBean, serviceCredential);

		// Fired right after scheduling, so listeners may run before the first attributed proxy
		// exists.
		producer.notify(LifetimeTopic.POLICYUPDATE, new LifetimeEvent());

		// The inherited field holds the unattributed base credential, unlike getCredentials, which
		// wraps the VOMS proxy.
		serviceCredentials = new GSSSecurityCredentials(serviceCredential);

	}

	private ExtendedGSSCredential initCredentials(String serviceCert, String serviceKey, String pwd) throws Exception {

		ExtendedGSSCredential credentials = null;

		if ((serviceCert != null) && (serviceKey != null)) {

			logger.debug("Generating service credentials");
			credentials = CredentialsUtil.loadEndEntityCredentials(serviceCert, serviceKey, pwd);
			logger.debug("Service credentials generated");
		}

		else {
			logger.debug("Using default host credentials...");
			credentials = (ExtendedGSSCredential) SecurityContextFactory.getInstance().getSecurityContext().getDefaultCredentials();
		}

		return credentials;
	}

	@Override
	public boolean needServiceCredentials() {

		return true;
	}

	@Override
	public void useCredentials(SecurityCredentials credentials) throws Exception {

		logger.warn("The only credentials to be user are configured in the jndi");

	}

	@Override
	public void useCredentials(Thread thread, SecurityCredentials... credentials) throws Exception {

		logger.warn("The only credentials to be user are configured in the jndi");

	}

	@Override
	public SecurityCredentials getCredentials() {

		// Wraps whatever proxy is current, which can be null.
		return new GSSSecurityCredentials(internalCredentials);
	}

	@Override
	public void setSecurity(Remote remote, AuthMode authMode, DelegationMode delegationMode) throws Exception {

		logger.debug("setting security parameters for service " + context.getService().getServiceName());

		if (isSecurityEnabled()) {
			// remote must be an Axis Stub, otherwise this cast throws ClassCastException.
			Stub stub = (Stub) remote;

			stub._setProperty("org.globus.gsi.credentials", internalCredentials);

			String authMethodString = null;

			// Secure conversation sets the message-level property and a delegation mode, while
			// secure transport sets only the transport property and ignores delegationMode.
			if (authMethod == AuthMethod.GSI_CONV) {

				logger.debug("GSI Secure conversation");

				authMethodString = "org.globus.security.secConv.msg.type";
				logger.debug("Setting delegation...");
				logger.debug("delegation " + delegationMode);
				// FULL and LIMITED both install host authorization and differ only in the gsi
				// mode; any other mode leaves delegation properties unset.
				switch (delegationMode) {

					case FULL:
						stub._setProperty("org.globus.security.authorization", HostAuthorization.getInstance());
						stub._setProperty("org.globus.gsi.mode", "gsifull");
						break;
					case LIMITED:
						stub._setProperty("org.globus.security.authorization", HostAuthorization.getInstance());
						stub._setProperty("org.globus.gsi.mode", "gsilimited");
						break;
					default:
						break;

				}

			}

			else {
				logger.debug("GSI Secure transport");
				authMethodString = "org.globus.security.transport.type";
			}

			// INTEGRITY maps to signature and PRIVACY to encryption, written under whichever
			// property key was chosen above.
			switch (authMode) {
				case INTEGRITY:
					stub._setProperty(authMethodString, Constants.SIGNATURE);
					break;
				case PRIVACY:
					stub._setProperty(authMethodString, Constants.ENCRYPTION);
					break;
				case BOTH:
					stub._setProperty(authMethodString, Constants.SIGNATURE);
					stub._setProperty(authMethodString, Constants.ENCRYPTION);
				default:
					break;
			}

			logger.debug("Setting authentication GSI sec transport= " + authMode.name() + " on "
					+ stub.getClass().getSimpleName());
		} else
			logger.debug("Security not enabled, nothing to do");

	}

	@Override
	public synchronized void setVomsProxyCredentials(ExtendedGSSCredential credential) {

		this.internalCredentials = credential;
		producer.notify(LifetimeTopic.CREDENTIALUPDATE, new LifetimeEvent());
	}

	// / TASK INITIALISER

	private void initialiseCredentialTask(String serviceName, VOMSServerInformationBean configurationBean, ExtendedGSSCredential serviceCredentials) throws Exception {

		// A new initialisation replaces the renewal of the previous one.
		if (credentialRenewalTimer != null)
			credentialRenewalTimer.cancel();

		if (!isSecurityEnabled()) {
			logger.info("no credentials are needed for service " + context.getServiceClass() + ":" + context.getName());
			// With security off, the proxy is cleared and a CREDENTIALUPDATE event is still
			// raised.
			setVomsProxyCredentials(null);
		}

		else {

			logger.info("subscribing for credentials for service " + context.getServiceClass() + ":" + context.getName());
			// The task's constructor already builds the VOMS attribute manager, so configuration
			// errors surface here inside initialise.
			VomsProxyTask renewalTask = new VomsProxyTask(serviceName, serviceCredentials, configurationBean, this);
			credentialRenewalTimer = new Timer(renewalTask.getName(), true);
			// Delay 0 asks for the proxy at once, then every half lifetime (14400000 ms by
			// default). The named Timer thread is a daemon, so it keeps no JVM alive once the
			// service stops.
			credentialRenewalTimer.schedule(renewalTask, 0, renewalTask.getTimerPeriod());
		}

	}

	private VOMSServerInformationBean generateConfigurationBean(CYTATOServiceContext ctx, ExtendedGSSCredential credential) throws Exception {

		if (credential == null)
			throw new Exception("Credential null!");

		String adminPort = (String) ctx.getProperty(VOMS_ADMIN_PORT);
		String host = (String) ctx.getProperty(VOMS_HOST);
		String voName = (String) ctx.getProperty(VO_NAME);

		logger.debug("Host " + host);
		logger.debug("Adnin Port " + adminPort);
		logger.debug("VO Name " + voName);

		if ((host == null) || (adminPort == null) || (voName == null))
			throw new Exception("Invalid configuration");

		else {
			VOMSServerInformationBean configurationBean = new VOMSServerInformationBean();
			configurationBean.setVomsAdminCredentials(credential);
			configurationBean.setVomsAdminPort(adminPort);
			configurationBean.setVomsHost(host);
			configurationBean.setVoName(voName);

			String dn = (String) ctx.getProperty(VOMS_SERVICE_DN);
			// Unlike the other properties, the service port must be stored as an Integer; a
			// missing port leaves the bean's default.
			Integer servicePort = (Integer) ctx.getProperty(VOMS_SERVICE_PORT);

			logger.debug("Service DN " + dn);
			// The DN is optional and is copied even when null.
			configurationBean.setVomsServiceDN(dn);

			if (servicePort != null) {
				logger.debug("Service Port = ");
				configurationBean.setVomsServicePort(servicePort);
			}

			return configurationBean;
		}

	}

}
