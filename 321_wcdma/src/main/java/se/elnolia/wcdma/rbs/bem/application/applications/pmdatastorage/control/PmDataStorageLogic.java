/*
 * Defines the three input fields of the PM data storage dialog and registers them with the
 * component set inherited from GuiLogic, under the names the controller uses to load and save
 * values. It also keeps the configurator from PmDataStorageModel for writing attributes. Of the
 * GuiLogicer steps, only the attribute writer and the ServiceValue syntax check do real work; the
 * other hooks are empty or return true.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.control;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.model.PmDataStorageModel;
import se.elnolia.wcdma.rbs.bem.application.common.model.Configurator;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemIntegerField;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemStringField;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPredefRbsScannerGpeh;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.GuiLogicer;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.control.GuiLogic;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;

public class PmDataStorageLogic extends GuiLogic implements GuiLogicer {

    private Configurator theConfigurator = null;

    public PmDataStorageLogic() {
        theConfigurator = PmDataStorageModel.getTheInstance().getConfigurator();

        Boolean isMandatory = new Boolean(true);
        Integer prefNumberOfCharsIdentity = new Integer(8);
        Integer prefNumberOfCharsString = new Integer(40);

        // Fields are added to the inherited component collection, the same one the controller
        // obtains through getGuiComponents.
        BemGuiComponents cmp = super.getGuiComponents();

        // Bounded by the GPEH scanner's minimum and maximum storage size constants. The last two
        // strings are both the attribute name that the controller reads and writes.
        BemIntegerField storageSize = new BemIntegerField(BemLanguageHelp.getTranslation("DATA_STORAGE_STORAGE_SIZE"), MimPredefRbsScannerGpeh.MIN_MAXSTORAGESIZE, MimPredefRbsScannerGpeh.MAX_MAXSTORAGESIZE, isMandatory,
                prefNumberOfCharsIdentity, "maxStorageSize", "maxStorageSize");
        storageSize.setToolTip(BemLanguageHelp.getTranslation("DATA_STORAGE_MAX_STORAGE_SIZE_TOOLTIP"));

        cmp.addComponent(storageSize);

        BemStringField eventFilePath = new BemStringField(BemLanguageHelp.getTranslation("DATA_STORAGE_EVENT_FILE_PATH"), isMandatory, prefNumberOfCharsString, "fileLocation", "fileLocation");
        eventFilePath.setToolTip(BemLanguageHelp.getTranslation("DATA_STORAGE_EVENT_FILE_PATH_TOOLTIP"));
        cmp.addComponent(eventFilePath);

        BemStringField counterFilePath = new BemStringField(BemLanguageHelp.getTranslation("DATA_STORAGE_COUNTER_FILE_PATH"), isMandatory, prefNumberOfCharsString, "performanceDataPath", "performanceDataPath");
        counterFilePath.setToolTip(BemLanguageHelp.getTranslation("DATA_STORAGE_COUNTER_FILE_PATH_TOOLTIP"));
        cmp.addComponent(counterFilePath);
    } // constructor ends

    /**
     * Empty, as are updateModel and setUpComponents: the controller loads and saves the values
     * itself.
     */
    public void updateComponentsFromServiceSpecial(Vector arg0) throws BemException {
    }

    public boolean updateModel(String arg0) throws WizardException {
        return true;
    }

    /**
     * Writes the attributes one at a time in vector order. On the first failure, the BemException
     * is rethrown as a WizardException and the earlier writes stay in place. An empty vector
     * writes nothing.
     */
    protected void modifyConfiguredAttributes(String ldn, Vector attributes) throws WizardException {
        int size = attributes.size();
        NalNameValue tempNameValue = null;
        try {
            for (int i = 0; i < size; i++) {
                tempNameValue = (NalNameValue) attributes.get(i);
                theConfigurator.modifyConfiguredAttribute(ldn, tempNameValue);
            }

        } catch (BemException be) {
            throw new WizardException(be.toString());
        }
    }

    /**
     * Imports the service values for ldn into the components, then checks them in the XML group.
     * The result of the inherited check is not used: the method returns true unless a BemException
     * occurs, which is wrapped with this class name and the method name.
     */
    public boolean checkSyntax(ServiceValue rv, String ldn) throws WizardException {
        boolean result = true;
        try {
            super.importFromService(rv, ldn);
            super.checkSyntax("XML", rv.getValues(ldn));
        } catch (BemException wErr) {
            throw new WizardException(getClass().getName(), "checkSyntax()", null, "Checking syntax", wErr);
        }
        return result;

    }

    protected void setUpComponents() throws BemException {
    }
}
