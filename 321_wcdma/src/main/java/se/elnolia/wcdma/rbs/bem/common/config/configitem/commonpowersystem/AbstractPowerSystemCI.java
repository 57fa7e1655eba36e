/*
 * Holds the abstract base configuration item for a cabinet or site power system. It ties five
 * resource managers (support system, power supply, power distribution, battery, climate) to a set
 * of customer parameters. open() fetches the managers from subclass hooks, has them create their
 * RIs, builds the parameters and seeds them from what is installed. It then attaches restrictions
 * and registers this object as listener, so later user edits re-toggle restrictions through
 * ParameterPropertiesChanged. getNeededRIs and getRIsToUninstall turn the chosen parameter values
 * into lists of RIs by asking each manager, and both refuse to run until open() has finished.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.BatteryTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ConfigureBatteryBackupParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ConfigurePowerSupplyParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPduParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPsuParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.SupportSystemControlParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.PowerSupplyProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Acts as the listener for its own parameters, so every restriction change after open() runs
 * through ParameterPropertiesChanged below.
 */
public abstract class AbstractPowerSystemCI extends AbstractConfigurationItem implements CustomerParameterListener,
		PowerSupplyProvider {

	/**
	 * Returned by getName(), which is final, so subclasses cannot report another CI name.
	 */
	public static final String name = "PowerSystemCI";

	/**
	 * The five manager fields are null until initializeResourceManagers or setManager fills them,
	 * and every later step of open() dereferences them.
	 */
	private PowerSupplyManager powerSupplyManager;

	private PowerDistributionManager powerDistributionManager;

	private BatteryManager batteryManager;

	private ClimateManager climateManager;

	private SupportSystemManager supportSystemManager;

	// /////////////////////////////////////////////////////////////////////
	// Fields for parameters
	// ////////////////////////////////////////////////////////////////////

	protected NoOfPsuParameter noPsuCustParam;

	protected NoOfPduParameter noPduCustParam;

	protected ConfigurePowerSupplyParameter confPowerSupplyCustParam;

	protected BatteryTypeParameter batteryTypeParam;

	protected ConfigureBatteryBackupParameter confBatteryBackupCustParam;

	protected SupportSystemControlParameter supportSystemControlCustParam;

	protected ClimateSystem climateSystemCustParam;

	protected StringParameter productionDateParam;

	protected StringParameter productNameParam;

	protected StringParameter productNumberParam;

	protected StringParameter productRevisionParam;

	protected StringParameter serialNumberParam;

	private final StringRange stringRangeProductionDate = new StringRange(new Integer(0), new Integer(8));

	private final StringRange stringRangeProductName = new StringRange(new Integer(0), new Integer(12));

	private final StringRange stringRangeProductNumber = new StringRange(new Integer(0), new Integer(24));

	private final StringRange stringRangeProductRevision = new StringRange(new Integer(0), new Integer(7));

	private final StringRange stringRangeSerialNumber = new StringRange(new Integer(0), new Integer(13));

	private ParameterRestriction restOptional = new ParameterRestriction("", 2);

	/**
	 * Only these two battery type values make up the enumerated range used by restUnknownBatType.
	 */
	private String allowedValueType[] = { "TYPE01", "TYPE02" };

	private EnumeratedRange allowedRangeType = new EnumeratedRange(allowedValueType);

	private ParameterRestriction restNoPsu = new ParameterRestriction(
			"PSUs are not needed when no power supply is selected", 1);

	/**
	 * Stays null until setCustomerParameterRestrictions runs or setPsuRange is called, and
	 * isConfPowerSupplySupported tests exactly that null.
	 */
	private IntegerRange psuRange; // Calculated from the
									// powerSupplyManager

	private ParameterRestriction restRangeNoOfPsu;

	private ParameterRestriction restNoPdu = new ParameterRestriction("PDUs are not needed", 1);

	/**
	 * Plays the same role as psuRange; isConfPowerDistributionSupported tests it for null.
	 */
	private IntegerRange pduRange; // Calculated from the
									// powerDistributionManager

	private ParameterRestriction restRangeNoOfPdu;

	private ParameterRestriction restBatteryNoDelete = new ParameterRestriction(
			"Cannot delete an existing battery", 0);

	private ParameterRestriction restBatteryTypeOptional = new ParameterRestriction("", 2);

	private ParameterRestriction restBatteryIgnored = new ParameterRestriction(
			"Battery Backup is only allowed when Support System Control is chosen", 1);

	private ParameterRestriction restPowSupplyModifyPsu = new ParameterRestriction(
			"\nNo power supply system was installed at cabinet or site configuration - \n not allowed to modify no of PSUs",
			0);

	private ParameterRestriction restPowSupplyNoDelete = new ParameterRestriction(
			"Cannot delete an existing power supply", 0);

	private ParameterRestriction restPowerSupplyIgnored = new ParameterRestriction(
			"Power Supply is only allowed when Support System Control is chosen", 1);

	private ParameterRestriction restBatteryType = new ParameterRestriction(
			"Cannot configure battery type when no battery", 1);

	/**
	 * Built over the two-value allowedRangeType; whether it is active is decided from the battery
	 * charging mode, first in updateLoadedBatteryValues and then again in
	 * setCustomerParameterRestrictions.
	 */
	private ParameterRestriction restUnknownBatType = new ParameterRestriction(
			"Battery type UNKNOWN not allowed when chargingMode is Automatic", allowedRangeType, true);

	private ParameterRestriction restRangeClimateSystem;

	private ParameterRestriction restClimateSystem = new ParameterRestriction(
			"Climate system is only needed when Support System Control is chosen", 1);

	private ParameterRestriction productDataIgnoreRestriction = new ParameterRestriction(
			"Product data is only needed when Support System Control is chosen", 1);

	private ParameterRestriction productDataMandatoryRestriction = new ParameterRestriction(
			"Product data is mandatory when Support System Control is chosen", 3);

	/**
	 * Set only at the end of a successful open() or by setOpen(), and never reset, so a second
	 * open() on the same instance always throws.
	 */
	private boolean isOpen = false;

	public AbstractPowerSystemCI(Rbs rbs) {
		super(rbs);
	}

	/**
	 * Opens the CI.
	 * 
	 * @return true
	 * @throws BemException
	 */
	@Override
	public boolean open() throws BemException {
		// The order of steps matters. Managers must exist before RIs and parameters are made,
		// because getNoOfPsuRange reads powerSupplyManager. Loaded values must be set before
		// restrictions, since restrictions read the current values. Listeners come last, so the
		// setup changes above never reach ParameterPropertiesChanged.
		try {
			if (isOpen)
				throw new BemException("AbstractPowerSystemCI.open(): Already open");

			// isOpen is set only when every step succeeds; if any step throws, the CI stays closed
			// and open() may be tried again.
			initializeResourceManagers();

			createAllRIs();

			createAllCustomerParameters();

			setDefaultParameterValues();

			updateLoadedValues();

			setCustomerParameterRestrictions();

			setCustomerParameterListeners();

			isOpen = true;

		} catch (BemException e) {
			// A BemException passes through unchanged. Any other exception is wrapped with only
			// its toString() text, so the original is not chained as a cause.
			throw e;
		} catch (Exception e) {
			throw new BemException("AbstractPowerSystemCI.open() got exception=" + e.toString());
		}
		return true;
	}

	/**
	 * Only copies what the abstract getters return; none of the five results is checked for null
	 * here.
	 */
	void initializeResourceManagers() throws BemException {

		supportSystemManager = getSupportSystemManager();
		powerSupplyManager = getPowerSupplyManager();
		powerDistributionManager = getPowerDistributionManager();
		batteryManager = getBatteryManager();
		climateManager = getClimateManager();
	}

	private void createAllRIs() throws BemException {

		supportSystemManager.createAllRIs();
		powerSupplyManager.createAllRIs();
		powerDistributionManager.createAllRIs();
		batteryManager.createAllRIs();
		climateManager.createAllRIs();
	}

	/**
	 * Calls getNoOfPsuRange and getNoOfPduRange, so powerSupplyManager and
	 * powerDistributionManager must already be set. Every parameter is registered through
	 * addParameter so that the base class can find it by name later.
	 */
	private void createAllCustomerParameters() throws BemException {
		confPowerSupplyCustParam = new ConfigurePowerSupplyParameter();
		batteryTypeParam = new BatteryTypeParameter();
		batteryTypeParam.setMomConverter(new BatteryTypeConversion());
		confBatteryBackupCustParam = new ConfigureBatteryBackupParameter();
		// The allowed count runs from 1 to the number of slots the manager reports; with 4 PSU
		// slots the range is 1..4.
		noPsuCustParam = new NoOfPsuParameter(getNoOfPsuRange());
		noPduCustParam = new NoOfPduParameter(getNoOfPduRange());
		supportSystemControlCustParam = new SupportSystemControlParameter();
		climateSystemCustParam = new ClimateSystem();

		productionDateParam = new StringParameter(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE,
				stringRangeProductionDate);
		productNameParam = new StringParameter(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME, stringRangeProductName);
		productNumberParam = new StringParameter(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER, stringRangeProductNumber);
		productRevisionParam = new StringParameter(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION,
				stringRangeProductRevision);
		serialNumberParam = new StringParameter(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER, stringRangeSerialNumber);

		addParameter(productionDateParam);
		addParameter(productNameParam);
		addParameter(productNumberParam);
		addParameter(productRevisionParam);
		addParameter(serialNumberParam);
		addParameter(noPsuCustParam);
		addParameter(noPduCustParam);
		addParameter(confPowerSupplyCustParam);

		// Set after creation but before registration, so the battery type parameter already
		// carries TYPE01 when it is added.
		batteryTypeParam.setDefaultValue("TYPE01"); // Hard-coded type01 as
													// default
		addParameter(confBatteryBackupCustParam);
		addParameter(batteryTypeParam);
		addParameter(climateSystemCustParam);
		addParameter(supportSystemControlCustParam);

	}

	/**
	 * Support system control is loaded first because its value decides, in
	 * setCustomerParameterRestrictions, which of the other parameters are ignored or optional.
	 */
	private void updateLoadedValues() throws BemException {
		updateLoadedEquipmentSupportFunctionValues();
		updateHubPosition();
		updateLoadedPowerSupplyValues();
		updateLoadedPowerDistributionValues();
		updateLoadedBatteryValues();
		updateLoadedClimateValues();
	}

	/*
	 * Update the hubPosition values of the boards of each unit type.
	 */
	private void updateHubPosition() throws BemException {
		// Each manager refreshes the boards of the unit type it is given; climateManager handles
		// both the SCU and the SUP boards.
		powerSupplyManager.updateBoards("PSU");
		powerDistributionManager.updateBoards("PDU");

		// climateManager updates the hub position for the climate system and for
		// the
		// supportcontrol unit

		climateManager.updateBoards("SCU");
		climateManager.updateBoards("SUP");

		batteryManager.updateBoards("BFU");
	}

	private void updateLoadedEquipmentSupportFunctionValues() throws BemException {
		// If no support system control is installed, the loaded value is forced to "TRUE" instead
		// of being read from the manager.
		if (supportSystemManager.isSupportSystemControlInstalled()) {
			String loadedValue = supportSystemManager.getLoadedValue();
			supportSystemControlCustParam.setLoadedValue(loadedValue);
		} else {
			/*
			 * No support system control installed, the loaded value is set
			 * to true.
			 */
			supportSystemControlCustParam.setLoadedValue("TRUE");
		}
	}

	private void updateLoadedClimateValues() throws BemException {
		climateManager.updateLoadedValues();
	}

	private void updateLoadedBatteryValues() throws BemException {

		// An installed battery backup loads as "YES" with its current type and gets the no-delete
		// restriction. Without one, the value loads as "NO", and batteries are blocked only when
		// the manager reports they are not supported.
		if (batteryManager.isBatteryBackupInstalled()) { // Is there an
															// Atb?
			confBatteryBackupCustParam.setLoadedValue("YES");
			batteryTypeParam.setLoadedValue(batteryManager.getBatteryType());

			// Calculate the unknown value restriction-binding
			if (batteryManager.getChargingMode().equals(Integer.toString(1))) {
				// Only a charging mode of "1" switches this off here; if the backup is loaded as
				// YES, setCustomerParameterRestrictions later overwrites the flag from whether the
				// mode equals "0".
				restUnknownBatType.setActive(false);
			}
			confBatteryBackupCustParam.addRestriction(restBatteryNoDelete);
		} else { // No Atb
			confBatteryBackupCustParam.setLoadedValue("NO");

			// If a battery can not be supported, prevent battery installation
			if (!batteryManager.isBatterySupported()) {
				confBatteryBackupCustParam.addRestriction(restBatteryIgnored);
			}
		}
	}

	private void updateLoadedPowerSupplyValues() throws BemException {
		// The PSU count is loaded whenever a power supply is installed, even when it is 0. With 3
		// PSUs the result is count "3", configure "YES" plus the no-delete restriction; with 0
		// PSUs it is count "0" and configure "NO".
		if (powerSupplyManager.isPowerSupplyInstalled()) {
			int numberOfInstalledPsus = powerSupplyManager.getNumberOfInstalledPsus();
			noPsuCustParam.setLoadedValue(String.valueOf(numberOfInstalledPsus));

			if (numberOfInstalledPsus > 0) { // Power supply with
												// installed Psus
				confPowerSupplyCustParam.setLoadedValue("YES");
				confPowerSupplyCustParam.addRestriction(restPowSupplyNoDelete);
			} else { // No power supply available
				confPowerSupplyCustParam.setLoadedValue("NO");
			}
		} else { // No power supply installed
			confPowerSupplyCustParam.setLoadedValue("NO");
			// When nothing is installed, restrictions are added only if the manager says power
			// supply is not supported, so a supported but empty site stays configurable.
			if (!powerSupplyManager.isPowerSupplySupported()) {
				confPowerSupplyCustParam.addRestriction(restPowerSupplyIgnored);
				noPsuCustParam.addRestriction(restNoPsu);
			}
		}
	}

	private void updateLoadedPowerDistributionValues() throws BemException {
		// The PDU count is loaded only when distribution is installed; otherwise the count keeps
		// its default, and it is blocked only when unsupported.
		if (powerDistributionManager.isPowerDistributionInstalled()) {
			int numberOfInstalledPdus = powerDistributionManager.getNumberOfInstalledPdus();
			noPduCustParam.setLoadedValue(String.valueOf(numberOfInstalledPdus));
		} else { // No power distribution installed
			if (!powerDistributionManager.isPowerDistributionSupported())
				noPduCustParam.addRestriction(restNoPdu);
		}
	}

	/**
	 * Calculates and sets all the parameter restrictions on all customer
	 * parameters, depending on what types of equipment can be added to the
	 * cabinet or site
	 * 
	 * @throws BemException
	 * 
	 */
	public void setCustomerParameterRestrictions() throws BemException {

		// The climate range both limits the parameter and gives the message text.
		EnumeratedRange climateSystemRange = climateManager.getClimateSystemRange();

		// Joins the range values with a trailing space after each one; values A and B give "A B ",
		// so the message reads "Allowed Range A B ". Every element is cast to String.
		String str = new String();
		Iterator iter = climateSystemRange.getRangeValues().iterator();
		while (iter.hasNext()) {
			String string = (String) iter.next();
			String string2 = str + string;
			string2 += " ";
			str = string2;
		}

		restRangeClimateSystem = new ParameterRestriction("Allowed Range " + str, climateSystemRange, true);
		climateSystemCustParam.addRestriction(restRangeClimateSystem);

		// Both product data restrictions are put on all five product data parameters; the support
		// system value below decides which of the two is active.
		addProductDataGroupRestriction(productDataIgnoreRestriction);
		productDataIgnoreRestriction.setActive(false);

		addProductDataGroupRestriction(productDataMandatoryRestriction);

		// Anything other than exactly "FALSE" takes the else branch. This mirrors the
		// supportSystemControl branch of ParameterPropertiesChanged, so the state after open()
		// matches what a later user edit would produce.
		if (supportSystemControlCustParam.getValue().equals("FALSE")) {
			climateSystemCustParam.addRestriction(restClimateSystem);
			productDataIgnoreRestriction.setActive(true);
			productDataMandatoryRestriction.setActive(false);

			noPduCustParam.addRestriction(restNoPdu);
			noPduCustParam.removeRestriction(restOptional);

			confPowerSupplyCustParam.addRestriction(restPowerSupplyIgnored);
			confBatteryBackupCustParam.addRestriction(restBatteryIgnored);

			confPowerSupplyCustParam.removeRestriction(restOptional);
			confBatteryBackupCustParam.removeRestriction(restOptional);

		} else { // SupportSystem true
			climateSystemCustParam.removeRestriction(restClimateSystem);
			productDataIgnoreRestriction.setActive(false);
			productDataMandatoryRestriction.setActive(true);

			noPduCustParam.removeRestriction(restNoPdu);
			noPduCustParam.addRestriction(restOptional);

			confPowerSupplyCustParam.removeRestriction(restPowerSupplyIgnored);
			confBatteryBackupCustParam.removeRestriction(restBatteryIgnored);

			confPowerSupplyCustParam.addRestriction(restOptional);
			confBatteryBackupCustParam.addRestriction(restOptional);
		}

		// Read after the support system branch; that branch only changes restrictions, not these
		// values.
		String confPS = confPowerSupplyCustParam.getValue();
		String confBB = confBatteryBackupCustParam.getValue();

		// All three battery restrictions are attached every time; only their active flags change
		// afterwards, both here and in ParameterPropertiesChanged.
		batteryTypeParam.addRestriction(restBatteryType);
		batteryTypeParam.addRestriction(restBatteryTypeOptional);
		batteryTypeParam.addRestriction(restUnknownBatType);

		if (confBB.equals("YES")) {
			restBatteryType.setActive(false);
			restBatteryTypeOptional.setActive(true);
			// Overrides whatever updateLoadedBatteryValues set. With backup "YES" and charging
			// mode "0" the UNKNOWN-type restriction is active; with any other mode it is not. With
			// backup "NO" the flag is left as it was.
			restUnknownBatType.setActive(batteryManager.getChargingMode().equals("0"));

		} else {
			restBatteryType.setActive(true);
			restBatteryTypeOptional.setActive(false);

		}

		// Assigning these fields makes isConfPowerSupplySupported and
		// isConfPowerDistributionSupported true unless a manager returns null, so the block below
		// runs in that case.
		psuRange = powerSupplyManager.getPsuRange();
		restRangeNoOfPsu = new ParameterRestriction("Cannot delete existing PSUs", psuRange, true);

		pduRange = powerDistributionManager.getPduRange();
		restRangeNoOfPdu = new ParameterRestriction("Cannot delete existing PDUs", pduRange, true);

		if (isConfPowerSupplySupported() || isConfPowerDistributionSupported()) {

			noPsuCustParam.addRestriction(restPowSupplyModifyPsu);
			restPowSupplyModifyPsu.setActive(false);

			// In the expansion step, a site with no power supply gets the modify restriction
			// switched on and the PSU count pinned to "0" as loaded, default and current value, so
			// no PSU change is requested.
			if (confPS.equals("NO")) {
				noPsuCustParam.addRestriction(restNoPsu); // No power supply
															// configured

				if (getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
					restPowSupplyModifyPsu.setActive(true);
					// Set default for no change
					noPsuCustParam.setLoadedValue("0");
					noPsuCustParam.setDefaultValue("0");
					noPsuCustParam.setValue("0");
				}
			} else { // Power supply configured and possible to modify
				noPsuCustParam.removeRestriction(restNoPsu);
				restPowSupplyModifyPsu.setActive(false);
			}

			// Read from the Rbs again for the range adjustment below.
			String configStep = super.getRbs().getRbsStep();

			// The first argument of the new range takes the old range's minimum and the second its
			// maximum, matching the (1, slots) order in getNoOfPsuRange. In the site step the
			// first is replaced by the installed count; with range 1..6 and 2 installed PSUs the
			// result is 2..6.
			Integer psuRangeMinValue = psuRange.getMaxValue();
			Integer psuRangeMaxValue = psuRange.getMinValue();

			/*
			 * When doing site configuration we cannot remove the installed
			 * equipment, thus the minimum value is the number of installed
			 * psu's
			 */
			if (configStep.equals(RbsSteps.STEP_SITE)) {

				psuRangeMaxValue = new Integer(powerSupplyManager.getNumberOfInstalledPsus());
			}

			// This local shadows the field, so the psuRange field keeps the manager's range while
			// the restriction gets the adjusted one.
			IntegerRange psuRange = new IntegerRange(psuRangeMaxValue, psuRangeMinValue);

			restRangeNoOfPsu.setRange(psuRange, true);

			noPsuCustParam.addRestriction(restRangeNoOfPsu);

			// The same bound handling as for PSUs: in the site step the lower bound becomes the
			// number of installed PDUs.
			Integer pduRangeMinValue = pduRange.getMaxValue();
			Integer pduRangeMaxValue = pduRange.getMinValue();

			/* Same as for psu's */
			if (configStep.equals(RbsSteps.STEP_SITE)) {

				pduRangeMaxValue = new Integer(powerDistributionManager.getNumberOfInstalledPdus());
			}

			IntegerRange pduRange = new IntegerRange(pduRangeMaxValue, pduRangeMinValue);

			restRangeNoOfPdu.setRange(pduRange, true);

			noPduCustParam.addRestriction(restRangeNoOfPdu);
		}
	}

	/**
	 * Applies one restriction object to all five product data parameters, so a single setActive
	 * call later switches all of them at once.
	 */
	private void addProductDataGroupRestriction(ParameterRestriction restriction) {
		productionDateParam.addRestriction(restriction);
		productNameParam.addRestriction(restriction);
		productNumberParam.addRestriction(restriction);
		productRevisionParam.addRestriction(restriction);
		serialNumberParam.addRestriction(restriction);
	}

	/**
	 * This method sets all the customer parameter value listeners
	 */
	protected void setCustomerParameterListeners() {
		// Only these four parameters notify this object; edits to the others trigger no
		// restriction updates.
		supportSystemControlCustParam.addCustomerParameterListener(this);
		confPowerSupplyCustParam.addCustomerParameterListener(this);
		confBatteryBackupCustParam.addCustomerParameterListener(this);
		climateSystemCustParam.addCustomerParameterListener(this);
	}

	/**
	 * This method is called when a parameter is changed by the user. If the
	 * confPowerSupplyCustParam is changed to YES, the number of psu:s customer
	 * parameter is set to optional if the confPowerSupplyCustParam is set to
	 * NO, the number of psu:s customer parameter is set to not needed
	 */
	public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
		// Events that do not change a value are ignored, so changes to restriction state alone do
		// not re-enter this handler.
		if (!event.isValueChanged())
			return;

		String parameterName = parameter.getName();

		// Parameters are matched by name, ignoring case, against the fields' own names.
		if (parameterName.equalsIgnoreCase(confPowerSupplyCustParam.getName())) {

			if ("YES".equalsIgnoreCase(confPowerSupplyCustParam.getValue())) {

				// The modify restriction is toggled only in the expansion step; in other steps
				// only the not-needed and optional restrictions on the PSU count are swapped.
				if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
					restPowSupplyModifyPsu.setActive(false);
				}
				noPsuCustParam.removeRestriction(restNoPsu);

				noPsuCustParam.addRestriction(restOptional);

			} else {

				if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
					restPowSupplyModifyPsu.setActive(true);
				}
				noPsuCustParam.addRestriction(restNoPsu);

				noPsuCustParam.removeRestriction(restOptional);
			}
		} else if (parameterName.equalsIgnoreCase(supportSystemControlCustParam.getName())) {

			// Only a value of "FALSE" (any case) marks power supply, PDUs and battery backup as
			// ignored and the climate and product data as not needed; any other value makes them
			// optional or mandatory again.
			if ("FALSE".equalsIgnoreCase(supportSystemControlCustParam.getValue())) {

				climateSystemCustParam.addRestriction(restClimateSystem);
				productDataIgnoreRestriction.setActive(true);
				productDataMandatoryRestriction.setActive(false);
				confPowerSupplyCustParam.addRestriction(restPowerSupplyIgnored);
				noPduCustParam.addRestriction(restNoPdu);
				confBatteryBackupCustParam.addRestriction(restBatteryIgnored);

				noPduCustParam.removeRestriction(restOptional);
				confPowerSupplyCustParam.removeRestriction(restOptional);
				confBatteryBackupCustParam.removeRestriction(restOptional);
			} else {
				climateSystemCustParam.removeRestriction(restClimateSystem);
				productDataIgnoreRestriction.setActive(false);
				productDataMandatoryRestriction.setActive(true);

				confPowerSupplyCustParam.removeRestriction(restPowerSupplyIgnored);
				noPduCustParam.removeRestriction(restNoPdu);
				confBatteryBackupCustParam.removeRestriction(restBatteryIgnored);

				noPduCustParam.addRestriction(restOptional);
				confPowerSupplyCustParam.addRestriction(restOptional);
				confBatteryBackupCustParam.addRestriction(restOptional);
			}
		} else if (parameterName.equalsIgnoreCase(confBatteryBackupCustParam.getName())) {
			// Check if batteryTypeParam can be edited
			if ("YES".equalsIgnoreCase(confBatteryBackupCustParam.getValue())) {
				// Only the two battery type restrictions change here; restUnknownBatType keeps the
				// state set during open().
				restBatteryType.setActive(false);
				restBatteryTypeOptional.setActive(true);
			} else {
				restBatteryType.setActive(true);
				restBatteryTypeOptional.setActive(false);
			}
		}

	}

	/**
	 * Returns a list of all equipment, that are not needed, or not possible to
	 * install due to constrains
	 * 
	 * @return an ArrayList with RI:s
	 * @throws BemException
	 */
	@Override
	public List getRIsToUninstall() throws BemException {
		// getRIsToUninstall and getNeededRIs both need the managers and parameters that only
		// open() creates.
		if (!isOpen)
			throw new BemException("getRIsToBeUnInstalled : CI not open");

		// PSUs are looked at only when psuRange is set. The PDU and support system managers are
		// always asked, and the battery and climate managers never are. The list order is PSU,
		// support system, then PDU RIs.
		ArrayList list = new ArrayList();
		int noOfPsu = 0;
		if (isConfPowerSupplySupported()) {
			noOfPsu = Integer.parseInt(noPsuCustParam.getValue());
			list.addAll(powerSupplyManager.getRIsToUninstall(noOfPsu));
		}
		// A non-numeric PDU value makes parseInt throw NumberFormatException, which is not a
		// BemException.
		int noOfPdu = Integer.parseInt(noPduCustParam.getValue());
		ArrayList pduList = powerDistributionManager.getRIsToUninstall(noOfPdu);

		list.addAll(supportSystemManager.getRIsToUninstall());
		list.addAll(pduList);

		return list;
	}

	/**
	 * This method returns an ArrayList with all RI:s that should be installed.
	 * First it calls the checkConsistency method to make sure that the
	 * requested parameters are correct, then a list of all RI objects to be
	 * installed is created
	 * 
	 * @return an ArrayList with RI:s
	 * @throws BemException
	 */
	public ArrayList getNeededRIs() throws BemException {
		// Support system and climate RIs are always added. PSU, PDU and battery RIs are added only
		// when support system control is "TRUE" and the manager supports that equipment.
		if (!isOpen)
			throw new BemException("getRIsToBeInstalled: CI not open");

		ArrayList list = new ArrayList();

		int noOfPsu = 0;
		int noOfPdu = 0;
		// A fixed count of one battery is passed to the battery manager, whatever is configured.
		int noOfBatteries = 1;
		boolean hasBattery = false;
		boolean hasBatteryBackup = false;

		// Runs before anything is added to the list, so a failing check leaves no partial list.
		this.checkConsistency();

		list.addAll(supportSystemManager.getRIsToBeInstalled());

		if (supportSystemControlCustParam.getValue().equalsIgnoreCase("TRUE")) {

			// Product data is checked in a fixed order, and only the first invalid parameter is
			// reported. If both the name and the serial number are invalid, the exception carries
			// the name's reason.
			String reason = "";
			StringParameter invalidProductDataParameter = null;
			if (!productionDateParam.isValidValue()) {
				reason = productionDateParam.getInvalidityReason();
				invalidProductDataParameter = productionDateParam;
			} else if (!productNameParam.isValidValue()) {
				reason = productNameParam.getInvalidityReason();
				invalidProductDataParameter = productNameParam;
			} else if (!productNumberParam.isValidValue()) {
				reason = productNumberParam.getInvalidityReason();
				invalidProductDataParameter = productNumberParam;
			} else if (!productRevisionParam.isValidValue()) {
				reason = productRevisionParam.getInvalidityReason();
				invalidProductDataParameter = productRevisionParam;
			} else if (!serialNumberParam.isValidValue()) {
				reason = serialNumberParam.getInvalidityReason();
				invalidProductDataParameter = serialNumberParam;
			}
			if (invalidProductDataParameter != null) {
				throw new CustomerParameterException(reason, invalidProductDataParameter);
			}

			// The boolean passed to the power supply manager is whether configure power supply
			// equals "YES" (any case).
			if (powerSupplyManager.isPowerSupplySupported()) {
				hasBattery = confPowerSupplyCustParam.getValue().equalsIgnoreCase("YES");
				noOfPsu = Integer.parseInt(noPsuCustParam.getValue());
				list.addAll(powerSupplyManager.getRIsToBeInstalled(hasBattery, noOfPsu));
			}

			if (powerDistributionManager.isPowerDistributionSupported()) {
				noOfPdu = Integer.parseInt(noPduCustParam.getValue());
				// The PDU manager is always passed true, whatever is configured.
				list.addAll(powerDistributionManager.getRIsToBeInstalled(true, noOfPdu));
			}

			if (batteryManager.isBatterySupported()) {
				hasBatteryBackup = confBatteryBackupCustParam.getValue().equalsIgnoreCase("YES");
				list.addAll(batteryManager.getRIsToBeInstalled(hasBatteryBackup, noOfBatteries));
			}

		}
		list.addAll(climateManager.getRIsToBeInstalled());

		return list;
	}

	/**
	 * Returns false without opening when either "noOfPsu" or "noOfPdu" is missing from the service
	 * value. Otherwise it opens, applies the values and checks consistency, and returns true
	 * unless one of these throws.
	 */
	@Override
	public boolean open(ServiceValue sv) throws BemException {
		boolean status = true;
		if (sv.getValue("noOfPsu") == null || sv.getValue("noOfPdu") == null)
			return false;

		try {
			open();
			setCustomerParameters(sv);
			checkConsistency();

		} catch (BemException e) {
			throw e;
		} catch (Exception e) {
			throw new BemException("AbstractPowerSystemCI.open(sv) got exception=" + e.toString());
		}
		return status;
	}

	/**
	 * This method returns the CI name as a String. In this case the String name
	 * "PowerSystemCI" is returned
	 * 
	 * @return the CI name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Uses the slot count as the upper bound; with 0 slots the range becomes 1..0.
	 */
	private IntegerRange getNoOfPsuRange() {
		int psuSlots = powerSupplyManager.getNumberOfPsus();
		return new IntegerRange(new Integer(1), new Integer(psuSlots));
	}

	private IntegerRange getNoOfPduRange() {
		int pduSlots = powerDistributionManager.getNumberOfPdus();
		return new IntegerRange(new Integer(1), new Integer(pduSlots));
	}

	/**
	 * This method sets all the default values for all customer parameters
	 * 
	 * @throws BemException
	 */
	protected abstract void setDefaultParameterValues() throws BemException;

	/**
	 * The abstract manager getters are called once each in open(), in the order support system,
	 * power supply, power distribution, battery, climate.
	 */
	protected abstract SupportSystemManager getSupportSystemManager() throws BemException;

	protected abstract PowerSupplyManager getPowerSupplyManager() throws BemException;

	protected abstract PowerDistributionManager getPowerDistributionManager() throws BemException;

	protected abstract BatteryManager getBatteryManager() throws BemException;

	protected abstract ClimateManager getClimateManager() throws BemException;

	/**
	 * Passes the twelve parameter names, with support system control last, to the base class,
	 * which reads the matching entries from the service value.
	 */
	public void setCustomerParameters(ServiceValue sv) throws OutOfRangeException, CustomerParameterException,
			BemException {
		String[] parameterNames = { climateSystemCustParam.getName(), productionDateParam.getName(),
				productNameParam.getName(), productNumberParam.getName(), productRevisionParam.getName(),
				serialNumberParam.getName(), confBatteryBackupCustParam.getName(), batteryTypeParam.getName(),
				confPowerSupplyCustParam.getName(), noPsuCustParam.getName(), noPduCustParam.getName(),
				supportSystemControlCustParam.getName() };
		super.setCustomerParametersFromSV(parameterNames, sv);
	}

	public boolean isOpen() {
		return isOpen;
	}

	@Override
	public ConfigurationCheckReport checkConfiguration() {
		return null;
	}

	/**
	 * Returns true if the PSU range has been initialized
	 * 
	 * @return true if the PSU range is set
	 */
	public boolean isConfPowerSupplySupported() {
		// True only after setCustomerParameterRestrictions has stored a non-null range or after
		// setPsuRange; the PDU range is not checked here.
		return psuRange != null;
	}

	/**
	 * Returns true if the PDU range has been initialized
	 * 
	 * @return true if the PDU range is set
	 */
	public boolean isConfPowerDistributionSupported() {
		return pduRange != null;
	}

	/**
	 * 
	 * Returns true if this cabinet/site supports the SCU
	 * 
	 * @return True if hasSCU
	 */
	public boolean hasSupportControlUnit() {
		return climateManager.hasSupportControlUnit();
	}

	/**
	 * 
	 * @return true if the support system is available.
	 */
	public boolean isSupportSystemAvailable() {
		return supportSystemManager.isSupportSystemAvailable();
	}

	/**
	 * Runs parameter creation on its own, without the rest of open(), so the managers must already
	 * be set, for example through setManager.
	 */
	void createParameters() throws Exception {
		createAllCustomerParameters();
	}

	/**
	 * Replaces the manager matching the type of the given object.
	 * 
	 * @param manager
	 */
	void setManager(Object manager) {
		// The first matching type wins, so an object implementing several manager types only
		// replaces the earliest in this chain; objects of any other type are ignored silently.
		if (manager instanceof BatteryManager) {
			batteryManager = (BatteryManager) manager;
		} else if (manager instanceof ClimateManager) {
			climateManager = (ClimateManager) manager;
		} else if (manager instanceof PowerDistributionManager) {
			powerDistributionManager = (PowerDistributionManager) manager;
		} else if (manager instanceof PowerSupplyManager) {
			powerSupplyManager = (PowerSupplyManager) manager;
		} else if (manager instanceof SupportSystemManager) {
			supportSystemManager = (SupportSystemManager) manager;
		}
	}

	/**
	 * Marks the CI as open.
	 */
	void setOpen() {
		// Sets the flag without running any setup step, so later calls that check isOpen will
		// dereference whatever managers and parameters happen to be set.
		isOpen = true;
	}

	/**
	 * Sets the PSU range.
	 * 
	 * @param psuRange
	 */
	void setPsuRange(IntegerRange psuRange) {
		// A non-null range makes isConfPowerSupplySupported true, which lets getRIsToUninstall
		// consult the power supply manager.
		this.psuRange = psuRange;
	}

}
