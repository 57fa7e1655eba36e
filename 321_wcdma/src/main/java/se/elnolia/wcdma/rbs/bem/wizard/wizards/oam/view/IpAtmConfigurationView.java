/*
 * Shows the IP-over-ATM link settings as a form: a default link and a redundant link, side by
 * side, and maps customer parameter names back to their on-screen fields. The set* methods store
 * each default/redundant parameter pair into two-slot arrays. updateGui then reads those arrays to
 * build one row per setting, wrapping each value in a CustomerParameterPanel. Each panel is also
 * recorded in customerParameterPanels. The two CustomerParameterViewer methods search that list,
 * so they only find fields after updateGui has run.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmIpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmSubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.ServiceCategoryParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VciParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpMcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpPcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpiParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class IpAtmConfigurationView extends BemWizardGuiView implements CustomerParameterViewer {

	/**
	 * Slot indices into every parameter array: FIRST holds the default link's parameter and SECOND
	 * the redundant link's.
	 */
	private final int FIRST = 0;

	private final int SECOND = 1;

	private final int NO_OF_PARAMETERS = 2;

	/**
	 * Each array has NO_OF_PARAMETERS (2) slots, filled by the matching setter. Slots stay null
	 * until their setter is called, and updateGui passes whatever they hold straight into the
	 * field constructors.
	 */
	private final VpiParameter[] vpis = new VpiParameter[NO_OF_PARAMETERS];

	private final VpPcrParameter[] pcrs = new VpPcrParameter[NO_OF_PARAMETERS];

	private final VpMcrParameter[] mcrs = new VpMcrParameter[NO_OF_PARAMETERS];

	private final ServiceCategoryParameter[] vpscs = new ServiceCategoryParameter[NO_OF_PARAMETERS];

	private final VciParameter[] vcis = new VciParameter[NO_OF_PARAMETERS];

	private final ServiceCategoryParameter[] vcscs = new ServiceCategoryParameter[NO_OF_PARAMETERS];

	private final AtmIpAddressParameter[] ipAddresses = new AtmIpAddressParameter[NO_OF_PARAMETERS];

	private final AtmSubnetMaskParameter[] subnetMasks = new AtmSubnetMaskParameter[NO_OF_PARAMETERS];

	/**
	 * Every CustomerParameterPanel built by updateGui, in creation order (default, then redundant,
	 * for each row). The lookup methods read this list. It is never cleared, so another call to
	 * updateGui appends a second set after the first.
	 */
	private final List customerParameterPanels = new ArrayList();

	/**
	 * Constructor
	 */
	public IpAtmConfigurationView() {
		super();
	}

	/**
	 * Initialize
	 */
	@Override
	protected void init() {
		super.init();
	}

	/**
	 * Set VPI parameters
	 * 
	 * @param defaultVpi
	 * @param redundantVpi
	 */
	public void setVpi(final VpiParameter defaultVpi, final VpiParameter redundantVpi) {
		// Each setter fills both slots in one call. Call every setter before updateGui, because
		// updateGui reads the arrays only once, while building the fields.
		vpis[FIRST] = defaultVpi;
		vpis[SECOND] = redundantVpi;
	}

	/**
	 * Set PCR parameters
	 * 
	 * @param defaultPcr
	 * @param redundantPcr
	 */
	public void setPcr(final VpPcrParameter defaultPcr, final VpPcrParameter redundantPcr) {
		pcrs[FIRST] = defaultPcr;
		pcrs[SECOND] = redundantPcr;
	}

	/**
	 * Set MCR parameters
	 * 
	 * @param defaultMcr
	 * @param redundantMcr
	 */
	public void setMcr(final VpMcrParameter defaultMcr, final VpMcrParameter redundantMcr) {
		mcrs[FIRST] = defaultMcr;
		mcrs[SECOND] = redundantMcr;
	}

	/**
	 * Set service category parameters for VP
	 * 
	 * @param defaultVpServiceCategory
	 * @param redundantVpServiceCategory
	 */
	public void setVpServiceCategory(
			final ServiceCategoryParameter defaultVpServiceCategory,
			final ServiceCategoryParameter redundantVpServiceCategory) {
		vpscs[FIRST] = defaultVpServiceCategory;
		vpscs[SECOND] = redundantVpServiceCategory;
	}

	/**
	 * Set VCI parameters
	 * 
	 * @param defaultVci
	 * @param redundantVci
	 */
	public void setVci(final VciParameter defaultVci, final VciParameter redundantVci) {
		vcis[FIRST] = defaultVci;
		vcis[SECOND] = redundantVci;
	}

	/**
	 * Set service category parameters for VC
	 * 
	 * @param defaultVcServiceCategory
	 * @param redundantVcServiceCategory
	 */
	public void setVcServiceCategory(
			final ServiceCategoryParameter defaultVcServiceCategory,
			final ServiceCategoryParameter redundantVcServiceCategory) {
		vcscs[FIRST] = defaultVcServiceCategory;
		vcscs[SECOND] = redundantVcServiceCategory;
	}

	/**
	 * Set IP address parameters
	 * 
	 * @param defaultIpAddress
	 * @param redundantIpAddress
	 */
	public void setIpAddress(
			final AtmIpAddressParameter defaultIpAddress,
			final AtmIpAddressParameter redundantIpAddress) {
		ipAddresses[FIRST] = defaultIpAddress;
		ipAddresses[SECOND] = redundantIpAddress;
	}

	/**
	 * Set subnet mask parameters
	 * 
	 * @param defaultSubnetMask
	 * @param redundantSubnetMask
	 */
	public void setSubnetMask(
			final AtmSubnetMaskParameter defaultSubnetMask,
			final AtmSubnetMaskParameter redundantSubnetMask) {
		subnetMasks[FIRST] = defaultSubnetMask;
		subnetMasks[SECOND] = redundantSubnetMask;
	}

	/**
	 * Update GUI
	 */
	public void updateGui() {
		// Intialize content panel
		JPanel configurationPanel;
		// Column layout: labels and edit panels for the default link go in grid columns 1 and 2,
		// and for the redundant link in columns 3 and 4. Column 6 holds a stretch filler added at
		// the end.
		configurationPanel = new JPanel(new GridBagLayout());
		configurationPanel.setBorder(new TitledBorder("IP over ATM links"));

		// Layout manager hints for labels
		final GridBagConstraints firstLabelPanelConstraint = new GridBagConstraints();
		// gridy is left at its GridBagConstraints default of RELATIVE (-1), so the first increment
		// below puts the heading row at gridy 0.
		firstLabelPanelConstraint.gridx = 1;
		firstLabelPanelConstraint.anchor = GridBagConstraints.WEST;
		firstLabelPanelConstraint.insets = new Insets(7,7,0,0);

		// Layout manager hints for edit field panels
		final GridBagConstraints firstEditPanelConstraint = new GridBagConstraints();
		firstEditPanelConstraint.gridx = 2;
		firstEditPanelConstraint.anchor = GridBagConstraints.WEST;
		firstEditPanelConstraint.insets = new Insets(7,7,0,10);

		// Layout manager hints for labels
		final GridBagConstraints secondLabelPanelConstraint = new GridBagConstraints();
		secondLabelPanelConstraint.gridx = 3;
		secondLabelPanelConstraint.anchor = GridBagConstraints.WEST;
		secondLabelPanelConstraint.insets = new Insets(7,7,0,7);

		// Layout manager hints for edit field panels
		final GridBagConstraints secondEditPanelConstraint = new GridBagConstraints();
		secondEditPanelConstraint.gridx = 4;
		secondEditPanelConstraint.anchor = GridBagConstraints.WEST;
		secondEditPanelConstraint.insets = new Insets(7,7,0,7);

		// Heading row
		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;

		// Add headings
		Object field0 = null;
		Object field1 = null;
		CustomerParameterPanel panel0 = null;
		CustomerParameterPanel panel1 = null;

		// Headings use only the two label columns (1 and 3), leaving the edit columns empty on row
		// 0.
		configurationPanel.add(new JLabel("Default Link"), firstLabelPanelConstraint);
		configurationPanel.add(new JLabel("Redundant Link"), secondLabelPanelConstraint);

		// VPI
		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;
		// Text fields are used for numeric and address values. The two service-category rows use
		// combo boxes instead, which is why field0 and field1 are typed Object and cast per row.
		field0 = new CustomerParameterTextField(vpis[FIRST]);
		field1 = new CustomerParameterTextField(vpis[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("VPI:", (CustomerParameterTextField) field0, false);
		// The panel is recorded before being laid out, so the lookup methods can find it by
		// parameter name. Its label is added as a separate component, in the column to the left of
		// the panel.
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("VPI:", (CustomerParameterTextField) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		
		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;
		field0 = new CustomerParameterTextField(pcrs[FIRST]);
		field1 = new CustomerParameterTextField(pcrs[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("VP PCR:", (CustomerParameterTextField) field0, false);
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("VP PCR:", (CustomerParameterTextField) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		

		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;		
		field0 = new CustomerParameterTextField(mcrs[FIRST]);
		field1 = new CustomerParameterTextField(mcrs[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("VP MCR:", (CustomerParameterTextField) field0, false);
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("VP MCR:", (CustomerParameterTextField) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		

		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;
		// Service category is chosen from a combo box rather than typed. The same
		// ServiceCategoryParameter type is used for both the VP row here and the VC row further
		// down.
		field0 = new CustomerParameterComboBox(vpscs[FIRST]);
		field1 = new CustomerParameterComboBox(vpscs[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("VP Service Category:", (CustomerParameterComboBox) field0, false);
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("VP Service Category:", (CustomerParameterComboBox) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		

		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;
		field0 = new CustomerParameterTextField(vcis[FIRST]);
		field1 = new CustomerParameterTextField(vcis[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("VCI:", (CustomerParameterTextField) field0, false);
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("VCI:", (CustomerParameterTextField) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		

		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;
		field0 = new CustomerParameterComboBox(vcscs[FIRST]);
		field1 = new CustomerParameterComboBox(vcscs[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("VC Service Category:", (CustomerParameterComboBox) field0, false);
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("VC Service Category:", (CustomerParameterComboBox) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		

		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;
		field0 = new CustomerParameterTextField(ipAddresses[FIRST]);
		field1 = new CustomerParameterTextField(ipAddresses[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("IP address:", (CustomerParameterTextField) field0, false);
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("IP address:", (CustomerParameterTextField) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		

		firstLabelPanelConstraint.gridy++;
		firstEditPanelConstraint.gridy++;
		secondLabelPanelConstraint.gridy++;
		secondEditPanelConstraint.gridy++;
		field0 = new CustomerParameterTextField(subnetMasks[FIRST]);
		field1 = new CustomerParameterTextField(subnetMasks[SECOND]);
		
        // create and add 1st panel
	    panel0 = new CustomerParameterPanel("Subnet mask:", (CustomerParameterTextField) field0, false);
		customerParameterPanels.add(panel0);
		configurationPanel.add(panel0.getLabel(), firstLabelPanelConstraint);
		configurationPanel.add(panel0, firstEditPanelConstraint);
		// create and add 2nd panel
	    panel1 = new CustomerParameterPanel("Subnet mask:", (CustomerParameterTextField) field1, false);
		customerParameterPanels.add(panel1);
		configurationPanel.add(panel1.getLabel(), secondLabelPanelConstraint);
		configurationPanel.add(panel1, secondEditPanelConstraint);
		

		final GridBagConstraints resizeConstraint2 = new GridBagConstraints();

		// Update resize parameters
		firstLabelPanelConstraint.weighty = 100;
		firstLabelPanelConstraint.gridy++;
		firstLabelPanelConstraint.fill = GridBagConstraints.BOTH;

		configurationPanel.add(new JPanel(), firstLabelPanelConstraint);

		// A second empty panel sits in column 6, to the right of every used column. It starts at
		// row 1 and spans gridheight = firstLabelPanelConstraint.gridy, which is 9 after the
		// increment above. With weightx 10 and horizontal fill, it absorbs spare width so the form
		// stays to the left.
		resizeConstraint2.gridy = 1;
		resizeConstraint2.gridx = 6;
		resizeConstraint2.weightx = 10.0;
		resizeConstraint2.weighty = 10.0;
		resizeConstraint2.anchor = GridBagConstraints.CENTER;
		resizeConstraint2.fill = GridBagConstraints.HORIZONTAL;
		resizeConstraint2.insets = new Insets(0, 0, 0, 0);
		resizeConstraint2.ipadx = 0;
		resizeConstraint2.ipady = 0;
		resizeConstraint2.gridheight = firstLabelPanelConstraint.gridy;

		configurationPanel.add(new JPanel(), resizeConstraint2);
		
		 // Only after the grid is complete is it handed to the base view for display.
		 this.addMainPanel(configurationPanel);
	}
	
	// Implementation of the CustomerParameterViewer Interface
	public String getGuiNameForCustomerParameter(final String customerParameterName) {
		CustomerParameterPanel customerParameterPanel = null;

		final Iterator i = customerParameterPanels.iterator();
		while (i.hasNext()) {
			customerParameterPanel = (CustomerParameterPanel) i.next();
			if (customerParameterPanel.containCustomerParameter(customerParameterName)) {
				String prefix = null;
				if (customerParameterName.startsWith(ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM)) {
					prefix = "Default link - ";
				} else {
					prefix = "Redundant link - ";
				}
				// The label's colon is replaced by a space, not removed. For example, a matching
				// default-link "VPI:" panel gives "Default link - VPI " with a trailing space.
				final String label = customerParameterPanel.getLabel().getText().replace(':', ' ');
				return prefix + label;
			}
		}
		// An empty string means no panel holds the name, including when updateGui has not yet run.
		return "";
	}
	
	 /**
	  * Asks for focus on every panel that contains the name, without stopping at the first match.
	  * If several match, the last request made is the last one issued.
	  */
	 public void setFocusOnCustomerParameterComponent(final String customerParameterName) {
        CustomerParameterPanel customerParameterPanel = null;

        final Iterator i = customerParameterPanels.iterator();
        while (i.hasNext()) {
            customerParameterPanel = (CustomerParameterPanel) i.next();
            if (customerParameterPanel.containCustomerParameter(customerParameterName)) {
                customerParameterPanel.requestFocus();
            }
        }
    }
	 
	 @Override
	protected String getSubHeading() {
        // The subheading comes from BemLanguageHelp translation of a key, unlike the hard-coded
        // English labels used in updateGui.
        return (BemLanguageHelp.getTranslation("NCONF_OAM_IPA_HEADING"));
    }
}
