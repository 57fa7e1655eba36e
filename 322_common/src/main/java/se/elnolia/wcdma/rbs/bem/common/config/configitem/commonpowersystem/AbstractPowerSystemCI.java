/*
 * Models the power supply, power distribution, battery backup, climate and support-system settings
 * of a radio base station as customer parameters, and turns their current values into lists of
 * resource instances to install or uninstall. open() runs a fixed sequence: it gets five managers
 * from subclass factory methods, lets each create its RIs, builds and registers the parameters,
 * applies subclass defaults, loads installed values from the managers, then attaches restrictions
 * and registers this object as listener. A small set of shared ParameterRestriction objects is
 * attached to many parameters and switched active or inactive, both at open time and from
 * parameterPropertiesChanged. As a result, changes to support system control, battery backup,
 * shared battery, test mode or charging mode re-gate the parameters that depend on them. Service
 * values are checked against cabinet add, modify and delete rules, and battery date, time and
 * month rules, before parameter values are taken from them.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.BatteryTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateRegulationSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ConfigureBatteryBackupParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ConfigurePowerSupplyParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfBfuParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPduParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.NoOfPsuParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.SmokeDetectorParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.SupportSystemControlParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.PowerSupplyProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBatteryBackup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCabinet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Subclasses supply the five managers and the default values; everything else, including
 * restriction logic and RI list building, lives here. The class listens to its own parameters, so
 * it must be opened before any listener-driven re-gating happens.
 */
