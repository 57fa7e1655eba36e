package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class LoopBackStateConverter.
 */
public class LoopBackStateConverter extends EnumerationConverter {

	/**
	 * Instantiates a new loop back state converter.
	 */
	public LoopBackStateConverter() {
		// Keys are string codes; only 0, 1 and 2 have entries.
		super(new String[][] { { "0", "None" }, { "1", "Line" }, { "2", "System" } });
	}

}
