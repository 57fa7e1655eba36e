/*
 * Indicator names used by the viewer, alongside the MIM attribute names for the same operational,
 * maintenance and fault indicators.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.common.definitions;

/**
 * Define types of Sector/Transmission/Status indicators.
 * 
 */
public class IndicatorTypes {
	public static final String OPERATIONAL = "OPERATIONAL";
	public static final String MAINTENANCE = "MAINTENANCE";
	public static final String FAULT = "FAULT";

	/**
	 * Attribute names as the MIM spells them.
	 */
	public static final String MIM_OPERATIONAL = "operationalIndicator";
	public static final String MIM_MAINTENANCE = "maintenanceIndicator";
	public static final String MIM_FAULT = "faultIndicator";

}
