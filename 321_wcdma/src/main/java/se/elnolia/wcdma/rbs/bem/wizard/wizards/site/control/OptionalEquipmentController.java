/*
 * Builds the optional equipment page, with an external alarm parameter and a set of power supply
 * parameters, and decides whether the sector options slide is shown. afterVisible sets the
 * isCommonRbs, isAlarmSupported, isPowerSupported and isPSFanSupported flags, which
 * handlePowerSupply and next() then read, so afterVisible has to run before next(). Each parameter
 * handed to the view has its name added to one of two lists, and next() checks each list against
 * its own configuration item.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.PowerSupplyProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioIfTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.OptionalEquipmentViewer;

/**
 * Wizard controller for <b>Optional Equipment</b>.<br>
 * 
 */
public class OptionalEquipmentController extends BemWizardGuiController {

	private OptionalEquipmentViewer myView = null;

	private WizardCIModel wizardCiModel;

	/**
	 * Holds the single alarm parameter name, configureXalm or configureSau, checked under
	 * "AlarmCI".
	 */
	private final List externalAlarmParameterNames = new ArrayList();

	/**
	 * Names of every power parameter shown, checked under "PowerSystemCI".
	 */
	private final List powerSupplyParameterNames = new ArrayList();

	private boolean isPowerSupported;

	private boolean isPSFanSupported;

	private boolean isAlarmSupported;

	/**
	 * True when the PowerSystemCI item reports that a support system is available. It selects
	 * configureSau over configureXalm and noOfPdu/batteryType over batteryCapacity.
	 */
	boolean isCommonRbs = false;

	/**
	 * Error text that checkSectorOptions can display.
	 */
	private final String CAUSE_CABINET = "Cabinet Equipment Wizard has not been executed!";

	protected void init() {

		myView = (OptionalEquipmentViewer) getView();
		wizardHelp = WizardHelp.getTheInstance();
		wizardCiModel = SiteCIModel.getInstance();
		setWindowTitle();
	}

	protected void afterVisible() {
		try {

			Rbs rbs = wizardCiModel.getRbs();

			PowerSupplyProvider configItem = (PowerSupplyProvider) rbs.getConfigItem("PowerSystemCI");

			// Check whether the RBS being configured is a common RBS.
			isCommonRbs = false;

			if (configItem != null) {

				isCommonRbs = configItem.isSupportSystemAvailable();
			}

			// External Alarm
			isAlarmSupported = rbs.isConfigurationItemSupported("AlarmCI");

			if (isAlarmSupported) {
				if (!isCommonRbs) {
					handleXalm(rbs);
				} else {
					handleSau(rbs);
				}
			}

			// Power Supply
			isPowerSupported = rbs.isConfigurationItemSupported("PowerSystemCI");

			if (isPowerSupported) {
				// Only the RBS_3202 type turns the fan flag on, and it must be set before
				// handlePowerSupply reads it.
				if (RbsInfo.RBS_3202.NAME.equals(rbs.getRbsType())) {
					isPSFanSupported = true;
				}
				handlePowerSupply(rbs);
			}
			// Inside the same try block, so an exception in the alarm or power steps skips this
			// check.
			checkSectorOptions();

		} catch (Exception e) {
			BemLog.exceptionRaised("Error has occured", e);
			displayError(e);
		}
	}

	private void handleXalm(Rbs rbs) throws Exception {
		YesNoCustomerParameter configureXalm = (YesNoCustomerParameter) rbs.getCustomerParameterObject("configureXalm");
		myView.setEacuParameters(configureXalm);
		externalAlarmParameterNames.add((configureXalm).getName());
	}

	private void handleSau(Rbs rbs) throws Exception {
		YesNoCustomerParameter configureSau = (YesNoCustomerParameter) rbs.getCustomerParameterObject("configureSau");
		myView.setEacuParameters(configureSau);
		externalAlarmParameterNames.add((configureSau).getName());
	}

