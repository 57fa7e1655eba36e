package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class PerceivedSeverityConverter.
 */
public class PerceivedSeverityConverter extends EnumerationConverter {

	/**
	 * Instantiates a new perceived severity converter.
	 */
	public PerceivedSeverityConverter() {
		// Only codes 2 to 5 have entries; 0 and 1 are not mapped.
		super(new String[][] { { "2", "Critical" }, { "3", "Major" },
				{ "4", "Minor" }, { "5", "Warning" } });
	}

}
