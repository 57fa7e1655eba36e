package se.elnolia.cello.swe.service;

import java.util.Properties;

/**
 * The configuration the software explorer tool was started with, and the configurations of
 * the tools it can start.
 */
public interface Configuration {

	/**
	 * The node the tool manages.
	 */
	String getHost();

	/**
	 * The title of the tool's windows.
	 */
	String getManagerTitle();

	/**
	 * The name of the tool configured for a function, e.g. "MOPROPERTIES".
	 */
	String getToolName(String function);

	/**
	 * The configuration file that starts the named tool.
	 */
	String getConfigurationFile(String toolName);

	/**
	 * A fresh copy of the properties passed on to a started tool; they supersede those of its
	 * configuration file.
	 */
	Properties getSupersedingProperties();

	/**
	 * The icon path a started tool inherits, or null when this tool has none.
	 */
	String getIconToPassOn();
}
