/*
 * Drives a wizard page that gathers per-sector equipment parameters from the site's Rbs model and
 * hands them to the view. init binds the view, the shared site model and its Rbs, then sets the
 * header. On every display, afterVisible looks up parameters named "S<n>_" plus a suffix for
 * sectors 1 up to the Rbs maximum, along with the radio interface type parameters and one
 * configuration group parameter, passes them all to the view and attaches a combo-box listener.
 * The isListenerEnabled flag gates that listener: it is false until setup finishes and is cleared
 * again once next() accepts the page, after its consistency checks pass.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.ConfigurationGroupParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioIfTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorOptionsView;

public class SectorOptionsController extends BemWizardGuiController {

    /**
     * Highest numbered "<n>radioIfType" parameter probed by getRadioIfTypeParameters, which counts
     * down from this value to 1.
     */
    private final int MAX_NUMBER_OF_BASE_BANDS_POOLS = 2;
    /**
     * The view
     */
    private SectorOptionsView myView;

    /**
     * Whether the configuration group listener handles events
     */
    private boolean isListenerEnabled;

    /**
     * Rbs object
     */
    private Rbs rbs;

    /**
     * List with customer parameter names
     */
    private final List customerParameterNames = new ArrayList();

    /**
     * Array with radio if type parameters
     */
    private RadioIfTypeParameter[] radioIfTypeParameters;

    /**
     * Configuration group parameter
     */
    private ConfigurationGroupParameter configurationGroupParameter;

    /**
     * Site model
     */
    private WizardCIModel siteCIModel;

    /**
     * Runs before the page is shown. Both myView and wizardHelp must be assigned before
     * setWindowTitle reads them. The flag starts false so combo events fired while the view is
     * being populated are ignored.
     */
    protected void init() {
        myView = (se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorOptionsView) getView();
        wizardHelp = WizardHelp.getTheInstance();
        siteCIModel = SiteCIModel.getInstance();
        rbs = siteCIModel.getRbs();
        isListenerEnabled = false;
        setWindowTitle();
    }

    @Override
    protected void afterVisible() {
        Enumeration[] radioBuildingBlocks = null;
        String[] loadedValues = null;
        YesNoCustomerParameter[] createSectors = null;
        Enumeration[] primaryPortIds = null;
        Enumeration[] sectorSequenceNumbers = null;
        // Cleared on each display so names collected on earlier visits don't pile up; next()
        // passes this list to checkConsistency.
        customerParameterNames.clear();
        try {
            // getRadioIfTypeParameters also appends to customerParameterNames, so it has to run
            // after the clear above.
            myView.setRadioIfTypes(getRadioIfTypeParameters());

            // Every per-sector array is sized to this maximum. Slots for sectors whose parameter
            // is unsupported stay null and reach the view that way.
            int numberOfSectors = rbs.getMaxNumberOfSectors();

            radioBuildingBlocks = new Enumeration[numberOfSectors];
            loadedValues = new String[numberOfSectors];
            createSectors = new YesNoCustomerParameter[numberOfSectors];
            primaryPortIds = new Enumeration[numberOfSectors];
            sectorSequenceNumbers = new Enumeration[numberOfSectors];

            String postfix;
            // Sector numbers start at 1 and array slots at 0: sector 3 looks up
            // "S3_radioBuildingBlock" and stores it in slot 2.
            for (int i = 1; i <= numberOfSectors; i++) {
                postfix = getRbbName(i);
                if (rbs.isParameterSupported(postfix)) {
                    radioBuildingBlocks[i - 1] = (Enumeration) rbs.getCustomerParameterObject(postfix);
                    // A loaded value is captured only for supported RBB parameters; the other
                    // entries of loadedValues stay null.
                    loadedValues[i - 1] = radioBuildingBlocks[i - 1].getLoadedValue();
                }

                postfix = getCreateSectorName(i);
                if (rbs.isParameterSupported(postfix)) {
                    createSectors[i - 1] = (YesNoCustomerParameter) rbs.getCustomerParameterObject(postfix);
                }

                postfix = getPrimaryPortIdName(i);
                if (rbs.isParameterSupported(postfix)) {
                    primaryPortIds[i - 1] = (Enumeration) rbs.getCustomerParameterObject(postfix);
                }

                postfix = getSectorSequenceName(i);
                if (rbs.isParameterSupported(postfix)) {
                    sectorSequenceNumbers[i - 1] = (Enumeration) rbs.getCustomerParameterObject(postfix);
                }
            }

            String configGroupName = getConfigurationGroupName();
            if (rbs.isParameterSupported(configGroupName)) {
                // When the name is unsupported, the field keeps its previous value (null on first
                // display), and that value is passed to the view.
                configurationGroupParameter = (ConfigurationGroupParameter) rbs.getCustomerParameterObject(configGroupName);
            }

            myView.setChoiceOfRadioIfTypeSupported(rbs.isChoiceOfRadioIfTypeSupported());
            myView.setRadioBuildingBlocks(radioBuildingBlocks);

            myView.setLoadedRbbValues(loadedValues);
            myView.setNumberOfSectors(numberOfSectors);
            myView.setCreateSector(createSectors);
            myView.setPrimaryPortIdParameters(primaryPortIds);
            myView.setSectorSequenceParameters(sectorSequenceNumbers);
            myView.setConfigurationGroupParameter(configurationGroupParameter);

            // updateGui runs before the listener is attached and before the flag is set, so
            // rebuilding the combo boxes cannot trigger configuration group handling.
            myView.updateGui();

            // A new listener instance is created on each visit; next() detaches it through the
            // view.
            myView.setConfigurationGroupListener(new ConfigurationGroupListener());
            isListenerEnabled = true;

        } catch (Exception e) {
            // The wrapped exception only builds a message for standard output. No dialog is shown,
            // and because the flag is set only after a successful setup, the listener stays
            // disabled.
            WizardException we = new WizardException(this.getClass().getName(), "afterVisible()", null, "Setting up window for input", e);
            System.out.println(we.getMessage());
        }
    }

    /**
     * Returns null when the Rbs offers no choice of radio interface type or supports none of the
     * probed names. It tries "2radioIfType" before "1radioIfType", and the array is sized by the
     * first supported index found. With both supported, the result has length 2; with only
     * "1radioIfType", length 1; with only "2radioIfType", slot 0 stays null. Each supported name
     * is also added to customerParameterNames.
     */
    private RadioIfTypeParameter[] getRadioIfTypeParameters() throws Exception {
        try {
            radioIfTypeParameters = null;
            if (rbs.isChoiceOfRadioIfTypeSupported()) {
                for (int i = MAX_NUMBER_OF_BASE_BANDS_POOLS; i > 0; i--) {
                    String parameterName = String.valueOf(i) + "radioIfType";
                    if (rbs.isParameterSupported(parameterName)) {
                        if (radioIfTypeParameters == null) {
                            radioIfTypeParameters = new RadioIfTypeParameter[i];
                        }
                        radioIfTypeParameters[i - 1] = (RadioIfTypeParameter) rbs.getCustomerParameterObject(parameterName);
                        customerParameterNames.add(parameterName);
                    }
                }
            }
        } catch (Exception ex) {
            throw ex;
        }
        return radioIfTypeParameters;
    }

    private void setWindowTitle() {
        String currentClass = getClass().getName();
        // The page number is looked up by this controller's class name; if the helper reports page
        // 3 of 7, the header reads "Site Equipment Configuration page 3(7)".
        String currentPageNr = String.valueOf(wizardHelp.getPageNumber(currentClass));
        String totalPageNr = String.valueOf(wizardHelp.getTotalPageNumbers());
        myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", currentPageNr, totalPageNr));
    }

    @Override
    protected boolean next() {
        boolean valid = true;
        try {
            // CabinetBasicCI is checked only for the names collected above, then RadioEquipmentCI
            // as a whole. The first exception skips the remaining check, is shown through
            // displayNextError, and keeps the user on the page.
            rbs.checkConsistency("CabinetBasicCI", customerParameterNames);
            rbs.checkConsistency("RadioEquipmentCI");
        } catch (Exception e) {
            displayNextError(myView, e);
            valid = false;
        }

        // The listener is disabled and detached only when validation passes, so the page stays
        // interactive after a failed check.
        if (valid) {
            isListenerEnabled = false;
            myView.removeConfigurationGroupListener();
        }
        return valid;
    }

    @Override
    protected boolean previous() {
        // Leaving backwards needs no checks and does not touch the listener or the flag.
        return true;
    }

    // TODO: Move the generation of S# + postfix to a common utility method
    private String getRbbName(int i) {
        // MessageFormat formats the Integer with the default locale's number format, so sector 1
        // gives "S1_".
        String name = MessageFormat.format("S{0}_", new Integer(i));
        return name + "radioBuildingBlock";
    }

    private String getCreateSectorName(int i) {
        String name = MessageFormat.format("S{0}_", new Integer(i));
        return name + "createSector";
    }

    private String getPrimaryPortIdName(int i) {
        String name = MessageFormat.format("S{0}_", new Integer(i));
        return name + "primaryPortId";
    }

    private String getSectorSequenceName(int i) {
        String name = MessageFormat.format("S{0}_", new Integer(i));
        return name + "sectorSequenceNumber";
    }

    /**
     * The configuration group is a single Rbs-wide parameter, so its name has no sector prefix.
     */
    private String getConfigurationGroupName() {
        return "configurationGroup";
    }

    /**
     * A null group returns at once without redrawing. Otherwise the listener is detached around
     * updateGui, so events fired while the view redraws do not re-enter the listener, and a fresh
     * listener is then attached. Any failure is reported as a BemException with a fixed message.
     */
    public void updateConfigurationGroup(String configurationGroup) throws BemException {

        if (configurationGroup == null) {
            return;
        }

        try {
            myView.removeConfigurationGroupListener();
            myView.updateGui();
            myView.setConfigurationGroupListener(new ConfigurationGroupListener());

        } catch (Exception e) {
            throw new BemException("Setting Configuration Group failed");
        }
    }

    /**
     * Ignores every event while isListenerEnabled is false. The selected value is written only
     * when it is non-null, not "-", and differs from the parameter's current value; reselecting
     * the value already held skips setValue but still redraws the view and resets the header.
     */
    private class ConfigurationGroupListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {

            if (isListenerEnabled) {
                CustomerParameterComboBox cb = (CustomerParameterComboBox) e.getSource();

                try {
                    String value = (String) cb.getSelectedItem();

                    if ((value != null) && !value.equals("-")) {
                        if ((configurationGroupParameter != null) && !value.equals(configurationGroupParameter.getValue())) {
                            configurationGroupParameter.setValue(value);
                        }
                    }

                    updateConfigurationGroup(myView.getConfigurationGroup());
                    setWindowTitle();
                } catch (Exception ex) {
                    // Both Exceptions and Errors are shown through displayError instead of
                    // propagating onto the Swing event thread.
                    displayError(ex);
                } catch (Error err) {
                    displayError(err);
                }
            }
        }
    }
}
