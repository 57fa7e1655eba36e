/*
 * Lazily created singleton. getInstance is synchronized, so concurrent first calls get the same
 * model, and the private constructor blocks any other instance. The wizard name is fixed.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model;

import se.elnolia.wcdma.rbs.bem.wizard.model.AbstractWizardCIModel;

/**
 * The configuration information of the site equipment wizard: one model for the whole run of the wizard.
 */
public class SiteCIModel extends AbstractWizardCIModel {
    public static final String WIZARD_NAME = "Site Equipment Configuration";

    /**
     * Nothing here resets it, so once created the same model is always returned.
     */
    private static SiteCIModel theInstance = null;

    private SiteCIModel() {
    }

    public static synchronized SiteCIModel getInstance() {
        if (theInstance == null) {
            theInstance = new SiteCIModel();
        }
        return theInstance;
    }

    public String getWizardName() {
        return WIZARD_NAME;
    }
}
