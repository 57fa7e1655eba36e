package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * This view shows the RBS type, other options, cabinet product data and sector options.
 */
public class DataDuwView extends BemWizardGuiView implements CustomerParameterViewer {

    /**
     * Only columns 0 and 1 are filled, so the third cell of every row stays null.
     */
    private static final int TABLE_COLUMNS = 3;

    private static final String[] COLUMN_NAMES = { "Sector", "Radio building block", "Line rate" };

    private Enumeration[] radioBuildingBlockParameters;

    private Enumeration[] lineRateParameters;

    private String[] rbsTypes;

    private String selectedRbsType;

    /**
     * This box exists only after updateGui has run. getRbsType, setRbsType and setRbsTypeListener
     * throw NullPointerException if they are called earlier.
     */
    private JComboBox rbsTypesComboBox;

    private ActionListener rbsTypeListener;

    private TrueFalseCustomerParameter supportSystemControl;

    private CustomerParameterCheckbox sscCheckBox;

    private boolean supportSystemAvailable = false;

    private ClimateSystem configureClimateSystem;

    private CustomerParameterComboBox configureClimateSystemComboBox;

    private CustomerParameterPanel configureClimateSystemPanel;

    private StringParameter productionDate;

    private StringParameter productName;

    private StringParameter productNumber;

    private StringParameter productRevision;

    private StringParameter serialNumber;

    private CustomerParameterTable sectorOptionstableTable;

    private int numberOfSectors;

    /**
     * Constructor.
     */
    public DataDuwView() {
        super();
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * Adds an enumeration parameter object for usage as radio building block list.
     */
    public void setRadioBuildingBlock(final Enumeration[] radioBuildingBlockParameters) {
        this.radioBuildingBlockParameters = radioBuildingBlockParameters;
    }

    /**
     * Ignored; the sector sequence is not shown in this view.
     */
    public void setSectorSequence(final Enumeration[] param) {
    }

    /**
     * Ignored; the primary port ID is not shown in this view.
     */
    public void setPrimaryPortId(final Enumeration[] param) {
    }

    /**
     * Adds an enumeration parameter object for usage as line rate list.
     */
    public void setLineRate(final Enumeration[] lineRateParameters) {
        this.lineRateParameters = lineRateParameters;
    }

    /**
     * Sets the climate system parameter.
     */
    public void setConfigureClimateSystem(final ClimateSystem configureClimateSystem) {
        this.configureClimateSystem = configureClimateSystem;
    }

    /**
     * Sets the cabinet product data parameters.
     */
    public void setCabinetProductData(final StringParameter productionDate, final StringParameter productName, final StringParameter productNumber,
            final StringParameter productRevision, final StringParameter serialNumber) {
        this.productionDate = productionDate;
        this.productName = productName;
        this.productNumber = productNumber;
        this.productRevision = productRevision;
        this.serialNumber = serialNumber;
    }

    /**
     * Sets if the support system control checkbox should be shown or not.
     */
    public void setSupportSystemAvailable(final boolean supportSystemAvailable) {
        this.supportSystemAvailable = supportSystemAvailable;

    }

    /**
     * Sets the support system control parameter.
     */
    public void setSupportSystemControl(final TrueFalseCustomerParameter supportSystemControl) {
        this.supportSystemControl = supportSystemControl;

    }

    /**
     * Sets the number of sectors shown in the sector options table.
     */
    public void setNumberOfSectors(final int numberOfSectors) {
        this.numberOfSectors = numberOfSectors;

    }

    /**
     * Fills the RBS product name list.
     * 
     * @param rbsTypes
     *            The RBS product names.
     */
    public void setRbsTypes(final String[] rbsTypes) {
        this.rbsTypes = rbsTypes;
    }

    /**
     * Gets the selected RBS product name.
     * 
     * @return The selected RBS product name.
     */
    public String getRbsType() {

        // Returns null when nothing is selected.
        return (String)rbsTypesComboBox.getSelectedItem();
    }

    /**
     * Selects the RBS product name.
     * 
     * @param selectedRbsType
     *            The RBS product name that shall be selected.
     */
    public void setRbsType(final String selectedRbsType) {
        // The value is stored before the combo box is touched, so createOtherOptionsPanel can
        // reapply it when the box is rebuilt.
        this.selectedRbsType = selectedRbsType;
        rbsTypesComboBox.setSelectedItem(this.selectedRbsType);
    }

    /**
     * Sets the RBS product name list listener.
     * 
     * @param rbsTypeListener
     *            The new listener for the RBS product name list.
     */
    public void setRbsTypeListener(final ActionListener rbsTypeListener) {

        rbsTypesComboBox.removeActionListener(this.rbsTypeListener);
        // The previous listener is removed first, so this method keeps at most one listener
        // attached. Swing ignores a null listener on the first call.
        this.rbsTypeListener = rbsTypeListener;
        rbsTypesComboBox.addActionListener(this.rbsTypeListener);
    }

    /**
     * Removes the RBS product name list listener.
     */
    public void removeRbsTypeListener() {

        // The field is not cleared, so a later setRbsTypeListener removes the same listener again,
        // which has no effect.
        if (rbsTypeListener != null) {
            rbsTypesComboBox.removeActionListener(rbsTypeListener);
        }
    }

    /**
     * Get the name of the GUI component corresponding to the customer parameter
     * 
     * 
     * @param theParam
     *            The name of the customer parameter.
     * @return The name of the GUI component
     */
    public String getGuiNameForCustomerParameter(final String theParam) {
        // Stays null when the table has not been built yet or does not hold the parameter.
        String guiName = null;

        if (sectorOptionstableTable != null && sectorOptionstableTable.isParameterInTable(theParam)) {
            guiName = sectorOptionstableTable.getRowAndColumnName(theParam);
        }

        return guiName;

    }

    /**
     * Sets the focus on the GUI component corresponding to the customer parameter
     * 
     * 
     * @param theParam
     *            The name of the customer parameter.
     */
    public void setFocusOnCustomerParameterComponent(final String theParam) {

        if (sectorOptionstableTable != null && sectorOptionstableTable.isParameterInTable(theParam)) {
            sectorOptionstableTable.setFocusOnCell(theParam);
        }

    }

    /**
     * Updates the view by recreating it.
     */
    public void updateGui() {

        // Each call builds a new combo box, checkbox and table. Listeners on the old combo box are
        // not carried over, so set them again after this call. All setters, including setRbsTypes,
        // must be called before this.
        final JPanel thePanel = new JPanel(new GridBagLayout());
        final GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 10;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 5, 5);

        thePanel.add(createOtherOptionsPanel(), gbc);
        gbc.gridy = 1;
        thePanel.add(createCabinetProductDataPanel(), gbc);
        gbc.gridy = 2;
        gbc.insets = new Insets(5, 5, 5, 5);
        thePanel.add(createSectorOptionsPanel(), gbc);
        // The empty filler panel takes all extra vertical space, which keeps the three sections at
        // the top.
        gbc.weighty = 100;
        gbc.gridy = 3;
        gbc.fill = GridBagConstraints.BOTH;
        thePanel.add(new JPanel(), gbc);
        addMainPanel(thePanel);

    }