public abstract class AbstractPowerSystemCI extends AbstractConfigurationItem implements CustomerParameterListener,
        PowerSupplyProvider {
    /**
     * Returned by the final getName, so every subclass reports the same configuration item name.
     */
    public static final String name = "PowerSystemCI";

    /**
     * Set either by initializeResourceManagers during open or by setManager, and used without null
     * checks afterwards, so all five must be present before parameter creation or loading runs.
     */
    private PowerSupplyManager powerSupplyManager;
    private PowerDistributionManager powerDistributionManager;
    private BatteryManager batteryManager;
    private ClimateManager climateManager;
    private SupportSystemManager supportSystemManager;
    /**
     * Its range is 1 up to the manager's PSU count, taken at creation;
     * setCustomerParameterRestrictions later adds a second range restriction whose lower bound may
     * be raised.
     */
    protected NoOfPsuParameter noPsuCustParam;

    protected NoOfPduParameter noPduCustParam;
    protected NoOfBfuParameter noBfuCustParam;
    protected ConfigurePowerSupplyParameter confPowerSupplyCustParam;
    protected BatteryTypeParameter batteryTypeParam;
    protected ConfigureBatteryBackupParameter confBatteryBackupCustParam;
    protected SupportSystemControlParameter supportSystemControlCustParam;
    protected ClimateSystem climateSystemCustParam;

    protected ClimateRegulationSystem climateRegulationSystemCustParam;

    protected SmokeDetectorParameter smokeDetectorParam;
    /**
     * Index i holds the parameters named with prefix CAB(i+1)_, so index 0 is CAB1_ and index 6 is
     * CAB7_.
     */
    protected IntegerParameter[] cabinetNumberParam = new IntegerParameter[7];
    protected StringParameter[] sharedCabinetIdentifierParam = new StringParameter[7];
    /**
     * Only indexes 1 to 6 are filled, with prefixes DCAB2_ to DCAB7_. Index 0 stays null, so every
     * loop over this array starts at 1.
     */
    protected IntegerParameter[] delCabinetNumberParam = new IntegerParameter[7];

    protected TrueFalseCustomerParameter sharedBatteryParam;
    protected Enumeration chargingModeParam;
    protected Enumeration testModeParam;
    protected IntegerParameter minimumStateOfHealthParam;
    protected IntegerParameter minimumBackupTimeParam;
    protected IntegerParameter testStartDayParam;
    protected StringParameter testStartTimeParam;
    protected StringParameter batteryInstallationDateParam;
    /**
     * Index i is month i+1; the names testStartMonths1 to testStartMonths12 are the same ones
     * checkTestStartMonthsAndDay looks up by name on the rbs.
     */
    protected YesNoCustomerParameter[] testStartMonthParam = new YesNoCustomerParameter[12];

    /**
     * These thirteen charging parameters get values loaded only when the charging mode MOM value
     * is 1, and they are all gated by restChargingModeRelatedCPs.
     */
    protected IntegerParameter valueChargingVoltageParameter;
    protected IntegerParameter valueTempCompVoltageSlopParameter;
    protected IntegerParameter valueNominalTempParameter;
    protected IntegerParameter valueTempCompMinVoltageParameter;
    protected IntegerParameter valueTempCompMaxVoltageParameter;
    protected IntegerParameter valueIncreasedChargeVoltageParameter;
    protected IntegerParameter valueBoostChargeTimeParameter;
    protected IntegerParameter valueBoostChargeTriggerVoltageParameter;
    protected IntegerParameter valueEqualizeChargeTimeParameter;
    protected IntegerParameter valueEqualizeChargeCyclicIntervalParameter;
    protected IntegerParameter valueIntermittentChargeConnectVoltageParameter;
    protected IntegerParameter valueIntermittentChargeConnectTimeParameter;
    protected IntegerParameter valueIntermittentChargeDisconnectTimeParameter;

    /**
     * The same instance is added to and removed from many parameters; removeRestriction relies on
     * this identity, so it must not be replaced by a new object.
     */
    private ParameterRestriction restOptional = new ParameterRestriction("", 2);
    private ParameterRestriction restNoPsu = new ParameterRestriction(
            "PSUs are not needed when no power supply is selected", 1);
    /**
     * Stays null until setCustomerParameterRestrictions, or setPsuRange, stores a range;
     * isConfPowerSupplySupported and getRIsToUninstall treat null as "PSU count not configurable".
     */
    private IntegerRange psuRange;

    private ParameterRestriction restNoPdu = new ParameterRestriction("PDUs are not needed",
            1);
    private IntegerRange pduRange;

    private ParameterRestriction restNoBfu = new ParameterRestriction("BFUs are not needed",
            1);
    private IntegerRange bfuRange;

    /**
     * Created anew in addRestrictionsForBatteryBackupCPs. setRestrictionsForBatteryBackupCPs
     * dereferences it when support system control is on, so it must exist before that call.
     */
    protected ParameterRestriction restRangeNoOfBfu;

    /**
     * Added once at load time when a battery backup is already installed. It is never removed
     * here, so the configure-battery-backup choice cannot be taken back.
     */
    private ParameterRestriction restBatteryNoDelete = new ParameterRestriction(
            "Cannot delete an existing battery", 0);

    private ParameterRestriction restBatteryTypeOptional = new ParameterRestriction("",
            2);

    private ParameterRestriction restBatteryIgnored = new ParameterRestriction(
            "Battery Backup is only allowed when Support System Control is chosen",
            1);

    /**
     * Attached to the PSU count but only switched active during STEP_EXPANSION while no power
     * supply is configured.
     */
    private ParameterRestriction restPowSupplyModifyPsu = new ParameterRestriction(
            "\nNo power supply system was installed at cabinet or site configuration - "
                    + "\n not allowed to modify no of PSUs", 0);

    private ParameterRestriction restPowSupplyNoDelete = new ParameterRestriction(
            "Cannot delete an existing power supply", 0);

    private ParameterRestriction restPowerSupplyIgnored = new ParameterRestriction(
            "Power Supply is only allowed when Support System Control is chosen",
            1);

    private ParameterRestriction restSmokeDetectorIgnored = new ParameterRestriction(
            "Smoke Detector is only allowed when Support System Control is chosen",
            1);
    private ParameterRestriction restBatteryType = new ParameterRestriction(
            "Cannot configure battery type when no battery", 1);
    private ParameterRestriction restBatteryInstallationDate = new ParameterRestriction(
            "Cannot configure battery Installation date when no battery",
            1);
    private ParameterRestriction restMinimumStateOfHealth = new ParameterRestriction(
            "Cannot configure Minimum state of health when shared battery is Yes",
            1);

    private ParameterRestriction restMinimumBackupTime = new ParameterRestriction(
            "Cannot config Minimum backup time when shared battery is No",
            1);
    // ParameterRestriction to set the permission to modify the
    // cpBatteryBackup attributes
    private ParameterRestriction restBatteryBackupAttributes = new ParameterRestriction(
            "Attributes of battery backup are not allowed because battery backup is not configured",
            1);

    private ParameterRestriction restClimateSystem = new ParameterRestriction(
            "Climate system is only needed when Support System Control is chosen",
            1);

    private ParameterRestriction restClimateRegulationSystem = new ParameterRestriction(
            "Climate regulation system is only needed when Support System Control is chosen",
            1);
    /**
     * Shared by test day, time, months, minimum backup time and minimum state of health;
     * setRestrictionForTestMode toggles it from the test mode MOM value.
     */
    private ParameterRestriction restTestModeRelatedCPs = new ParameterRestriction(
            "Attributes test mode related are not supported when test mode is not configured",
            1);

    /**
     * Shared by the thirteen charging parameters; setRestrictionForChargingMode toggles it from
     * the charging mode MOM value.
     */
    private ParameterRestriction restChargingModeRelatedCPs = new ParameterRestriction(
            "Attributes charging mode related are not supported when charging mode is not user "
                    + "defined", 1);

    /**
     * Guards open against a second call and gates getRIsToUninstall and getNeededRIs, which throw
     * while it is false.
     */
    private boolean isOpen = false;

    public AbstractPowerSystemCI(final Rbs rbs) {
        super(rbs);
    }

    @Override
    public boolean open() throws BemException {
        try {
            // A second open on the same instance fails instead of recreating parameters and
            // restrictions.
            if (isOpen) {
                throw new BemException("AbstractPowerSystemCI.open(): Already open");
            }
            // When the CabinetBasicCI exists, the station is an RBS 6601W with a dual DUW whose
            // primary is V2, and that item is not yet open, it is opened first. This makes it
            // available before this item's managers start working.
            final ConfigurationItem configItem = rbs.getConfigItem("CabinetBasicCI");
            final boolean rdjPS = configItem != null;

            if (rdjPS && isDuwV2In6601() && !configItem.isOpen()) {
                rbs.openConfigurationItem("CabinetBasicCI");
            }
            // The order matters: managers must exist before parameters are built, because the PSU,
            // PDU and BFU ranges and the BFU default come from them. Restrictions come after the
            // loaded values, because they read the loaded support system control and power supply
            // values.
            initializeResourceManagers(); // Pick up manager instances
            createAllRIs(); // Create all RIs.
            createAllCustomerParameters(); // Create all CP's.
            setDefaultParameterValues(); // Set default CP values, some rbs specific
            updateLoadedValues(); // Update loaded values by asking all Managers to
            // upload
            // all
            // values.
            setCustomerParameterRestrictions(); // Add restrictions to CP's
            // Listeners are registered only after the restriction state has been set directly, and
            // isOpen becomes true only after every step succeeded. A failure therefore leaves the
            // item closed so open can run again.
            setCustomerParameterListeners(); // Add listeners to CP's
            isOpen = true;
            return true;
        } catch (final BemException e) {
            throw e;
        } catch (final Exception e) {
            throw new BemException("AbstractPowerSystemCI.open() got exception=" + e.toString());
        }
    }

    /**
     * Package-private so code in this package can rerun it; the managers are taken from the
     * subclass factories in this fixed order.
     */
    void initializeResourceManagers() throws BemException {
        supportSystemManager = getSupportSystemManager();
        powerSupplyManager = getPowerSupplyManager();
        powerDistributionManager = getPowerDistributionManager();
        batteryManager = getBatteryManager();
        climateManager = getClimateManager();
    }

    /**
     * Each manager builds its own resource instances; this must run after
     * initializeResourceManagers, since it dereferences all five fields.
     */
    private void createAllRIs() throws BemException {
        supportSystemManager.createAllRIs();
        powerSupplyManager.createAllRIs();
        powerDistributionManager.createAllRIs();
        batteryManager.createAllRIs();
        climateManager.createAllRIs();
    }

    /**
     * Called from open after all parameters exist and before installed values are loaded, so
     * subclasses can set station-specific defaults.
     */
    protected abstract void setDefaultParameterValues() throws BemException;

    /**
     * Builds every parameter, sets defaults, ranges and MOM converters, and registers each with
     * addParameter. It also stores them in fields that the restriction, listener and RI methods
     * later use.
     */
    private void createAllCustomerParameters() throws BemException {

        confPowerSupplyCustParam = new ConfigurePowerSupplyParameter();
        batteryTypeParam = new BatteryTypeParameter();
        batteryTypeParam.setMomConverter(new BatteryTypeConversion());
        confBatteryBackupCustParam = new ConfigureBatteryBackupParameter();
        // Each count range runs from 1 to the manager's total; a manager reporting 4 PSUs gives
        // the range 1..4.
        noPsuCustParam = new NoOfPsuParameter(getNoOfPsuRange());
        noPduCustParam = new NoOfPduParameter(getNoOfPduRange());
        noBfuCustParam = new NoOfBfuParameter(getNoOfBfuRange());
        // BFU count defaults to 1 only when the battery manager reports battery support.
        if (batteryManager.isBatterySupported()) {
            noBfuCustParam.setDefaultValue("1");
        }

        smokeDetectorParam = new SmokeDetectorParameter();
        supportSystemControlCustParam = new SupportSystemControlParameter();
        climateSystemCustParam = new ClimateSystem();
        climateRegulationSystemCustParam = new ClimateRegulationSystem();

        // MessageFormat turns i+1 into the prefix, so i=0 gives CAB1_ and names such as
        // CAB1_cabinetNumber.
        for (int i = 0; i < 7; i++) {
            final String s = MessageFormat.format("CAB{0}_", new Integer(i + 1));
            cabinetNumberParam[i] = new IntegerParameter(s + "cabinetNumber", new IntegerRange(1, 7));
            // ##UNDEFINED marks an unused cabinet slot; getCabinetOfRbs skips slots holding it. An
            // empty shared identifier is skipped the same way.
            cabinetNumberParam[i].setDefaultValue("##UNDEFINED");
            sharedCabinetIdentifierParam[i] = new StringParameter(s + "sharedCabinetIdentifier", new StringRange(
                    MimCabinet.MINLEN_SHAREDCABINETIDENTIFIER, MimCabinet.MAXLEN_SHAREDCABINETIDENTIFIER));
            sharedCabinetIdentifierParam[i].setDefaultValue("");

            addParameter(cabinetNumberParam[i]);
            addParameter(sharedCabinetIdentifierParam[i]);
        }
        // Starting at 1 produces DCAB2_ to DCAB7_, each with range 2..7.
        for (int i = 1; i < 7; i++) {
            final String s = MessageFormat.format("DCAB{0}_", new Integer(i + 1));
            delCabinetNumberParam[i] = new IntegerParameter(s + "cabinetNumber", new IntegerRange(2, 7));
            delCabinetNumberParam[i].setDefaultValue("##UNDEFINED");
            addParameter(delCabinetNumberParam[i]);
        }

        sharedBatteryParam = new TrueFalseCustomerParameter("sharedBattery");
        // TRUE is the default, which by setRestrictionForSharedBattery opens minimum backup time
        // and gates minimum state of health.
        sharedBatteryParam.setDefaultValue("TRUE");
        sharedBatteryParam.setMomConverter(new SharedBatteryConversion());

        // The converter supplies the Integer MOM value that setRestrictionForChargingMode and
        // updateLoadedBatteryValues compare with 1.
        chargingModeParam = new Enumeration("chargingMode", new String[] { "AUTOMATIC",
                "USER_DEFINED" });
        chargingModeParam.setMomConverter(new ChargingModeConversion());
        chargingModeParam.setDefaultValue("AUTOMATIC");

        // Defaults to DISABLED; the MOM value from its converter is compared with 1 to decide
        // whether test-related parameters are open.
        testModeParam = new Enumeration("testMode", new String[] { "AUTOMATIC", "CONFIGURED",
                "DISABLED" });
        testModeParam.setMomConverter(new TestModeConversion());
        testModeParam.setDefaultValue("DISABLED");

        // Range, converter name and default for each battery backup attribute all come from the
        // MimBatteryBackup constants, so limits follow that model class.
        minimumBackupTimeParam = new IntegerParameter("minimumBackupTime", new IntegerRange(
                MimBatteryBackup.MIN_MINIMUMBACKUPTIME, MimBatteryBackup.MAX_MINIMUMBACKUPTIME));
        minimumBackupTimeParam.setMomConverter(new IntegerConversion("minimumBackupTime"));
        minimumBackupTimeParam.setDefaultValue(MimBatteryBackup.DEFAULT_MINIMUMBACKUPTIME.toString());
        minimumStateOfHealthParam = new IntegerParameter("minimumStateOfHealth",
                new IntegerRange(MimBatteryBackup.MIN_MINIMUMSTATEOFHEALTH,
                        MimBatteryBackup.MAX_MINIMUMSTATEOFHEALTH));
        minimumStateOfHealthParam.setMomConverter(new IntegerConversion("minimumStateOfHealth"));
        minimumStateOfHealthParam.setDefaultValue(MimBatteryBackup.DEFAULT_MINIMUMSTATEOFHEALTH.toString());

        testStartDayParam = new IntegerParameter("testStartDay", new IntegerRange(
                MimBatteryBackup.MIN_TESTSTARTDAY, MimBatteryBackup.MAX_TESTSTARTDAY));
        testStartDayParam.setMomConverter(new IntegerConversion("testStartDay"));
        testStartDayParam.setDefaultValue(MimBatteryBackup.DEFAULT_TESTSTARTDAY.toString());

        // Only the length is limited here; the HH:MM form is checked later by checkTimeFormat
        // during checkConsistency.
        testStartTimeParam = new StringParameter("testStartTime", new StringRange(
                MimBatteryBackup.MINLEN_TESTSTARTTIME, MimBatteryBackup.MAXLEN_TESTSTARTTIME));
        testStartTimeParam.setDefaultValue(MimBatteryBackup.DEFAULT_TESTSTARTTIME);

        // Length-limited here; the YYYYMMDD content and the rule that it is not in the future are
        // checked by checkBatteryInstallationDate. That check skips the default value.
        batteryInstallationDateParam = new StringParameter("batteryInstallationDate", new StringRange(
                MimBatteryBackup.MINLEN_BATTERYINSTALLATIONDATE, MimBatteryBackup.MAXLEN_BATTERYINSTALLATIONDATE));
        batteryInstallationDateParam.setDefaultValue(MimBatteryBackup.DEFAULT_BATTERYINSTALLATIONDATE);

        // Each of the thirteen charging parameters gets a range, a default taken from
        // MimBatteryBackup and an IntegerConversion keyed by its own name.
        valueChargingVoltageParameter = new IntegerParameter("chargingVoltage", new IntegerRange(
                MimBatteryBackup.MIN_CHARGINGVOLTAGE, MimBatteryBackup.MAX_CHARGINGVOLTAGE));
        valueChargingVoltageParameter.setDefaultValue(MimBatteryBackup.DEFAULT_CHARGINGVOLTAGE.toString());
        valueChargingVoltageParameter.setMomConverter(new IntegerConversion("chargingVoltage"));
        valueTempCompVoltageSlopParameter = new IntegerParameter("tempCompVoltageSlope",
                new IntegerRange(MimBatteryBackup.MIN_TEMPCOMPVOLTAGESLOPE, MimBatteryBackup.MAX_TEMPCOMPVOLTAGESLOPE));
        valueTempCompVoltageSlopParameter.setDefaultValue(MimBatteryBackup.DEFAULT_TEMPCOMPVOLTAGESLOPE.toString());
        valueTempCompVoltageSlopParameter.setMomConverter(new IntegerConversion(
                "tempCompVoltageSlope"));
        valueNominalTempParameter = new IntegerParameter("nominalTemp", new IntegerRange(
                MimBatteryBackup.MIN_NOMINALTEMP, MimBatteryBackup.MAX_NOMINALTEMP));
        valueNominalTempParameter.setDefaultValue(MimBatteryBackup.DEFAULT_NOMINALTEMP.toString());
        valueNominalTempParameter.setMomConverter(new IntegerConversion("nominalTemp"));
        valueTempCompMinVoltageParameter = new IntegerParameter("tempCompMinVoltage",
                new IntegerRange(MimBatteryBackup.MIN_TEMPCOMPMINVOLTAGE, MimBatteryBackup.MAX_TEMPCOMPMINVOLTAGE));
        valueTempCompMinVoltageParameter.setDefaultValue(MimBatteryBackup.DEFAULT_TEMPCOMPMINVOLTAGE.toString());
        valueTempCompMinVoltageParameter.setMomConverter(new IntegerConversion(
                "tempCompMinVoltage"));
        valueTempCompMaxVoltageParameter = new IntegerParameter("tempCompMaxVoltage",
                new IntegerRange(MimBatteryBackup.MIN_TEMPCOMPMAXVOLTAGE, MimBatteryBackup.MAX_TEMPCOMPMAXVOLTAGE));
        valueTempCompMaxVoltageParameter.setDefaultValue(MimBatteryBackup.DEFAULT_TEMPCOMPMAXVOLTAGE.toString());
        valueTempCompMaxVoltageParameter.setMomConverter(new IntegerConversion(
                "tempCompMaxVoltage"));
        valueIncreasedChargeVoltageParameter = new IntegerParameter("increasedChargeVoltage",
                new IntegerRange(MimBatteryBackup.MIN_INCREASEDCHARGEVOLTAGE,
                        MimBatteryBackup.MAX_INCREASEDCHARGEVOLTAGE));
        valueIncreasedChargeVoltageParameter.setDefaultValue(MimBatteryBackup.DEFAULT_INCREASEDCHARGEVOLTAGE
                .toString());
        valueIncreasedChargeVoltageParameter.setMomConverter(new IntegerConversion(
                "increasedChargeVoltage"));
        valueBoostChargeTimeParameter = new IntegerParameter("boostChargeTime", new IntegerRange(
                MimBatteryBackup.MIN_BOOSTCHARGETIME, MimBatteryBackup.MAX_BOOSTCHARGETIME));
        valueBoostChargeTimeParameter.setDefaultValue(MimBatteryBackup.DEFAULT_BOOSTCHARGETIME.toString());
        valueBoostChargeTimeParameter.setMomConverter(new IntegerConversion("boostChargeTime"));
        valueBoostChargeTriggerVoltageParameter = new IntegerParameter(
                "boostChargeTriggerVoltage", new IntegerRange(
                        MimBatteryBackup.MIN_BOOSTCHARGETRIGGERVOLTAGE, MimBatteryBackup.MAX_BOOSTCHARGETRIGGERVOLTAGE));
        valueBoostChargeTriggerVoltageParameter
                .setDefaultValue(MimBatteryBackup.DEFAULT_BOOSTCHARGETRIGGERVOLTAGE.toString());
        valueBoostChargeTriggerVoltageParameter.setMomConverter(new IntegerConversion(
                "boostChargeTriggerVoltage"));
        valueEqualizeChargeTimeParameter = new IntegerParameter("equalizeChargeTime",
                new IntegerRange(MimBatteryBackup.MIN_EQUALIZECHARGETIME, MimBatteryBackup.MAX_EQUALIZECHARGETIME));
        valueEqualizeChargeTimeParameter.setDefaultValue(MimBatteryBackup.DEFAULT_EQUALIZECHARGETIME.toString());
        valueEqualizeChargeTimeParameter.setMomConverter(new IntegerConversion(
                "equalizeChargeTime"));
        valueEqualizeChargeCyclicIntervalParameter = new IntegerParameter(
                "equalizeChargeCyclicInterval", new IntegerRange(
                        MimBatteryBackup.MIN_EQUALIZECHARGECYCLICINTERVAL,
                        MimBatteryBackup.MAX_EQUALIZECHARGECYCLICINTERVAL));
        valueEqualizeChargeCyclicIntervalParameter
                .setDefaultValue(MimBatteryBackup.DEFAULT_EQUALIZECHARGECYCLICINTERVAL.toString());
        valueEqualizeChargeCyclicIntervalParameter.setMomConverter(new IntegerConversion(
                "equalizeChargeCyclicInterval"));
        valueIntermittentChargeConnectVoltageParameter = new IntegerParameter(
                "intermittentChargeConnectVoltage",
                new IntegerRange(MimBatteryBackup.MIN_INTERMITTENTCHARGECONNECTVOLTAGE,
                        MimBatteryBackup.MAX_INTERMITTENTCHARGECONNECTVOLTAGE));
        valueIntermittentChargeConnectVoltageParameter.setDefaultValue(
                MimBatteryBackup.DEFAULT_INTERMITTENTCHARGECONNECTVOLTAGE.toString());
        valueIntermittentChargeConnectVoltageParameter.setMomConverter(new IntegerConversion(
                "intermittentChargeConnectVoltage"));
        valueIntermittentChargeConnectTimeParameter = new IntegerParameter(
                "intermittentChargeConnectTime", new IntegerRange(
                        MimBatteryBackup.MIN_INTERMITTENTCHARGECONNECTTIME,
                        MimBatteryBackup.MAX_INTERMITTENTCHARGECONNECTTIME));
        valueIntermittentChargeConnectTimeParameter.setDefaultValue(MimBatteryBackup.DEFAULT_INTERMITTENTCHARGECONNECTTIME
                .toString());
        valueIntermittentChargeConnectTimeParameter.setMomConverter(new IntegerConversion(
                "intermittentChargeConnectTime"));
        valueIntermittentChargeDisconnectTimeParameter = new IntegerParameter(
                "intermittentChargeDisconnectTime", new IntegerRange(
                        MimBatteryBackup.MIN_INTERMITTENTCHARGEDISCONNECTTIME,
                        MimBatteryBackup.MAX_INTERMITTENTCHARGEDISCONNECTTIME));
        valueIntermittentChargeDisconnectTimeParameter
                .setDefaultValue(MimBatteryBackup.DEFAULT_INTERMITTENTCHARGEDISCONNECTTIME.toString());
        valueIntermittentChargeDisconnectTimeParameter.setMomConverter(new IntegerConversion(
                "intermittentChargeDisconnectTime"));

        // Add all CP's to the CI
        addParameter(noPsuCustParam);
        addParameter(noPduCustParam);
        addParameter(noBfuCustParam);
        addParameter(confPowerSupplyCustParam);
        // The battery type and smoke detector defaults are set here, just before these parameters
        // are registered.
        batteryTypeParam.setDefaultValue("TYPE01");
        smokeDetectorParam.setDefaultValue("FALSE");
        addParameter(confBatteryBackupCustParam);
        addParameter(batteryTypeParam);
        addParameter(climateSystemCustParam);
        addParameter(climateRegulationSystemCustParam);
        addParameter(supportSystemControlCustParam);
        addParameter(smokeDetectorParam);

        addParameter(sharedBatteryParam);
        addParameter(chargingModeParam);
        addParameter(testModeParam);
        addParameter(minimumBackupTimeParam);
        addParameter(minimumStateOfHealthParam);
        addParameter(testStartDayParam);
        addParameter(testStartTimeParam);
        addParameter(batteryInstallationDateParam);
        // Defaults are YES for months 3 and 9 and NO for the other ten; the loop runs j from 1 to
        // 12.
        for (int i = 0; i < 12; i++) {
            final int j = i + 1;
            testStartMonthParam[i] = new YesNoCustomerParameter("testStartMonths" + j);
            if (j != 3 && j != 9) {
                testStartMonthParam[i].setDefaultValue("NO");
            } else {
                testStartMonthParam[i].setDefaultValue("YES");
            }
            addParameter(testStartMonthParam[i]);
        }

        addParameter(valueChargingVoltageParameter);
        addParameter(valueTempCompVoltageSlopParameter);
        addParameter(valueNominalTempParameter);
        addParameter(valueTempCompMinVoltageParameter);
        addParameter(valueTempCompMaxVoltageParameter);
        addParameter(valueIncreasedChargeVoltageParameter);
        addParameter(valueBoostChargeTimeParameter);
        addParameter(valueBoostChargeTriggerVoltageParameter);
        addParameter(valueEqualizeChargeTimeParameter);
        addParameter(valueEqualizeChargeCyclicIntervalParameter);
        addParameter(valueIntermittentChargeConnectVoltageParameter);
        addParameter(valueIntermittentChargeConnectTimeParameter);
        addParameter(valueIntermittentChargeDisconnectTimeParameter);
    }

    /**
     * Each factory is called once, from initializeResourceManagers.
     */
    protected abstract SupportSystemManager getSupportSystemManager() throws BemException;

    protected abstract PowerSupplyManager getPowerSupplyManager() throws BemException;

    protected abstract PowerDistributionManager getPowerDistributionManager() throws BemException;

    protected abstract BatteryManager getBatteryManager() throws BemException;

    protected abstract ClimateManager getClimateManager() throws BemException;

    /**
     * Support system control is loaded first, then unit boards, then each subsystem's installed
     * state.
     */
    private void updateLoadedValues() throws BemException {
        updateLoadedEquipmentSupportFunctionValues();
        updateHubPosition();
        updateLoadedPowerSupplyValues();
        updateLoadedPowerDistributionValues();
        updateLoadedBatteryValues();
        updateLoadedClimateValues();
    }

    /**
     * Each manager refreshes its boards for the given unit type; the climate manager handles three
     * types, CLU, SCU and SUP.
     */
    private void updateHubPosition() throws BemException {
        // Let the managers update their boards of each unit type

        powerSupplyManager.updateBoards("PSU");
        powerDistributionManager.updateBoards("PDU");
        climateManager.updateBoards("CLU");
        climateManager.updateBoards("SCU");
        climateManager.updateBoards("SUP");

        batteryManager.updateBoards("BFU");
    }

    private void updateLoadedEquipmentSupportFunctionValues() throws BemException {
        // When support system control is not installed, the loaded value is TRUE rather than
        // something read from the node.
        if (supportSystemManager.isSupportSystemControlInstalled()) {
            final String value = supportSystemManager.getLoadedValue();
            supportSystemControlCustParam.setLoadedValue(value);
        } else {
            supportSystemControlCustParam.setLoadedValue("TRUE");
        }
    }

    private void updateLoadedClimateValues() throws BemException {
        climateManager.updateLoadedValues();
    }

    /**
     * Loads the installed battery backup, if any, into the parameters; which optional values are
     * read depends on the node's test mode and charging mode.
     */
    private void updateLoadedBatteryValues() throws BemException {
        // battery backup installed?
        if (batteryManager.isBatteryBackupInstalled()) {
            confBatteryBackupCustParam.setLoadedValue("YES"); // YES
            // battery
            // backup

            final Integer batteryType = batteryManager.getBatteryType();
            batteryTypeParam.setLoadedValue(batteryType);
            batteryInstallationDateParam.setLoadedValue(batteryManager.getbatteryInstallationDate());

            // getChargingMode and getTestMode results are unboxed below, so the manager must
            // return non-null values whenever a battery backup is installed.
            final Integer chargingMode = batteryManager.getChargingMode();

            confBatteryBackupCustParam.addRestriction(restBatteryNoDelete); // No
            // delete battery backup.

            final int cntBattery = batteryManager.getNumberOfInstalledBfus();

            // Number of installed BFUs??
            if (cntBattery > 0) {
                noBfuCustParam.setLoadedValue(String.valueOf(cntBattery));
            }
            final Integer testModeInt = batteryManager.getTestMode();
            final Boolean sharedBatteryB = batteryManager.getSharedBattery();
            chargingModeParam.setLoadedValue(chargingMode);
            testModeParam.setLoadedValue(testModeInt);
            sharedBatteryParam.setLoadedValue(sharedBatteryB);

            // Test values are read only when the test mode MOM value is 1. With shared battery
            // TRUE the minimum backup time is loaded, otherwise the minimum state of health,
            // matching the gating in setRestrictionForSharedBattery.
            if (testModeInt.intValue() == 1) {
                if (sharedBatteryB.booleanValue()) {
                    minimumBackupTimeParam.setLoadedValue(batteryManager.getMinimumBackupTime());
                } else {
                    minimumStateOfHealthParam.setLoadedValue(batteryManager.getMinimumStateOfHealth());
                }
                testStartDayParam.setLoadedValue(batteryManager.getTestStartDay());
                testStartTimeParam.setLoadedValue(batteryManager.getTestStartTime());
                final int[] testStartMonthInt = batteryManager.getTestStartMonths();
                // A month is YES when its number appears anywhere in the manager's array. For
                // example, an array holding 3 and 9 gives YES for testStartMonths3 and
                // testStartMonths9 and NO for the rest.
                for (int i = 0; i < 12; i++) {
                    final int j = i + 1;
                    boolean iFlag = false;
                    for (int k = 0; k < testStartMonthInt.length; k++) {
                        if (testStartMonthInt[k] == j) {
                            iFlag = true;
                            break;
                        }
                    }
                    testStartMonthParam[i].setLoadedValue(iFlag ? "YES" : "NO");
                }

            }
            // The thirteen charging values are read only when the charging mode MOM value is 1;
            // otherwise those parameters keep their defaults.
            if (chargingMode.intValue() == 1) {
                valueChargingVoltageParameter.setLoadedValue(batteryManager.getChargingVoltage());
                valueTempCompVoltageSlopParameter.setLoadedValue(batteryManager.getTempCompVoltageSlop());
                valueNominalTempParameter.setLoadedValue(batteryManager.getNominalTemp());
                valueTempCompMinVoltageParameter.setLoadedValue(batteryManager.getTempCompMinVoltage());
                valueTempCompMaxVoltageParameter.setLoadedValue(batteryManager.getTempCompMaxVoltage());
                valueIncreasedChargeVoltageParameter.setLoadedValue(batteryManager.getIncreasedChargeVoltage());
                valueBoostChargeTimeParameter.setLoadedValue(batteryManager.getBoostChargeTime());
                valueBoostChargeTriggerVoltageParameter.setLoadedValue(batteryManager.getBoostChargeTriggerVoltage());
                valueEqualizeChargeTimeParameter.setLoadedValue(batteryManager.getEqualizeChargeTime());
                valueEqualizeChargeCyclicIntervalParameter.setLoadedValue(batteryManager
                        .getEqualizeChargeCyclicInterval());
                valueIntermittentChargeConnectVoltageParameter.setLoadedValue(batteryManager
                        .getIntermittentChargeConnectVoltage());
                valueIntermittentChargeConnectTimeParameter.setLoadedValue(batteryManager
                        .getIntermittentChargeConnectTime());
                valueIntermittentChargeDisconnectTimeParameter.setLoadedValue(batteryManager
                        .getIntermittentChargeDisconnectTime());
            }

        } else {
            // NO battery backup installed
            confBatteryBackupCustParam.setLoadedValue("NO"); // NO battery
            // backup
            // installed

            if (!batteryManager.isBatterySupported()) {
                confBatteryBackupCustParam.addRestriction(restBatteryIgnored);
            }
        }
    }

    /**
     * There are three outcomes. Installed with at least one PSU loads the count, YES and a
     * no-delete restriction. Installed with zero PSUs loads NO. Not installed loads NO, and if
     * power supply is unsupported, both the ignore and the no-PSU restrictions are added.
     */
    private void updateLoadedPowerSupplyValues() throws BemException {
        // Power supply system installed?
        if (powerSupplyManager.isPowerSupplyInstalled()) {
            // Get number of installed PSUs
            final int cntPsu = powerSupplyManager.getNumberOfInstalledPsus();
            if (cntPsu > 0) {
                noPsuCustParam.setLoadedValue(String.valueOf(cntPsu)); // cntPsu
                confPowerSupplyCustParam.setLoadedValue("YES"); // YES -
                // power
                // system
                // installed
                confPowerSupplyCustParam.addRestriction(restPowSupplyNoDelete); // No
                // delete power supply.
            } else {
                confPowerSupplyCustParam.setLoadedValue("NO");
            }
        } else {
            // NO power supply installed
            confPowerSupplyCustParam.setLoadedValue("NO");
            if (!powerSupplyManager.isPowerSupplySupported()) {
                confPowerSupplyCustParam.addRestriction(restPowerSupplyIgnored);
                noPsuCustParam.addRestriction(restNoPsu);
            }
        }

    }

    /**
     * An installed distribution loads its PDU count even when it is zero; the no-PDU restriction
     * is added only when distribution is neither installed nor supported.
     */
    private void updateLoadedPowerDistributionValues() throws BemException {
        // Power distribution system installed?
        if (powerDistributionManager.isPowerDistributionInstalled()) {
            // Number of installed PDUs
            final int cntPdu = powerDistributionManager.getNumberOfInstalledPdus();
            noPduCustParam.setLoadedValue(String.valueOf(cntPdu));
        } else {
            if (!powerDistributionManager.isPowerDistributionSupported()) {
                noPduCustParam.addRestriction(restNoPdu);
            }
        }
    }

    /**
     * Called once from open; it attaches every restriction and sets its initial active state from
     * the values loaded so far.
     */
    public void setCustomerParameterRestrictions() throws BemException {

        // Set restrictions for climate system and climate regulation.
        // Restrict to values supported by RBS.
        final EnumeratedRange climateSystemRange = climateManager.getClimateSystemRange();
        climateSystemCustParam.addRestriction(new ParameterRestriction("Allowed Range:" + climateSystemRange.toString(),
                climateSystemRange, true));
        final EnumeratedRange climateRegulationSystemRange = climateManager.getClimateRegulationSystemRange();
        climateRegulationSystemCustParam.addRestriction(new ParameterRestriction("Allowed Range:"
                + climateRegulationSystemRange.toString(), climateRegulationSystemRange, true));

        // This branch matches the support system control branch in parameterPropertiesChanged, so
        // open time and later edits produce the same gating.
        if (supportSystemControlCustParam.getBooleanValue()) {
            climateSystemCustParam.removeRestriction(restClimateSystem);
            climateRegulationSystemCustParam.removeRestriction(restClimateRegulationSystem);
            noPduCustParam.removeRestriction(restNoPdu);
            noPduCustParam.addRestriction(restOptional);
            noPsuCustParam.removeRestriction(restNoPsu);
            noPsuCustParam.addRestriction(restOptional);
            confPowerSupplyCustParam.removeRestriction(restPowerSupplyIgnored);
            confBatteryBackupCustParam.removeRestriction(restBatteryIgnored);
            smokeDetectorParam.removeRestriction(restSmokeDetectorIgnored);
            confPowerSupplyCustParam.addRestriction(restOptional);
            confBatteryBackupCustParam.addRestriction(restOptional);
        } else {
            climateSystemCustParam.addRestriction(restClimateSystem);
            climateRegulationSystemCustParam.addRestriction(restClimateRegulationSystem);
            noPduCustParam.addRestriction(restNoPdu);
            noPduCustParam.removeRestriction(restOptional);
            noPsuCustParam.addRestriction(restNoPsu);
            noPsuCustParam.removeRestriction(restOptional);
            confPowerSupplyCustParam.removeRestriction(restOptional);
            confBatteryBackupCustParam.removeRestriction(restOptional);
            confPowerSupplyCustParam.addRestriction(restPowerSupplyIgnored);
            confBatteryBackupCustParam.addRestriction(restBatteryIgnored);
            smokeDetectorParam.addRestriction(restSmokeDetectorIgnored);

        }

        // set restrictions for battery backup CP
        addRestrictionsForBatteryBackupCPs();

        // set restriction for min state of health
        addRestrictionForStateOfHealthParam();

        // set restriction for min backup time
        addRestrictionForMinimumBackupTime();

        addRestrictionsForTestModeRelatedCPs();
        // set restriction for charging mode
        addRestrictionForChargingModeRelatedCPs();

        setRestrictionsForBatteryBackupCPs(supportSystemControlCustParam.getBooleanValue());

        // Add restrictions to the psu parameter (dyn ranges and no changes
        // allowed)
        psuRange = powerSupplyManager.getPsuRange();
        pduRange = powerDistributionManager.getPduRange();
        if (psuRange != null) {
            // The modify-PSU restriction is attached but inactive; only in expansion, with no
            // power supply configured, does it become active. In that case the PSU count is forced
            // to 0 as loaded value, default and current value.
            noPsuCustParam.addRestriction(restPowSupplyModifyPsu);
            restPowSupplyModifyPsu.setActive(false);
            if ("NO".equals(confPowerSupplyCustParam.getValue())) {
                noPsuCustParam.addRestriction(restNoPsu);

                // In expansion, no PSUs may be configured when no power supply is configured.
                if (getRbs().getRbsStep().equals("STEP_EXPANSION")) {
                    restPowSupplyModifyPsu.setActive(true);

                    noPsuCustParam.setLoadedValue("0");
                    noPsuCustParam.setDefaultValue("0");
                    noPsuCustParam.setValue("0");

                }

            } else {

                noPsuCustParam.removeRestriction(restNoPsu);
                restPowSupplyModifyPsu.setActive(false);

            }

            // The lower bound is the manager's minimum, or with SiteWiz the number already
            // installed. A manager range of 1..4 with 2 installed PSUs becomes 2..4, so installed
            // PSUs cannot be configured away.
            Integer minPsuValue = psuRange.getMinValue();
            if (rbs.isSiteWiz()) {
                minPsuValue = new Integer(powerSupplyManager.getNumberOfInstalledPsus());

            }

            // The field is replaced by the adjusted range, so later callers of
            // isConfPowerSupplySupported see this range.
            psuRange = new IntegerRange(minPsuValue, psuRange.getMaxValue());

            noPsuCustParam.addRestriction(new ParameterRestriction("Cannot delete existing PSUs", psuRange, true));
        }

        if (pduRange != null) {

            // Same lower-bound rule as for PSUs: with SiteWiz the installed PDU count becomes the
            // minimum.
            Integer minPduValue = pduRange.getMinValue();
            if (rbs.isSiteWiz()) {
                minPduValue = new Integer(powerDistributionManager.getNumberOfInstalledPdus());

            }
            pduRange = new IntegerRange(minPduValue, pduRange.getMaxValue());

            noPduCustParam.addRestriction(new ParameterRestriction("Cannot delete existing PDUs", pduRange, true));
        }
    }

    /**
     * Adds the restrictions of the battery backup related CPs. Which of them are active is decided by
     * setRestrictionsForBatteryBackupCPs.
     *
     * @throws BemException
     */
    private void addRestrictionsForBatteryBackupCPs() throws BemException {

        // Adding all the restrictions to CP batteryType
        batteryTypeParam.addRestriction(restBatteryType);
        batteryTypeParam.addRestriction(restBatteryTypeOptional);

        // Adding all the restrictions to CP batteryInstallationDate
        batteryInstallationDateParam.addRestriction(restBatteryInstallationDate);
        batteryInstallationDateParam.addRestriction(restBatteryTypeOptional);
        batteryInstallationDateParam.addRestriction(restOptional);

        // Adding all the restrictions to CP noOfBfu
        final IntegerRange bfuRange = batteryManager.getBfuRange();
        this.bfuRange = bfuRange;
        restRangeNoOfBfu = new ParameterRestriction("Cannot delete existing BFUs", this.bfuRange, true);
        restRangeNoOfBfu.setRange(bfuRange, true);
        noBfuCustParam.addRestriction(restRangeNoOfBfu);
        noBfuCustParam.addRestriction(restNoBfu);
        noBfuCustParam.addRestriction(restOptional);

        // Setting the restrictions of all the battery backup related attributes
        // to check if the battery is allowed or not
        sharedBatteryParam.addRestriction(restBatteryBackupAttributes);
        chargingModeParam.addRestriction(restBatteryBackupAttributes);
        testModeParam.addRestriction(restBatteryBackupAttributes);
        minimumBackupTimeParam.addRestriction(restBatteryBackupAttributes);
        minimumStateOfHealthParam.addRestriction(restBatteryBackupAttributes);
        testStartDayParam.addRestriction(restBatteryBackupAttributes);
        testStartTimeParam.addRestriction(restBatteryBackupAttributes);

        sharedBatteryParam.addRestriction(restOptional);
        chargingModeParam.addRestriction(restOptional);
        testModeParam.addRestriction(restOptional);
        minimumBackupTimeParam.addRestriction(restOptional);
        minimumStateOfHealthParam.addRestriction(restOptional);
        testStartDayParam.addRestriction(restOptional);
        testStartTimeParam.addRestriction(restOptional);

        for (int i = 0; i < 12; i++) {
            testStartMonthParam[i].addRestriction(restBatteryBackupAttributes);
            testStartMonthParam[i].addRestriction(restOptional);
        }
    }

    /**
     * Sets the active state of the battery restrictions in three cases. Without support system
     * control, everything is gated and the BFU range restriction is left untouched. With support
     * control and backup YES, the parameters are opened and the shared-battery, test-mode and
     * charging-mode rules are re-evaluated. With support control and backup NO, they are gated
     * again.
     */
    private void setRestrictionsForBatteryBackupCPs(final boolean supportSystemControlled) {
        if (!supportSystemControlled) {
            restBatteryType.setActive(true);
            restBatteryTypeOptional.setActive(true);
            restBatteryInstallationDate.setActive(true);
            restNoBfu.setActive(true);
            restBatteryBackupAttributes.setActive(true);
        } else {
            // The comparison is case-sensitive and needs exactly YES, and getValue must not return
            // null.
            if (confBatteryBackupCustParam.getValue().equals("YES")) {
                restBatteryType.setActive(false);
                restBatteryTypeOptional.setActive(true);
                restBatteryInstallationDate.setActive(false);
                restRangeNoOfBfu.setActive(true);
                restNoBfu.setActive(false);
                restBatteryBackupAttributes.setActive(false);
                // These three are only re-evaluated when a backup is configured; in the other
                // branches their restrictions keep whatever state they last had.
                setRestrictionForSharedBattery();
                setRestrictionForTestMode();
                setRestrictionForChargingMode();
            } else {
                restBatteryType.setActive(true);
                restBatteryTypeOptional.setActive(false);
                restBatteryInstallationDate.setActive(true);
                restRangeNoOfBfu.setActive(false);
                restNoBfu.setActive(true);
                restBatteryBackupAttributes.setActive(true);
            }
        }
    }

    private void addRestrictionForStateOfHealthParam() {
        minimumStateOfHealthParam.addRestriction(restMinimumStateOfHealth);
    }

    /**
     * TRUE gates minimum state of health and opens minimum backup time; any other value does the
     * reverse. The same split is used when loading values from the node.
     */
    private void setRestrictionForSharedBattery() {
        if (sharedBatteryParam.getValue().equals("TRUE")) {
            restMinimumStateOfHealth.setActive(true);
            restMinimumBackupTime.setActive(false);
        } else {
            restMinimumStateOfHealth.setActive(false);
            restMinimumBackupTime.setActive(true);
        }
    }

    private void setRestrictionForTestMode() {
        // A MOM value of 1 opens the test-related parameters; any other value gates them. The cast
        // requires the test mode converter to return an Integer.
        if (((Integer) testModeParam.getValueMom()).intValue() == 1) {
            restTestModeRelatedCPs.setActive(false);
        } else {
            restTestModeRelatedCPs.setActive(true);
        }
    }

    private void setRestrictionForChargingMode() {
        // A MOM value of 1 opens the thirteen charging parameters; any other value gates them.
        if (((Integer) chargingModeParam.getValueMom()).intValue() == 1) {
            restChargingModeRelatedCPs.setActive(false);
        } else {
            restChargingModeRelatedCPs.setActive(true);
        }
    }

    /**
     * Besides test day, time and months, both minimum backup time and minimum state of health
     * depend on test mode. Each of them therefore carries this restriction next to its own
     * shared-battery restriction.
     */
    private void addRestrictionsForTestModeRelatedCPs() {
        testStartDayParam.addRestriction(restTestModeRelatedCPs);
        testStartTimeParam.addRestriction(restTestModeRelatedCPs);
        for (int i = 0; i < 12; i++) {
            testStartMonthParam[i].addRestriction(restTestModeRelatedCPs);
        }
        minimumBackupTimeParam.addRestriction(restTestModeRelatedCPs);
        minimumStateOfHealthParam.addRestriction(restTestModeRelatedCPs);
    }

    private void addRestrictionForChargingModeRelatedCPs() {
        valueChargingVoltageParameter.addRestriction(restOptional);
        valueTempCompVoltageSlopParameter.addRestriction(restOptional);
        valueNominalTempParameter.addRestriction(restOptional);
        valueTempCompMinVoltageParameter.addRestriction(restOptional);
        valueTempCompMaxVoltageParameter.addRestriction(restOptional);
        valueIncreasedChargeVoltageParameter.addRestriction(restOptional);
        valueBoostChargeTimeParameter.addRestriction(restOptional);
        valueBoostChargeTriggerVoltageParameter.addRestriction(restOptional);
        valueEqualizeChargeTimeParameter.addRestriction(restOptional);
        valueEqualizeChargeCyclicIntervalParameter.addRestriction(restOptional);
        valueIntermittentChargeConnectVoltageParameter.addRestriction(restOptional);
        valueIntermittentChargeConnectTimeParameter.addRestriction(restOptional);
        valueIntermittentChargeDisconnectTimeParameter.addRestriction(restOptional);

        valueChargingVoltageParameter.addRestriction(restChargingModeRelatedCPs);
        valueTempCompVoltageSlopParameter.addRestriction(restChargingModeRelatedCPs);
        valueNominalTempParameter.addRestriction(restChargingModeRelatedCPs);
        valueTempCompMinVoltageParameter.addRestriction(restChargingModeRelatedCPs);
        valueTempCompMaxVoltageParameter.addRestriction(restChargingModeRelatedCPs);
        valueIncreasedChargeVoltageParameter.addRestriction(restChargingModeRelatedCPs);
        valueBoostChargeTimeParameter.addRestriction(restChargingModeRelatedCPs);
        valueBoostChargeTriggerVoltageParameter.addRestriction(restChargingModeRelatedCPs);
        valueEqualizeChargeTimeParameter.addRestriction(restChargingModeRelatedCPs);
        valueEqualizeChargeCyclicIntervalParameter.addRestriction(restChargingModeRelatedCPs);
        valueIntermittentChargeConnectVoltageParameter.addRestriction(restChargingModeRelatedCPs);
        valueIntermittentChargeConnectTimeParameter.addRestriction(restChargingModeRelatedCPs);
        valueIntermittentChargeDisconnectTimeParameter.addRestriction(restChargingModeRelatedCPs);
    }

    private void addRestrictionForMinimumBackupTime() {
        minimumBackupTimeParam.addRestriction(restMinimumBackupTime);
    }

    protected void setCustomerParameterListeners() {
        // Ten parameters report to this object, but parameterPropertiesChanged acts on only six of
        // them; changes to battery type, climate system, climate regulation or smoke detector take
        // no action in that method.
        supportSystemControlCustParam.addCustomerParameterListener(this);
        confPowerSupplyCustParam.addCustomerParameterListener(this);
        confBatteryBackupCustParam.addCustomerParameterListener(this);
        batteryTypeParam.addCustomerParameterListener(this);
        sharedBatteryParam.addCustomerParameterListener(this);
        testModeParam.addCustomerParameterListener(this);
        chargingModeParam.addCustomerParameterListener(this);

        climateSystemCustParam.addCustomerParameterListener(this);
        climateRegulationSystemCustParam.addCustomerParameterListener(this);

        smokeDetectorParam.addCustomerParameterListener(this);

    }

    /**
     * Implement the method imported from the interface CustomerParameterListener. This method is called when any
     * property or value of a customer parameter is changed
     **/
    @Override
    public void parameterPropertiesChanged(final CustomerParameter parameter, final ParameterEvent pp) {
        // Property-only changes are ignored; the name is matched case-insensitively against each
        // handled parameter.
        if (pp.isValueChanged()) {
            final String name = parameter.getName();
            if (name.equalsIgnoreCase(confPowerSupplyCustParam.getName())) {
                // YES lifts the no-PSU gate and, in expansion, the modify-PSU restriction;
                // anything else restores both. This keeps the PSU count editable only while a
                // power supply is configured.
                if ("YES".equalsIgnoreCase(confPowerSupplyCustParam.getValue())) {

                    if (rbs.getRbsStep().equals("STEP_EXPANSION")) {
                        restPowSupplyModifyPsu.setActive(false);
                    }
                    noPsuCustParam.removeRestriction(restNoPsu);
                    noPsuCustParam.addRestriction(restOptional);
                } else {
                    if (rbs.getRbsStep().equals("STEP_EXPANSION")) {
                        restPowSupplyModifyPsu.setActive(true);
                    }
                    noPsuCustParam.addRestriction(restNoPsu);
                    noPsuCustParam.removeRestriction(restOptional);
                }
            } else if (name.equalsIgnoreCase(supportSystemControlCustParam.getName())) {
                // FALSE applies the same gates as the non-support branch in
                // setCustomerParameterRestrictions and closes every battery backup parameter. Any
                // other value lifts them and re-evaluates the battery state.
                if ("FALSE".equalsIgnoreCase(supportSystemControlCustParam.getValue())) {

                    climateSystemCustParam.addRestriction(restClimateSystem);
                    climateRegulationSystemCustParam.addRestriction(restClimateRegulationSystem);
                    confPowerSupplyCustParam.addRestriction(restPowerSupplyIgnored);
                    smokeDetectorParam.addRestriction(restSmokeDetectorIgnored);
                    confBatteryBackupCustParam.addRestriction(restBatteryIgnored);
                    noPduCustParam.addRestriction(restNoPdu);
                    noPduCustParam.removeRestriction(restOptional);
                    noPsuCustParam.addRestriction(restNoPsu);
                    noPsuCustParam.removeRestriction(restOptional);
                    confPowerSupplyCustParam.removeRestriction(restOptional);
                    confBatteryBackupCustParam.removeRestriction(restOptional);
                    setRestrictionsForBatteryBackupCPs(false);
                } else {
                    climateSystemCustParam.removeRestriction(restClimateSystem);
                    climateRegulationSystemCustParam.removeRestriction(restClimateRegulationSystem);
                    confPowerSupplyCustParam.removeRestriction(restPowerSupplyIgnored);
                    smokeDetectorParam.removeRestriction(restSmokeDetectorIgnored);
                    confBatteryBackupCustParam.removeRestriction(restBatteryIgnored);
                    noPduCustParam.removeRestriction(restNoPdu);
                    noPduCustParam.addRestriction(restOptional);
                    noPsuCustParam.removeRestriction(restNoPsu);
                    noPsuCustParam.addRestriction(restOptional);
                    confPowerSupplyCustParam.addRestriction(restOptional);
                    confBatteryBackupCustParam.addRestriction(restOptional);
                    setRestrictionsForBatteryBackupCPs(true);
                }
            } else if (name.equalsIgnoreCase(confBatteryBackupCustParam.getName())) {
                // A battery backup change is re-evaluated together with the current support system
                // control value, since both decide which battery parameters are open.
                setRestrictionsForBatteryBackupCPs(supportSystemControlCustParam.getBooleanValue());
            } else if (name.equalsIgnoreCase(sharedBatteryParam.getName())) {
                setRestrictionForSharedBattery();
            } else if (name.equalsIgnoreCase(testModeParam.getName())) {
                setRestrictionForTestMode();
            } else if (name.equalsIgnoreCase(chargingModeParam.getName())) {
                setRestrictionForChargingMode();
            }
        }
    }

    /**
     * Get a list of RI's to be uninstalled: PSUs, BFUs, support control unit, support system and PDUs.
     *
     * @throws BemException
     * @return a list with RI's to uninstall
     */
    @Override
    public List getRIsToUninstall() throws BemException {
        // Only usable after open, because it relies on the loaded counts and ranges.
        if (!isOpen) {
            throw new BemException("getRIsToBeUnInstalled : CI not open");
        }
        List rilList = new ArrayList();
        // PSUs are considered only when a PSU range was set. Each count is parsed from the current
        // parameter value, so a non-numeric value raises NumberFormatException.
        if (isConfPowerSupplySupported()) {
            final int iNoOfPsu = Integer.parseInt(noPsuCustParam.getValue());
            rilList.addAll(powerSupplyManager.getRIsToUninstall(iNoOfPsu));
        }
        if (batteryManager.isBatterySupported()) {
            final int noOfBfuToBeRemove = Integer.parseInt(noBfuCustParam.getValue());
            rilList.addAll(batteryManager.getRIsToUninstall(noOfBfuToBeRemove));
        }
        if (hasSupportControlUnit()) {
            rilList.addAll(climateManager.getRIsToBeUnInstalled());
        }

        // The PDU list is computed here but appended after the support-system RIs, so the result
        // order is PSU, BFU, climate, support system, PDU.
        final int iNoOfPdu = Integer.parseInt(noPduCustParam.getValue());

        final ArrayList pdu = powerDistributionManager.getRIsToUninstall(iNoOfPdu);

        rilList.addAll(supportSystemManager.getRIsToUninstall());

        rilList.addAll(pdu);
        return rilList;
    }

    /**
     * Get a list with RI's to be installed at the RBS. If the CI is not opened a BemException is thrown.
     *
     * @throws BemException
     * @return ArrayList with RI's to be installed.
     */
    @Override
    public ArrayList getNeededRIs() throws BemException {
        // It runs checkConsistency before building anything, so invalid battery time, month,
        // charging or date settings throw before any RI is collected.
        if (!isOpen) {
            throw new BemException("getRIsToBeInstalled: CI not open");
        }
        final ArrayList rilList = new ArrayList();
        boolean batteryBackupConfigured = false;
        checkConsistency();
        rilList.addAll(supportSystemManager.getRIsToBeInstalled());
        // Power supply, distribution and BFU RIs are requested only when support system control is
        // TRUE. Support-system and climate RIs are requested in every case.
        if (supportSystemControlCustParam.getValue().equalsIgnoreCase("TRUE")) {
            if (powerSupplyManager.isPowerSupplySupported()) {
                final boolean powerSupplyConfigured = confPowerSupplyCustParam.getValue().equalsIgnoreCase("YES");// YES->true
                final int iNoOfPsu = Integer.parseInt(noPsuCustParam.getValue());
                rilList.addAll(powerSupplyManager.getRIsToBeInstalled(powerSupplyConfigured, iNoOfPsu));
            }
            if (powerDistributionManager.isPowerDistributionSupported()) {
                final int iNoOfPdu = Integer.parseInt(noPduCustParam.getValue());
                // Distribution is always passed true here, unlike power supply and battery, which
                // pass their YES flag.
                rilList.addAll(powerDistributionManager.getRIsToBeInstalled(true, iNoOfPdu));
            }
            if (batteryManager.isBatterySupported()) {
                batteryBackupConfigured = confBatteryBackupCustParam.getValue().equalsIgnoreCase("YES");
                final int iNoOfBfu = Integer.parseInt(noBfuCustParam.getValue());
                rilList.addAll(batteryManager.getRIsToBeInstalled(batteryBackupConfigured, iNoOfBfu));
            }
        }
        // The climate manager is told the battery support and configured state before its RIs are
        // requested. batteryBackupConfigured stays false unless support control is TRUE and
        // batteries are supported.
        climateManager.setBatteryInfoForClimate(batteryManager.isBatterySupported(), batteryBackupConfigured);
        rilList.addAll(climateManager.getRIsToBeInstalled());

        return rilList;

    }

    @Override
    public boolean open(final ServiceValue sv) throws BemException {
        // The item is opened only when the service value carries both noOfPsu and noOfPdu;
        // otherwise it returns false without opening. Because open is called, a second call on an
        // open item throws.
        boolean retValue = true;
        if ((sv.getValue("noOfPsu") != null) && (sv.getValue("noOfPdu") != null)) {
            try {
                open();
                checkConsistency();
            } catch (final BemException e) {
                throw e;
            } catch (final Exception e) {
                throw new BemException("AbstractPowerSystemCI.open(sv) got exception=" + e.toString());
            }
        } else {
            retValue = false;
        }
        return retValue;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Called during parameter creation, so powerSupplyManager must already be set; the range is 1
     * up to the manager's PSU total.
     */
    private IntegerRange getNoOfPsuRange() {
        final int noOfConfiguredPsu = powerSupplyManager.getNumberOfPsus();
        return new IntegerRange(new Integer(1), new Integer(noOfConfiguredPsu));
    }

    /**
     * Protected so subclasses can supply a different PDU range; the default is 1 up to the
     * manager's PDU total.
     */
    protected IntegerRange getNoOfPduRange() {

        final int noOfConfiguredPdu = powerDistributionManager.getNumberOfPdus();
        return new IntegerRange(new Integer(1), new Integer(noOfConfiguredPdu));
    }

    private IntegerRange getNoOfBfuRange() {
        final int noOfConfiguredBfu = batteryManager.getNumberOfBfus();
        return new IntegerRange(new Integer(1), new Integer(noOfConfiguredBfu));
    }

    /**
     * Cabinet add, modify and delete requests are validated first, so a rejected request throws
     * before any parameter value is copied from the service value.
     */
    @Override
    public void setCustomerParameters(final ServiceValue sv) throws OutOfRangeException, CustomerParameterException,
            BemException {
        checkCabinetCustomerParameter(sv);
        final ArrayList list = new ArrayList();

        list.add(climateSystemCustParam.getName() );
        list.add(climateSystemCustParam.getName() );
        list.add(climateRegulationSystemCustParam.getName() );

        list.add(confBatteryBackupCustParam.getName());
        list.add(batteryTypeParam.getName());
        list.add(confPowerSupplyCustParam.getName());
        list.add(noPsuCustParam.getName());
        list.add(noPduCustParam.getName());
        list.add(noBfuCustParam.getName());
        list.add(supportSystemControlCustParam.getName());

        // The cabinet and delete-cabinet names follow the same index ranges as their arrays: 0..6
        // for CAB and 1..6 for DCAB.
        for (int i = 0; i < 7; i++) {
            list.add(cabinetNumberParam[i].getName());
            list.add(sharedCabinetIdentifierParam[i].getName());
        }
        for (int i = 1; i < 7; i++) {
            list.add(delCabinetNumberParam[i].getName());
        }

        list.add(smokeDetectorParam.getName());

        list.add(sharedBatteryParam.getName());
        list.add(chargingModeParam.getName());
        list.add(testModeParam.getName());
        list.add(minimumBackupTimeParam.getName());
        list.add(minimumStateOfHealthParam.getName());
        list.add(testStartDayParam.getName());
        list.add(testStartTimeParam.getName());
        for (int i = 0; i < 12; i++) {
            list.add(testStartMonthParam[i].getName());
        }
        list.add(batteryInstallationDateParam.getName());
        list.add(valueChargingVoltageParameter.getName());
        list.add(valueTempCompVoltageSlopParameter.getName());
        list.add(valueNominalTempParameter.getName());
        list.add(valueTempCompMinVoltageParameter.getName());
        list.add(valueTempCompMaxVoltageParameter.getName());
        list.add(valueIncreasedChargeVoltageParameter.getName());
        list.add(valueBoostChargeTimeParameter.getName());
        list.add(valueBoostChargeTriggerVoltageParameter.getName());
        list.add(valueEqualizeChargeTimeParameter.getName());
        list.add(valueEqualizeChargeCyclicIntervalParameter.getName());
        list.add(valueIntermittentChargeConnectVoltageParameter.getName());
        list.add(valueIntermittentChargeConnectTimeParameter.getName());
        list.add(valueIntermittentChargeDisconnectTimeParameter.getName());
        // All collected names are handed to the base class, which takes the matching values from
        // the service value.
        super.setCustomerParametersFromSV((String[]) list.toArray(new String[0]), sv);
    }

    @Override
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public ConfigurationCheckReport checkConfiguration() {
        // No configuration check report is produced by this class.
        return null;
    }

    public boolean isConfPowerSupplySupported() {
        // True only after setCustomerParameterRestrictions received a non-null range from the
        // power supply manager, or after setPsuRange set one.
        return (psuRange != null);
    }

    public boolean isConfPowerDistributionSupported() {
        return (pduRange != null);

    }

    public boolean hasSupportControlUnit() {
        return climateManager.hasSupportControlUnit();
    }

    public boolean isSupportSystemAvailable() {
        return supportSystemManager.isSupportSystemAvailable();
    }

    /**
     * Package-private hooks let parameters, managers, the open flag and the PSU range be set
     * without running the full open sequence.
     */
    void createParameters() throws Exception {
        createAllCustomerParameters();
    }

    /**
     * The instanceof checks run in a fixed order and the first match wins, so an object
     * implementing several manager types is stored only in the first one. Other objects are
     * ignored.
     */
    void setManager(final Object obj) {
        if (obj instanceof BatteryManager) {
            batteryManager = (BatteryManager) obj;
        } else if (obj instanceof ClimateManager) {
            climateManager = (ClimateManager) obj;
        } else if (obj instanceof PowerDistributionManager) {
            powerDistributionManager = (PowerDistributionManager) obj;
        } else if (obj instanceof PowerSupplyManager) {
            powerSupplyManager = (PowerSupplyManager) obj;
        } else if (obj instanceof SupportSystemManager) {
            supportSystemManager = (SupportSystemManager) obj;
        }
    }

    void setOpen() {
        isOpen = true;
    }

    void setPsuRange(final IntegerRange range) {
        psuRange = range;
    }

    @Override
    public void checkConsistency() throws BemException {
        super.checkConsistency();
        // The battery backup flag is read from the rbs by name rather than from this item's field.
        // The four checks run only when it is YES, ignoring case, and the first failing check
        // throws.
        if (((YesNoCustomerParameter) rbs.getCustomerParameterObject("configureBatteryBackup")).getValue()
                .equalsIgnoreCase("YES")) {
            checkTestStartTimeFormat();
            checkTestStartMonthsAndDay();
            checkChargingMode();
            checkBatteryInstallationDate();
        }
    }

    /**
     * Existing cabinets come from the rbs parameters with prefix CAB{0}_; the request is then
     * checked against them.
     */
    private void checkCabinetCustomerParameter(final ServiceValue sv) throws BemException {
        final ArrayList cabinetList = new ArrayList();
        final ArrayList shareIdList = new ArrayList();
        getCabinetOfRbs(cabinetList, shareIdList, "CAB{0}_");
        getCabinetOfServiceValueAndValidate(cabinetList, shareIdList, sv);
    }

    /**
     * A slot's cabinet number is kept unless missing or ##UNDEFINED, and its shared identifier
     * unless missing or empty. The two lists are filled independently, slot by slot.
     */
    private void getCabinetOfRbs(List cabinetList, List shareIdList, String prefix) throws BemException {
        if (null == cabinetList) {
            cabinetList = new ArrayList();
        }
        if (null == shareIdList) {
            shareIdList = new ArrayList();
        }
        for (int i = 0; i < 7; i++) {
            final String s = MessageFormat.format(prefix, new Integer(i + 1));
            final IntegerParameter f1 = (IntegerParameter) rbs.getCustomerParameterObject(s + "cabinetNumber");
            if ((null != f1) && !f1.getValue().equals("##UNDEFINED")) {
                cabinetList.add(f1.getValue());
            }
            final StringParameter f2 = (StringParameter) rbs
                    .getCustomerParameterObject(s + "sharedCabinetIdentifier");
            if ((null != f2) && !f2.getValue().equals("")) {
                shareIdList.add(f2.getValue());
            }
        }
    }

    private void getCabinetOfServiceValueAndValidate(final List cabinetList, final List shareIdList,
            final ServiceValue sv) throws BemException {
        // The map starts as cabinet number to shared identifier for the current configuration and
        // is updated to what it would be after the request. With no identifiers at all, every
        // cabinet maps to an empty string.
        final Map map = new HashMap();
        final List cabinetListAdd = new ArrayList();
        final List shareIdListAdd = new ArrayList();
        final List cabinetListModify = new ArrayList();
        final List shareIdListModify = new ArrayList();
        final List cabinetListDelete = new ArrayList();
        if (shareIdList.size() == 0) {
            for (int i = 0; i < cabinetList.size(); i++) {
                map.put((String) cabinetList.get(i), "");
            }
        } else {
            // When identifiers exist, the i-th cabinet is paired with the i-th identifier, which
            // assumes both lists came from the same slots.
            for (int i = 0; i < cabinetList.size(); i++) {
                map.put((String) cabinetList.get(i), (String) shareIdList.get(i));
            }
        }

        for (int i = 0; i < 7; i++) {
            final String s = MessageFormat.format("CAB{0}_", new Integer(i + 1));
            final String cabinet = sv.getValue(s + "cabinetNumber");
            String sharedCabinetId = sv.getValue(s + "sharedCabinetIdentifier");
            // For each slot with a cabinet number, the service name of that attribute decides the
            // rule: AddCabinet must not exist yet, and ModifyCabinet must exist. A modify also
            // fails when the old identifier is non-empty and equals the new one.
            if (null != cabinet) {

                final String serviceName =
                        sv.getAttribute(s + "cabinetNumber").getServiceName();

                // A missing identifier counts as empty, so a request without one records the
                // cabinet with an empty identifier.
                if (sharedCabinetId == null) {
                    sharedCabinetId = "";
                }

                if ("AddCabinet".equals(serviceName)) {
                    cabinetListAdd.add(cabinet);
                    // throw exception if cabinet exist
                    if (map.containsKey(cabinet)) {
                        throw new BemException("Cabinet_" + cabinet + " has existed, can not be added!");
                    }

                } else if ("ModifyCabinet".equals(serviceName)) {
                    cabinetListModify.add(cabinet);
                    // throw exception if cabinet not exist
                    if (!map.containsKey(cabinet)) {
                        throw new BemException("Cabinet_" + cabinet + " has not existed, can not be modified!");
                    } else {
                        // throw exception if sharedCabinetId same as before
                        if (!"".equals(map.get(cabinet))) {
                            if (sharedCabinetId.equals(map.get(cabinet))) {
                                throw new BemException("Modify cabinet: SharedCabinetIdentifier_" + sharedCabinetId
                                        + " is same as before, can not be modified!");
                            }
                        }
                    }
                }
                // Adds and modifies are written into the map; a cabinet added in one slot can be
                // deleted by a later slot of the same request.
                map.put(cabinet, sharedCabinetId);

            }
            if ((null != sharedCabinetId) && !"".equals(sharedCabinetId)) {

                final String serviceName =
                        sv.getAttribute(s + "cabinetNumber").getServiceName();

                if ("AddCabinet".equals(serviceName)) {
                    shareIdListAdd.add(sharedCabinetId);
                } else if ("ModifyCabinet".equals(serviceName)) {
                    shareIdListModify.add(sharedCabinetId);
                }
            }

            // Deletes are looked up by DCAB prefix for every slot; a delete fails if the cabinet
            // is not in the map at that point, otherwise it leaves the map.
            final String s2 = MessageFormat.format("DCAB{0}_", new Integer(i + 1));
            final String deleteCabinet = sv.getValue(s2 + "cabinetNumber");
            if (null != deleteCabinet) {
                cabinetListDelete.add(deleteCabinet);
                // throw exception if cabinet not exist
                if (!map.containsKey(deleteCabinet)) {
                    throw new BemException("Cabinet_" + deleteCabinet + " has not existed, can not be deleted!");
                } else {
                    map.remove(deleteCabinet);
                }

            }
        }
        // validate the share id
        checkSharedId(map);
        checkCabinetList(sv, cabinetListAdd, cabinetListModify, shareIdListModify, cabinetListDelete);
    }

    /**
     * Identifiers must be either all empty or all non-empty and distinct. A map of 1 to X and 2 to
     * X fails on the duplicate; 1 to X and 2 to empty fails because one of two is empty. An empty
     * map passes.
     */
    private void checkSharedId(final Map finalMap) throws BemException {
        final Iterator it = finalMap.values().iterator();
        final Set set = new HashSet();
        int flag = 0;
        while (it.hasNext()) {
            final String value = (String) it.next();
            if ("".equals(value)) {
                flag++;
            } else {
                if (!set.add(value)) {
                    throw new BemException(
                            "add cabinet: SharedCabinetIdentifier must be all empty or all configured different value!");
                }
            }
        }
        if ((flag != 0) && (flag != finalMap.size())) {
            throw new BemException(
                    "add cabinet: SharedCabinetIdentifier must be all empty or all configured different value!");
        }
    }

    private void checkCabinetList(final ServiceValue sv, final List cabinetListAdd, final List cabinetListModify,
            final List shareIdListModify, final List cabinetListDelete) throws BemException {
        // The support system control flag is read from the rbs by name; when TRUE, adding or
        // deleting cabinets and modifying shared identifiers are rejected.
        final TrueFalseCustomerParameter supportSystemControlFlag =
                (TrueFalseCustomerParameter) rbs.getCustomerParameterObject("supportSystemControl");
        // throw exception if supportSystemControl is true and cabinet added
        if (!cabinetListAdd.isEmpty() && supportSystemControlFlag.getBooleanValue()) {
            throw new BemException("supportSystemControl is true, cabinet can not be added!");
        }

        if (!cabinetListModify.isEmpty()) {
            if (supportSystemControlFlag.getBooleanValue()) {
                // throw exception if supportSystemControl is true and sharedCabinetIdentifier modified
                if (!shareIdListModify.isEmpty()) {
                    throw new BemException("supportSystemControl is true, sharedCabinetIdentifier can not be modified!");
                }
            } else {
                // throw exception if supportSystemControl is false and climateSystem/smokeDetector modified
                for (int i = 0; i < 7; i++) {
                    final String s = MessageFormat.format("CAB{0}_", new Integer(i + 1));
                    final String climateSystem = sv.getValue(s + "ClimateSystem" + "_" + "climateSystem");
                    final String smokeDetector = sv.getValue(s + "smokeDetector");
                    if ((null != climateSystem) || (null != smokeDetector)) {
                        throw new BemException(
                                "supportSystemControl is false, climateSystem and smokeDetector can not be modified!");
                    }
                }
            }
        }

        if (!cabinetListDelete.isEmpty()) {
            // throw exception if supportSystemControl is true and cabinet deleted
            if (supportSystemControlFlag.getBooleanValue()) {
                throw new BemException("supportSystemControl is true, cabinet can not be deleted!");
            }

            // Deletion is allowed only after confirming no plug-in unit still reserves the
            // cabinet.
            isDelCabinetUseByRUorDU(cabinetListDelete);

        }

    }

    // Throws if a cabinet to delete is still reserved by a plug-in unit or an aux plug-in unit
    private void isDelCabinetUseByRUorDU(final List cabinetListDelete) throws BemException {
        if (null != cabinetListDelete) {
            final Iterator cabItr = cabinetListDelete.iterator();
            final MoInstance equipMoi = rbs.getMoiRefs().getEquipmentMoi();
            while (cabItr.hasNext()) {
                final String cab = (String) cabItr.next();
                // Moi for a MO of this type and with the specified RDN
                final FixedRdnMoi cabMoi = new FixedRdnMoi(equipMoi, MimCabinet.MOTYPENAME, String.valueOf(cab));
                // MO for the cabinet
                final BemMo cabinetMo = rbs.getMoHandler().getMo(cabMoi.getLdn());
                if ((null != cabinetMo) && cabinetMo.isExisting()) {
                    Object[] reservedByAttr;
                    try {
                        reservedByAttr = (Object[]) getRbs().getMoHandler().getAttribute(cabinetMo, "reservedBy");

                    } catch (final MoHandlerException e) {
                        throw new BemException(e);
                    }
                    // Only a non-empty BemMo array is inspected; reservations by MO types other
                    // than PlugInUnit and AuxPlugInUnit do not block deletion.
                    if ((reservedByAttr != null)
                            && (reservedByAttr.length > 0)
                            && (reservedByAttr instanceof BemMo[])) {
                        final BemMo[] reservedByMos = (BemMo[]) reservedByAttr;
                        for (int i = 0; i < reservedByMos.length; i++) {
                            if (reservedByMos[i].getType().equals(MimPlugInUnit.MOTYPENAME)
                                    || reservedByMos[i].getType().equals(MimAuxPlugInUnit.MOTYPENAME)) {
                                throw new BemException("Cabinet_" + cab + " can not be deleted, "
                                        + reservedByMos[i].getDN() + " is used now!");
                            }
                        }
                    }
                }
            }
        }
    }

    public void checkChargingMode() throws BemException {
        // UNKNOWN battery type is accepted only with USER_DEFINED charging; this check reads this
        // item's own parameters, not the rbs server objects.
        if (batteryTypeParam.getValue().equals("UNKNOWN") && (chargingModeParam.getValue().equals("AUTOMATIC"))) {
            throw new BemException("batteryType = UNKNOWN is valid only when chargingMode = USER_DEFINED");
        }
    }

    @Override
    public void checkConsistency(final List tsv) throws CustomerParameterException, BemException {
        // The base class checks the given list first, then the battery rules of this item run.
        super.checkConsistency(tsv);
        checkConsistency();
    }

    /**
     * A year divisible by 400 is leap, a year divisible by 100 but not 400 is not, and any other
     * year divisible by 4 is. A non-numeric string raises NumberFormatException.
     */
    private boolean isLeapYear(final String s) {
        final int year = Integer.parseInt(s);
        if (((year % 100 == 0) && (year % 400 == 0)) || ((year % 100 != 0) && (year % 4 == 0))) {
            return true;
        }
        return false;
    }

    // Checks a date of the form YYYYMMDD
    private boolean checkStringDateFormat(final String dateStr) {
        String year = null;
        String month = null;
        String day = null;
        String date = null;
        int iYear = 0;
        int iDay = 0;
        date = dateStr;
        // Positions 0-3, 4-5 and 6-7 are year, month and day; the input must be at least eight
        // characters long and numeric in those fields, and anything after position 8 is ignored.
        year = date.substring(0, 4);
        month = date.substring(4, 6);
        day = date.substring(6, 8);

        iDay = Integer.parseInt(day);
        final int iMonth = Integer.parseInt(month);
        // The month is range-checked first, so each valid month falls into exactly one of the
        // day-limit branches below. For example, month 02 in a leap year with day 30 fails because
        // 30 is above 29.
        if ((iMonth > 12) || (iMonth < 1)) {
            return false;
        }
        if (month.equals("01") || month.equals("03") || month.equals("05") || month.equals("07") || month.equals("08")
                || month.equals("10") || month.equals("12")) {
            if ((iDay > 31) || (iDay < 1)) {
                return false;
            }
        } else if (month.equals("02")) {
            if (isLeapYear(year)) {
                if ((iDay > 29) || (iDay < 1)) {
                    return false;
                }
            } else {
                if ((iDay > 28) || (iDay < 1)) {
                    return false;
                }
            }
        } else if (month.equals("04") || month.equals("06") || month.equals("09") || month.equals("11")) {
            if ((iDay > 30) || (iDay < 1)) {
                return false;
            }
        }
        return true;
    }

    private void checkBatteryInstallationDate() throws BemException {
        // The value is the MOM value of the rbs server object; the MimBatteryBackup default is
        // accepted without any check.
        final String batteryInstallationDate =
                (String) rbs.getCustomerParameterServerObject("batteryInstallationDate").getValueMom();
        if (batteryInstallationDate.equals(MimBatteryBackup.DEFAULT_BATTERYINSTALLATIONDATE)) {
            return; // return when the default value is used.
        }
        if (checkStringDateFormat(batteryInstallationDate) == false) {
            throw new BemException("batteryInstallationDate: " + batteryInstallationDate + " is not valid");
        }
        final int BIDyear = Integer.parseInt(batteryInstallationDate.substring(0, 4));
        final int BIDmonth = Integer.parseInt(batteryInstallationDate.substring(4, 6));
        final int BIDday = Integer.parseInt(batteryInstallationDate.substring(6, 8));

        final Calendar rightNow = Calendar.getInstance();
        final int currentYear = rightNow.get(Calendar.YEAR);
        final int currentMonth = rightNow.get(Calendar.MONTH) + 1; // Calendar.MONTH is zero based;
        final int currentDay = rightNow.get(Calendar.DATE);

        // The date is compared field by field: a later year, the same year with a later month, or
        // the same year and month with a later day is rejected. Today's date passes.
        if ((BIDyear > currentYear) || ((BIDyear == currentYear) && (BIDmonth > currentMonth))
                || ((BIDyear == currentYear) && (BIDmonth == currentMonth) && (BIDday > currentDay))) {
            throw new BemException("batteryInstallationDate " + batteryInstallationDate
                    + " must not be a future date. " + "Current system date is: " + currentYear + currentMonth
                    + currentDay);
        }
    }

    private boolean checkTimeFormat(final String timeStr) {
        String str = null;
        String hour = null;
        String min = null;
        str = timeStr;
        final String temp = null;
        // The expected form is two hour digits, a colon, then two minute digits. 07:30 passes,
        // 24:00 fails on the hour, and 07-30 parses but fails on the separator; a string shorter
        // than five characters raises an exception.
        hour = str.substring(0, 2);
        min = str.substring(3, 5);
        final int iH = Integer.parseInt(hour);
        final int iM = Integer.parseInt(min);
        if ((iH > 23) || (iM > 59)) {
            return false;
        }
        if (str.subSequence(2, 3).equals(":") == false) {
            return false;
        }
        return true;
    }

    private void checkTestStartTimeFormat() throws BemException {
        // The time is read from the rbs server object's MOM value, not from this item's own
        // parameter.
        final String testStartTime = (String) rbs.getCustomerParameterServerObject("testStartTime").getValueMom();
        if (!checkTimeFormat(testStartTime)) {
            throw new BemException("testStartTime: " + testStartTime + " is invalid.");
        }
    }

    /**
     * Checks that the test start day exists in every selected test start month.
     *
     * @throws BemException
     */
    private void checkTestStartMonthsAndDay() throws BemException {
        final int testDay = ((Integer) rbs.getCustomerParameterServerObject("testStartDay").getValueMom()).intValue();

        // February's limit depends on the current year: 29 when that year is divisible by 4,
        // otherwise 28.
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);

        final YesNoCustomerParameter testStartMonth2 = (YesNoCustomerParameter) rbs
                .getCustomerParameterServerObject("testStartMonths2");
        if (testStartMonth2.getValue().equalsIgnoreCase("YES")) {
            if ((year % 4 == 0 && testDay > 29) || (year % 4 != 0 && testDay > 28)) {
                throw new BemException("Feb " + testDay + " is an invalid date");
            }
        }

        // Days above 30 are rejected for April, June, September and November. A day of 31 with
        // months 4 and 9 set to YES gives the message Apr 31 Sep 31 is invalid date.
        if (testDay > 30) {
            final YesNoCustomerParameter testStartMonth4 = (YesNoCustomerParameter) rbs
                    .getCustomerParameterServerObject("testStartMonths4");
            final YesNoCustomerParameter testStartMonth6 = (YesNoCustomerParameter) rbs
                    .getCustomerParameterServerObject("testStartMonths6");
            final YesNoCustomerParameter testStartMonth9 = (YesNoCustomerParameter) rbs
                    .getCustomerParameterServerObject("testStartMonths9");
            final YesNoCustomerParameter testStartMonth11 = (YesNoCustomerParameter) rbs
                    .getCustomerParameterServerObject("testStartMonths11");

            if (testStartMonth4.getValue().equalsIgnoreCase("YES")
                    || testStartMonth6.getValue().equalsIgnoreCase("YES")
                    || testStartMonth9.getValue().equalsIgnoreCase("YES")
                    || testStartMonth11.getValue().equalsIgnoreCase("YES")) {
                throw new BemException((testStartMonth4.getValue().equalsIgnoreCase("YES") ? "Apr " + testDay + " "
                        : "")
                        + (testStartMonth6.getValue().equalsIgnoreCase("YES") ? "Jun " + testDay + " " : "")
                        + (testStartMonth9.getValue().equalsIgnoreCase("YES") ? "Sep " + testDay + " " : "")
                        + (testStartMonth11.getValue().equalsIgnoreCase("YES") ? "Nov " + testDay + " " : "")
                        + "is invalid date. ");
            }
        }

    }

    /**
     * True only when DuwUtil reports a dual DUW whose primary is V2 and the rbs type matches
     * RbsInfo.RBS_6601W.NAME.
     */
    private boolean isDuwV2In6601() throws BemException {
        return DuwUtil.isDualDuwAndPrimaryIsV2()
                && (RbsInfo.RBS_6601W.NAME.equals(rbs.getRbsType()));
    }

}
