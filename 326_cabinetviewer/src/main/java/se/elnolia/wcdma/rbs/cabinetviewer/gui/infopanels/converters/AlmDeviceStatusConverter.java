package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class AlmDeviceStatusConverter.
 */
public class AlmDeviceStatusConverter extends EnumerationConverter {

	/**
	 * Instantiates a new alm device status converter.
	 */
	public AlmDeviceStatusConverter() {
		// Keys are string codes; only 0 and 1 have entries.
		super(new String[][] { { "0", "No alarm" }, { "1", "Alarm present" } });
	}

}
