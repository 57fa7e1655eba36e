/*
 * Shows the sector-options step of the site wizard, which for some radio setups also offers a
 * configuration-group choice. Callers set the parameter arrays, the sector count and the radio
 * interface settings, then updateGui builds an optional configuration-group combo box and one or
 * more sector tables; init also calls updateGui once. Which tables appear depends on the radio
 * interface types: more than one type gives a table per type, otherwise a single table whose
 * columns depend on whether the first type is RUIF. The last built table and the combo box are
 * kept in fields for the viewer lookups and the listener methods.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.ConfigurationGroupParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioIfTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class SectorOptionsView extends BemWizardGuiView implements CustomerParameterViewer {

	private static final String[] MAIN_REMOTE_COLUMN_NAMES = {"Sector", "Radio Building Block", "Primary Port Id",
			"Sector Sequence"};
	private static final String[] MAIN_REMOTE_COLUMN_NAMES_RUIF = {"Sector", "Radio Building Block"};
	/**
	 * Sectors per base band pool; the second pool's tables have this many rows and skip this many
	 * parameter entries.
	 */
	private static final int NO_OF_SECTORS_PER_BASE_BAND_POOL = 6;
	/**
	 * One-based number of the first sector in the second pool, so its array index is 6.
	 */
	private static final int FIRST_SECTOR_IN_BB_POOL_2 = 7;
	private final int MAIN_REMOTE_TABLE_COLUMNS = 4;
	private final int MAIN_REMOTE_TABLE_COLUMNS_RUIF = 2;
	private YesNoCustomerParameter[] createSectorParameters;
	private Enumeration[] radioBuildingBlockParameters;
	/**
	 * Plain strings shown in the RUIF table of the multi-type panel, read from index 0; an empty
	 * string is shown as "-".
	 */
	private String[] loadedRbb;
	private Enumeration[] primaryPortIdParameters;
	private Enumeration[] sectorSequenceParameters;
	private ConfigurationGroupParameter configurationGroupParameter;
	private ActionListener configurationGroupListener;
	private CustomerParameterComboBox configurationGroupComboBox;
	/**
	 * Chooses which test isMainRemoteSectors uses: the create-sector array when false, the radio
	 * interface types when true.
	 */
	private boolean choiceOfRadioIfTypeSupported = false;
	private RadioIfTypeParameter[] radioIfTypeParameters;
	private CustomerParameterTable mainRemoteSectorsTable;
	private int numberOfSectors;

	@Override
	protected void init() {
		// Builds the GUI straight away; any exception from super.init or the build is caught and
		// dropped, so callers of init never see it.
		try {
			super.init();
			jbInit();
		}

		catch (Exception ex) {

		}
	}

	private void jbInit() throws Exception {

		updateGui();
	}

	/**
	 * Sets the list of Radio Building Block objects.
	 * 
	 * @param radioBuildingBlockParameters
	 */
	public void setRadioBuildingBlocks(Enumeration[] radioBuildingBlockParameters) {
		this.radioBuildingBlockParameters = radioBuildingBlockParameters;
	}

	/**
	 * Sets the list of loaded Radio Building Block objects.
	 * 
	 * @param loadedRbb
	 */
	public void setLoadedRbbValues(String[] loadedRbb) {
		this.loadedRbb = loadedRbb;
	}

	/**
	 * Sets the list of Create Sector objects.
	 * 
	 * @param createSectorParameters
	 */
	public void setCreateSector(YesNoCustomerParameter[] createSectorParameters) {
		this.createSectorParameters = createSectorParameters;
	}

	/**
	 * Sets the list of Primary Port Id objects.
	 * 
	 * @param primaryPortIdParameters
	 */
	public void setPrimaryPortIdParameters(Enumeration[] primaryPortIdParameters) {
		this.primaryPortIdParameters = primaryPortIdParameters;
	}

	/**
	 * Sets the list of Sector Sequence objects.
	 * 
	 * @param sectorSequenceParameters
	 */

	public void setSectorSequenceParameters(Enumeration[] sectorSequenceParameters) {
		this.sectorSequenceParameters = sectorSequenceParameters;
	}

	public void setConfigurationGroupParameter(ConfigurationGroupParameter cgpParam) {

		configurationGroupParameter = cgpParam;
	}

	public String getConfigurationGroup() {
		// Null until updateGui has built the combo box, which happens only when
		// isMainRemoteSectors holds and a configuration group parameter was set.
		if (configurationGroupComboBox == null) {
			return null;
		}

		return (String) (configurationGroupComboBox.getSelectedItem());

	}

	public void setConfigurationGroupListener(ActionListener listener) {
		// Without a combo box the call does nothing and the listener is not stored. The previous
		// listener is removed first, so only one listener set by this method is attached. Every
		// updateGui with a parameter set creates a new combo box, so call this again after
		// updateGui.
		if (configurationGroupComboBox != null) {
			configurationGroupComboBox.removeActionListener(configurationGroupListener);
			configurationGroupListener = listener;
			configurationGroupComboBox.addActionListener(configurationGroupListener);
		}
	}

	public void removeConfigurationGroupListener() {
		// The reference is kept, so a later setConfigurationGroupListener removes it again as a
		// no-op before adding the new one.
		if (configurationGroupListener != null && configurationGroupComboBox != null) {
			configurationGroupComboBox.removeActionListener(configurationGroupListener);
		}
	}

	/**
	 * Set the number of sectors on this Node.
	 * 
	 * @param numberOfSectors
	 */
	public void setNumberOfSectors(int numberOfSectors) {
		this.numberOfSectors = numberOfSectors;
	}

	public void setChoiceOfRadioIfTypeSupported(boolean choiceOfRadioIfTypeSupported) {
		this.choiceOfRadioIfTypeSupported = choiceOfRadioIfTypeSupported;
	}

	/**
	 * Set array of RadioIfType objects.
	 * 
	 * @param radioIfTypeParameters
	 */
	public void setRadioIfTypes(RadioIfTypeParameter[] radioIfTypeParameters) {
		this.radioIfTypeParameters = radioIfTypeParameters;
	}

	// Methods from CustomerParameterViewer

	public String getGuiNameForCustomerParameter(String id) {

		String guiName = null;

		// Only the last table built is searched; in the multi-type panel the earlier tables are
		// not.
		if (mainRemoteSectorsTable != null && mainRemoteSectorsTable.isParameterInTable(id)) {
			guiName = mainRemoteSectorsTable.getRowAndColumnName(id);
		}

		return guiName;
	}

	public void setFocusOnCustomerParameterComponent(String id) {
		if (mainRemoteSectorsTable != null && mainRemoteSectorsTable.isParameterInTable(id)) {
			mainRemoteSectorsTable.setFocusOnCell(id);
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
		// When shown, the configuration group row comes first, at the default grid position.
		if (isMainRemoteSectors()) {
			mainPanel.add(createConfigurationGroupPanel(), sctOptCons);
		}

		// Add MRBS sector options panel
		sctOptCons.gridy = 1;
		sctOptCons.insets = new Insets(5, 5, 5, 5);

		// More than one radio interface type selects the per-type panel; null or a single type
		// selects the single-table panel.
		if (radioIfTypeParameters != null && radioIfTypeParameters.length > 1) {
			mainPanel.add(createMacroWithObifSectorOptionsPanel(), sctOptCons);
		} else {
			mainPanel.add(createMainRemoteSectorOptionsPanel(), sctOptCons);
		}

		// The filler row takes all extra height so the rows above stay at the top.
		sctOptCons.weighty = 100.0;
		sctOptCons.gridy = 2;
		sctOptCons.fill = GridBagConstraints.BOTH;
		mainPanel.add(new JPanel(), sctOptCons);
		addMainPanel(mainPanel);
	}

	// Helper methods ---------------------------------

	/*
	 * The configuration group is shown when the first create sector parameter is set (without choice of radio
	 * interface type), or when one of the first two radio interface types is OBIF.
	 */
	private boolean isMainRemoteSectors() {
		boolean isMainRemote = false;
		// Only the non-nullness of the first create-sector entry is tested, not its yes/no value.
		// With a choice of radio interface type, entry 0 and then entry 1 are checked for OBIF.
		if (!choiceOfRadioIfTypeSupported && createSectorParameters != null && createSectorParameters[0] != null) {
			isMainRemote = true;
		} else if (choiceOfRadioIfTypeSupported && radioIfTypeParameters != null && radioIfTypeParameters[0] != null
				&& radioIfTypeParameters[0].getValue().equals("OBIF")) {
			isMainRemote = true;
		} else if (choiceOfRadioIfTypeSupported && radioIfTypeParameters != null && radioIfTypeParameters.length > 1
				&& radioIfTypeParameters[1] != null && radioIfTypeParameters[1].getValue().equals("OBIF")) {
			isMainRemote = true;
		}

		return isMainRemote;
	}

	private String[] getRowNames(int numberOfSectors) {
		String[] rowNames = new String[numberOfSectors];
		for (int row = 1; row <= numberOfSectors; row++) {
			rowNames[row - 1] = (new Integer(row)).toString();
		}
		return rowNames;
	}

	private String[] getRowNamesForObif(int startIndex) {
		// Always six names counting up from startIndex: 7 gives "7" to "12".
		String[] rowNames = new String[6];
		for (int row = 0; row < 6; row++) {
			rowNames[row] = (new Integer(startIndex + row)).toString();
		}
		return rowNames;
	}

	// Sectors Options --------------------------------------------------------
	// Configuration Group.
	private JPanel createConfigurationGroupPanel() {
		JPanel configGroupPan = new JPanel(new GridBagLayout());
		JLabel label = null;
		GridBagConstraints cgCons = new GridBagConstraints();
		label = new JLabel("Configuration Group:   *");
		cgCons.anchor = GridBagConstraints.WEST;
		cgCons.insets = new Insets(5, 5, 0, 0);
		configGroupPan.add(label, cgCons);

		cgCons.anchor = GridBagConstraints.WEST;
		cgCons.weightx = 1.0;
		cgCons.insets = new Insets(5, 0, 0, 5);
		cgCons.gridx = 1;

		// With no parameter, a combo box from an earlier call is kept and added again; with a
		// parameter, a new one replaces it and drops listeners attached to the old one.
		if (configurationGroupParameter != null) {
			configurationGroupComboBox = new CustomerParameterComboBox(configurationGroupParameter);
		}
		if (configurationGroupComboBox != null) {
			configGroupPan.add(configurationGroupComboBox, cgCons);
		}
		return configGroupPan;
	}

	// Sectors Options for MRBS/ Main Remote systems.
	private JPanel createMainRemoteSectorOptionsPanel() {
		JPanel sectorOptionsPanel = new JPanel(new GridBagLayout());

		sectorOptionsPanel.setBorder(new TitledBorder("Sector options"));

		// If the first radio interface type is RUIF, the table has only the sector and building
		// block columns; otherwise primary port id and sector sequence are added.
		if (radioIfTypeParameters != null && radioIfTypeParameters[0] != null
				&& radioIfTypeParameters[0].getValue().equals("RUIF")) {
			Enumeration[][] tableContentsRUIF = new Enumeration[numberOfSectors][MAIN_REMOTE_TABLE_COLUMNS_RUIF];

			// Fills min(building block count, numberOfSectors) rows, e.g. 3 rows for 3 sectors and
			// 6 building blocks; rows beyond the building block count stay empty.
			for (int index = 0; (index < radioBuildingBlockParameters.length && index < numberOfSectors); index++) {
				tableContentsRUIF[index][0] = radioBuildingBlockParameters[index];
			}

			mainRemoteSectorsTable = new CustomerParameterTable(tableContentsRUIF, getRowNames(numberOfSectors),
					MAIN_REMOTE_COLUMN_NAMES_RUIF);
		} else {
			Enumeration[][] tableContents = new Enumeration[numberOfSectors][MAIN_REMOTE_TABLE_COLUMNS];

			// primaryPortIdParameters and sectorSequenceParameters must be at least as long as the
			// number of rows filled.
			for (int index = 0; (index < radioBuildingBlockParameters.length && index < numberOfSectors); index++) {
				tableContents[index][0] = radioBuildingBlockParameters[index];
				tableContents[index][1] = primaryPortIdParameters[index];
				tableContents[index][2] = sectorSequenceParameters[index];

			}

			mainRemoteSectorsTable = new CustomerParameterTable(tableContents, getRowNames(numberOfSectors),
					MAIN_REMOTE_COLUMN_NAMES);
		}

		GridBagConstraints mainRemoteCons = new GridBagConstraints();
		mainRemoteCons.gridwidth = 2;
		mainRemoteCons.fill = GridBagConstraints.HORIZONTAL;
		mainRemoteCons.weightx = 10.0;
		mainRemoteCons.insets = new Insets(5, 5, 5, 5);

		sectorOptionsPanel.add(new JScrollPane(mainRemoteSectorsTable), mainRemoteCons);

		return sectorOptionsPanel;

	}

	// Sectors Options for Macro/OBIF systems.
	private JPanel createMacroWithObifSectorOptionsPanel() {
		JPanel sectorOptionsPanel = new JPanel(new GridBagLayout());

		sectorOptionsPanel.setBorder(new TitledBorder("Sector options"));

		GridBagConstraints mainRemoteCons = new GridBagConstraints();
		Object[][] tableContentsRUIF;
		if (radioIfTypeParameters != null) {

			// Adds one table per radio interface type entry, stacked in array order; a null entry
			// falls into the non-RUIF branch.
			for (final RadioIfTypeParameter radioIfType : radioIfTypeParameters) {
				if (radioIfType != null && radioIfType.getValue().equals("RUIF")) {
					tableContentsRUIF = new Object[NO_OF_SECTORS_PER_BASE_BAND_POOL][MAIN_REMOTE_TABLE_COLUMNS_RUIF];
					// The number of rows filled is numberOfSectors minus 6, capped at the building
					// block count minus 6, e.g. 9 sectors give 3 rows; with 6 or fewer sectors the
					// table stays empty. This table reads loadedRbb from index 0 and names its
					// rows 1 to 6.
					for (int index2 = 0; (index2 < radioBuildingBlockParameters.length
							- NO_OF_SECTORS_PER_BASE_BAND_POOL && index2 < (numberOfSectors - NO_OF_SECTORS_PER_BASE_BAND_POOL)); index2++) {
						if ("".equals(loadedRbb[index2])) {
							tableContentsRUIF[index2][0] = "-";
						} else {
							tableContentsRUIF[index2][0] = loadedRbb[index2];
						}
					}
					mainRemoteSectorsTable = new CustomerParameterTable(tableContentsRUIF,
							getRowNames(NO_OF_SECTORS_PER_BASE_BAND_POOL), MAIN_REMOTE_COLUMN_NAMES_RUIF);
					mainRemoteCons.gridwidth = 2;
					// REMAINDER overrides the 2 set above and ends the row, so with gridy RELATIVE
					// each table goes below the previous one.
					mainRemoteCons.gridwidth = GridBagConstraints.REMAINDER;
					mainRemoteCons.fill = GridBagConstraints.HORIZONTAL;
					mainRemoteCons.weightx = 10.0;
					mainRemoteCons.insets = new Insets(5, 5, 5, 5);
					mainRemoteCons.gridy = GridBagConstraints.RELATIVE;

					sectorOptionsPanel.add(new JScrollPane(mainRemoteSectorsTable), mainRemoteCons);
				} else {
					Enumeration[][] tableContents = new Enumeration[NO_OF_SECTORS_PER_BASE_BAND_POOL][MAIN_REMOTE_TABLE_COLUMNS];

					for (int index = 0; (index < radioBuildingBlockParameters.length
							- NO_OF_SECTORS_PER_BASE_BAND_POOL && index < (numberOfSectors - NO_OF_SECTORS_PER_BASE_BAND_POOL)); index++) {
						// The offset of 6 makes table row 0 hold sector 7's parameters, so the
						// arrays need 6 plus the filled row count entries.
						tableContents[index][0] = radioBuildingBlockParameters[index + FIRST_SECTOR_IN_BB_POOL_2 - 1];
						tableContents[index][1] = primaryPortIdParameters[index + FIRST_SECTOR_IN_BB_POOL_2 - 1];
						tableContents[index][2] = sectorSequenceParameters[index + FIRST_SECTOR_IN_BB_POOL_2 - 1];

					}

					// Replaces the field, so after the loop it refers to the table of the last
					// radio interface type.
					mainRemoteSectorsTable = new CustomerParameterTable(tableContents,
							getRowNamesForObif(FIRST_SECTOR_IN_BB_POOL_2), MAIN_REMOTE_COLUMN_NAMES);

					mainRemoteCons.gridwidth = 2;
					mainRemoteCons.gridwidth = GridBagConstraints.REMAINDER;
					mainRemoteCons.fill = GridBagConstraints.HORIZONTAL;
					mainRemoteCons.weightx = 10.0;
					mainRemoteCons.insets = new Insets(5, 5, 5, 5);
					mainRemoteCons.gridy = GridBagConstraints.RELATIVE;

					sectorOptionsPanel.add(new JScrollPane(mainRemoteSectorsTable), mainRemoteCons);
				}
			}
		}

		return sectorOptionsPanel;

	}

	// Nothing to do when table editing stops.
	public void editingStopped() {

	}

}
