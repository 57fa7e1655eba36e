/*
 * Builds a wizard page for location settings in up to three titled sections: IP over Ethernet,
 * transport option, and Gigabit Ethernet when DuwUtil.hasDuw() is true. init creates the empty
 * sections and adds them to the main panel. The caller then supplies ready-made parameter panels
 * through setBemComponents. That method picks them out of the array by the index constants from
 * LocationViewer and places each label and field into its section. DuwUtil.hasDuw() is checked
 * again at placement time, and when it is false the Gigabit Ethernet fields are not placed.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class LocationView extends BemWizardGuiView implements LocationViewer {

    private final JPanel mainPanel = new JPanel();

    private final JPanel transportOptionPanel = new JPanel();

    /**
     * The five panel fields stay null until setBemComponents assigns them from the caller's array.
     */
    private CustomerParameterPanel ipEthernetIpAddressField = null;

    private CustomerParameterPanel ipEthernetNetmaskField = null;

    private CustomerParameterPanel transportOptionField = null;

    private CustomerParameterPanel gigabitEthernetPortField = null;

    /**
     * Created in jbInit and used only for the IP over Ethernet title; the other sections build
     * their own etched borders.
     */
    private Border etchedBorder = null;

    private final JPanel ipEthernetPanel = new JPanel();

    private final JPanel gigabitEthernetPanel = new JPanel();

    private CustomerParameterPanel gigabitEthernetPortCreateField;

    /**
     * Inits the GUI view.
     */
    protected void init() {
        try {
            super.init();
            jbInit();
        } catch (Exception e) {
            // A failure is printed and not rethrown, so init returns with whatever sections were
            // set up before it.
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

        mainPanel.setLayout(new GridBagLayout());
        this.addMainPanel(mainPanel);
        etchedBorder = BorderFactory.createEtchedBorder();
        // The Ethernet section's layout and border are set before the section is added at row 0 of
        // the main panel.
        arrangeIpOverEthernetConfiguration();
        mainPanel.add(ipEthernetPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 0), 0, 0));

        transportOptionPanel.setLayout(new GridBagLayout());
        transportOptionPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "NCONF_OAM_IPA_IP_TRANSPORT_OPTION_HEADING"));
        mainPanel.add(transportOptionPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 0), 0, 0));

        // Check if the RBS has DUW HW
        if (DuwUtil.hasDuw()) {
            gigabitEthernetPanel.setLayout(new GridBagLayout());
            gigabitEthernetPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "NCONF_OAM_IPG_GIGABITETHERNET"));
            // This is the only main-panel row with weight y 1.0; when the section is absent, no
            // row takes extra vertical space.
            mainPanel.add(gigabitEthernetPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(10, 10, 0, 0), 0, 0));
        }
    }

    /**
     * Arranges and configures the panel for IP over Ethernet configuration.
     */
    private void arrangeIpOverEthernetConfiguration() {
        ipEthernetPanel.setLayout(new GridBagLayout());
        // Only this title is translated here; the other section titles are passed as key strings.
        ipEthernetPanel.setBorder(new TitledBorder(etchedBorder, (WizardLanguageHelp.getTranslation("NCONF_OAM_IPA_IP_ETHERNET_HEADING"))));
    }

    /**
     * Gets the sub heading for this user location configuration GUI view.
     * 
     * @return The configuration data description
     */
    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_OAM_LOC_USER_LOCATION");
    }

    /**
     * Adds Components to panel.
     * 
     * @throws BemException
     *             exception if bem component not built properly
     */
    private void addComponentsToPanels() throws BemException {

        // transport option
        transportOptionPanel.add(transportOptionField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
                5, 5, 5, 5), 0, 0));

        // ip address
        JLabel ipAddressLabel = ipEthernetIpAddressField.getLabel();
        // The label column has weight x 0.2 against 1.0 for the field column; with fill NONE and
        // 5-pixel insets, both keep their preferred size.
        ipEthernetPanel.add(ipAddressLabel, new GridBagConstraints(0, 0, 1, 1, 0.2, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5,
                5), 0, 0));
        ipEthernetPanel.add(ipEthernetIpAddressField, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5), 0, 0));

        // network mask
        JLabel netmaskLabel = ipEthernetNetmaskField.getLabel();
        // The netmask goes on row 1, directly beneath the address row.
        ipEthernetPanel.add(netmaskLabel, new GridBagConstraints(0, 1, 1, 1, 0.2, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5,
                5), 0, 0));
        ipEthernetPanel.add(ipEthernetNetmaskField, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5), 0, 0));

        // Check if the RBS has DUW HW
        if (DuwUtil.hasDuw()) {
            // gigabit ethernet port create flag
            JLabel gigabitPortCreateLabel = gigabitEthernetPortCreateField.getLabel();
            // The create flag sits at row 1 and the port at row 2 of the Gigabit section; row 0 is
            // empty and takes no height.
            gigabitEthernetPanel.add(gigabitPortCreateLabel, new GridBagConstraints(0, 1, 1, 1, 0.2, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(5, 5, 5, 5), 0, 0));
            gigabitEthernetPanel.add(gigabitEthernetPortCreateField, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

            // gigabit ethernet port
            JLabel gigabitPortLabel = gigabitEthernetPortField.getLabel();
            gigabitEthernetPanel.add(gigabitPortLabel, new GridBagConstraints(0, 2, 1, 1, 0.2, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(5, 5, 5, 5), 0, 0));
            gigabitEthernetPanel.add(gigabitEthernetPortField, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(5, 5, 5, 5), 0, 0));
        }
    }

    /**
     * Sets the Bem Components.
     * 
     * @param jPanels
     *            the panels to set
     * @exception BemException
     *                exception if problem with bem components
     */
    public void setBemComponents(final JPanel[] jPanels) throws BemException {
        // The array needs at least five CustomerParameterPanel entries: TN_OPTION_INDEX 0,
        // IPADDRESS_INDEX 1, SUBNETMASK_INDEX 2, GIGABITETHERNETPORT_INDEX 3 and
        // GIGABITETHERNETPORTCREATE_INDEX 4. A shorter array throws
        // ArrayIndexOutOfBoundsException, and another element type throws ClassCastException.
        ipEthernetIpAddressField = (CustomerParameterPanel) jPanels[IPADDRESS_INDEX];
        ipEthernetNetmaskField = (CustomerParameterPanel) jPanels[SUBNETMASK_INDEX];
        transportOptionField = (CustomerParameterPanel) jPanels[TN_OPTION_INDEX];
        // The two Gigabit Ethernet entries are read and cast even when hasDuw() is false, so they
        // must be present either way.
        gigabitEthernetPortField = (CustomerParameterPanel) jPanels[GIGABITETHERNETPORT_INDEX];
        gigabitEthernetPortCreateField = (CustomerParameterPanel) jPanels[GIGABITETHERNETPORTCREATE_INDEX];
        // Placement runs only after all five fields are assigned, because addComponentsToPanels
        // reads them and would fail on a null field it uses.
        addComponentsToPanels();
    }
}
