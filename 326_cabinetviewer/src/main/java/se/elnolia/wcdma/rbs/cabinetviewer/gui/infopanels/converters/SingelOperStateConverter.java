package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class SingelOperStateConverter.
 */
public class SingelOperStateConverter extends EnumerationConverter {

	/**
	 * Instantiates a new singel oper state converter.
	 */
	public SingelOperStateConverter() {
		// Keys are string codes; only 0 and 1 have entries.
		super(new String[][] { { "0", "Disabled" }, { "1", "Enabled" } });
	}

}
