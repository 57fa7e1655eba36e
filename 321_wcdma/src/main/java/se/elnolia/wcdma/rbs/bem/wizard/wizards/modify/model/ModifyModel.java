/*
 * Holds the Modify workflow's configuration in a singleton that getInstance creates lazily;
 * initiate and clearModel both drop the stored instance, so the next getInstance builds a fresh
 * one, while getWizardName and toString return the workflow's display name.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.model;

import se.elnolia.wcdma.rbs.bem.wizard.model.AbstractWizardCIModel;

/**
 * <p>
 * This class stores the configuration information 
 * for Modify workflow.
 *
 */
public class ModifyModel extends AbstractWizardCIModel {
    public static final String WIZARD_NAME_MODIFY = "Modify RBS Equipment Configuration";

    private static ModifyModel theInstance = null;

    private ModifyModel() {
    }

    public static synchronized ModifyModel getInstance() {
        if (theInstance == null) {
            theInstance = new ModifyModel();
        }
        return theInstance;
    }

    /**
     * Resets only the static reference; this object stays usable by anyone who still holds it.
     */
    public void clearModel() {
    	theInstance = null;
    }
    
    public String getWizardName(){
    	return WIZARD_NAME_MODIFY;
    }


    public String toString(){
    	return WIZARD_NAME_MODIFY;
    }

	public static void initiate() {
		theInstance = null;
	}

}
