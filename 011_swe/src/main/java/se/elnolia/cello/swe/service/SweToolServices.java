/*
 * Declares the interface for the platform services the software explorer calls: its configuration,
 * and starting another tool from a configuration file.
 */
package se.elnolia.cello.swe.service;

import java.util.Properties;

/**
 * The services of the EM tool platform that the software explorer uses.
 */
public interface SweToolServices {

	/**
	 * The configuration CvHyperToolAction reads the tool name, the file and the properties from.
	 */
	Configuration getConfiguration();

	/**
	 * Starts another tool from its configuration file, with properties that supersede the file's.
	 */
	void startHyperTool(String configurationFile, Properties supersedingProperties) throws Exception;
}
