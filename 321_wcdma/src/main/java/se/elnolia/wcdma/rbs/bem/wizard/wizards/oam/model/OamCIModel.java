package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model;

import se.elnolia.wcdma.rbs.bem.wizard.model.AbstractWizardCIModel;

/**
 * The configuration information of the O&M access wizard: one model for the whole run of the wizard.
 */
public class OamCIModel extends AbstractWizardCIModel {
    public static final String WIZARD_NAME = "O&M Access Configuration";

    private static OamCIModel theInstance = null;

    private OamCIModel() {
    }

    public static synchronized OamCIModel getInstance() {
        if (theInstance == null) {
            theInstance = new OamCIModel();
        }
        return theInstance;
    }

    public String getWizardName() {
        return WIZARD_NAME;
    }
}
