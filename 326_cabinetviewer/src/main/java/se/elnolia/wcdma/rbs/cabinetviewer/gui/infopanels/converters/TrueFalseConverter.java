package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class TrueFalseConverter.
 */
public class TrueFalseConverter extends EnumerationConverter {

	/**
	 * Instantiates a new true false converter.
	 */
	public TrueFalseConverter() {
		// Keys are string codes; only 0 and 1 have entries.
		super(new String[][] { { "0", "False" }, { "1", "True" } });
	}

}
