/*
 * Shows a wizard page with one editable table of per-sector options, one row per sector. Callers
 * first hand over the six parameter arrays and the sector count through the setters, then call
 * updateGui. updateGui builds the table from those arrays, sizes its columns by header length and
 * places it in the page's main panel. The built table is kept in a field so the
 * CustomerParameterViewer lookups can map a parameter id to its cell name or give that cell focus;
 * before updateGui runs, both lookups do nothing.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class SectorOptionsDuwView extends BemWizardGuiView implements CustomerParameterViewer {

	private static final String SECTOR_COLUMN_NAME = "Sector";
	private static final String LINERATE_COLUMN_NAME = "Line rate";
	private static final String RBB_COLUMN_NAME = "Radio building block";
	private static final String PRIMARY_COLUMN_NAME = "Primary port id";
	private static final String SECONDARY_COLUMN_NAME = "Secondary port id";
	private static final String SEQUENCE_COLUMN_NAME = "Sector sequence";
	private static final String RRU_COLUMN_NAME = "RRU installed";

	/**
	 * Header order of the table; the content array built in createSectorOptionsPanel is as wide as
	 * this array, and adjustColumnWidths looks columns up by these names.
	 */
	private static final String[] COLUMN_NAMES = {SECTOR_COLUMN_NAME, RBB_COLUMN_NAME, LINERATE_COLUMN_NAME,
			PRIMARY_COLUMN_NAME, SECONDARY_COLUMN_NAME, SEQUENCE_COLUMN_NAME, RRU_COLUMN_NAME};

	private static final int TABLE_COLUMNS = COLUMN_NAMES.length;

	private Enumeration[] radioBuildingBlockParameters;
	private Enumeration[] sectorSequenceParameters;
	private Enumeration[] primaryPortIdParameters;
	private Enumeration[] secondaryPortIdParameters;
	private Enumeration[] lineRateParameters;
	private Enumeration[] rruInstalledParameters;
	private CustomerParameterTable sectorOptionstableTable;
	/**
	 * Row count of the table; it must be at least the length of radioBuildingBlockParameters, or
	 * filling the rows runs past the end of the content array.
	 */
	private int numberOfSectors;

	@Override
	protected void init() {
		super.init();
	}

	/**
	 * Sets the list of Radio Building Block objects.
	 * 
	 * @param radioBuildingBlockParameters
	 */
	public void setRadioBuildingBlock(Enumeration[] radioBuildingBlockParameters) {
		this.radioBuildingBlockParameters = radioBuildingBlockParameters;
	}

	public void setSectorSequence(Enumeration[] sectorSequenceParameters) {
		this.sectorSequenceParameters = sectorSequenceParameters;
	}

	/**
	 * Sets the list of Primary Port Id objects.
	 * 
	 * @param primaryPortIdParameters
	 */
	public void setPrimaryPortId(Enumeration[] primaryPortIdParameters) {
		this.primaryPortIdParameters = primaryPortIdParameters;
	}

	/**
	 * Sets the list of Secondary Port Id objects.
	 * 
	 * @param secondaryPortIdParameters
	 */
	public void setSecondaryPortId(Enumeration[] secondaryPortIdParameters) {
		this.secondaryPortIdParameters = secondaryPortIdParameters;
	}

	/**
	 * Sets the list of Line Rate objects.
	 * 
	 * @param lineRateParameters
	 */
	public void setLineRate(Enumeration[] lineRateParameters) {
		this.lineRateParameters = lineRateParameters;
	}

	/**
	 * Sets the list of RRU Installed objects.
	 * 
	 * @param rruInstalledParameters
	 */
	public void setRruInstalled(Enumeration[] rruInstalledParameters) {
		this.rruInstalledParameters = rruInstalledParameters;
	}

	/**
	 * Set the number of sectors on this Node.
	 * 
	 * @param numberOfSectors
	 */
	public void setNumberOfSectors(int numberOfSectors) {
		this.numberOfSectors = numberOfSectors;
	}

	// Methods from CustomerParameterViewer
	public String getGuiNameForCustomerParameter(String id) {

		// Stays null when the table is not built yet or does not hold the id.
		String guiName = null;

		if (sectorOptionstableTable != null && sectorOptionstableTable.isParameterInTable(id)) {
			guiName = sectorOptionstableTable.getRowAndColumnName(id);
		}

		return guiName;
	}

	public void setFocusOnCustomerParameterComponent(String id) {
		if (sectorOptionstableTable != null && sectorOptionstableTable.isParameterInTable(id)) {
			sectorOptionstableTable.setFocusOnCell(id);
		}
	}

	/*
	 * Main Method for the GUI.
	 */
	public void updateGui() {
		JPanel mainPanel = null;

		mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints sctOptCons = new GridBagConstraints();
		sctOptCons.weightx = 10.0;
		sctOptCons.fill = GridBagConstraints.HORIZONTAL;
		sctOptCons.insets = new Insets(5, 5, 5, 5);
		mainPanel.add(createSectorOptionsPanel(), sctOptCons);

		// The empty filler panel gets all the vertical weight, so the options panel stays at the
		// top instead of being stretched.
		sctOptCons.weighty = 100.0;
		sctOptCons.gridy = 3;
		sctOptCons.fill = GridBagConstraints.BOTH;
		mainPanel.add(new JPanel(), sctOptCons);

		addMainPanel(mainPanel);
	}

	private JPanel createSectorOptionsPanel() {
		JPanel sectorOptionsPanel = new JPanel(new GridBagLayout());
		sectorOptionsPanel.setBorder(new TitledBorder("Sector options"));

		// There are numberOfSectors rows, but the loop runs over radioBuildingBlockParameters, so
		// each of the other five arrays must be at least that long. Six slots per row are filled
		// and the seventh stays null.
		Enumeration[][] tableContents = new Enumeration[numberOfSectors][TABLE_COLUMNS];
		for (int index = 0; index < radioBuildingBlockParameters.length; index++) {

			tableContents[index][0] = radioBuildingBlockParameters[index];
			tableContents[index][1] = lineRateParameters[index];
			tableContents[index][2] = primaryPortIdParameters[index];
			tableContents[index][3] = secondaryPortIdParameters[index];
			tableContents[index][4] = sectorSequenceParameters[index];
			tableContents[index][5] = rruInstalledParameters[index];

		}

		// Replaces any table from an earlier updateGui call, so the viewer lookups see the latest
		// one; adjustColumnWidths reads this field and must run after it is set.
		sectorOptionstableTable = new CustomerParameterTable(tableContents, getRowNames(numberOfSectors), COLUMN_NAMES);
		adjustColumnWidths();

		GridBagConstraints tableConstraints = new GridBagConstraints();
		tableConstraints.insets = new Insets(5, 5, 0, 5);

		tableConstraints.gridwidth = 1;
		tableConstraints.fill = GridBagConstraints.HORIZONTAL;
		tableConstraints.weightx = 10.0;
		sectorOptionsPanel.add(new JScrollPane(sectorOptionstableTable), tableConstraints);

		return sectorOptionsPanel;

	}

	private void adjustColumnWidths() {

		// Sum of the header lengths: 6 + 9 + 20 + 15 + 17 + 15 + 13 = 95 characters.
		int totalWeight = SECTOR_COLUMN_NAME.length() + LINERATE_COLUMN_NAME.length() + RBB_COLUMN_NAME.length()
				+ PRIMARY_COLUMN_NAME.length() + SECONDARY_COLUMN_NAME.length() + SEQUENCE_COLUMN_NAME.length()
				+ RRU_COLUMN_NAME.length();
		// Pixels per header character: seven times the Sector column's current width, divided by
		// 95 with integer division. With a width of 75 this is 525 / 95 = 5.
		int totalWidth = 7 * sectorOptionstableTable.getColumn(SECTOR_COLUMN_NAME).getWidth() / totalWeight;

		setColumnWidth(SECTOR_COLUMN_NAME, totalWidth);
		setColumnWidth(LINERATE_COLUMN_NAME, totalWidth);
		setColumnWidth(RBB_COLUMN_NAME, totalWidth);
		setColumnWidth(PRIMARY_COLUMN_NAME, totalWidth);
		setColumnWidth(SECONDARY_COLUMN_NAME, totalWidth);
		setColumnWidth(SEQUENCE_COLUMN_NAME, totalWidth);
		setColumnWidth(RRU_COLUMN_NAME, totalWidth);

		// Lays the columns out again so the new preferred widths take effect at once.
		sectorOptionstableTable.doLayout();
	}

	private void setColumnWidth(String columnName, int totalWidth) {
		// Preferred width grows with the header text, e.g. 20 characters × 5 = 100 for Radio
		// building block and 6 × 5 = 30 for Sector.
		int preferredWidth = columnName.length() * totalWidth;
		sectorOptionstableTable.getColumn(columnName).setPreferredWidth(preferredWidth);
	}

	private String[] getRowNames(int numberOfSectors) {
		// Names the rows "1" up to numberOfSectors; a count of zero gives an empty array.
		String[] rowNames = new String[numberOfSectors];
		for (int row = 1; row <= numberOfSectors; row++) {
			rowNames[row - 1] = (new Integer(row)).toString();
		}
		return rowNames;
	}

}
