/*
 * Builds the power supply page of the cabinet wizard from customer parameter objects handed in
 * through setters, and maps parameter names back to the widgets that show them. createPsuPanel
 * reads the parameter fields and the support system flag when updateGui runs, so all of them must
 * be set before that call; later changes do not alter the widgets already built. With the flag
 * set, the page has a PDU count row and a battery type drop-down; without it, it has a battery
 * capacity field instead. getGuiNameForCustomerParameter and setFocusOnCustomerParameterComponent
 * test the same flag, so they only reach widgets that exist, and both need updateGui to have run
 * first.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * 
 * View class for Power supply group
 * 
 */
public class PowerSupplyFlexView extends BemWizardGuiView implements CustomerParameterViewer

{

	private YesNoCustomerParameter configurePsParameter;

	private IntegerParameter noOfPsuParameter;

	private IntegerParameter noOfPduParameter;

	private YesNoCustomerParameter configureBatteryParameter;

	private IntegerParameter batteryCapacityParameter;

	private CustomerParameterCheckbox configurePsCheckBox;

	private CustomerParameterPanel noOfPsuPanel;

	private CustomerParameterPanel noOfPduPanel;

	private CustomerParameterPanel batteryCapacityPanel;

	private CustomerParameterCheckbox batteryCheckBox;

	private Enumeration batteryTypeParameter;

	private CustomerParameterPanel batteryTypePanel;

	private CustomerParameterComboBox batteryTypeDropDown;

	/**
	 * Defaults to false, so unless the setter is called the page shows battery capacity and omits
	 * the PDU and battery type rows.
	 */
	private boolean supportSystemAvailable = false;

	/**
	 * Init Override of its super-class
	 */

	protected void init()

	{
		// Widgets are not built here; they are created in updateGui.
		super.init();

	}

	/**
	 * creates power supply and battery panel
	 */

	public void updateGui()

	{

		// Placing the panel at NORTH gives it its preferred height and full width, so extra space
		// in the page stays below it.
		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(createPsuPanel(), BorderLayout.NORTH);
		addMainPanel(mainPanel);

	}

	/**
	 * @return JPanel
	 */
	private JPanel createPsuPanel()
	{
		JPanel psuPanel = new JPanel(new GridBagLayout());
		psuPanel.setBorder(new TitledBorder("Power supply"));


		GridBagConstraints gridBagConstraints = new GridBagConstraints();


		// One constraints object is reused for every row and only gridy and insets change between
		// adds; GridBagLayout copies the constraints on each add, so later changes do not move
		// rows already added. weightx 1.0 with a WEST anchor keeps each row at the left edge.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 0, 5);
		// PDU panel is shown only for support system
		if (supportSystemAvailable)
		{
			gridBagConstraints.gridy = 1;
			CustomerParameterTextField numberOfPdu = new CustomerParameterTextField(noOfPduParameter);
			numberOfPdu.setColumns(3);
			noOfPduPanel = new CustomerParameterPanel("No. of PDU:", numberOfPdu);
			psuPanel.add(noOfPduPanel, gridBagConstraints);
		}


		// Rows are fixed by gridy, not add order. When the PDU row is absent, row 1 is empty and
		// takes no height, so the checkbox appears at the top.
		gridBagConstraints.gridy = 2;
		configurePsCheckBox = new CustomerParameterCheckbox("Configure power supply", configurePsParameter);
		psuPanel.add(configurePsCheckBox, gridBagConstraints);

		gridBagConstraints.gridy = 3;
		CustomerParameterTextField numberOfPsu = new CustomerParameterTextField(noOfPsuParameter);
		numberOfPsu.setColumns(3);
		noOfPsuPanel = new CustomerParameterPanel("No. of PSU:", numberOfPsu);
		psuPanel.add(noOfPsuPanel, gridBagConstraints);


		gridBagConstraints.gridy = 4;
		batteryCheckBox = new CustomerParameterCheckbox("Configure battery backup", configureBatteryParameter);

		psuPanel.add(batteryCheckBox, gridBagConstraints);

		gridBagConstraints.gridy = 5;
		// Only the last row gets a bottom inset, leaving a gap above the panel border.
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		// battery panel for support system
		if (supportSystemAvailable)
		{
			batteryTypeDropDown = new CustomerParameterComboBox(batteryTypeParameter);
			batteryTypePanel = new CustomerParameterPanel("Battery type:", batteryTypeDropDown);
			psuPanel.add(batteryTypePanel, gridBagConstraints);
			gridBagConstraints.gridy = 6;
		}
		// If support system is not available - battery capacity panel
		if (!supportSystemAvailable)
		{
			// Exactly one of the battery type and battery capacity rows is built, decided by the
			// flag; the capacity field is five columns wide against three for the counts.
			CustomerParameterTextField numberOfBatteries = new CustomerParameterTextField(batteryCapacityParameter);
			numberOfBatteries.setColumns(5);
			batteryCapacityPanel = new CustomerParameterPanel("Battery capacity:", numberOfBatteries);
			psuPanel.add(batteryCapacityPanel, gridBagConstraints);
		}

		return psuPanel;
	}

