/*
 * Builds and validates the Ethernet switch page of the O&M access wizard. init caches the view and
 * the Rbs taken from OamCIModel and writes the page header. beforeVisible disables and hides the
 * Previous button. afterVisible fills the view once with three things: the switch VLAN parameter,
 * a one-row table of VLAN-membership and link-aggregation managers, and a seven-row port table. It
 * builds the port table from per-port parameter paths. next hands the whole switch configuration
 * to the Rbs's EthernetSwitchProvider for a consistency check. init must run before afterVisible,
 * because afterVisible reads rbs and myView.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.EthernetSwitchViewer;

/**
 * Controller class for EthernetSwitchViewer.
 */
public class EthernetSwitchController extends BemWizardGuiController {
	/**
	 * Header template where {0} is this page's number and {1} the total page count, so page 3 of 8
	 * renders as "O&M Access Configuration page 3(8)".
	 */
	private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";
	private Rbs rbs;
	private EthernetSwitchViewer myView;
	/**
	 * Guards afterVisible so the tables are built only once; it turns true only after every lookup
	 * has succeeded, so a failed attempt is retried the next time the page is shown.
	 */
	private boolean guiInitiated = false;

	/**
	 * The init method.
	 */
	protected void init() {
		// myView must be assigned before setWindowTitle runs, because setWindowTitle writes the
		// header through it.
		myView = (EthernetSwitchViewer) getView();

		// wizardHelp is an inherited field that setWindowTitle reads for the page numbers, so it
		// is set before the title.
		wizardHelp = WizardHelp.getTheInstance();

		rbs = OamCIModel.getInstance().getRbs();
		setWindowTitle();		
	}

	/**
	 * The beforeVisible method.
	 */
	protected void beforeVisible() {
		// This page offers no way back: Previous is both disabled and hidden each time the page is
		// about to show.
		super.setPreviousEnabled(false);
		super.setPreviousVisible(false);
	}

	/**
	 * The afterVisible method.
	 */
	protected void afterVisible() {
		if (!guiInitiated) {
			try {
				CustomerParameter customerParameterObject = rbs
						.getCustomerParameterObject(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN);

				// The view takes an array of parameters, so the single VLAN parameter is wrapped
				// in a one-element array.
				CustomerParameter[] t = { customerParameterObject };
				myView.setCustomerParameters(t);

				// One row with two cells: cell 0 holds the VLAN membership manager and cell 1 the
				// LAG manager, in the same order as the two labels below.
				Object[][] vlanMembershipComboData = new Object[1][2];
				String[] vlanMembershipComboTextLabels = new String[2];

				vlanMembershipComboTextLabels[0] = "VLAN Membership";
				vlanMembershipComboTextLabels[1] = "Link Aggregation Groups";

				VlanMembershipManager vlanMembershipComboManager = new VlanMembershipManager(
						rbs,
						ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP);
				vlanMembershipComboData[0][0] = (Object) vlanMembershipComboManager;

				LagManager lagManager = new LagManager(rbs,
						"linkAggregationGroup");
				vlanMembershipComboData[0][1] = (Object) lagManager;

				myView.setEthernetSwitchTableParameters(
						vlanMembershipComboData, vlanMembershipComboTextLabels);

				// Rows are ports 1 to 7; in each row, data index 0 to 5 holds admin state, system
				// port, LAG id, VLAN membership, untagged VID and untagged priority, in the order
				// of the column names after "Port".
				Object[][] portTableData = new Object[7][7];
				String[] portTableRows = { "1", "2", "3", "4", "5", "6", "7" };
				String[] portTableColumns = { "Port", "Adm State",
						"System Port", "LAG Id", "VLAN membership",
						"Untagged VID", "Untagged Priority" };

				// row is zero-based but ports are numbered from one, so each path template gets
				// row + 1; row 0 looks up port 1 and row 6 looks up port 7.
				for (int row = 0; row < 7; row++) {
					String admStateCadJavaPath = MessageFormat
							.format(
									ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_ADMINISTRATIVE_STATE,
									new Integer(row + 1));
					portTableData[row][0] = rbs
							.getCustomerParameterObject(admStateCadJavaPath);

					String systemPortCadJavaPath = MessageFormat
							.format(
									ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_SYSTEM_PORT,
									new Integer(row + 1));
					portTableData[row][1] = rbs
							.getCustomerParameterObject(systemPortCadJavaPath);

					String lagIdCadJavaPath = MessageFormat
							.format(
									ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_LAG_ID,
									new Integer(row + 1));
					portTableData[row][2] = rbs
							.getCustomerParameterObject(lagIdCadJavaPath);

					String vlanMembershipCadJavaPath = MessageFormat
							.format(
									ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP,
									new Integer(row + 1));
					// Unlike the other cells, VLAN membership is given as a VlanMembershipManager
					// built on the port-specific path, not as the raw parameter.
					portTableData[row][3] = new VlanMembershipManager(rbs,
							vlanMembershipCadJavaPath);

					String untaggedVidCadJavaPath = MessageFormat
							.format(
									ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VID,
									new Integer(row + 1));
					portTableData[row][4] = rbs
							.getCustomerParameterObject(untaggedVidCadJavaPath);

					String untaggedPriorityCadJavaPath = MessageFormat
							.format(
									ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PRIORITY,
									new Integer(row + 1));
					portTableData[row][5] = rbs
							.getCustomerParameterObject(untaggedPriorityCadJavaPath);
				}

				myView.setEthernetSwitchPortTableParameters(portTableData,
						portTableRows, portTableColumns);

				// Reached only if every lookup above succeeded.
				guiInitiated = true;
			} catch (Exception e) {
				// Any failure is wrapped with this class and method name and shown to the user;
				// guiInitiated stays false.
				WizardException e1 = new WizardException(this.getClass()
						.getName(), "afterVisible()", null,
						"Setting up window for input", e);
				e1
						.setProperty("Problem, Low Level",
								"An error has occurred while reading from the model");
				super.displayError(e1);
			}
		}
	}

	/**
	 * Sets the window title.
	 */
	private void setWindowTitle() {
		final String hdrMsg = this.NCONF_OAM_PAGE_HEADER;
		// The page number is looked up by this controller's class name, so the header follows the
		// page's position in the wizard's page order.
		String tmpHdrMsg = MessageFormat.format(hdrMsg, new Object[] {
				String.valueOf(wizardHelp.getPageNumber(this.getClass()
						.getName())),
				String.valueOf(wizardHelp.getTotalPageNumbers()) });
		myView.setHeaderText(tmpHdrMsg);
	}

	/**
	 * PreviousController implementation.
	 * 
	 * @return Returns true
	 */
	protected boolean previous() {
		// Going back is never blocked by this page, although beforeVisible keeps the button
		// unavailable.
		return true;
	}

	/**
	 * NextController implementation.
	 * 
	 * @return Returns true if the Ethernet switch configuration is consistent
	 */
	protected boolean next() {
		// Returns false only when the provider's consistency check throws a BemException; the
		// error is then shown on this view.
		boolean isValid = true;
		try {
			ConfigurationItem esP = (ConfigurationItem) rbs
					.getProvider(EthernetSwitchProvider.class);
			esP.checkConsistency();
		} catch (BemException e1) {
			super.displayNextError(myView, e1);
			isValid = false;
		}
		return isValid;
	}
}
