/*
 * Shows the site-location step of the wizard as a titled panel with text fields for the site name
 * and the logical name. init builds the empty panel, and each of the two setters adds its field
 * once: site name in row 0 and logical name in row 1, whatever the call order. The focus and
 * GUI-name lookups map the ids "siteName" and "logicalName" to those fields and labels.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class SiteLocationView extends BemWizardGuiView implements SiteLocationViewer {

	/**
	 * This components main panel.
	 */
	private final JPanel siteInfoMainPanel = new JPanel();

	/**
	 * Panel for the Site setup information.
	 * 
	 * Fields Site and Logical name.
	 */
	private final JPanel siteInfoDataPanel = new JPanel();

	private CustomerParameterTextField siteNameComponent;
	private CustomerParameterPanel siteNamePanel;
	private CustomerParameterTextField logicalNameComponent;
	private CustomerParameterPanel logicalNamePanel;

	// The label texts.
	private final String SITE_NAME = "Site:";
	private final String LOGICAL_NAME = "Logical name:";

	@Override
	protected void init() {
		// Any exception from building is printed and not rethrown.
		try {
			super.init();
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		siteInfoMainPanel.setLayout(new GridBagLayout());

		// Add main panel to the view
		this.addMainPanel(siteInfoMainPanel);

		siteInfoDataPanel.setLayout(new GridBagLayout());
		// The border title is looked up in the translation table by key.
		siteInfoDataPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), WizardLanguageHelp
				.getTranslation("NCONF_SIT_SUB_HEADING")));

		// Weights of 1.0 with horizontal fill let the data panel widen with the view; the top
		// inset of 16 separates it from the heading.
		siteInfoMainPanel.add(siteInfoDataPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(16, 10, 0, 9), 0, 0));

	}

	@Override
	protected String getSubHeading() {
		return (WizardLanguageHelp.getTranslation("NCONF_SITE_LOCATION_HEADING"));
	}

	// Methods implementing SiteLocationViewer ------------------------------------

	public void setSiteNameParameter(CustomerParameter siteNameParam) {
		// Only the first call creates the field; later calls ignore their parameter.
		if (siteNameComponent == null) {
			siteNameComponent = new CustomerParameterTextField(siteNameParam);
			siteNamePanel = new CustomerParameterPanel(SITE_NAME, siteNameComponent);

			siteInfoDataPanel.add(siteNamePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 4, 10), 0, 0));
		}
	}

	public void setLogicalNameParameter(CustomerParameter logicalNameParam) {
		if (logicalNameComponent == null) {
			logicalNameComponent = new CustomerParameterTextField(logicalNameParam);
			logicalNamePanel = new CustomerParameterPanel(LOGICAL_NAME, logicalNameComponent);

			siteInfoDataPanel.add(logicalNamePanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 4, 10), 0, 0));
		}
	}

	public void setFocusOnCustomerParameterComponent(String id) {

		// The matching setter must have run first, since it creates the field; any id other than
		// the two known ones is ignored.
		if (id.equals("logicalName")) {
			logicalNameComponent.requestFocus();
		} else if (id.equals("siteName")) {
			siteNameComponent.requestFocus();
		}
	}

	public String getGuiNameForCustomerParameter(String id) {
		// An unknown id gives an empty string, unlike the sector views, which return null.
		String guiName = "";

		if (id.equals("logicalName")) {
			guiName = LOGICAL_NAME;
		} else if (id.equals("siteName")) {
			guiName = SITE_NAME;
		}

		return guiName;

	}

}
