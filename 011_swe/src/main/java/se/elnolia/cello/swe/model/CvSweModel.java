/*
 * Declares the interface through which the CV view reaches its host: it gets the CV model, the
 * MO's LDN, the tool services and the configuration, and calls refreshUiView after changing a CV.
 */
package se.elnolia.cello.swe.model;

import se.elnolia.cello.swe.service.Configuration;
import se.elnolia.cello.swe.service.SweToolServices;

/**
 * What the CV view (CvTablePanel) needs from the tool that hosts it: the node's configuration
 * versions, the tool's services and configuration, and a way to redraw the view after a change.
 */
public interface CvSweModel {

	/**
	 * The configuration versions of the node.
	 */
	CvMoModel getMoModel();

	/**
	 * The LDN of the node's ConfigurationVersion MO.
	 */
	String getLDN();

	/**
	 * The services used to start other tools, such as through CvHyperToolAction.
	 */
	SweToolServices getToolServices();

	Configuration getConfiguration();

	/**
	 * Re-reads the configuration versions and redraws the view.
	 */
	void refreshUiView();
}