	/**
	 * @param supportSystemAvailable
	 *            the supportSystemAvailable to set
	 */
	public void setSupportSystemAvailable(boolean supportSystemAvailable)
	{
		this.supportSystemAvailable = supportSystemAvailable;
	}

	/**
	 * @param noOfPsuParameter
	 *            the noOfPsuParameter to set
	 */
	public void setNoOfPsu(IntegerParameter noOfPsuParameter)
	{
		this.noOfPsuParameter = noOfPsuParameter;
	}

	/**
	 * @param noOfPduParameter
	 *            the noOfPduParameter to set
	 */
	public void setNoOfPdu(IntegerParameter noOfPduParameter)
	{
		this.noOfPduParameter = noOfPduParameter;
	}

	/**
	 * @param configurePsParameter
	 *            the configurePsParameter to set
	 */
	public void setConfigurePowerSupply(YesNoCustomerParameter configurePsParameter)
	{
		this.configurePsParameter = configurePsParameter;
	}

	/**
	 * @param configureBatteryParameter
	 *            the configureBatteryParameter to set
	 */
	public void setConfigureBattery(YesNoCustomerParameter configureBatteryParameter)
	{
		this.configureBatteryParameter = configureBatteryParameter;
	}

	/**
	 * @param batteryTypeParameter
	 *            the batteryTypeParameter to set
	 */
	public void setBatteryType(Enumeration batteryTypeParameter)
	{
		this.batteryTypeParameter = batteryTypeParameter;
	}

	/**
	 * @param batteryCapacityParameter
	 *            the batteryCapacityParameter to set
	 */
	public void setBatteryCapacity(IntegerParameter batteryCapacityParameter)
	{
		this.batteryCapacityParameter = batteryCapacityParameter;
	}

	/**
	 * @param customerParameterName
	 * @return String
	 */

	public String getGuiNameForCustomerParameter(String customerParameterName)
	{

		// Checks names in a fixed order and the first match wins. The configure power supply, PSU
		// and battery parameters are dereferenced without a guard, so they must be set. The &&
		// short circuit means the PDU, battery type and capacity parameters are only read when
		// their row exists. For battery type, the parameter's own name is returned rather than a
		// label text.
		if ((configurePsParameter.getName()).equals(customerParameterName))
		{
			return configurePsCheckBox.getText();
		}
		else if ((noOfPsuParameter.getName()).equals(customerParameterName))
		{
			return noOfPsuPanel.getLabel().getText();
		}
		else if (supportSystemAvailable && noOfPduParameter.getName().equals((customerParameterName)))
		{
			return noOfPduPanel.getLabel().getText();
		}
		else if ((configureBatteryParameter.getName()).equals(customerParameterName))
		{
			return batteryCheckBox.getText();
		}
		else if (supportSystemAvailable && batteryTypeParameter.getName().equals((customerParameterName)))
		{
			return batteryTypeParameter.getName();
		}
		else if (!supportSystemAvailable && batteryCapacityParameter.getName().equals((customerParameterName)))
		{
			return batteryCapacityPanel.getLabel().getText();
		}
		// Returned for an unknown name, and also for a name whose row the flag left out.
		return "";
	}

	/**
	 * @param customerParameterName
	 */
	public void setFocusOnCustomerParameterComponent(String customerParameterName)
	{

		// Uses the same dispatch as getGuiNameForCustomerParameter. For text and drop-down rows,
		// focus is requested on the surrounding panel, not the field inside it. An unmatched name
		// does nothing.
		if ((configurePsParameter.getName()).equals(customerParameterName))
		{
			configurePsCheckBox.requestFocus();

		}
		else if ((noOfPsuParameter.getName()).equals(customerParameterName))
		{
			noOfPsuPanel.requestFocus();
		}
		else if (supportSystemAvailable && noOfPduParameter.getName().equals((customerParameterName)))
		{
			noOfPduPanel.requestFocus();

		}
		else if ((configureBatteryParameter.getName()).equals(customerParameterName))
		{
			batteryCheckBox.requestFocus();
		}
		else if (supportSystemAvailable && batteryTypeParameter.getName().equals((customerParameterName)))
		{
			batteryTypePanel.requestFocus();
		}
		else if (!supportSystemAvailable && batteryCapacityParameter.getName().equals((customerParameterName)))
		{
			batteryCapacityPanel.requestFocus();
		}

	}

	/**
	 * @return String
	 */
	@Override
	protected String getSubHeading()
	{
		return BemLanguageHelp.getTranslation("NCONF_CABINET_SUBHEADER");
	}
}
