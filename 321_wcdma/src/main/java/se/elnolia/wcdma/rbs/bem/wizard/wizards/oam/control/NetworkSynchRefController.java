/*
 * Shows a table of network synchronization references and keeps their values in the Rbs taken from
 * the shared OAM model. For each sync index up to NetworkSyncCI.getNumberOfSyncs(), it fetches
 * four customer parameters (priority, slot, GUI board, port) and wraps each in a panel. The table
 * is built only on the first visit. The slot and port combo boxes get listeners on every
 * afterVisible and lose them on previous, on cancel, and on next once the consistency check
 * passes. Errors those combo boxes meet come back through handleSetError.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync.NetworkSyncCI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.OamCustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.OamGuiComponentErrorManager;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.NetworkSynchRefViewer;

/**
 * Network Synch Ref controller for the NCONF wizard.
 * 
 */
public class NetworkSynchRefController extends BemWizardGuiController implements
        OamGuiComponentErrorManager
{
    // {0} = PageNumber {1} = TotalNumber of Pages
    private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    /**
     * Set in init; receives the header text and the panel table, so init must run before any other
     * method here.
     */
    private NetworkSynchRefViewer myView = null;

    private WizardCIModel oamCIModel;

    private Rbs rbs;

    /**
     * Rows are sync references and columns are priority, slot, GUI board and port. Columns 1 and 3
     * hold OamCustomerParameterComboBox instances, which addListeners and removeListeners cast to.
     */
    private CustomerParameterPanel[][] guiComponents = null;

    /**
     * Guards the one-time table build so later visits reuse the same panels and parameter objects.
     */
    boolean isBemGuiComponentsCreated = false;

    /**
     * See base class.
     * 
     */
    protected void init() {
        myView = (NetworkSynchRefViewer) getView();

        wizardHelp = WizardHelp.getTheInstance();
        oamCIModel = OamCIModel.getInstance();
        // Every parameter lookup and the consistency check in this controller go to this one Rbs
        // instance.
        rbs = oamCIModel.getRbs(); 
        // Must come after myView and wizardHelp are assigned, since the title uses both.
        setWindowTitle();
    }

    /**
     * See base class.
     * 
     */
    protected void afterVisible() {
        try {
            // Back must not be allowed if there is no previous page.
            if (super.getPreviousControllerClass() == null) {
                super.setPreviousEnabled(false);
            }
            // The config item is refreshed on every visit, including those that reuse panels built
            // earlier.
            NetworkSyncCI networkSyncCI = (NetworkSyncCI) rbs.getConfigItem("NetworkSyncCI");
            networkSyncCI.refreshCI();
            // The flag is set before the view gets the table, but both happen only if
            // createGuiComponents returns without throwing.
            if (!isBemGuiComponentsCreated) {
                guiComponents = createGuiComponents();
                isBemGuiComponentsCreated = true;
                myView.setBemComponents(guiComponents);
            }
            // Runs on every visit, so each afterVisible must be matched by one of next, previous
            // or cancel removing them.
            addListeners();
        } catch (Exception e) {
            super.displayError(new WizardException(this.getClass().getName(), "afterVisible()",
                    null, "Setting up window for input", e));
        }
    }

    /**
     * Creates the GUI components corresponding to the CustompPrameter objects stored internally in
     * this controller.
     * 
     * @throws BemException
     *             if anything fails
     * 
     * @return a bidimensional array containing the referenes to the newly created
     *         CustomerParameterPanel components
     */
    private CustomerParameterPanel[][] createGuiComponents() 
            throws  BemException  {
        // Rows past getNumberOfSyncs() keep null panels.
        CustomerParameterPanel[][] guiComponents = new CustomerParameterPanel[8][4];

        String parName;

        CustomerParameter parObject;
        CustomerParameterTextField textfield;
        CustomerParameterPanel panel;
        
        OamCustomerParameterComboBox comboBox;

        String pattern;
        Object[] arguments;

        // Any lookup or cast failure here is thrown out to afterVisible, which shows it as a
        // WizardException.
        for (int i = 0; i < NetworkSyncCI.getNumberOfSyncs(); i++) {
            arguments = new Object[]{new Integer(i + 1)};
            // Parameter names are 1-based: for i = 0 the prefix is "Y_1_", so the first row reads
            // "Y_1_synchPriority", "Y_1_synchSlot", "Y_1_synchGuiBoard" and "Y_1_synchPort".
            pattern = MessageFormat.format("Y_{0}_", arguments);

            // Get CP Priority and create Panel.
            parName = pattern + "synchPriority";
            parObject = rbs.getCustomerParameterObject(parName);
            textfield = new CustomerParameterTextField(parObject);
            panel = new CustomerParameterPanel("", textfield, false);
            guiComponents[i][0] = panel;

            // Get CP Slot and create Panel.
            parName = pattern + "synchSlot";
            parObject = rbs.getCustomerParameterObject(parName);
            // Passing this makes the controller the error manager, so errors the combo box reports
            // reach handleSetError.
            comboBox = new OamCustomerParameterComboBox((Enumeration) parObject, this);
            panel = new CustomerParameterPanel("", comboBox, false);
            guiComponents[i][1] = panel;

            // Get CP GUI board and create Panel.
            parName = pattern + "synchGuiBoard";
            parObject = rbs.getCustomerParameterObject(parName);
            textfield = new CustomerParameterTextField(parObject);
            // Narrows the GUI board field to five columns, unlike the other text field in the row.
            textfield.setColumns(5);
            panel = new CustomerParameterPanel("", textfield, false);
            guiComponents[i][2] = panel;

            // Get CP Port and create Panel.
            parName = pattern + "synchPort";
            parObject = rbs.getCustomerParameterObject(parName);
            comboBox = new OamCustomerParameterComboBox((Enumeration) parObject, this);
            panel = new CustomerParameterPanel("", comboBox, false);
            guiComponents[i][3] = panel;
        }

        return guiComponents;
    }


    /**
     * Adds the listeners to the combobox in the table
     * 
     */
    private void addListeners() {
        // Only columns 1 and 3 get listeners; the text fields in columns 0 and 2 are left alone.
        for (int i = 0; i < NetworkSyncCI.getNumberOfSyncs(); i++) {
            OamCustomerParameterComboBox tempComboBox1 = (OamCustomerParameterComboBox) guiComponents[i][1]
                    .getCustomerParameterComponent();
            tempComboBox1.addListener();
            OamCustomerParameterComboBox tempComboBox2 = (OamCustomerParameterComboBox) guiComponents[i][3]
                    .getCustomerParameterComponent();
            tempComboBox2.addListener();
        }
    }

    /**
     * Removes the listeners from the combobox in the table
     * 
     */
    private void removeListeners() {

        // Mirrors addListeners over the same rows and columns so each added listener is removed.
        for (int i = 0; i < NetworkSyncCI.getNumberOfSyncs(); i++) {
            OamCustomerParameterComboBox tempComboBox1 = (OamCustomerParameterComboBox) guiComponents[i][1]
                    .getCustomerParameterComponent();
            tempComboBox1.removeListener();
            OamCustomerParameterComboBox tempComboBox2 = (OamCustomerParameterComboBox) guiComponents[i][3]
                    .getCustomerParameterComponent();
            tempComboBox2.removeListener();
        }
    }

    /**
     * Sets the main title for the wizard window
     * 
     */
    private void setWindowTitle() {
        String name = this.getClass().getName();

        String pattern = NCONF_OAM_PAGE_HEADER;

        String pageText = String.valueOf(wizardHelp.getPageNumber(name));
        String totalText = String.valueOf(wizardHelp.getTotalPageNumbers());

        myView.setHeaderText(MessageFormat.format(pattern, pageText, totalText));
    }

    /**
     * scrolling has been initiated, check it everything is ok Write new values in Model.
     * 
     * @return flow control status when scrolling is done
     */
    protected boolean next() {
        boolean gotoNextSlide = true;

        try {
            // Validates the whole NetworkSyncCI. Listeners are removed only if this passes; on
            // failure the page stays with its listeners still attached.
            rbs.checkConsistency("NetworkSyncCI");
            removeListeners();
        } catch (CustomerParameterException cpe) {
            displayError(cpe);
            gotoNextSlide = false;
        } catch (BemException bemex) {
            displayError(bemex);
            gotoNextSlide = false;
        } catch (Exception e) {
            // Any other exception is wrapped with this class name and the step being done before
            // it is shown.
            displayError(new WizardException(currentClassName, "next()", null,
                    "verifying user input for scrolling", e));
            gotoNextSlide = false;
        }
        return gotoNextSlide;
    }

    /**
     * See base class.
     * 
     * @return flow control status when scrolling is done
     */
    protected boolean previous() {
        // Going back needs no check, so it always succeeds once the listeners are detached.
        removeListeners();
        return true;
    }

    protected boolean cancel() {
        // Listeners are detached first, and the base class decides whether cancel goes ahead.
        removeListeners();
        return super.cancel();
    }

    /**
     * See OamGuiComponentErrorManager Interface
     * 
     * @see se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.OamGuiComponentErrorManager#handleSetError(java.lang.Exception)
     */
    public void handleSetError(Exception ex) {
        // Called by the combo boxes built in createGuiComponents; the error is only shown, and the
        // page flow does not change.
        displayError(ex);
    }

}
