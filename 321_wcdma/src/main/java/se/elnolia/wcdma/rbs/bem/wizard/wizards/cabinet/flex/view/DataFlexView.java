package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioIfTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.custparam.CarrierAllocationModeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * 
 * This panel contains all the ui components for cabinet definition.
 * 
 * <b>General:</b>
 * <br>Note that if the view is refreshed the current values of the gui components will be lost.
 * 
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class DataFlexView extends BemWizardGuiView implements CustomerParameterViewer {

    /** Number of columns for the sector options table. */
    private final static int TABLE_COLUMNS = 2;

    /** Columns names for the sector options table. */
    private final static String[] COLUMN_NAMES = { "Sector", "Radio Building Block" };

    /** Columns names for the RBS3 sector options table. */
    private final static String[] RBS3_COLUMN_NAMES = { "Sector", "No. of Carriers", "Output power" };

    /** Columns names for the main-remote sector options table. */
    private final static String[] MAIN_REMOTE_COLUMN_NAMES = { "Sector", "Create Sector" };

    /** Number of columns for the DUW table. */
    private final static int DUW_TABLE_COLUMNS = 3;

    /** Columns names for the DUW sector options table. */
    private final static String[] DUW_COLUMN_NAMES = { "Sector", "Radio building block", "Line rate" };

    /** Number of maximum Sectors per BasebandPool (default shown Sectors). */
    private final static int NO_OF_SECTORS_PER_BASE_BAND_POOL = 6;

    /** The Sector Number of the first Logical Sector in Base Band Pool 2 */
    private final static int FIRST_SECTOR_IN_BB_POOL_2 = 7;

    /**
     * The support system control parameter, shown as a checkbox when a support system is
     * available.
     */
    private TrueFalseCustomerParameter supportSystemControl;

    /**
     * If the supportSystemAvailable is available, then SCC Check box is displayed.
     */
    private boolean supportSystemAvailable = false;

    /** The create sector. */
    private YesNoCustomerParameter[] createSectorParameters;

    /** The enumeration fields for Radio building block. */
    private Enumeration[] radioBuildingBlockParameters;

    // Per-sector number of carriers, index-aligned with outputPowerParameters.
    private Enumeration[] noOfCarriersParameters;

    // Per-sector output power. A non-null first element selects the RBS3 sector table.
    private Enumeration[] outputPowerParameters;

    /** The enumeration fields for line rate. */
    private Enumeration[] lineRateParameters;

    /** The available RBS types. */
    private String[] rbsTypes;

    /** The string containing the rbs type to highlight in the combobox. */
    private String selectedRbsType;

    /** The combobox containing the RBS types. */
    private JComboBox rbsTypesComboBox;

    /** The listener attached to the rbsTypesComboBox. */
    private ActionListener rbsTypeListener;

    /** ClimateSystem field. */
    private ClimateSystem configureClimateSystem;

    private CustomerParameterComboBox configureClimateSystemComboBox;

    private CustomerParameterPanel configureClimateSystemPanel;

    /** the CabinetProductData, shown as Strings. */
    private StringParameter productionDate;

    private StringParameter productName;

    private StringParameter productNumber;

    private StringParameter productRevision;

    private StringParameter serialNumber;

    /** whether radio interface type should appear on this screen */
    private boolean choiceOfRadioIfTypeSupported = false;

    /** radio interface type options */
    private RadioIfTypeParameter[] radioIfTypeParameters;

    // One combo box per base band pool. It is null until the other options panel is built with a
    // radio interface type chooser.
    private CustomerParameterComboBox[] radioIfTypeComboBoxes;

    private CustomerParameterPanel radioIfTypePanel;

    private CustomerParameterPanel radioIfTypePanel1;

    private CustomerParameterPanel radioIfTypePanel2;

    /** The listener attached to the radioIfTypeComboBoxes. */
    private ActionListener[] radioIfTypeListeners;

    /** The table for the sectors. */
    private CustomerParameterTable sectorOptionstableTable;

    // Built only by the RBS3 layout, so it stays null in every other layout.
    private CustomerParameterTable rbs3SectorsTable;

    // Built by the main-remote layout and by the OBIF tables of the expanded layout.
    private CustomerParameterTable mainRemoteSectorsTable;

    private CustomerParameterCheckbox sscCheckBox;

    private CarrierAllocationModeParameter carrierAllocationModeParam;

    private CustomerParameterComboBox carrierAllocationModeBoxes;

    /**
     * The number of sectors.
     */
    private int numberOfSectors;

    /**
     * Initializes the view.
     */
    @Override
    protected void init() {
        super.init();
    }

    /**
     * @param radioBuildingBlockParameters
     *            radio building block parameters
     */
    public void setRadioBuildingBlock(final Enumeration[] radioBuildingBlockParameters) {
        // Like the other setters, this only stores the value. Nothing shows until updateGui
        // rebuilds the panels.
        this.radioBuildingBlockParameters = radioBuildingBlockParameters;
    }

    /**
     * @param lineRateParameters
     *            the lineRate to set
     */
    public void setLineRate(final Enumeration[] lineRateParameters) {
        this.lineRateParameters = lineRateParameters;

    }

    /**
     * Sets the sector sequence. Not used by this view.
     * 
     * @param sectorSequenceParameters
     *            the value to set.
     */
    public void setSectorSequence(final Enumeration[] sectorSequenceParameters) {
        // not used by this view
    }

    /**
     * Sets the primary port id. Not used by this view.
     * 
     * @param primaryPortIdParameters
     *            the value to set.
     */
    public void setPrimaryPortId(final Enumeration[] primaryPortIdParameters) {
        // not used by this view
    }

    /**
     * Sets the ConfigureClimateSystem.
     * 
     * @param param
     *            the value to set.
     */
    public void setConfigureClimateSystem(final ClimateSystem param) {
        this.configureClimateSystem = param;
    }

    /**
     * Sets the CabinetProductData.
     * 
     * @param date
     *            StringParameter.
     * @param name
     *            StringParameter.
     * @param number
     *            StringParameter.
     * @param revision
     *            StringParameter.
     * @param serial
     *            StringParameter.
     */
    public void setCabinetProductData(final StringParameter date, final StringParameter name, final StringParameter number, final StringParameter revision,
            final StringParameter serial) {
        this.productionDate = date;
        this.productName = name;
        this.productNumber = number;
        this.productRevision = revision;
        this.serialNumber = serial;
    }

    // Indexed by sector from 0, index-aligned with outputPowerParameters.
    public void setNoOfCarriers(final Enumeration[] noOfCarriersParameters) {
        this.noOfCarriersParameters = noOfCarriersParameters;
    }

    // A non-null first element makes updateGui show the RBS3 table unless main-remote applies.
    public void setOutputPowers(final Enumeration[] outputPowerParameters) {
        this.outputPowerParameters = outputPowerParameters;
    }

    /**
     * @param createSector
     *            flag
     */
    public void setCreateSector(final YesNoCustomerParameter[] createSector) {
        this.createSectorParameters = createSector;
    }

    /**
     * Sets the supportSystemAvailable value.
     * 
     * @param supportSystemAvailable
     *            the value to set.
     */
    public void setSupportSystemAvailable(final boolean supportSystemAvailable) {
        this.supportSystemAvailable = supportSystemAvailable;
    }

    /**
     * Sets the Support System Control value.
     * 
     * @param supportSystemControl
     *            the value to Set
     */
    public void setSupportSystemControl(final TrueFalseCustomerParameter supportSystemControl) {
        this.supportSystemControl = supportSystemControl;
    }

    /**
     * Sets the number of sectors.
     * 
     * @param numberOfSectors
     *            the number of sectors to set.
     */
    public void setNumberOfSectors(final int numberOfSectors) {
        this.numberOfSectors = numberOfSectors;
    }

    /**
     * Whether radio interface type allowed for this kind of sectors
     */
    public void setChoiceOfRadioIfTypeSupported(final boolean choiceOfRadioIfTypeSupported) {
        this.choiceOfRadioIfTypeSupported = choiceOfRadioIfTypeSupported;

    }

    /**
     * Sets the rbsTypes values.
     * 
     * @param rbsTypes
     *            the rbsTypes value.
     */
    public void setRbsTypes(final String[] rbsTypes) {
        this.rbsTypes = rbsTypes;
    }

    /**
     * Gets the rbs type.
     * 
     * @return rbsType
     */
    public String getRbsType() {
        return (String) rbsTypesComboBox.getSelectedItem();
    }

    /**
     * Selects the stored selected rbs type in the combobox.
     * 
     * @param type
     *            not used; the stored selected rbs type is applied.
     */
    private void setRbsType(final String type) {
        rbsTypesComboBox.setSelectedItem(this.selectedRbsType);
    }

    /**
     * Sets the rbs type that should show up at startup.
     * 
     * @param selectedRbsType
     *            the rbsType to highlight.
     */
    public void setSelectedRbsType(final String selectedRbsType) {
        this.selectedRbsType = selectedRbsType;
    }

    /**
     * Sets the rbs type and selects it in the combobox, on the event dispatch thread.
     * 
     * @param type
     *            the rbs type to highlight.
     */
    public void setInitialRbsType(final String type) {
        // The combo box exists only after updateGui has built the other options panel. From other
        // threads the caller blocks until the event dispatch thread has applied the selection.
        if (SwingUtilities.isEventDispatchThread()) {
            this.selectedRbsType = type;
            rbsTypesComboBox.setSelectedItem(this.selectedRbsType);
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    DataFlexView.this.selectedRbsType = type;
                    rbsTypesComboBox.setSelectedItem(DataFlexView.this.selectedRbsType);
                }
            };
            try {
                // If the wait is interrupted or the runnable throws, the error is only printed,
                // and the selection may not have been applied.
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets the radio interface type parameters.
     * 
     * @param type
     *            the radio interface type parameters.
     */
    public void setRadioIfTypes(final RadioIfTypeParameter[] type) {
        radioIfTypeParameters = type;
    }

    /**
     * Sets the carrier allocation mode.
     * 
     * @param carrAllocParam
     *            CarrierAllocationModeParameter object.
     */
    public void setCarrierAllocationMode(final CarrierAllocationModeParameter carrAllocParam) {
        carrierAllocationModeParam = carrAllocParam;
    }

    /**
     * Gets the radioIfTypes.
     * 
     * @return radioIfTypes
     */
    public String[] getRadioIfTypes() {
        String[] types = null;
        if (radioIfTypeComboBoxes == null) {
            return types;
        }
        // The result is null until the chooser has been built. Otherwise it has one entry per base
        // band pool, in pool order.
        types = new String[radioIfTypeComboBoxes.length];
        for (int i = 0; i < radioIfTypeComboBoxes.length; i++) {
            types[i] = (String) radioIfTypeComboBoxes[i].getSelectedItem();
        }
        return types;
    }

    /**
     * @param rbsTypeListener
     *            must not be <code>null</code>.
     */
    public void setRbsTypeListener(final ActionListener rbsTypeListener) {
        // The previous listener is detached first, so the combo box holds at most one listener
        // from this view.
        rbsTypesComboBox.removeActionListener(this.rbsTypeListener);
        this.rbsTypeListener = rbsTypeListener;
        rbsTypesComboBox.addActionListener(this.rbsTypeListener);
    }

    /**
     * Removes the actionListener from the rbsTypesComboBox.
     * 
     */
    public void removeRbsTypeListener() {
        // The field keeps its value, so a later setRbsTypeListener removes it again without
        // effect.
        if (rbsTypeListener != null) {
            rbsTypesComboBox.removeActionListener(rbsTypeListener);
        }
    }

    /**
     * Sets the listeners for all RadioIfTypes (in case of several if types)
     * 
     * @param listeners
     *            the listeners.
     */
    public void createRadioIfTypeListeners(ActionListener[] listeners) {
        radioIfTypeListeners = listeners;
    }

    /**
     * Replaces the listener of the radio interface type combobox of the given base band pool.
     * 
     * @param listener
     *            the new listener.
     * @param baseBandIndex
     *            the 1-based base band pool index.
     */
    public void setRadioIfTypeListener(final ActionListener listener, int baseBandIndex) {
        // baseBandIndex is 1-based. For example, 2 needs both arrays to have at least 2 entries
        // and touches element 1. Larger indexes are silently ignored, while 0 or below would index
        // out of range.
        if (radioIfTypeComboBoxes != null && radioIfTypeListeners != null && radioIfTypeComboBoxes.length >= baseBandIndex
                && radioIfTypeComboBoxes[baseBandIndex - 1] != null && radioIfTypeListeners.length >= baseBandIndex) {
            radioIfTypeComboBoxes[baseBandIndex - 1].removeActionListener(radioIfTypeListeners[baseBandIndex - 1]);
            radioIfTypeListeners[baseBandIndex - 1] = listener;
            radioIfTypeComboBoxes[baseBandIndex - 1].addActionListener(radioIfTypeListeners[baseBandIndex - 1]);
        }
    }

    /**
     * Removes the actionListeners from the radioIfTypeCombo Boxes.
     * 
     */
    public void removeRadioIfTypeListeners() {
        if (radioIfTypeListeners != null && radioIfTypeComboBoxes != null) {
            // The loop stops at the shorter of the two arrays and skips null entries. The listener
            // array is kept, so the same listeners can be re-attached.
            for (int i = 0; i < radioIfTypeComboBoxes.length && i < radioIfTypeListeners.length; i++) {
                if (radioIfTypeComboBoxes[i] != null && radioIfTypeListeners[i] != null) {
                    radioIfTypeComboBoxes[i].removeActionListener(radioIfTypeListeners[i]);
                }
            }
        }
    }

    /**
     * <p>
     * Returns the specified tables row plus column name, depending on which table holds the
     * specified customer parameter. If no table holds the parameter (unknown customer parameter)
     * <code>null</code> will be returned.
     * </p>
     * 
     * @param customerParameterName
     *            the name of the customer parameter
     * @return the name of the component or <code>null</code> if component is unknown
     */
    @Override
    public String getGuiNameForCustomerParameter(final String customerParameterName) {
        String guiName = null;

        // The plain sector table is searched before the RBS3 table. A parameter held only in the
        // main-remote table yields null.
        if (sectorOptionstableTable != null && sectorOptionstableTable.isParameterInTable(customerParameterName)) {
            guiName = sectorOptionstableTable.getRowAndColumnName(customerParameterName);
        } else if (rbs3SectorsTable != null && rbs3SectorsTable.isParameterInTable(customerParameterName)) {
            guiName = rbs3SectorsTable.getRowAndColumnName(customerParameterName);
        }
        return guiName;
    }

    /**
     * <p>
     * Requests focus for the specified customer parameters Gui component.
     * </p>
     * 
     * @param customerParameterName
     */
    @Override
    public void setFocusOnCustomerParameterComponent(final String customerParameterName) {
        // Same lookup order as getGuiNameForCustomerParameter. An unknown parameter leaves focus
        // unchanged.
        if (sectorOptionstableTable != null && sectorOptionstableTable.isParameterInTable(customerParameterName)) {
            sectorOptionstableTable.setFocusOnCell(customerParameterName);
        } else if (rbs3SectorsTable != null && rbs3SectorsTable.isParameterInTable(customerParameterName)) {
            rbs3SectorsTable.setFocusOnCell(customerParameterName);
        }
    }

    /**
     * Re-creates the gui content for this class. Note that if this method is called the current
     * values of the gui components will be lost.
     */
    public void updateGui() {
        // Every field that holds a component is replaced, so listeners and values on the old
        // components do not carry over. Any exception is printed and the new panel is not
        // installed.
        try {
            JPanel basePanel = new JPanel(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 10;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5, 5, 5, 5);

            basePanel.add(createOtherOptionsPanel(), gbc);
            gbc.gridy = 1;
            basePanel.add(createCabinetProductDataPanel(), gbc);
            // ///////////////////////////////////////////////
            // Sector panel.
            // ///////////////////////////////////////////////

            gbc.gridy = 2;
            gbc.insets = new Insets(5, 5, 5, 5);
            // Only one sector panel is added, chosen in this order: DUW when line rates are set,
            // then the expanded per-pool layout, then main-remote, then RBS3, then the plain radio
            // building block table.
            if (isDuwSectors()) {
                // Only show the DUW table when some radio building block has a non-empty range
                for (int i = 0; i < radioBuildingBlockParameters.length; i++) {
                    List rbbs = ((EnumeratedRange) radioBuildingBlockParameters[i].getEnabledValueRange()).getRangeValues();
                    // A range whose only value is "" counts as empty. If every radio building
                    // block range is empty, no sector panel is added at all, not even a fallback.
                    if ((rbbs.size() != 0) && !(rbbs.size() == 1 && rbbs.get(0).equals(""))) {
                        basePanel.add(createDuwSectorOptionsPanel(), gbc);
                        break;
                    }
                }
            } else if (choiceOfRadioIfTypeSupported && radioIfTypeParameters != null) {
                basePanel.add(createExpandedSectorOptionsPanel(), gbc);
            } else {
                if (isMainRemoteSectors()) {
                    basePanel.add(createMainRemoteSectorOptionsPanel(), gbc);
                } else if (isRbs3Sectors() && !isMainRemoteSectors()) {
                    basePanel.add(createRbs3SectorOptionsPanel(), gbc);
                } else {
                    basePanel.add(createSectorOptionsPanel(), gbc);
                }
            }
            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.weighty = 100;
            // Row 3 stays empty. The filler's large weighty takes the spare height and keeps the
            // panels above at the top.
            gbc.gridy = 4;
            gbc.fill = GridBagConstraints.BOTH;
            basePanel.add(new JPanel(), gbc);
            addMainPanel(basePanel);
        } catch (Exception e) {
            System.out.println(e);
        }

    }

    // Each non-null value adds a label in column 0 and a field in column 1 on its own fixed row.
    // GridBagLayout gives rows without components no height, so absent values leave no gap.
    private JPanel createCabinetProductDataPanel() {
        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder("Cabinet product data"));

        GridBagConstraints gbc = new GridBagConstraints();

        if (productionDate != null) {
            gbc.gridy = 0;
            gbc.gridx = 0;
            CustomerParameterTextField textBox = new CustomerParameterTextField(productionDate);
            textBox.setColumns(16);
            CustomerParameterPanel pp = new CustomerParameterPanel("Production date: ", textBox);
            panel.add(pp.getLabel(), gbc);
            gbc.gridy = 0;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            panel.add(pp, gbc);
        }
        if (productName != null) {
            gbc.gridy = 1;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            CustomerParameterTextField textBox = new CustomerParameterTextField(productName);
            textBox.setColumns(16);
            CustomerParameterPanel pp = new CustomerParameterPanel("Product name: ", textBox);
            panel.add(pp.getLabel(), gbc);

            gbc.gridy = 1;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            panel.add(pp, gbc);
        }
        if (productNumber != null) {
            gbc.gridy = 2;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            CustomerParameterTextField textBox = new CustomerParameterTextField(productNumber);
            textBox.setColumns(16);
            CustomerParameterPanel pp = new CustomerParameterPanel("Product number: ", textBox);
            panel.add(pp.getLabel(), gbc);

            gbc.gridy = 2;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            panel.add(pp, gbc);
        }
        if (productRevision != null) {
            gbc.gridy = 3;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            CustomerParameterTextField textBox = new CustomerParameterTextField(productRevision);
            textBox.setColumns(16);
            CustomerParameterPanel pp = new CustomerParameterPanel("Product revision: ", textBox);
            panel.add(pp.getLabel(), gbc);

            gbc.gridy = 3;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            panel.add(pp, gbc);
        }
        if (serialNumber != null) {
            gbc.gridy = 4;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.WEST;
            CustomerParameterTextField textBox = new CustomerParameterTextField(serialNumber);
            textBox.setColumns(16);
            CustomerParameterPanel pp = new CustomerParameterPanel("Serial number: ", textBox);
            panel.add(pp.getLabel(), gbc);

            gbc.gridy = 4;
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            panel.add(pp, gbc);
        }

        return panel;
    }

    /**
     * Create the Other Options Panel used for all Sectors Types
     * 
     * @return Panel.
     */
    private JPanel createOtherOptionsPanel() {
        final JPanel otherOptionsPanel = new JPanel(new GridBagLayout());
        otherOptionsPanel.setBorder(new TitledBorder("Other options"));
        GridBagConstraints gBC_otherOptionsPanel = new GridBagConstraints();
        JLabel rbsTypesLabel = new JLabel("RBS product name:   *");
        gBC_otherOptionsPanel.anchor = GridBagConstraints.WEST;
        gBC_otherOptionsPanel.insets = new Insets(5, 5, 0, 0);
        otherOptionsPanel.add(rbsTypesLabel, gBC_otherOptionsPanel);

        gBC_otherOptionsPanel.anchor = GridBagConstraints.WEST;
        gBC_otherOptionsPanel.weightx = 1;
        gBC_otherOptionsPanel.insets = new Insets(5, 0, 0, 5);
        gBC_otherOptionsPanel.gridx = 1;
        // A fresh combo box is created on every rebuild with no listeners. The selection below
        // therefore fires no callback, and rbsTypeListener must be set again after each updateGui.
        rbsTypesComboBox = new JComboBox(rbsTypes);
        if (selectedRbsType != null)
            setRbsType(selectedRbsType);
        otherOptionsPanel.add(rbsTypesComboBox, gBC_otherOptionsPanel);

        // ///////////////////////////////////////////////
        // Support system control checkbox
        // ///////////////////////////////////////////////
        if (supportSystemAvailable == true) {

            sscCheckBox = new CustomerParameterCheckbox("Support system control", supportSystemControl);

            gBC_otherOptionsPanel.anchor = GridBagConstraints.WEST;
            gBC_otherOptionsPanel.gridy = 2;
            gBC_otherOptionsPanel.gridx = 0;
            gBC_otherOptionsPanel.gridwidth = 2;
            gBC_otherOptionsPanel.insets = new Insets(5, 5, 5, 5);
            otherOptionsPanel.add(sscCheckBox, gBC_otherOptionsPanel);

        }
        // ///////////////////////////////////////////////
        // ClimateSystem panel.
        // ///////////////////////////////////////////////
        if (configureClimateSystem != null) {
            gBC_otherOptionsPanel.gridy = 3;
            gBC_otherOptionsPanel.gridx = 0;
            gBC_otherOptionsPanel.gridwidth = 2;
            gBC_otherOptionsPanel.insets = new Insets(5, 5, 5, 5);
            configureClimateSystemComboBox = new CustomerParameterComboBox(configureClimateSystem);
            configureClimateSystemPanel = new CustomerParameterPanel("Climate system: ", configureClimateSystemComboBox);
            otherOptionsPanel.add(configureClimateSystemPanel, gBC_otherOptionsPanel);
        }

        // ///////////////////////////////////////////////
        // RadioIfType chooser
        // ///////////////////////////////////////////////
        if (choiceOfRadioIfTypeSupported) {
            // Only one or two radio interface type parameters get a chooser. Any other count adds
            // none and leaves radioIfTypeComboBoxes as it was.
            if (radioIfTypeParameters != null && radioIfTypeParameters.length == 1) {
                gBC_otherOptionsPanel.gridy = 4;
                radioIfTypeComboBoxes = new CustomerParameterComboBox[1];
                radioIfTypeComboBoxes[0] = new CustomerParameterComboBox(radioIfTypeParameters[0]);
                radioIfTypePanel = new CustomerParameterPanel("Radio Interface Type: ", radioIfTypeComboBoxes[0]);
                otherOptionsPanel.add(radioIfTypePanel, gBC_otherOptionsPanel);
            } else if (radioIfTypeParameters != null && radioIfTypeParameters.length == 2) {
                gBC_otherOptionsPanel.gridy = 4;
                radioIfTypeComboBoxes = new CustomerParameterComboBox[2];
                radioIfTypeComboBoxes[0] = new CustomerParameterComboBox(radioIfTypeParameters[0]);
                radioIfTypePanel1 = new CustomerParameterPanel("Radio Interface Type Base Band Pool 1: ", radioIfTypeComboBoxes[0]);
                otherOptionsPanel.add(radioIfTypePanel1, gBC_otherOptionsPanel);
                gBC_otherOptionsPanel.gridy = 5;
                radioIfTypeComboBoxes[1] = new CustomerParameterComboBox(radioIfTypeParameters[1]);
                radioIfTypePanel2 = new CustomerParameterPanel("Radio Interface Type Base Band Pool 2: ", radioIfTypeComboBoxes[1]);
                otherOptionsPanel.add(radioIfTypePanel2, gBC_otherOptionsPanel);
            }
        }
        return otherOptionsPanel;

    }

    /**
     * Are this a RBS3 hardware sector?
     * 
     * @return sector.
     */
    private boolean isRbs3Sectors() {

        // Only the first element is checked. A null array or a null first element means not RBS3,
        // and a non-null array must have at least one element.
        return outputPowerParameters != null && outputPowerParameters[0] != null ? true : false;
    }

    /**
     * Are this a Main-Remote hardware sector?
     * 
     * @return sector.
     */
    private boolean isMainRemoteSectors() {

        boolean result = false;
        // When radio interface types are set, only the first one decides, and it must be "OBIF".
        // The create-sector parameters are consulted only when no radio interface types are set.
        if (radioIfTypeParameters != null && radioIfTypeParameters[0] != null) {
            if (radioIfTypeParameters[0].getValue().equals("OBIF")) {
                result = true;
            }
        } else if (createSectorParameters != null && createSectorParameters[0] != null) {
            result = true;
        }

        return result;
    }

    /**
     * Is the given radio interface type OBIF?
     * 
     * @return sector.
     */
    private boolean isObifSectors(RadioIfTypeParameter localRadioIfTypeParameter) {
        boolean result = false;
        // The match is exact and case-sensitive, and getValue() must not return null.
        if (localRadioIfTypeParameter != null && localRadioIfTypeParameter.getValue().equals("OBIF")) {
            result = true;
        }

        return result;
    }

    /**
     * Is this a DUW hardware sector?
     * 
     * @return sector.
     */
    private boolean isDuwSectors() {

        // Only the first element is checked. A null array or a null first element means not DUW,
        // and a non-null array must have at least one element.
        return lineRateParameters != null && lineRateParameters[0] != null ? true : false;
    }

    /** Returns the names of the rows within the table. The first row has no. 1, the second no 2, etc. */
    private String[] getRowNames(int numberOfRows) {
        // For example, 3 gives "1", "2", "3", and 0 gives an empty array.
        String[] rowNames = new String[numberOfRows];
        for (int i = 1; i <= numberOfRows; i++) {
            rowNames[i - 1] = (new Integer(i)).toString();
        }
        return rowNames;
    }

    // Always returns six names, whatever the sector count. For example, 7 gives "7" to "12".
    private String[] getRowNamesForObifInPool2(int startingWithSectorNumber) {
        String[] rowNames = new String[NO_OF_SECTORS_PER_BASE_BAND_POOL];
        for (int i = 0; i < NO_OF_SECTORS_PER_BASE_BAND_POOL; i++) {
            rowNames[i] = (new Integer(startingWithSectorNumber + i)).toString();
        }
        return rowNames;
    }

    private JPanel createMainRemoteSectorOptionsPanel() {
        final JPanel mainRemOptionsPanel = new JPanel(new GridBagLayout());
        mainRemOptionsPanel.setBorder(new TitledBorder("Sector options"));

        // Rows follow numberOfSectors, and createSectorParameters must not be longer than that.
        // The second column stays null.
        Enumeration[][] mainRemoteSectorsTableContent = new Enumeration[numberOfSectors][TABLE_COLUMNS];
        for (int i = 0; i < createSectorParameters.length; i++) {
            mainRemoteSectorsTableContent[i][0] = createSectorParameters[i];
        }
        mainRemoteSectorsTable = new CustomerParameterTable(mainRemoteSectorsTableContent, getRowNames(numberOfSectors), MAIN_REMOTE_COLUMN_NAMES);

        GridBagConstraints gBC_mainRemoteSectorsTable = new GridBagConstraints();

        gBC_mainRemoteSectorsTable.gridwidth = TABLE_COLUMNS;
        gBC_mainRemoteSectorsTable.fill = GridBagConstraints.HORIZONTAL;
        gBC_mainRemoteSectorsTable.weightx = 10;
        gBC_mainRemoteSectorsTable.insets = new Insets(5, 5, 5, 5);
        gBC_mainRemoteSectorsTable.gridy = GridBagConstraints.RELATIVE;

        mainRemOptionsPanel.add(new JScrollPane(mainRemoteSectorsTable), gBC_mainRemoteSectorsTable);
        return mainRemOptionsPanel;
    }

    private JPanel createRbs3SectorOptionsPanel() {
        final JPanel rbs3OptionsPanel = new JPanel(new GridBagLayout());
        rbs3OptionsPanel.setBorder(new TitledBorder("Sector options"));

        Enumeration[][] multipleInstancesContentTable = new Enumeration[numberOfSectors][TABLE_COLUMNS];

        // noOfCarriersParameters and outputPowerParameters are index-aligned per sector.
        // outputPowerParameters must be at least as long.
        for (int i = 0; i < noOfCarriersParameters.length; i++) {
            multipleInstancesContentTable[i][0] = noOfCarriersParameters[i];
            multipleInstancesContentTable[i][1] = outputPowerParameters[i];

        }
        rbs3SectorsTable = new CustomerParameterTable(multipleInstancesContentTable, getRowNames(numberOfSectors), RBS3_COLUMN_NAMES);

        GridBagConstraints gBC_rbs3SectorsTable = new GridBagConstraints();

        gBC_rbs3SectorsTable.gridwidth = TABLE_COLUMNS;
        gBC_rbs3SectorsTable.fill = GridBagConstraints.HORIZONTAL;
        gBC_rbs3SectorsTable.weightx = 10;
        gBC_rbs3SectorsTable.insets = new Insets(5, 5, 5, 5);
        gBC_rbs3SectorsTable.gridy = GridBagConstraints.RELATIVE;

        rbs3OptionsPanel.add(new JScrollPane(rbs3SectorsTable), gBC_rbs3SectorsTable);
        return rbs3OptionsPanel;
    }

    private JPanel createSectorOptionsPanel() {
        final JPanel sectorOptionsPanel = new JPanel(new GridBagLayout());
        sectorOptionsPanel.setBorder(new TitledBorder("Sector options"));

        Enumeration[][] radioBuildingBlockTableContent = new Enumeration[numberOfSectors][TABLE_COLUMNS];
        // The second column stays null. Rows beyond the parameter array are empty.
        for (int i = 0; i < radioBuildingBlockParameters.length; i++) {
            radioBuildingBlockTableContent[i][0] = radioBuildingBlockParameters[i];
        }
        sectorOptionstableTable = new CustomerParameterTable(radioBuildingBlockTableContent, getRowNames(numberOfSectors), COLUMN_NAMES);

        GridBagConstraints gBC_sectorOptionsTable = new GridBagConstraints();

        gBC_sectorOptionsTable.insets = new Insets(5, 5, 0, 5);
        gBC_sectorOptionsTable.gridwidth = 1;
        gBC_sectorOptionsTable.fill = GridBagConstraints.HORIZONTAL;
        gBC_sectorOptionsTable.weightx = 10;

        sectorOptionsPanel.add(new JScrollPane(sectorOptionstableTable), gBC_sectorOptionsTable);
        return sectorOptionsPanel;
    }

    private JPanel createCarrierAllocationModePanel() {
        // Replaced on every rebuild, so only the latest combo box is kept.
        carrierAllocationModeBoxes = new CustomerParameterComboBox(carrierAllocationModeParam);
        return new CustomerParameterPanel("Carrier Allocation Mode", carrierAllocationModeBoxes);
    }

    private JPanel createExpandedSectorOptionsPanel() {
        boolean carrierAllocationModePanelVisible = false;
        final JPanel sectorOptionsPanel = new JPanel(new GridBagLayout());
        sectorOptionsPanel.setBorder(new TitledBorder("Sector options"));

        GridBagConstraints gBC_sectorOptionsTable = new GridBagConstraints();

        // At most one base band pool worth of sectors per table
        int currentNumberOfSectors = numberOfSectors;
        // Each table shows at most one base band pool of sectors. For example, 9 sectors gives 6
        // rows in each table.
        if (numberOfSectors > NO_OF_SECTORS_PER_BASE_BAND_POOL) {
            currentNumberOfSectors = NO_OF_SECTORS_PER_BASE_BAND_POOL;
        }
        for (int i = 0; i < radioIfTypeParameters.length; i++) {
            // Index 1 is base band pool 2. An OBIF pool 2 gets its own create-sector table and
            // hides the carrier allocation mode panel. A non-OBIF pool 2 adds no table here.
            if (radioIfTypeParameters[i] != null && isObifSectors(radioIfTypeParameters[i]) && i == 1) {
                Enumeration[][] radioIfTypeTableContentPool2 = new Enumeration[currentNumberOfSectors][TABLE_COLUMNS];
                carrierAllocationModePanelVisible = true;

                for (int j = 0; j < currentNumberOfSectors && j + NO_OF_SECTORS_PER_BASE_BAND_POOL < createSectorParameters.length; j++) {
                    radioIfTypeTableContentPool2[j][0] = createSectorParameters[j + NO_OF_SECTORS_PER_BASE_BAND_POOL];
                }
                // Pool 2 rows are named from sector 7, so the row labels read "7" to "12". When
                // both pools are OBIF, this table replaces the pool 1 table in
                // mainRemoteSectorsTable, because index 1 is handled last.
                mainRemoteSectorsTable = new CustomerParameterTable(radioIfTypeTableContentPool2, getRowNamesForObifInPool2(FIRST_SECTOR_IN_BB_POOL_2),
                        MAIN_REMOTE_COLUMN_NAMES);
                gBC_sectorOptionsTable.gridwidth = TABLE_COLUMNS;
                gBC_sectorOptionsTable.gridwidth = GridBagConstraints.REMAINDER;
                gBC_sectorOptionsTable.fill = GridBagConstraints.HORIZONTAL;
                gBC_sectorOptionsTable.weightx = 10;
                gBC_sectorOptionsTable.insets = new Insets(5, 5, 5, 5);
                gBC_sectorOptionsTable.gridy = GridBagConstraints.RELATIVE;

                sectorOptionsPanel.add(new JScrollPane(mainRemoteSectorsTable), gBC_sectorOptionsTable);
            } else if (radioIfTypeParameters[i] != null && isObifSectors(radioIfTypeParameters[i]) && i == 0) {
                Enumeration[][] mainRemoteSectorsTableContent = new Enumeration[currentNumberOfSectors][TABLE_COLUMNS];
                for (int j = 0; j < currentNumberOfSectors && j < createSectorParameters.length; j++) {
                    mainRemoteSectorsTableContent[j][0] = createSectorParameters[j];
                }
                mainRemoteSectorsTable = new CustomerParameterTable(mainRemoteSectorsTableContent, getRowNames(currentNumberOfSectors), MAIN_REMOTE_COLUMN_NAMES);

                gBC_sectorOptionsTable.gridwidth = TABLE_COLUMNS;
                gBC_sectorOptionsTable.gridwidth = GridBagConstraints.REMAINDER;
                gBC_sectorOptionsTable.fill = GridBagConstraints.HORIZONTAL;
                gBC_sectorOptionsTable.weightx = 10;

                gBC_sectorOptionsTable.insets = new Insets(5, 5, 5, 5);
                gBC_sectorOptionsTable.gridy = GridBagConstraints.RELATIVE;

                sectorOptionsPanel.add(new JScrollPane(mainRemoteSectorsTable), gBC_sectorOptionsTable);
            } else if (i == 0) {
                Enumeration[][] sectorOptionstableTableContent = new Enumeration[currentNumberOfSectors][TABLE_COLUMNS];
                // radioBuildingBlockParameters must hold at least currentNumberOfSectors entries
                // here, or the loop runs past its end.
                for (int j = 0; j < currentNumberOfSectors; j++) {
                    sectorOptionstableTableContent[j][0] = radioBuildingBlockParameters[j];
                }
                sectorOptionstableTable = new CustomerParameterTable(sectorOptionstableTableContent, getRowNames(currentNumberOfSectors), COLUMN_NAMES);

                gBC_sectorOptionsTable.insets = new Insets(5, 5, 0, 5);
                gBC_sectorOptionsTable.gridwidth = GridBagConstraints.REMAINDER;
                gBC_sectorOptionsTable.fill = GridBagConstraints.HORIZONTAL;
                gBC_sectorOptionsTable.weightx = 10;
                gBC_sectorOptionsTable.gridy = GridBagConstraints.RELATIVE;

                sectorOptionsPanel.add(new JScrollPane(sectorOptionstableTable), gBC_sectorOptionsTable);
            }
        }

        // The carrier allocation mode panel appears only when pool 2 is not OBIF and a parameter
        // was set. It sits left-aligned in column 0 at its natural width.
        if (!carrierAllocationModePanelVisible) {
            gBC_sectorOptionsTable.fill = GridBagConstraints.NONE;
            gBC_sectorOptionsTable.insets = new Insets(5, 0, 5, 5);
            gBC_sectorOptionsTable.weightx = 1;
            gBC_sectorOptionsTable.anchor = GridBagConstraints.LINE_START;
            gBC_sectorOptionsTable.gridx = 0;
            if (carrierAllocationModeParam != null) {
                sectorOptionsPanel.add(createCarrierAllocationModePanel(), gBC_sectorOptionsTable);
            }
        }
        return sectorOptionsPanel;
    }

    private JPanel createDuwSectorOptionsPanel() {
        final JPanel sectorOptionsPanel = new JPanel(new GridBagLayout());
        sectorOptionsPanel.setBorder(new TitledBorder("Sector options"));

        Enumeration[][] tableContent = new Enumeration[numberOfSectors][DUW_TABLE_COLUMNS];
        // Radio building blocks and line rates are index-aligned per sector. lineRateParameters
        // must be at least as long, and the third column stays null.
        for (int i = 0; i < radioBuildingBlockParameters.length; i++) {
            tableContent[i][0] = radioBuildingBlockParameters[i];
            tableContent[i][1] = lineRateParameters[i];
        }
        sectorOptionstableTable = new CustomerParameterTable(tableContent, getRowNames(numberOfSectors), DUW_COLUMN_NAMES);

        GridBagConstraints gBC_sectorOptionsTable = new GridBagConstraints();

        gBC_sectorOptionsTable.insets = new Insets(5, 5, 0, 5);
        gBC_sectorOptionsTable.gridwidth = 1;
        gBC_sectorOptionsTable.fill = GridBagConstraints.HORIZONTAL;
        gBC_sectorOptionsTable.weightx = 10;

        sectorOptionsPanel.add(new JScrollPane(sectorOptionstableTable), gBC_sectorOptionsTable);
        return sectorOptionsPanel;
    }

}
