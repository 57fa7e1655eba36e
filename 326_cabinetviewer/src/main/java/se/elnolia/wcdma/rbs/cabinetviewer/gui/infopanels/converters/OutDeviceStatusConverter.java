package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class OutDeviceStatusConverter.
 */
public class OutDeviceStatusConverter extends EnumerationConverter {

	/**
	 * Instantiates a new out device status converter.
	 */
	public OutDeviceStatusConverter() {
		// Keys are string codes; only 0 and 1 have entries.
		super(new String[][] { { "0", "Off" }, { "1", "On" } });
	}

}
