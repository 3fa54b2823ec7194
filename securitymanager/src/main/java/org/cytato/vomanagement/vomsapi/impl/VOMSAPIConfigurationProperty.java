package org.cytato.vomanagement.vomsapi.impl;

/**
 * The settings of the VOMS API. Each one's toString(), its name, is its key in the Properties of a
 * VOMSAPIConfiguration.
 */
public enum VOMSAPIConfigurationProperty {
	/** Host of the VOMS server. */
	VOMS_HOST,
	/** Name of the VO whose attributes are asked for. */
	VO_NAME,
	/** Port of the VOMS server of that VO. */
	VOMS_PORT,
	/** Whether the API runs inside a WS-Core container; the API reads nothing from it. */
	RUNS_IN_WS_CORE
}
