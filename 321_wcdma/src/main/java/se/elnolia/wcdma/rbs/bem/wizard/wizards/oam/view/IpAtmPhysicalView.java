/*
 * Shows a physical-layer page for the default and redundant IP-over-ATM links. Callers supply the
 * rows as ready-made CustomerParameterPanels. init builds a titled panel with a heading label for
 * each link on row 0. setBemComponents then places a given array of panels under one link's
 * heading. init must have run first, because ipAtmPhysicalPanel stays null until initPanels
 * creates it.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class IpAtmPhysicalView extends BemWizardGuiView implements IpAtmPhysicalViewer {

	private final int DEFAULT = 0;

	private final int REDUNDANT = 1;

	private final JLabel[] ipAtmLinkLabel = new JLabel[2];

	private JPanel ipAtmPhysicalPanel = null;

	private final JPanel mainPanel = new JPanel();

	/**
	 * Constructor
	 */
	public IpAtmPhysicalView() {
		super();
	}

	/**
	 * Initialize
	 */
	@Override
	protected void init() {
		// Any exception from building the panels is only printed, so the view can remain without
		// its physical panel.
		try {
			super.init();
			jbInit();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Initialize
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		initPanels();
	}

	/**
	 * Initialize panels
	 * 
	 * @throws Exception
	 */
	private void initPanels() throws Exception {
		// Main panel
		mainPanel.setLayout(new GridBagLayout());
		addMainPanel(mainPanel);

		// physical layer panel
		ipAtmPhysicalPanel = new JPanel();
		ipAtmPhysicalPanel.setLayout(new GridBagLayout());
		ipAtmPhysicalPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
				WizardLanguageHelp.getTranslation("NCONF_OAM_IPA_IP_ATM_HEADING_DEFAULT")));

		// IP over ATM names
		ipAtmLinkLabel[DEFAULT] = new JLabel(WizardLanguageHelp
				.getTranslation("NCONF_OAM_IPA_DEFAULT_LINK"));
		ipAtmLinkLabel[REDUNDANT] = new JLabel(WizardLanguageHelp
				.getTranslation("NCONF_OAM_IPA_REDUNDANT_LINK"));

		// The physical panel fills the whole main panel (weights 1.0, fill BOTH, anchored
		// north-west).
		mainPanel.add(ipAtmPhysicalPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		final GridBagConstraints panelConstraint = new GridBagConstraints();
        panelConstraint.anchor = GridBagConstraints.NORTHWEST;
        panelConstraint.weightx = 1;
        panelConstraint.gridy = 0;
        panelConstraint.gridx = 0;
        panelConstraint.insets = new Insets(3, 5, 0, 0);
		
		// The link headings go in columns 0 and 2 of row 0. These match the label columns that
		// setBemComponents uses for link 0 and link 1.
		this.ipAtmPhysicalPanel.add(this.ipAtmLinkLabel[DEFAULT], panelConstraint);
		panelConstraint.gridx = 2;
		this.ipAtmPhysicalPanel.add(this.ipAtmLinkLabel[REDUNDANT], panelConstraint);
	}

	/**
	 * Return subheading
	 * 
	 * @return
	 */
	@Override
	protected String getSubHeading() {
		return (WizardLanguageHelp.getTranslation("NCONF_OAM_IPA_PHYSICAL_HEADING"));
	}


	public void setBemComponents(final CustomerParameterPanel[] components,
			final int ipAtmLink) {
            // Only link index 0 (default) or 1 (redundant) is accepted. Any other value adds
            // nothing.
            if ((ipAtmLink >= DEFAULT) && (ipAtmLink <= REDUNDANT)) {
            	
        	    final GridBagConstraints labelPanelConstraint = new GridBagConstraints();
        	    labelPanelConstraint.anchor = GridBagConstraints.NORTHWEST;
        	    labelPanelConstraint.weightx = 1;
        	    labelPanelConstraint.insets = new Insets(3, 5, 0, 0);
        	    	
            	// each link uses two columns: label, then edit panel
            	for (int i = 0; i < components.length; i++) {
                    // Panel i goes on row i+1, below the headings. For link 1 and i = 0, the label
                    // goes at gridx 2 and the panel at gridx 3, on row 1.
                    labelPanelConstraint.gridy = i+1;
                    labelPanelConstraint.gridx = 0+ipAtmLink*2;
            		ipAtmPhysicalPanel.add(components[i].getLabel(), labelPanelConstraint);
                    labelPanelConstraint.gridx = 1+ipAtmLink*2;
                    ipAtmPhysicalPanel.add(components[i], labelPanelConstraint);
            	}
            }
	}

}
