package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class AdminStateConverter provide functions to support converting Integer to AdminState.
 * 
 * 
 */
public class AdminStateConverter extends EnumerationConverter {

	public AdminStateConverter() {
		// Keys are the codes as strings; only 0, 1 and 2 have entries.
		super(new String[][] { { "0", "Locked" }, { "1", "Unlocked" }, { "2", "Shutting down" } }

		);
	}

}
