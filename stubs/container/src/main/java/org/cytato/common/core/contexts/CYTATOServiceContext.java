package org.cytato.common.core.contexts;

import java.util.Map;

/**
 * Stand-in for the service container's context of one service: the service's name and class and
 * its configuration, whose values are Objects of the type the configuration gives them.
 */
public class CYTATOServiceContext {

	/** The service as the context names it. */
	public static class Service {

		private final String serviceName;

		Service(String serviceName) {
			this.serviceName = serviceName;
		}

		public String getServiceName() {
			return serviceName;
		}
	}

	private final Service service;

	private final Class<?> serviceClass;

	private final Map<String, Object> properties;

	public CYTATOServiceContext(String serviceName, Class<?> serviceClass, Map<String, Object> properties) {
		this.service = new Service(serviceName);
		this.serviceClass = serviceClass;
		this.properties = properties;
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public Service getService() {
		return service;
	}

	public Class<?> getServiceClass() {
		return serviceClass;
	}

	/** The context is named after its service. */
	public String getName() {
		return service.getServiceName();
	}
}
