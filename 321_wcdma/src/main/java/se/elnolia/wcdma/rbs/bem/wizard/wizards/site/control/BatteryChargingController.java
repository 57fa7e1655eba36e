/*
 * Drives one page of the site equipment wizard, the page that shows battery charging parameters.
 * When the page becomes visible, it looks up the RBS's "PowerSystemCI" config item. Only if that
 * item reports an available support system does it fetch thirteen integer customer parameters,
 * hand them to the viewer and record their names. On next, those recorded names limit a
 * consistency check of "PowerSystemCI". Every exception is caught and shown, so a failed lookup
 * leaves the page open. init must run first, because the later hooks rely on the view and model it
 * stores.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.PowerSupplyProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.BatteryChargingViewer;

public class BatteryChargingController extends BemWizardGuiController {

    private BatteryChargingViewer myView = null;
    private WizardCIModel wizardCiModel = null;

    /**
     * Names of the battery parameters that are shown, filled by handleBatteryBackUp in fetch order
     * and passed to the consistency check in next. It is only appended to here, so each run of
     * handleBatteryBackUp adds its thirteen names after any already present.
     */
    private final List batteryBackUpParameterNames = new ArrayList();

    /**
     * Records whether the power system supports the battery settings. afterVisible sets it again
     * on each call, and it decides whether the parameters are loaded at all.
     */
    boolean isCommonRbs = false;

    @Override
    protected void init() {
        // The cast assumes the page's view is a BatteryChargingViewer; any other view fails here
        // with a ClassCastException.
        myView = (BatteryChargingViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        wizardCiModel = SiteCIModel.getInstance();

        // Must come after the assignments above, since setWindowTitle reads both myView and
        // wizardHelp.
        setWindowTitle();
    }

    private void setWindowTitle() {
        // viewer header text
        String className = getClass().getName();
        // The page numbers are turned into strings before formatting, so MessageFormat inserts
        // them as they are, without locale digit grouping.
        String currentPageNumber = String.valueOf(wizardHelp.getPageNumber(className));
        String totalPageNumber = String.valueOf(wizardHelp.getTotalPageNumbers());
        // For page 3 of 7 the header reads "Site Equipment Configuration page 3(7)".
        myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", currentPageNumber, totalPageNumber));
    }

    @Override
    protected void afterVisible() {
        try {
            Rbs rbs = wizardCiModel.getRbs();
            PowerSupplyProvider powerSystemCiProvider = (PowerSupplyProvider) rbs.getConfigItem("PowerSystemCI");
            // Reset before the lookup so that a missing config item cannot leave the value from an
            // earlier visit in place.
            isCommonRbs = false;

            // When the RBS has no "PowerSystemCI" item, the flag stays false, no parameters are
            // loaded and the name list is left as it was.
            if (powerSystemCiProvider != null) {
                isCommonRbs = powerSystemCiProvider.isSupportSystemAvailable();
            }

            if (isCommonRbs) {
                handleBatteryBackUp(rbs);
            }
        } catch (Exception e) {
            // Covers a failed cast of the config item, a missing parameter and any viewer error.
            // The failure is logged and shown, and the wizard page stays on screen without the
            // parameters.
            BemLog.exceptionRaised("Error has occured", e);
            displayError(e);
        }
    }

    @Override
    protected boolean next() {
        boolean ret = true;
        try {
            Rbs rbs = wizardCiModel.getRbs();
            // Only the recorded battery parameter names are checked on "PowerSystemCI". If
            // handleBatteryBackUp never ran, the list is empty and the check receives no names.
            rbs.checkConsistency("PowerSystemCI", batteryBackUpParameterNames);
        } catch (Exception e) {
            displayNextError(myView, e);
            // A failed consistency check is reported on this page's view and turns the result into
            // false instead of moving on.
            ret = false;
        }

        return ret;
    }

    @Override
    protected boolean previous() {
        // Going back needs no validation, so it is always allowed.
        return true;
    }

    /**
     * Fetches each parameter by name, casts it to IntegerParameter and records its name, then
     * passes all thirteen to the viewer in one call. A name lookup that yields null fails at
     * getName with a NullPointerException, and a parameter of another type fails at the cast.
     * Either way the exception reaches afterVisible, the viewer is never updated, and any names
     * added before the failure stay in the list.
     */
    private void handleBatteryBackUp(Rbs rbs) throws Exception {
        IntegerParameter chargingVoltageParameter = null;
        IntegerParameter tempCompVoltageSlopeParameter = null;
        IntegerParameter nominalTempParameter = null;
        IntegerParameter tempCompMinVoltageParameter = null;
        IntegerParameter tempCompMaxVoltageParameter = null;
        IntegerParameter increasedChargeVoltageParameter = null;
        IntegerParameter boostChargeTimeParameter = null;
        IntegerParameter boostChargeTriggerVoltageParameter = null;
        IntegerParameter equalizeChargeTimeParameter = null;
        IntegerParameter equalizeChargeCyclicIntervalParameter = null;
        IntegerParameter intermittentChargeConnectVoltageParameter = null;
        IntegerParameter intermittentChargeConnectTimeParameter = null;
        IntegerParameter intermittentChargeDisconnectTimeParameter = null;

        // ==================================================================
        // CHARGING VOLTAGE
        // ==================================================================
        chargingVoltageParameter = (IntegerParameter) rbs.getCustomerParameterObject("chargingVoltage");
        // The name is taken from the returned object, not the lookup string, so the consistency
        // check uses the parameter's own name.
        batteryBackUpParameterNames.add(chargingVoltageParameter.getName());

        // ==================================================================
        // TEMP COMP VOLTAGE SLOPE
        // ==================================================================
        tempCompVoltageSlopeParameter = (IntegerParameter) rbs.getCustomerParameterObject("tempCompVoltageSlope");
        batteryBackUpParameterNames.add(tempCompVoltageSlopeParameter.getName());

        // ==================================================================
        // NOMINAL TEMP
        // ==================================================================
        nominalTempParameter = (IntegerParameter) rbs.getCustomerParameterObject("nominalTemp");
        batteryBackUpParameterNames.add(nominalTempParameter.getName());

        // ==================================================================
        // TEMP COMP MIN VOLTAGE
        // ==================================================================
        tempCompMinVoltageParameter = (IntegerParameter) rbs.getCustomerParameterObject("tempCompMinVoltage");
        batteryBackUpParameterNames.add(tempCompMinVoltageParameter.getName());

        // ==================================================================
        // TEMP COMP MAX VOLTAGE
        // ==================================================================
        tempCompMaxVoltageParameter = (IntegerParameter) rbs.getCustomerParameterObject("tempCompMaxVoltage");
        batteryBackUpParameterNames.add(tempCompMaxVoltageParameter.getName());

        // ==================================================================
        // INCREASED CHARGE VOLTAGE
        // ==================================================================
        increasedChargeVoltageParameter = (IntegerParameter) rbs.getCustomerParameterObject("increasedChargeVoltage");
        batteryBackUpParameterNames.add(increasedChargeVoltageParameter.getName());

        // ==================================================================
        // BOOST CHARGE TIME
        // ==================================================================
        boostChargeTimeParameter = (IntegerParameter) rbs.getCustomerParameterObject("boostChargeTime");
        batteryBackUpParameterNames.add(boostChargeTimeParameter.getName());

        // ==================================================================
        // BOOST CHARGE TRIGGER VOLTAGE
        // ==================================================================
        boostChargeTriggerVoltageParameter = (IntegerParameter) rbs.getCustomerParameterObject("boostChargeTriggerVoltage");
        batteryBackUpParameterNames.add(boostChargeTriggerVoltageParameter.getName());

        // ==================================================================
        // EQUALIZE CHARGE TIME
        // ==================================================================
        equalizeChargeTimeParameter = (IntegerParameter) rbs.getCustomerParameterObject("equalizeChargeTime");
        batteryBackUpParameterNames.add(equalizeChargeTimeParameter.getName());

        // ==================================================================
        // EQUALIZE CHARGE CYCLIC INTERVAL
        // ==================================================================
        equalizeChargeCyclicIntervalParameter = (IntegerParameter) rbs.getCustomerParameterObject("equalizeChargeCyclicInterval");
        batteryBackUpParameterNames.add(equalizeChargeCyclicIntervalParameter.getName());

        // ==================================================================
        // INTERMITTENT CHARGE CONNECT VOLTAGE
        // ==================================================================
        intermittentChargeConnectVoltageParameter = (IntegerParameter) rbs.getCustomerParameterObject("intermittentChargeConnectVoltage");
        batteryBackUpParameterNames.add(intermittentChargeConnectVoltageParameter.getName());

        // ==================================================================
        // INTERMITTENT CHARGE CONNECT TIME
        // ==================================================================
        intermittentChargeConnectTimeParameter = (IntegerParameter) rbs.getCustomerParameterObject("intermittentChargeConnectTime");
        batteryBackUpParameterNames.add(intermittentChargeConnectTimeParameter.getName());

        // ==================================================================
        // INTERMITTENT CHARGE DISCONNECT TIME
        // ==================================================================
        intermittentChargeDisconnectTimeParameter = (IntegerParameter) rbs.getCustomerParameterObject("intermittentChargeDisconnectTime");
        batteryBackUpParameterNames.add(intermittentChargeDisconnectTimeParameter.getName());

        // The argument order must match the viewer method's parameter order. Each value is an
        // IntegerParameter, so swapping two of them would still compile but show the values in the
        // wrong fields.
        myView.setBatteryBackUpParameters(chargingVoltageParameter, tempCompVoltageSlopeParameter, nominalTempParameter, tempCompMinVoltageParameter,
                tempCompMaxVoltageParameter, increasedChargeVoltageParameter, boostChargeTimeParameter, boostChargeTriggerVoltageParameter,
                equalizeChargeTimeParameter, equalizeChargeCyclicIntervalParameter, intermittentChargeConnectVoltageParameter, intermittentChargeConnectTimeParameter,
                intermittentChargeDisconnectTimeParameter);
    }
}
