package org.cytato.common.core.utils.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the service container's logger: writes through java.util.logging under the name of
 * the class it is made for (debug is FINE, so hidden unless that level is switched on).
 */
public class CYTATOLog {

	private final Logger logger;

	public CYTATOLog(Class<?> owner) {
		logger = Logger.getLogger(owner.getName());
	}

	public CYTATOLog(Object owner) {
		this(owner.getClass());
	}

	public void debug(String message) {
		logger.logp(Level.FINE, logger.getName(), null, message);
	}

	public void info(String message) {
		logger.logp(Level.INFO, logger.getName(), null, message);
	}

	public void warn(String message) {
		logger.logp(Level.WARNING, logger.getName(), null, message);
	}

	public void error(String message, Throwable cause) {
		logger.logp(Level.SEVERE, logger.getName(), null, message, cause);
	}
}
