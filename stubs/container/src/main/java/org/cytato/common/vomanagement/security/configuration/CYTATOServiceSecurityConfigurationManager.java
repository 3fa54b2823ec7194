package org.cytato.common.vomanagement.security.configuration;

import java.rmi.Remote;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.security.SecurityCredentials;

/**
 * Stand-in for the service container's base of the security managers of a service. The container
 * creates one for a service and calls initialise(context); this keeps the context and reads from
 * the service's configuration whether security is on (securityEnabled, a Boolean or "true") and the
 * service's method (authMethod, a name of AuthMethod). Lifetime events go to those who subscribed.
 */
public abstract class CYTATOServiceSecurityConfigurationManager {

	public static final String SECURITY_ENABLED = "securityEnabled";

	public static final String AUTH_METHOD = "authMethod";

	/** Protection of the messages: signed, encrypted, or both. */
	public enum AuthMode {
		INTEGRITY, PRIVACY, BOTH
	}

	/** Delegation of the credential under secure conversation. */
	public enum DelegationMode {
		FULL, LIMITED
	}

	/** GSI secure conversation or GSI secure transport. */
	public enum AuthMethod {
		GSI_CONV, GSI_TRANSPORT
	}

	public enum LifetimeTopic {
		POLICYUPDATE, CREDENTIALUPDATE
	}

	public static class LifetimeEvent {
	}

	/** Hands each event of a topic to the consumers that subscribed to it, on the caller's thread. */
	public static class LifetimeProducer {

		private final Map<LifetimeTopic, List<Consumer<LifetimeEvent>>> consumers = new ConcurrentHashMap<>();

		public void subscribe(LifetimeTopic topic, Consumer<LifetimeEvent> consumer) {
			consumers.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(consumer);
		}

		public void notify(LifetimeTopic topic, LifetimeEvent event) {
			for (Consumer<LifetimeEvent> consumer : consumers.getOrDefault(topic, List.of()))
				consumer.accept(event);
		}
	}

	protected CYTATOServiceContext context;

	protected final LifetimeProducer producer = new LifetimeProducer();

	protected SecurityCredentials serviceCredentials;

	protected AuthMethod authMethod;

	private boolean securityEnabled;

	public void initialise(CYTATOServiceContext ctxt) throws Exception {
		context = ctxt;
		securityEnabled = Boolean.parseBoolean(String.valueOf(ctxt.getProperty(SECURITY_ENABLED)));
		Object method = ctxt.getProperty(AUTH_METHOD);
		authMethod = method == null ? null : AuthMethod.valueOf(method.toString());
	}

	public boolean isSecurityEnabled() {
		return securityEnabled;
	}

	public LifetimeProducer getProducer() {
		return producer;
	}

	/** The service's own credential, as the manager keeps it. */
	public SecurityCredentials getServiceCredentials() {
		return serviceCredentials;
	}

	public abstract SecurityCredentials getCallerCredentials() throws Exception;

	public abstract boolean needServiceCredentials();

	public abstract void useCredentials(SecurityCredentials credentials) throws Exception;

	public abstract void useCredentials(Thread thread, SecurityCredentials... credentials) throws Exception;

	public abstract SecurityCredentials getCredentials();

	public abstract void setSecurity(Remote remote, AuthMode authMode, DelegationMode delegationMode) throws Exception;
}
