/*
 * Holds one lazily created model shared by the whole cabinet wizard. getInstance is synchronized,
 * so concurrent first calls still create a single object, and the private constructor prevents any
 * other instances.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.model;

import se.elnolia.wcdma.rbs.bem.wizard.model.AbstractWizardCIModel;

/**
 * The configuration information of the cabinet equipment wizard: one model for the whole run of the wizard.
 */
public class CabinetFlexModel extends AbstractWizardCIModel {
    public static final String WIZARD_NAME = "Cabinet Equipment Configuration";

    private static CabinetFlexModel theInstance = null;

    private CabinetFlexModel() {
    }

    public static synchronized CabinetFlexModel getInstance() {
        if (theInstance == null) {
            theInstance = new CabinetFlexModel();
        }
        return theInstance;
    }

    public String getWizardName() {
        return WIZARD_NAME;
    }
}
