package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * IP Synchronization Configuration GUI view.
 */
public class IpSyncConfigurationView extends BemWizardGuiView implements IpSyncConfigurationViewer {

    private JPanel ipAccessHosEtPanel = null;

    private JPanel ipInterFacePanel = null;

    private JPanel ipSyncRefPanel = null;

    private CustomerParameterTextField ipAddressField = null;

    private CustomerParameterTextField networkPrefixLengthField = null;

    private CustomerParameterTextField defaultRouter0Field = null;

    private CustomerParameterTextField vidField = null;

    private CustomerParameterTable ipSyncRefTable = null;

    /**
     * Holds each parameter panel in added order. The focus and name lookups search it before
     * falling back to the table.
     */
    private final List componentList = new ArrayList();

    private final JPanel mainPanel = new JPanel();

    /**
     * Inits the GUI view.
     */
    protected void init() {
        try {
            super.init();
            jbInit();
        } catch (Exception e) {
            // The exception is only printed and the view carries on, so any panel not yet created
            // stays null.
            e.printStackTrace();
        }
    }

    /**
     * Creates main panel and sets several panels to this main panel.
     * 
     * @throws Exception
     *             Exception when failed to init a panel
     */
    private void jbInit() throws Exception {
        initPanels();
    }

    /**
     * Inits all panels containing the different parameter components.
     * 
     * @throws Exception
     *             Exception when failed to init a panel
     */
    private void initPanels() throws Exception {

        mainPanel.setLayout(new GridBagLayout());
        this.addMainPanel(mainPanel);

        ipAccessHosEtPanel = new JPanel();
        ipAccessHosEtPanel.setLayout(new GridBagLayout());
        ipAccessHosEtPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "NCONF_OAM_IPG_IP_ACCESS_HOST"));
        ipInterFacePanel = new JPanel();
        ipInterFacePanel.setLayout(new GridBagLayout());
        ipInterFacePanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "NCONF_OAM_IPG_IP_INTERFACE"));
        ipSyncRefPanel = new JPanel();
        ipSyncRefPanel.setLayout(new GridBagLayout());
        ipSyncRefPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "NCONF_OAM_IPG_IP_SYNC_REF"));
        // Row 0 holds the access host panel and rows 1 to 5 the interface panel. The sync ref
        // panel starts at row 6 so it lies below that span.
        mainPanel.add(ipAccessHosEtPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(ipInterFacePanel, new GridBagConstraints(0, 1, 1, 5, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 1));
        mainPanel.add(ipSyncRefPanel, new GridBagConstraints(0, 6, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Gets the sub heading for this IP synchronization configuration GUI view.
     * 
     * @return The configuration data description
     */
    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_OAM_IPG_IP_SYNCH_HEADING");
    }

    /**
     * Sets the given panel to the given parent panel with the given grid y
     * 
     * @param cp
     *            The CustomerParameterPanel
     * @param gridy
     *            The gridy
     * @param parent
     *            The parent JPanel
     */
    private void setBemComponent(final CustomerParameterPanel cp, final int gridy, final JPanel parent) {
        // Add label
        GridBagConstraints c = new GridBagConstraints();
        // The anchor is NORTHWEST so a label stays level with the top of a taller field.
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.insets = new Insets(3, 5, 0, 0);
        // The same constraints object is reused for the field, which is safe because GridBagLayout
        // stores a copy on add.
        c.gridy = gridy;
        c.gridx = 0;
        parent.add(cp.getLabel(), c);

        // Add component
        c.gridx = 1;
        c.weightx = 1;
        parent.add(cp, c);

    }

    /**
     * Adds the customer parameter components to the GUI.
     * 
     * @param bemParameters
     *            Array of CustomerParameter
     */
    public void setCustomerParameters(final CustomerParameter[] bemParameters) {

        CustomerParameterPanel bemPanel;
        String pn;
        for (int i = 0; i < bemParameters.length; i++) {
            // There is no null check here, so a null entry throws NullPointerException.
            CustomerParameter cp = bemParameters[i];
            pn = cp.getName();
            if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS)) {
                // Only the first parameter with each name is used, and later duplicates are
                // ignored.
                if (ipAddressField == null) {
                    ipAddressField = new CustomerParameterTextField((IpAddressParameter)cp);
                    bemPanel = new CustomerParameterPanel("IP address:", ipAddressField, false);
                    setBemComponent(bemPanel, 0, ipAccessHosEtPanel);
                    this.componentList.add(bemPanel);
                }
            } else if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH)) {
                if (networkPrefixLengthField == null) {
                    networkPrefixLengthField = new CustomerParameterTextField((SubnetParameter)cp);
                    bemPanel = new CustomerParameterPanel("Subnet Mask:", networkPrefixLengthField);
                    setBemComponent(bemPanel, 0, ipInterFacePanel);
                    this.componentList.add(bemPanel);
                }
            } else if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0)) {
                if (defaultRouter0Field == null) {
                    defaultRouter0Field = new CustomerParameterTextField((IpAddressParameter)cp);
                    bemPanel = new CustomerParameterPanel("Default router 0:", defaultRouter0Field);
                    setBemComponent(bemPanel, 1, ipInterFacePanel);
                    this.componentList.add(bemPanel);
                }
            } else if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID)) {
                if (vidField == null) {
                    vidField = new CustomerParameterTextField((IntegerParameter)cp);
                    bemPanel = new CustomerParameterPanel("VID:", vidField);
                    // Rows 2 and 3 are empty and collapse, so VID sits directly under the default
                    // router.
                    setBemComponent(bemPanel, 4, ipInterFacePanel);
                    this.componentList.add(bemPanel);
                }
            }
        }
    }

    /**
     * Adds the ip synchronization reference table parameter component to the GUI.
     * 
     * @param bemParametersVector
     *            Table data
     * @param tableHeaders
     *            Array containing table headers
     * @param tableDataTypes
     *            Array containing parameter types
     */
    public void setIpSyncRefTableParameters(final Object[][] bemParametersVector, final String[] tableHeaders, final String[] tableDataTypes) {

        // The table is built once only. Later calls are ignored, including any new data they pass.
        if (this.ipSyncRefTable == null) {
            this.ipSyncRefTable = new CustomerParameterTable(bemParametersVector, tableHeaders, tableDataTypes);
            ipSyncRefTable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
            // Column 0 is capped at 1 pixel, so it takes almost no width while its values stay in
            // the model.
            ipSyncRefTable.getColumnModel().getColumn(0).setMaxWidth(1);
            // Inside a scroll pane the table shows its column headers and can scroll its rows.
            final JScrollPane pane = new JScrollPane(ipSyncRefTable);
            ipSyncRefPanel.add(pane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                    0, 0));
        }
    }

    /**
     * Sets focus to the GUI-component for the parameter with the given name.
     * 
     * @param parameterName
     *            String
     */
    public void setFocusOnCustomerParameterComponent(final String parameterName) {
        // After the panel search, the table is also asked to focus the name, whether or not a
        // panel matched. The table must exist by then, or this throws NullPointerException.
        CustomerParameterPanel p = null;
        for (Iterator it = this.componentList.iterator(); it.hasNext();) {
            p = (CustomerParameterPanel) it.next();
            if (p.containCustomerParameter(parameterName)) {
                // Focus.
                p.requestFocus();
                break;
            }
        }
        // Focus too if it's a cell in the table.
        ipSyncRefTable.setFocusOnCell(parameterName);
    }

    /**
     * Gets gui component name for the given parameter name.
     * 
     * @param parameterName
     *            String
     * @return String
     */
    public String getGuiNameForCustomerParameter(final String parameterName) {
        // Falls back to the table when no panel matches, so setIpSyncRefTableParameters must have
        // run first.
        CustomerParameterPanel p = null;
        for (Iterator it = this.componentList.iterator(); it.hasNext();) {
            p = (CustomerParameterPanel) it.next();
            if (p.containCustomerParameter(parameterName)) {
                return p.getLabel().getText().replace(':', ' ');
            }
        }
        // If not found above it should be in the table.
        return ipSyncRefTable.getRowAndColumnName(parameterName);
    }

}
