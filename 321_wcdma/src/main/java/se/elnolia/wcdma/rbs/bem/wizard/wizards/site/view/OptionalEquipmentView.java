/*
 * Builds a wizard page that shows optional site equipment settings as Swing widgets bound to
 * customer parameters. init lays out an empty titled panel holding two sub-panels. The caller then
 * uses setEacuParameters and setPowerSupplyParameters to create checkboxes, text fields and a
 * combo box inside those sub-panels. Each setter also records the widgets it created in a map
 * keyed by parameter name. setFocusOnCustomerParameterComponent looks the requested name up in
 * those two maps to move keyboard focus to the matching widget.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class OptionalEquipmentView extends BemWizardGuiView implements OptionalEquipmentViewer {

    /**
     * Maps a parameter name to the checkbox built for it. It is null until setEacuParameters
     * matches a known name, and is rebuilt on each match, so it holds at most one entry.
     */
    private Hashtable eacuMapping = null;
    /**
     * Maps parameter names to the widgets built by setPowerSupplyParameters. It is null until that
     * method runs and is replaced on each call.
     */
    private Hashtable powerSupplyMapping = null;

    /**
     * These labels are fixed English text passed straight to the widgets, unlike the sub-heading,
     * which is looked up through BemLanguageHelp.
     */
    private final String CONFIGURE_EACU_XALM = "Configure external alarm control unit (Xalm)";
    private final String CONFIGURE_EACU_SAU = "Configure external alarm control unit (SAU)";
    private final String OPTIONAL_EQUIPMENT = "Optional equipment";
    private final String CONFIGURE_POWER_SUPPLY = "Configure power supply";
    private final String NUMBER_OF_PSU = "Number of PSU:";
    private final String NUMBER_OF_PDU = "Number of PDU:";
    private final String CONFIGURE_BATTERY_BACKUP = "Configure battery backup";
    private final String BATTERY_TYPE = "Battery type:";
    private final String BATTERY_CAPACITY = "Battery capacity:";
    private final String CONFIGURE_PSFAN_SHELF = "Configure power shelf fan";

    /**
     * These panels are created with the view. jbInit nests eacuPanel and powerSupplyPanel inside
     * optionalEquipmentPanel, which goes into slideMainPanel, and the setters later fill the two
     * inner panels.
     */
    private final JPanel slideMainPanel = new JPanel();
    private final JPanel fillerPanel = new JPanel();
    private final JPanel optionalEquipmentPanel = new JPanel();
    private final JPanel eacuPanel = new JPanel();
    private final JPanel powerSupplyPanel = new JPanel();

    private CustomerParameterCheckbox configureEacuCheckbox = null;
    private CustomerParameterCheckbox configurePowerSupplyCheckbox = null;
    private CustomerParameterTextField noOfPsuTextField = null;
    private CustomerParameterTextField noOfPduTextField = null;
    private CustomerParameterCheckbox configureBatteryBackupCheckbox = null;
    private CustomerParameterComboBox batteryTypeComboBox = null;
    private CustomerParameterTextField batteryCapacityTextField = null;
    private CustomerParameterCheckbox configurePSFanCheckbox = null;

    @Override
    protected void init() {
        try {
            // The base set-up runs before jbInit adds this page's panels to it.
            super.init();
            jbInit();
        } catch (Exception exception) {
        }
    }

    /**
     * Builds only the empty panel tree; no parameter widgets exist until the setters run.
     */
    private void jbInit() throws Exception {

        slideMainPanel.setLayout(new GridBagLayout());
        addMainPanel(slideMainPanel);

        // Add the FillerPanel.
        fillerPanel.setLayout(new GridBagLayout());
        // The filler takes grid rows 0–1 and the equipment panel takes row 3. GridBagLayout gives
        // the empty row 2 no height, so the filler sits directly above the equipment panel, and
        // their equal weights split the extra space between them.
        slideMainPanel.add(fillerPanel, new GridBagConstraints(0, 0, 1, 2, 1.0D, 1.0D,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(30, 10, 2, 20), 0, 0));

        // Add the OptionalEquipmentPanel.
        optionalEquipmentPanel.setLayout(new GridBagLayout());
        TitledBorder border = new TitledBorder(OPTIONAL_EQUIPMENT);
        optionalEquipmentPanel.setBorder(border);
        optionalEquipmentPanel.putClientProperty("LANGUAGE_CONTROLLED", "NT");

        // Add empty panels that shall contain eacu parameter and power supply
        // parameters
        eacuPanel.setLayout(new GridBagLayout());
        powerSupplyPanel.setLayout(new GridBagLayout());
        // The EACU panel sits at row 3 and the power supply panel at row 4, so the EACU choices
        // always appear above the power supply ones; the unused rows 0–2 take no space.
        optionalEquipmentPanel.add(eacuPanel, new GridBagConstraints(0, 3, 1, 1, 1.0D, 1.0D, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(20, 10, 20, 10), 0, 0));
        optionalEquipmentPanel.add(powerSupplyPanel, new GridBagConstraints(0, 4, 1, 1, 1.0D, 1.0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 2, 10), 0, 0));

        // Add the Panel to the MainPanel.
        slideMainPanel.add(optionalEquipmentPanel, new GridBagConstraints(0, 3, 1, 1, 1.0D, 1.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(30, 10, 2, 20), 0, 0));
    }

    @Override
    protected String getSubHeading() {
        // Unlike the field labels, the heading is a translation key resolved each time this is
        // called.
        return BemLanguageHelp.getTranslation("NCONF_SITE_OPTIONAL_EQUIP_HEADING");
    }

    /**
     * Only the names configureXalm and configureSau produce a checkbox. Any other name adds
     * nothing and leaves eacuMapping as it was, and a null parameter fails at getName.
     */
    public void setEacuParameters(YesNoCustomerParameter eacuCustPar) {

        if (eacuCustPar.getName().equals("configureXalm")) {
            configureEacuCheckbox = new CustomerParameterCheckbox(CONFIGURE_EACU_XALM, eacuCustPar);
            // The Xalm checkbox goes in row 1 and the SAU checkbox in row 2, so if separate calls
            // add both, Xalm is shown above SAU.
            eacuPanel.add(configureEacuCheckbox, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

            // The map is created anew here and holds only this call's parameter.
            eacuMapping = new Hashtable();
            String key = eacuCustPar.getName();
            eacuMapping.put(key, configureEacuCheckbox);
        } else if (eacuCustPar.getName().equals("configureSau")) {
            configureEacuCheckbox = new CustomerParameterCheckbox(CONFIGURE_EACU_SAU, eacuCustPar);
            eacuPanel.add(configureEacuCheckbox, new GridBagConstraints(0, 2, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

            eacuMapping = new Hashtable();
            String key = eacuCustPar.getName();
            eacuMapping.put(key, configureEacuCheckbox);
        }
    }

    /**
     * The configure-power-supply, PSU count and configure-battery parameters must be non-null,
     * because their names are read unconditionally below. The PDU count, battery type, battery
     * capacity and fan parameters may be null; for a null one, no widget is built and nothing is
     * added to the map. Grid rows run from 1 for PDU to 6 for the fan, which fixes the
     * top-to-bottom order.
     */
    public void setPowerSupplyParameters(YesNoCustomerParameter configurePowerSupplyCustPar,
            IntegerParameter noOfPsuPar, IntegerParameter noOfPduPar, YesNoCustomerParameter configureBatteryPar,
            Enumeration batteryTypeEnum, IntegerParameter batteryCapacityPar, YesNoCustomerParameter configurePSFanCustPar) {

        // Number of PDU
        if (noOfPduPar != null) {
            noOfPduTextField = new CustomerParameterTextField(noOfPduPar);
            // The column count sets the field's preferred width: two columns for the PDU and PSU
            // counts, four for battery capacity.
            noOfPduTextField.setColumns(2);
            CustomerParameterPanel pduPanel = new CustomerParameterPanel(NUMBER_OF_PDU, noOfPduTextField);
            powerSupplyPanel.add(pduPanel, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }

        // Configure Power supply
        configurePowerSupplyCheckbox = new CustomerParameterCheckbox(CONFIGURE_POWER_SUPPLY, configurePowerSupplyCustPar);
        powerSupplyPanel.add(configurePowerSupplyCheckbox, new GridBagConstraints(0, 2, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Number of PSU
        noOfPsuTextField = new CustomerParameterTextField(noOfPsuPar);
        noOfPsuTextField.setColumns(2);
        // CustomerParameterPanel pairs the label text with the field so they lay out as one grid
        // cell.
        CustomerParameterPanel psuPanel = new CustomerParameterPanel(NUMBER_OF_PSU, noOfPsuTextField);
        powerSupplyPanel.add(psuPanel, new GridBagConstraints(0, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Configure battery
        configureBatteryBackupCheckbox = new CustomerParameterCheckbox(CONFIGURE_BATTERY_BACKUP, configureBatteryPar);
        powerSupplyPanel.add(configureBatteryBackupCheckbox, new GridBagConstraints(0, 4, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Battery Type
        if (batteryTypeEnum != null) {
            batteryTypeComboBox = new CustomerParameterComboBox(batteryTypeEnum);
            CustomerParameterPanel batteryTypePanel = new CustomerParameterPanel(BATTERY_TYPE, batteryTypeComboBox);
            powerSupplyPanel.add(batteryTypePanel, new GridBagConstraints(0, 5, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }

        // Battery Capacity
        if (batteryCapacityPar != null) {
            batteryCapacityTextField = new CustomerParameterTextField(batteryCapacityPar);
            batteryCapacityTextField.setColumns(4);
            CustomerParameterPanel batteryCapacityPanel = new CustomerParameterPanel(BATTERY_CAPACITY, batteryCapacityTextField);
            powerSupplyPanel.add(batteryCapacityPanel, new GridBagConstraints(0, 5, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }

        // Configure Power shelf fan
        if (configurePSFanCustPar != null) {
            configurePSFanCheckbox = new CustomerParameterCheckbox(CONFIGURE_PSFAN_SHELF, configurePSFanCustPar);
            powerSupplyPanel.add(configurePSFanCheckbox, new GridBagConstraints(0, 6, 1, 1, 1.0D, 0.0D,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }

        // The map is filled only after all widgets exist, so each entry refers to a widget created
        // in this call. Each key is the parameter's own name; for example, noOfPsuPar's name maps
        // to noOfPsuTextField, so focus requests use the names the parameters already carry.
        powerSupplyMapping = new Hashtable();

        String key_1 = configurePowerSupplyCustPar.getName();
        powerSupplyMapping.put(key_1, configurePowerSupplyCheckbox);

        String key_2 = noOfPsuPar.getName();
        powerSupplyMapping.put(key_2, noOfPsuTextField);

        if (noOfPduPar != null) {
            String key_3 = noOfPduPar.getName();
            powerSupplyMapping.put(key_3, noOfPduTextField);
        }

        String key_4 = configureBatteryPar.getName();
        powerSupplyMapping.put(key_4, configureBatteryBackupCheckbox);

        if (batteryCapacityPar != null) {
            String key_5 = batteryCapacityPar.getName();
            powerSupplyMapping.put(key_5, batteryCapacityTextField);
        }

        if (configurePSFanCustPar != null) {
            String key_6 = configurePSFanCustPar.getName();
            powerSupplyMapping.put(key_6, configurePSFanCheckbox);
        }

    }

    public String getGuiNameForCustomerParameter(String text) {
        return "";
    }

    /**
     * Set focus to specified customer parameter
     */
    public void setFocusOnCustomerParameterComponent(String parameterName) {
        // EACU names are checked first, so a name present in both maps focuses the EACU checkbox.
        // An unknown name, or a call made before the setters have run and both maps are still
        // null, does nothing.
        if (eacuMapping != null && eacuMapping.containsKey(parameterName)) {
            ((Component) eacuMapping.get(parameterName)).requestFocus();
        } else if (powerSupplyMapping != null && powerSupplyMapping.containsKey(parameterName)) {
            ((Component) powerSupplyMapping.get(parameterName)).requestFocus();
        }
    }

}