    /**
     * Creates a panel for showing the production data.
     * 
     */
    private JPanel createCabinetProductDataPanel() {

        // The same constraints object is reused, so the WEST anchor set for one cell carries over
        // to the next. Only the first label uses the default centre anchor.
        final JPanel thePanel = new JPanel(new GridBagLayout());
        CustomerParameterTextField field;
        final TitledBorder border = new TitledBorder("Cabinet product data");

        thePanel.setBorder(border);

        final GridBagConstraints gbc = new GridBagConstraints();

        // ProductionDate
        if (productionDate != null) {
            // Rows are fixed at 0 to 4. A null parameter leaves its row empty, and GridBagLayout
            // gives an empty row no height.
            gbc.gridy = 0;
            gbc.gridx = 0;
            field = new CustomerParameterTextField(productionDate);
            field.setColumns(16);
            final CustomerParameterPanel parameterPanel = new CustomerParameterPanel("Production date: ", field);
            thePanel.add(parameterPanel.getLabel(), gbc);
            gbc.gridy = 0;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            thePanel.add(parameterPanel, gbc);
        }

        // ProductName
        if (productName != null) {
            gbc.gridy = 1;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            field = new CustomerParameterTextField(productName);
            field.setColumns(16);
            final CustomerParameterPanel parameterPanel = new CustomerParameterPanel("Product name: ", field);
            thePanel.add(parameterPanel.getLabel(), gbc);
            gbc.gridy = 1;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            thePanel.add(parameterPanel, gbc);
        }

        // ProductNumber
        if (productNumber != null) {
            gbc.gridy = 2;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            field = new CustomerParameterTextField(productNumber);
            field.setColumns(16);
            final CustomerParameterPanel parameterPanel = new CustomerParameterPanel("Product number: ", field);
            thePanel.add(parameterPanel.getLabel(), gbc);
            gbc.gridy = 2;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            thePanel.add(parameterPanel, gbc);
        }

        // ProductRevision
        if (productRevision != null) {
            gbc.gridy = 3;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            field = new CustomerParameterTextField(productRevision);
            field.setColumns(16);
            final CustomerParameterPanel parameterPanel = new CustomerParameterPanel("Product revision: ", field);
            thePanel.add(parameterPanel.getLabel(), gbc);
            gbc.gridy = 3;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            thePanel.add(parameterPanel, gbc);
        }

        // SerialNumber
        if (serialNumber != null) {
            gbc.gridy = 4;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            field = new CustomerParameterTextField(serialNumber);
            field.setColumns(16);
            final CustomerParameterPanel parameterPanel = new CustomerParameterPanel("Serial number: ", field);
            thePanel.add(parameterPanel.getLabel(), gbc);
            gbc.gridy = 4;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            thePanel.add(parameterPanel, gbc);
        }

        return thePanel;
    }