	/**
	 * Always shows configurePowerSupply, noOfPsu and configureBatteryBackup. It adds
	 * configurePowerShelfFan when the fan flag is set, then noOfPdu and batteryType for a common
	 * RBS or batteryCapacity otherwise. Parameters not fetched reach the view as null.
	 */
	private void handlePowerSupply(Rbs rbs) throws Exception {
		Enumeration batteryType = null;
		IntegerParameter batteryCapacity = null;
		IntegerParameter noOfPdu = null;
		IntegerParameter noOfPsu = null;
		YesNoCustomerParameter powerShelfFan = null;

		YesNoCustomerParameter configurePowerSupply = (YesNoCustomerParameter) rbs
				.getCustomerParameterObject("configurePowerSupply");
		powerSupplyParameterNames.add(configurePowerSupply.getName());

		noOfPsu = (IntegerParameter) rbs.getCustomerParameterObject("noOfPsu");
		powerSupplyParameterNames.add(noOfPsu.getName());

		YesNoCustomerParameter configureBatteryBackup = (YesNoCustomerParameter) rbs
				.getCustomerParameterObject("configureBatteryBackup");
		powerSupplyParameterNames.add(configureBatteryBackup.getName());

		if (isPSFanSupported) {

			powerShelfFan = (YesNoCustomerParameter) rbs.getCustomerParameterObject("configurePowerShelfFan");
			powerSupplyParameterNames.add(powerShelfFan.getName());

		}

		if (isCommonRbs) {
			noOfPdu = (IntegerParameter) rbs.getCustomerParameterObject("noOfPdu");
			powerSupplyParameterNames.add(noOfPdu.getName());

			batteryType = (Enumeration) rbs.getCustomerParameterObject("batteryType");
			powerSupplyParameterNames.add(batteryType.getName());

		} else {
			batteryCapacity = (IntegerParameter) rbs.getCustomerParameterObject("batteryCapacity");
			powerSupplyParameterNames.add(batteryCapacity.getName());

		}

		myView.setPowerSupplyParameters(configurePowerSupply, noOfPsu, noOfPdu, configureBatteryBackup, batteryType, batteryCapacity,
				powerShelfFan);

	}

	/**
	 * Excludes the sector options slide when the RBS is not main-remote, when it is main-remote
	 * with the first type "RUIF" and typeSecond still at its initial value, or when both types are
	 * "RUIF". An unsupported radioIfType parameter leaves its type at the initial value. For
	 * example, a main-remote RBS with "RUIF" for both keeps the slide out, while "RUIF" plus a
	 * different second type leaves it in.
	 */
	private void checkSectorOptions() {

		try {

			Rbs rbs = wizardCiModel.getRbs();
			RadioEquipmentProvider provider = rbs.getRadioEquipmentProvider();
			boolean mainRemote = provider.mainRemoteRbs();
			String typeFirst = "";
			String typeSecond = "";
			final String cpFirst = "1radioIfType";
			if (rbs.isParameterSupported(cpFirst)) {
				RadioIfTypeParameter swcp1 = (RadioIfTypeParameter) rbs.getCustomerParameterObject(cpFirst);
				typeFirst = swcp1.getValue();
			}

			final String cpSecond = "2radioIfType";
			if (rbs.isParameterSupported(cpSecond)) {
				RadioIfTypeParameter swcp2 = (RadioIfTypeParameter) rbs.getCustomerParameterObject(cpSecond);
				typeSecond = swcp2.getValue();
			}
			if (!mainRemote
					|| mainRemote && typeFirst.equals("RUIF") && typeSecond == ""
					|| typeFirst.equals("RUIF") && typeSecond.equals("RUIF")) {

				wizardHelp.excludeSlides("SectorOptionsController", "SectorOptionsController");
			} else if (!mainRemote) {
				displayError(new WizardException(CAUSE_CABINET));
			}

		} catch (Exception e) {
			displayError(e);
		}
	}

	private void setWindowTitle() {
		final String name = getClass().getName();
		final String pageNumber = String.valueOf(wizardHelp.getPageNumber(name));
		final String totalPages = String.valueOf(wizardHelp.getTotalPageNumbers());

		myView.setHeaderText(MessageFormat
				.format("Site Equipment Configuration page {0}({1})", new String[] { pageNumber, totalPages }));

	}

	/**
	 * Checks only the groups this page actually showed; on failure, displayNextError reports it
	 * and the user stays on the page.
	 */
	protected boolean next() {
		boolean result = true;
		try {
			final Rbs rbs = wizardCiModel.getRbs();

			if (isAlarmSupported) {
				rbs.checkConsistency("AlarmCI", externalAlarmParameterNames);
			}

			if (isPowerSupported) {

				rbs.checkConsistency("PowerSystemCI", powerSupplyParameterNames);

			}

		} catch (Exception e) {
			displayNextError(myView, e);
			result = false;
		}
		return result;
	}

	protected boolean previous() {
		return true;
	}

}
