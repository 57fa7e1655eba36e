/*
 * Builds a wizard page that shows up to four IP host link parameters as labelled fields in two
 * titled panels: one for the host link address and one for the interface settings. init lays out
 * the empty panels. setCustomerParameters then matches each incoming parameter by name, wraps it
 * in a text field and panel, places it at a fixed row and records it in componentList. The focus
 * and name lookups search only componentList, so they find nothing until setCustomerParameters has
 * run.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * IP Host Link Configuration GUI view.
 */
public class IpHostLinkConfigurationView extends BemWizardGuiView implements IpHostLinkConfigurationViewer {

    /**
     * Created in initPanels, so it is null until init has run; setCustomerParameters needs it
     * non-null.
     */
    private JPanel ipHostLinkPanel = null;

    private JPanel ipInterFacePanel = null;

    /**
     * Each of these four fields stays null until its parameter is first seen; a non-null value
     * marks that row as already placed, so a repeated parameter name is ignored.
     */
    private CustomerParameterTextField ipAddressField = null;

    private CustomerParameterTextField subnetMaskField = null;

    private CustomerParameterTextField defaultRouter0Field = null;

    private CustomerParameterTextField vidField = null;

    /**
     * Holds every panel placed by setCustomerParameters, in placement order; both lookup methods
     * scan it front to back and stop at the first match.
     */
    private final List componentList = new ArrayList();

    private final JPanel mainPanel = new JPanel();

    /**
     * Inits the GUI view.
     */
    protected void init() {
        try {
            super.init();
            initPanels();
        } catch (Exception e) {
            // Any failure from the base init or the panel setup is rethrown unchecked with its
            // cause kept.
            throw new RuntimeException("Failed to initialize IP Host Link GUI.", e);
        }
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

        ipHostLinkPanel = new JPanel();
        ipHostLinkPanel.setLayout(new GridBagLayout());
        ipHostLinkPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "NCONF_OAM_IPG_IPHOSTLINK_IP"));
        ipInterFacePanel = new JPanel();
        ipInterFacePanel.setLayout(new GridBagLayout());
        ipInterFacePanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                "NCONF_OAM_IPG_IPHOSTLINK_IP_INTERFACE"));
        // The host link panel sits at grid row 1 and the interface panel at row 2; both stretch
        // only horizontally and anchor top left.
        mainPanel.add(ipHostLinkPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(ipInterFacePanel, new GridBagConstraints(0, 2, 1, 5, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 1));
        // This empty filler panel has weights 10.0, against 1.0 for the titled panels, so it takes
        // the larger share of spare space in both directions.
        mainPanel.add(new JPanel(), new GridBagConstraints(0, 3, 1, 5, 10.0, 10.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 1));
    }

    /**
     * Gets the sub heading for this IP host link configuration GUI view.
     * 
     * @return The configuration data description
     */
    protected String getSubHeading() {
        // The heading goes through translation, while the border titles above are passed as the
        // key strings themselves.
        return WizardLanguageHelp.getTranslation("NCONF_OAM_IPG_IPHOSTLINK_HEADING");
    }

    /**
     * Sets the given panel to the given parent panel with the given grid y
     * 
     * @param cp
     *            The CustomerParameterPanel
     * @param y
     *            The gridy
     * @param parent
     *            The parent JPanel
     */
    private void setBemComponent(CustomerParameterPanel cp, int y, JPanel parent) {
        // Add label
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridy = y;
        c.gridx = 0;
        // The same constraints object is reused for the second add; GridBagLayout clones
        // constraints on add, so changing gridx and weightx afterwards does not move the label.
        parent.add(cp.getLabel(), c);

        // Add component
        c.gridx = 1;
        // Weight 1 gives column 1 all extra width, so the label column keeps its preferred width.
        c.weightx = 1;
        parent.add(cp, c);

    }

    /**
     * Adds the customer parameter components to the GUI.
     * 
     * @param bemParameters
     *            Array of CustomerParameter
     * @exception BemException
     *                when problem with BemParameter
     */
    public void setCustomerParameters(final CustomerParameter[] bemParameters) throws BemException {

        CustomerParameterPanel bemPanel;
        String pn;
        for (int i = 0; i < bemParameters.length; i++) {
            CustomerParameter cp = bemParameters[i];
            if (cp != null) {
                // Names are compared against four fixed constants; a parameter matching none of
                // them is ignored.
                pn = cp.getName();
                if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS)) {
                    if (ipAddressField == null) {
                        // The parameter must be an IpAddressParameter, or this cast throws
                        // ClassCastException.
                        ipAddressField = new CustomerParameterTextField((IpAddressParameter)cp);
                        bemPanel = new CustomerParameterPanel("IP address:", ipAddressField, false);
                        setBemComponent(bemPanel, 0, ipHostLinkPanel);
                        componentList.add(bemPanel);
                    }
                } else if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK)) {
                    if (subnetMaskField == null) {
                        subnetMaskField = new CustomerParameterTextField((SubnetParameter)cp);
                        bemPanel = new CustomerParameterPanel("Subnet mask:", subnetMaskField);
                        // Subnet mask, default router and VID go to rows 0, 1 and 4 of the
                        // interface panel; GridBagLayout gives the empty rows 2 and 3 no height,
                        // so VID sits directly under the router row.
                        setBemComponent(bemPanel, 0, ipInterFacePanel);
                        componentList.add(bemPanel);
                    }
                } else if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER)) {
                    if (defaultRouter0Field == null) {
                        defaultRouter0Field = new CustomerParameterTextField((IpAddressParameter)cp);
                        bemPanel = new CustomerParameterPanel("Default router 0:", defaultRouter0Field);
                        setBemComponent(bemPanel, 1, ipInterFacePanel);
                        componentList.add(bemPanel);
                    }
                } else if (pn.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID)) {
                    if (vidField == null) {
                        vidField = new CustomerParameterTextField((IntegerParameter)cp);
                        bemPanel = new CustomerParameterPanel("VID:", vidField);
                        setBemComponent(bemPanel, 4, ipInterFacePanel);
                        componentList.add(bemPanel);
                    }
                }
            }
        }
    }

    /**
     * Sets focus to the GUI-component for the parameter with the given name.
     * 
     * @param parameterName
     *            String
     */
    public void setFocusOnCustomerParameterComponent(final String parameterName) {
        CustomerParameterPanel p = null;
        for (Iterator it = componentList.iterator(); it.hasNext();) {
            p = (CustomerParameterPanel) it.next();
            // The panel decides the match itself; the first matching panel in placement order gets
            // focus, and the search stops there.
            if (p.containCustomerParameter(parameterName)) {
                // Focus.
                p.requestFocus();
                break;
            }
        }
    }

    /**
     * Gets gui component name for the given parameter name.
     * 
     * @param parameterName
     *            String
     * @return String containing the parameter name
     */
    public String getGuiNameForCustomerParameter(final String parameterName) {
        CustomerParameterPanel p = null;
        for (Iterator it = componentList.iterator(); it.hasNext();) {
            p = (CustomerParameterPanel) it.next();
            if (p.containCustomerParameter(parameterName)) {
                // Colons become spaces, so the label "Default router 0:" yields "Default router 0
                // " with a trailing space.
                return p.getLabel().getText().replace(':', ' ');
            }
        }
        // This is reached when no placed panel holds the parameter, including before
        // setCustomerParameters has run.
        return null;
    }

}