    /**
     * Creates the other options panel.
     * 
     * @return The other options panel.
     */
    private JPanel createOtherOptionsPanel() {
        final JPanel thePanel = new JPanel(new GridBagLayout());
        final TitledBorder border = new TitledBorder("Other options");

        thePanel.setBorder(border);

        final GridBagConstraints gbc = new GridBagConstraints();

        // RBS type label
        final JLabel rbsTypeLabel = new JLabel("RBS product name:   *");
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 5, 0, 0);
        thePanel.add(rbsTypeLabel, gbc);

        // RBS type combo box
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.insets = new Insets(5, 0, 0, 5);
        gbc.gridx = 1;
        // Needs rbsTypes to be set. A null array makes this constructor throw.
        rbsTypesComboBox = new JComboBox<String>(rbsTypes);
        if (selectedRbsType != null) {
            setRbsType(selectedRbsType);
        }

        thePanel.add(rbsTypesComboBox, gbc);

        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.gridwidth = 2;
        gbc.insets = new Insets(5, 5, 5, 5);

        // Support System control. Only show if support system is available/detected.
        if (supportSystemAvailable) {
            sscCheckBox = new CustomerParameterCheckbox("Support system control", supportSystemControl);
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridy = 2;
            gbc.gridx = 0;
            gbc.gridwidth = 2;
            gbc.insets = new Insets(5, 5, 5, 5);
            thePanel.add(sscCheckBox, gbc);
        }

        // Configure climate system. Only show if a climate system parameter is set.
        if (configureClimateSystem != null) {
            // gridx 0, gridwidth 2 and the insets carry over from the settings above, so the
            // climate row spans both columns.
            gbc.gridy = 3;

            configureClimateSystemComboBox = new CustomerParameterComboBox(configureClimateSystem);
            configureClimateSystemPanel = new CustomerParameterPanel("Climate system: ", configureClimateSystemComboBox);
            thePanel.add(configureClimateSystemPanel, gbc);
        }
        return thePanel;
    }

    /**
     * Gives 1-based labels, for example theSize 3 gives "1", "2", "3".
     */
    private String[] getRowNames(final int theSize) {
        final String[] rowName = new String[theSize];
        Integer tmp;
        for (int i = 1; i <= theSize; i++) {
            tmp = new Integer(i);
            rowName[i - 1] = tmp.toString();
        }
        return rowName;
    }

    /**
     * Creates the sector options panel.
     * 
     * @return The sector options panel.
     */
    private JPanel createSectorOptionsPanel() {

        final JPanel thePanel = new JPanel(new GridBagLayout());
        final TitledBorder border = new TitledBorder("Sector options");

        thePanel.setBorder(border);

        // Needs numberOfSectors to be at least radioBuildingBlockParameters.length, and
        // lineRateParameters at least as long. Otherwise the loop throws
        // ArrayIndexOutOfBoundsException. Rows beyond the parameter arrays stay null.
        final Enumeration[][] sectorOptionsTableData = new Enumeration[numberOfSectors][DataDuwView.TABLE_COLUMNS];
        for (int i = 0; i < radioBuildingBlockParameters.length; i++) {
            sectorOptionsTableData[i][0] = radioBuildingBlockParameters[i];
            sectorOptionsTableData[i][1] = lineRateParameters[i];
        }

        sectorOptionstableTable = new CustomerParameterTable(sectorOptionsTableData, getRowNames(numberOfSectors), DataDuwView.COLUMN_NAMES);

        // Construct the panel
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 10;
        thePanel.add(new JScrollPane(sectorOptionstableTable), gbc);

        return thePanel;

    }

}
