package org.cytato.common.core.security;

/**
 * Stand-in for the service container's type of the credentials that a security manager hands out.
 */
public interface SecurityCredentials {
}
