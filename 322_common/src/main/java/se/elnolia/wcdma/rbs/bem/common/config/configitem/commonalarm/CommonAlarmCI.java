/*
 * Builds the customer parameters and resource instances for external alarms on an RBS: a SAU that
 * is always set up, one optional SCU or SUP, and one alarm device group for each possible RRUW
 * position. The flags are set first through the constructor and configureScu/configureSup, and
 * parent MOIs through setAlarmParent. Then open() creates the yes/no parameters, the SAU resource
 * instance, the alarm managers, the restrictions and a listener. setCustomerParameters and
 * getNeededRIs use the managers and parameters that open() creates, so they must run after it. One
 * shared ParameterRestriction, restSauNoSupport, is switched on or off whenever
 * supportSystemControl changes, which keeps configureSau at NO while the RBS cannot control a SAU.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SauRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.GenericAlarmManager;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * This ConfigurationItem takes the check of all RBS-type related alarm configurations regarding restrictions and
 * granularity of Customer Parameters etc. All information needed for creating Customer Parameters and finding
 * related ResourceInstances is collected and used.
 */

public class CommonAlarmCI extends AbstractConfigurationItem implements AlarmConfigurationProvider,
        CustomerParameterListener {
    // The name used to refer to this ConfigurationItem
    public final static String name = "AlarmCI";

    // Used when setting the HwuUnitMoi's
    public final static String SCU = "Scu";
    /**
     * Matched without regard to case in setAlarmParent, so the "SAU" passed in open() still
     * selects this value; getAlarmManager matches these names as case-sensitive name suffixes.
     */
    public final static String SAU = "Sau";
    public final static String SUP = "Sup";
    public final static String RRUW = "Rruw";
    /**
     * Each RRUW device group is built with up to 6 alarm devices and no output devices.
     */
    private static final int RRUW_MAX_NO_ALMDEVICES = 6;
    private static final int RRUW_MAX_NO_OUTDEVICES = 0;
    /**
     * open() creates one RRUW slot per sector times this value; for example, 3 sectors give 6
     * slots, numbered 0 to 5.
     */
    private static final int MAX_NO_OF_RRUW_PER_SECTOR = 2;

    /*
     * The different alarm managers are initiated when their MOI's are known
     * The GenericALarmManager is used for managing alarms on RRUW
     */

    private final static String ALREADY_OPEN = "CommonAlarmCI.open(): Already open";
    private final static String ALARMS_ONLY_AT_SITE = "Alarms must be configured at site for this RBS type";
    private final static String ALARMS_DELETE_NOT_SUPPOTED = "Alarms are already installed, and to delete Alarms is not supported";
    /** keeps error info */
    private final static String OPEN_EXCEPTION = "CommonAlarmCI.open() got exception=";
    /**
     * Created in open(); its installed state decides the loaded value and restrictions of
     * configureSau, and getNeededRIs adds it first to the SAU resource instances.
     */
    private SauRI sauRI;
    // Used for set and get
    private MoInstance sauHwUnitMoi;
    /**
     * These are set only through setAlarmParent; open() passes the SCU and SUP values to their
     * managers, so they must be set before open() to take effect there.
     */
    private MoInstance scuHwUnitMoi;
    private MoInstance supHwUnitMoi;
    /**
     * Allocated in open() with one entry per RRUW slot and filled from each GenericAlarmManager;
     * until then it is null.
     */
    private MoInstance[] rruwDeviceGroupMoi;
    // Used to collect Customer Parameters from the Managers
    private ArrayList cplist;
    /**
     * Set at the start of open() and never cleared, so open() can run only once per instance.
     */
    private boolean isOpen = false;
    private YesNoCustomerParameter configureSauParameter = null;
    private YesNoCustomerParameter configureScuParameter = null;
    private YesNoCustomerParameter configureSupParameter = null;
    /**
     * These flags are set by configureScu(boolean) and configureSup(boolean); when both are true,
     * open() creates only the SCU manager.
     */
    private boolean configureScu = false;
    private boolean configureSup = false;
    private final boolean siteOnly;
    private boolean rbsSupportsSau = false;
    private ScuAlarmManager scuAlarmManager;
    private SauAlarmManager sauAlarmManager;
    private SupAlarmManager supAlarmManager;
    /**
     * Starts as an empty array, so the RRUW loops in getNeededRIs, setConfigureAlarmForRruw and
     * requestUnInitAlarms do nothing before open().
     */
    private GenericAlarmManager[] rruwAlarmManager = new GenericAlarmManager[0];

    // these are used for SauConfiguration restriction
    private String[] allowedValueNo = { "NO" };
    /**
     * A range that allows only NO; restSauNoSupport uses it, so when that restriction is active,
     * configureSau can only be NO.
     */
    private EnumeratedRange allowedRangeNo = new EnumeratedRange(allowedValueNo);
    /**
     * This one instance is added to configureSau once in setRestrictions; after that, only its
     * active state changes, in setRestrictions and in ParameterPropertiesChanged.
     */
    private ParameterRestriction restSauNoSupport = new ParameterRestriction("Configuration of SAU is not supported, when Support System Control = FALSE", allowedRangeNo, true);

    /**
     * siteOnly and rbsSupportsSau are fixed for this RBS type; rbsSupportsSau also decides whether
     * a listener is registered on supportSystemControl.
     */
    public CommonAlarmCI(Rbs rbs, boolean siteOnly, boolean rbsSupportsSau) {
        super(rbs);
        this.siteOnly = siteOnly;
        this.rbsSupportsSau = rbsSupportsSau;
    }

    /**
     * Stores the MOI for SAU, SCU or SUP, matching the name without regard to case; any other name
     * is ignored and nothing is stored.
     */
    public void setAlarmParent(MoInstance moi, String hwuName) throws BemException {
        if (SAU.equalsIgnoreCase(hwuName)) {
            sauHwUnitMoi = moi;

        } else if (SCU.equalsIgnoreCase(hwuName)) {
            scuHwUnitMoi = moi;
        } else if (SUP.equalsIgnoreCase(hwuName)) {
            supHwUnitMoi = moi;
        }
    }

    /**
     * Only parent type 20 has an effect, and each MOI is copied to the same index. Because
     * rruwDeviceGroupMoi is allocated in open(), this must run after open(), with no more MOIs
     * than RRUW slots.
     */
    public void setAlarmParents(MoInstance[] moi, int parentType) {
        for (int i = 0; i < moi.length; i++) {
            // 20 identifies a device group parent
            if (parentType == 20) {
                rruwDeviceGroupMoi[i] = moi[i];
            }
        }
    }

    public void setAlarmParents(MoInstance[] moi, String parentType) {
    }

    /**
     * This must be called before open(), which reads the flag to decide whether to create the SCU
     * manager and its parameter.
     */
    public void configureScu(boolean installScu) {
        this.configureScu = installScu;

    }

    public void configureSup(boolean installSup) {
        this.configureSup = installSup;
    }

    /**
     * Later steps depend on the order of the steps here: the parameters must exist before
     * setRestrictions, and the SAU MOI must be set before the SAU manager is built. Always returns
     * true, and reports a failure by throwing a BemException.
     */
    public boolean open() throws BemException {

        boolean ret = true;
        try {

            // This check is inside the try block, so the BemException passes through the first
            // catch unchanged.
            if (isOpen) {
                throw new BemException(ALREADY_OPEN);
            }

            // isOpen is set before any work is done, so if a later step throws, the instance still
            // counts as open and a retry fails with ALREADY_OPEN.
            isOpen = true;
            // Create the Customer Parameters for SAU, SCU and SUP
            createCustomerParameters();

            // Create the Ri for SAU that shall be in MO
            sauRI = new SauRI(rbs);

            // Sets sauHwUnitMoi from a new fixed-RDN MOI, which SauAlarmManager then receives on
            // the next line.
            setAlarmParent(createSauMoi(), "SAU");
            // Create a new SAU alarm manager and retrieve all customer params needed
            sauAlarmManager = new SauAlarmManager(rbs, sauHwUnitMoi);
            // cplist is a reused scratch field; each manager's list is registered right away,
            // before the field is overwritten.
            cplist = sauAlarmManager.getCustomerParameters();
            addParametersFromCPList(cplist);
            // Create Alarm Port- and Control Port RIs
            sauAlarmManager.createAlarmPortRIs();
            // The SAU port resource instances are created here without service values;
            // setCustomerParameters creates them again with a ServiceValue once configureSau is
            // YES.
            sauAlarmManager.createControlPortRIs();
            // Create optional Alarm Managers
            if (configureScu) {
                // The else-if means SCU takes precedence: when both flags are set, only the SCU
                // manager and parameter exist, and supAlarmManager stays null.
                createScuManager();
            } else if (configureSup) {
                createSupManager();
            }
            // set loaded values and restrictions for the customerparameters
            setRestrictions();
            // Registration happens only if the RBS supports SAU; setRestrictions has already set
            // the first active state, from the current supportSystemControl value.
            setListeners();
            // add mandatory cps

            addParameter(configureSauParameter);
            // add optional configureScu or configureSup cp
            if (configureScu) {
                // This repeats the SCU-before-SUP choice, so only the parameter of the manager
                // that was created is registered.
                addParameter(configureScuParameter);
            } else if (configureSup) {
                addParameter(configureSupParameter);
            }
            // The RRUW arrays are sized from the sector count; for example, 3 sectors times 2
            // gives 6 managers and 6 device-group MOIs.
            int sectors = rbs.getMaxNumberOfSectors();
            rruwAlarmManager = new GenericAlarmManager[sectors * MAX_NO_OF_RRUW_PER_SECTOR];
            rruwDeviceGroupMoi = new MoInstance[sectors * MAX_NO_OF_RRUW_PER_SECTOR];
            int index = 0;
            // index runs across all sectors. Sector slot 1 (sector number 2) with i = 1 uses index
            // 1*2+1 = 3, and the manager gets sector 2, RRUW 2.
            for (int sector = 0; sector < sectors; sector++) {
                int sectorno = sector + 1;
                for (int i = 0; i < MAX_NO_OF_RRUW_PER_SECTOR; i++) {
                    // The array entry passed here was just allocated and is still null; the next
                    // line replaces it with the device-group MOI that the manager provides.
                    rruwAlarmManager[index] = new GenericAlarmManager(rbs, rruwDeviceGroupMoi[index],
                            RRUW, RRUW_MAX_NO_ALMDEVICES, RRUW_MAX_NO_OUTDEVICES, sectorno, i + 1);

                    // setCustomerParameters later matches this MOI's LDN against the RRUW MOIs of
                    // the radio equipment to find the manager for a real RRUW.
                    rruwDeviceGroupMoi[index] = rruwAlarmManager[index].getDeviceGroupMoi();
                    cplist = rruwAlarmManager[index].getCustomerParametersForRruw();
                    addParametersFromCPList(cplist);
                    rruwAlarmManager[index].createAlmdeviceRIs();
                    index = index + 1;
                }
            }

        } catch (BemException bemex) {
            // A BemException is passed on unchanged, so it is not wrapped twice by the general
            // catch below.
            throw bemex;
        } catch (Exception ex) {
            // Any other exception becomes a BemException, and its toString text is kept in the
            // message.
            throw new BemException(OPEN_EXCEPTION + ex.toString());
        }
        return ret;
    }

    /**
     * The SAU hardware unit MOI sits under the RBS equipment MOI, with the hardware-unit MO type
     * and the fixed RDN "SAU".
     */
    private MoInstance createSauMoi() {
        return new FixedRdnMoi(rbs.getEquipmentMoi(), MimHwUnit.MOTYPENAME, "SAU");
    }

    /**
     * Requires createCustomerParameters and sauRI to have run. SCU and SUP always load as NO, and
     * SAU loads YES only when its resource instance is already installed.
     */
    private void setRestrictions() throws BemException {
        // Set loaded values and restrictions for the CustomerParameters
        if (sauRI.isInstalled()) {
            // Once the SAU is installed, the YES-only restriction keeps the operator from
            // switching the SAU alarms off, since deleting them is not supported.
            configureSauParameter.setLoadedValue("YES");
            // Must keep installed alarms, and cannot be set to NO
            ParameterRestriction rest = new ParameterRestriction(ALARMS_DELETE_NOT_SUPPOTED,
                    new EnumeratedRange("YES"), true);
            configureSauParameter.addRestriction(rest);

        } else {

            configureSauParameter.setLoadedValue("NO");

            // Site-only RBS types in the cabinet step get a restriction on configuring alarms
            if (siteOnly && (getRbs().getRbsStep().equals("STEP_CABINET"))) {
                // Applies only when the RBS type is site-only and is in the STEP_CABINET step;
                // other cases add no extra restriction to a SAU that is not installed.
                ParameterRestriction rest = new ParameterRestriction(ALARMS_ONLY_AT_SITE,
                        new EnumeratedRange("YES"), false);
                configureSauParameter.addRestriction(rest);
            }
        }

        configureScuParameter.setLoadedValue("NO");
        configureSupParameter.setLoadedValue("NO");
        // If SystemControl = FALSE SAU cp should be "NO"

        configureSauParameter.addRestriction(restSauNoSupport);
        // The restriction is active when the SAU is unavailable; for example, if
        // supportSystemControl is "FALSE", it is active and configureSau is held at NO.
        restSauNoSupport.setActive(!isSauAvailable());

    }

    /**
     * Both conditions must hold: the RBS type supports SAU, and supportSystemControl has exactly
     * the string value "TRUE".
     */
    private boolean isSauAvailable() throws BemException {
        return rbsSupportsSau && rbs.getCustomerParameter("supportSystemControl").equals("TRUE");
    }

    private void createCustomerParameters() throws BemException {
        // Create the customer parameters for whether SAU, SCU or SUP should be installed or not
        configureSauParameter = new YesNoCustomerParameter("configureSau");
        // All three parameters default to NO, so SAU, SCU and SUP alarms are left out unless they
        // are turned on.
        configureSauParameter.setDefaultValue("NO");
        configureScuParameter = new YesNoCustomerParameter("configureScu");
        configureScuParameter.setDefaultValue("NO");
        configureSupParameter = new YesNoCustomerParameter("configureSup");
        configureSupParameter.setDefaultValue("NO");

    }

    // Add the customerparameters collected in the given list
    private void addParametersFromCPList(ArrayList list) {
        // The list is treated as CustomerParameter objects; each one is registered with
        // addParameter in list order.
        CustomerParameter cp = null;

        for (Iterator it = list.iterator(); it.hasNext();) {
            cp = (CustomerParameter) it.next();
            addParameter(cp);
        }
    }

    // Get the name of the ConfigurationItem
    public String getName() {
        return CommonAlarmCI.name;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Requires open(). Port IDs are validated first; then SCU or SUP, then SAU, then the RRUW port
     * values are read from the service value, each only when that unit is being configured.
     */
    public void setCustomerParameters(ServiceValue sv) throws OutOfRangeException, BemException,
            CustomerParameterException {
        findInValidPortIdCustomerParams(sv);

        // This tests the configureScu flag and not the parameter value; open() created
        // scuAlarmManager whenever this flag was true.
        if (configureScu) {
            scuAlarmManager.createAlarmPortRIs(sv);
            scuAlarmManager.createControlPortRIs(sv);
            Iterator port = scuAlarmManager.getAlarmPortCustomerParameters(sv).iterator();
            while (port.hasNext()) {
                // Each element is a String[] of parameter names, which the base class fills from
                // the service value.
                super.setCustomerParametersFromSV((String[]) port.next(), sv);
            }
            Iterator ctrl = scuAlarmManager.getControlPortCustomerParameters(sv).iterator();
            while (ctrl.hasNext()) {
                super.setCustomerParametersFromSV((String[]) ctrl.next(), sv);
            }

        }

        // The extra null check is needed because, when SCU also had its flag set, open() never
        // created the SUP manager.
        if (configureSup && supAlarmManager != null) {
            supAlarmManager.createAlarmPortRIs(sv);
            supAlarmManager.createControlPortRIs(sv);
            Iterator port = supAlarmManager.getAlarmPortCustomerParameters(sv).iterator();
            while (port.hasNext()) {
                super.setCustomerParametersFromSV((String[]) port.next(), sv);
            }
            Iterator ctrl = supAlarmManager.getControlPortCustomerParameters(sv).iterator();
            while (ctrl.hasNext()) {
                super.setCustomerParametersFromSV((String[]) ctrl.next(), sv);
            }

        }

        String sauConfigure = sv.getValue("configureSau");
        // A missing or empty configureSau value leaves the current or loaded value unchanged.
        if (sauConfigure != null && sauConfigure.length() > 0) {
            configureSauParameter.setValue(sauConfigure);
        }

        // The SAU ports are handled only when the value is exactly "YES"; unlike getNeededRIs,
        // isSauAvailable is not checked here.
        if (configureSauParameter != null && configureSauParameter.getValue() != null
                && configureSauParameter.getValue().equals("YES")) {

            // These calls create the SAU port resource instances again, this time from the service
            // values.
            sauAlarmManager.createAlarmPortRIs(sv);
            sauAlarmManager.createControlPortRIs(sv);

            Iterator port = sauAlarmManager.getAlarmPortCustomerParameters(sv).iterator();

            while (port.hasNext()) {
                super.setCustomerParametersFromSV((String[]) port.next(), sv);
            }
            Iterator ctrl = sauAlarmManager.getControlPortCustomerParameters(sv).iterator();
            while (ctrl.hasNext()) {
                super.setCustomerParametersFromSV((String[]) ctrl.next(), sv);
            }

        }

        // get the rruw mois from the radio equipment

        List mois = rbs.getRadioEquipmentProvider().getRruwMois();
        // Gathers every RRUW MOI from the radio equipment into one flat list; the provider returns
        // a list of MoInstance arrays, and null arrays are skipped.
        List rruwMois = new ArrayList();
        // any rruw devices?
        if (mois != null && rruwDeviceGroupMoi != null) {
            // get all existing rruw devices
            for (int i = 0; i < mois.size(); i++) {
                MoInstance[] moiRuw = (MoInstance[]) mois.get(i);
                if (moiRuw != null) {
                    for (int j = 0; j < moiRuw.length; j++) {
                        rruwMois.add(moiRuw[j]);
                    }
                }
            }
            // matching moi needed for identifying the rruw
            // for each moi try to find a matching rruw.

            for (int i = 0; i < rruwDeviceGroupMoi.length; i++) {
                // get the group device object name
                String rruwgroup = rruwDeviceGroupMoi[i].getLdn();
                // Device group i matches when an RRUW MOI has the same LDN. Its manager's
                // alarm-device values are then applied, except when the RBS step is STEP_CABINET.
                for (int j = 0; j < rruwMois.size(); j++) {
                    // match found, add rruw only if it's valid for the current rbs
                    if (rruwgroup.equals(((MoInstance) rruwMois.get(j)).getLdn()) && !getRbs().getRbsStep().equals("STEP_CABINET")) {
                        // add the cps
                        Iterator alm = rruwAlarmManager[i].getAlmDeviceCustomerParameters(sv).iterator();
                        while (alm.hasNext()) {
                            super.setCustomerParametersFromSV((String[]) alm.next(), sv);
                        }
                    }
                }
            }

        }
    }

    /**
     * This method validates the PortId customer parameters that the valid range of the port is known.
     *
     * @param sv the service value holding the port entries
     */
    private void findInValidPortIdCustomerParams(ServiceValue sv) {
        // Gathers the entries with each unit's prefix; the SAU range is always built, so
        // sauAlarmManager must exist (after open()).
        Vector sauPortEntries = sv.getAttributesStartingWith("SauExternalAlarm");
        Vector scuPortEntries = sv.getAttributesStartingWith("ScuExternalAlarm");
        Vector supPortEntries = sv.getAttributesStartingWith("SupExternalAlarm");
        Vector sauControlPortEntries = sv.getAttributesStartingWith("SauControlPort");

        Vector scuControlPortEntries = sv.getAttributesStartingWith("ScuControlPort");
        Vector supControlPortEntries = sv.getAttributesStartingWith("SupControlPort");
        // Sau validation
        IntegerRange sauDeviceRange = new IntegerRange(1, sauAlarmManager.getMAX_NO_ALARMPORTS());
        // A SAU port ID is valid from 1 up to the manager's alarm-port maximum.
        ParameterRestriction portIdRestriction = new ParameterRestriction("Port Id out of range", sauDeviceRange, true);
        addRestrictionsOnPortIds(sauPortEntries, rbs, sauDeviceRange, portIdRestriction);

        // Sau controlport validation
        IntegerRange sauControlPortRange = new IntegerRange(1, sauAlarmManager.getMAX_NO_CONTROLPORTS());
        // Control port IDs have their own range, 1 to the manager's control-port maximum.
        ParameterRestriction controlPortIdRestriction = new ParameterRestriction("Port Id out of range",
                sauControlPortRange, true);
        addRestrictionsOnPortIds(sauControlPortEntries, rbs, sauControlPortRange, controlPortIdRestriction);
        // Scu validation
        if (scuAlarmManager != null) {
            // SCU is checked before SUP, matching open(), so at most one of the two sets of
            // entries is validated.
            IntegerRange scuDeviceRange = new IntegerRange(1, scuAlarmManager.getMAX_NO_ALARMPORTS());
            ParameterRestriction scuPortIdRestriction = new ParameterRestriction("Port Id out of range",
                    scuDeviceRange, true);
            //Scu controlport validation
            IntegerRange scuControlPortRange = new IntegerRange(1, scuAlarmManager.getMAX_NO_CONTROLPORTS());
            ParameterRestriction scuControlPortIdRestriction = new ParameterRestriction("Port Id out of range",
                    scuControlPortRange, true);
            addRestrictionsOnPortIds(scuPortEntries, rbs, scuDeviceRange, scuPortIdRestriction);
            addRestrictionsOnPortIds(scuControlPortEntries, rbs, scuControlPortRange, scuControlPortIdRestriction);
        } else if (supAlarmManager != null) {
            IntegerRange supDeviceRange = new IntegerRange(1, supAlarmManager.getMAX_NO_ALARMPORTS());
            ParameterRestriction supPortIdRestriction = new ParameterRestriction("Port Id out of range",
                    supDeviceRange, true);
            //Sup controlport validation
            IntegerRange supControlPortRange = new IntegerRange(1, supAlarmManager.getMAX_NO_CONTROLPORTS());
            ParameterRestriction supControlPortIdRestriction = new ParameterRestriction("Port Id out of range",
                    supControlPortRange, true);
            addRestrictionsOnPortIds(supPortEntries, rbs, supDeviceRange, supPortIdRestriction);
            addRestrictionsOnPortIds(supControlPortEntries, rbs, supControlPortRange, supControlPortIdRestriction);
        }
    }

    private void addRestrictionsOnPortIds(Vector portEntries,
                                          Rbs rbs,
                                          IntegerRange range,
                                          ParameterRestriction restriction) {
        // The parameters rbs and sv hide the field and the method's own argument names; sv here is
        // a single name/value entry.
        for (int i = 0; i < portEntries.size(); i++) {
            ServiceNameValue sv = (ServiceNameValue) portEntries.get(i);
            String name = sv.getName();
            // also checking if rbs supports this parameter
            if (!rbs.isParameterSupported(name) && name.endsWith("portId")) {
                // Only an entry whose name ends with "portId" and that the RBS does not already
                // support becomes a new integer parameter. It carries the given range and
                // restriction and is registered with this item.
                IntegerParameter portIdParameter = new IntegerParameter(name, range);
                portIdParameter.setValue(sv.getValueAsString());
                portIdParameter.addRestriction(restriction);
                addParameter(portIdParameter);
            }
        }
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem#getNeededRIs()
     */
    public ArrayList getNeededRIs() throws BemException {

        // The configure flags force the SCU or SUP parameter to YES before the values are read, so
        // a unit that was set up always counts as requested.
        if (configureScu) {
            configureScuParameter.setValue("YES");
        }
        if (configureSup) {
            configureSupParameter.setValue("YES");

        }
        // Collect the resource instances which will be needed
        ArrayList rilist = new ArrayList();
        // ris is a new list for each unit and is added in full to rilist; the order is SAU, SCU,
        // SUP, then the RRUW slots in index order.
        ArrayList ris = null;
        String sauConfigure = configureSauParameter.getValue();
        String scuConfigure = configureScuParameter.getValue();
        String supConfigure = configureSupParameter.getValue();

        // The SAU resource instance and its port instances are included only when the SAU is
        // available and configureSau is YES.
        if (isSauAvailable() && sauConfigure.equals("YES")) {
            ris = new ArrayList();
            ris.add(sauRI);
            ris.addAll(sauAlarmManager.getNeededRIs());
            rilist.addAll(ris);

        }
        if ("YES".equals(scuConfigure)) {
            ris = new ArrayList();
            ris.addAll(scuAlarmManager.getNeededRIs());
            rilist.addAll(ris);
        }
        if ("YES".equals(supConfigure)) {
            ris = new ArrayList();
            ris.addAll(supAlarmManager.getNeededRIs());
            rilist.addAll(ris);
        }
        // Each RRUW manager adds its resource instances only when configureAlarmForRruw is on for
        // it, as set through setConfigureAlarmForRruw.
        for (int i = 0; i < rruwAlarmManager.length; i++) {
            ris = new ArrayList();
            if (rruwAlarmManager[i].configureAlarmForRruw()) {
                ris.addAll(rruwAlarmManager[i].getNeededRIs());
                rilist.addAll(ris);
            }
        }
        return rilist;

    }

    /**
     * Matches by case-sensitive name suffix in the order SAU, SCU, SUP; for example, a name ending
     * in "Scu" returns the SCU manager. Returns null when no suffix matches or when that manager
     * was never created.
     */
    public AlarmManager getAlarmManager(String name) {
        AlarmManager manager = null;
        if (name.endsWith(SAU)) {
            manager = sauAlarmManager;
        } else if (name.endsWith(SCU)) {
            manager = scuAlarmManager;
        } else if (name.endsWith(SUP)) {
            manager = supAlarmManager;
        }
        return manager;
    }

    public SauRI getSauRI() {
        return sauRI;
    }

    /**
     * Pushes the current SUP MOI into a SUP manager that already exists, for use when
     * setAlarmParent changes the SUP parent after open().
     */
    public void updateSupManager() {
        // Updates the SUP alarm manager with the current SUP MOI.
        if (supAlarmManager != null) {
            supAlarmManager.setHwUnitMoi(supHwUnitMoi);
        }

    }

    public void configureScu() {

    }

    public void configureSup() {

    }

    private void createScuManager() throws BemException {
        try {
            // A BemException here is printed and passed on, so open() fails instead of
            // continuing without an SCU manager.
            scuAlarmManager = new ScuAlarmManager(rbs, scuHwUnitMoi);

            cplist = scuAlarmManager.getCustomerParameters();

            addParametersFromCPList(cplist);

            // The SCU port resource instances are created only after its parameters are
            // registered, the same order used for the SAU.
            scuAlarmManager.createAlarmPortRIs();
            scuAlarmManager.createControlPortRIs();
        } catch (BemException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private void createSupManager() throws BemException {
        try {
            // A BemException here is printed and passed on, so open() fails instead of
            // continuing without a SUP manager.
            supAlarmManager = new SupAlarmManager(rbs, supHwUnitMoi);

            cplist = supAlarmManager.getCustomerParameters();

            addParametersFromCPList(cplist);

            // The SUP port resource instances are created only after its parameters are
            // registered, the same order used for the SAU and SCU.
            supAlarmManager.createAlarmPortRIs();
            supAlarmManager.createControlPortRIs();
        } catch (BemException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /** Used for Junits */
    void createParameters() throws Exception {
        // Lets package-level code create the three yes/no parameters without running the rest of
        // open().
        this.createCustomerParameters();
    }

    boolean isConfigureScu() {
        return configureScu;
    }

    boolean isConfigureSup() {
        return configureSup;
    }

    /**
     * Puts in a manager by its runtime type; an object of any other type is ignored.
     */
    void setManager(Object manager) {
        if (manager instanceof SauAlarmManager) {
            sauAlarmManager = (SauAlarmManager) manager;
        } else if (manager instanceof ScuAlarmManager) {
            scuAlarmManager = (ScuAlarmManager) manager;
        } else if (manager instanceof SupAlarmManager) {
            supAlarmManager = (SupAlarmManager) manager;
        }
    }

    /**
     * Requires createCustomerParameters or open() to have run, because configureSauParameter is
     * null until then.
     */
    void setConfigureSauParameter(boolean b) {
        configureSauParameter.setValue(b);
    }

    void setSauRi(SauRI ri) {
        sauRI = ri;
    }

    MoInstance getSauMoi() {
        return sauHwUnitMoi;
    }

    MoInstance getScuMoi() {
        return scuHwUnitMoi;
    }

    MoInstance getSupMoi() {
        return supHwUnitMoi;
    }

    /**
     * Matches the sector number as a string against each manager's sector number; for example,
     * sector 2 matches "2", which sets both RRUW slots of that sector.
     */
    public void setConfigureAlarmForRruw(int sector, boolean value) throws BemException {
        for (int i = 0; i < rruwAlarmManager.length; i++) {
            String rruwSector = rruwAlarmManager[i].getSectorNumber();

            if (String.valueOf(sector).equals(rruwSector)) {

                rruwAlarmManager[i].setConfigureAlarmForRruw(value);
            }
        }

    }

    /**
     * Each ID in rbsRuId is compared with every RRUW manager's device-group LDN, and each manager
     * that matches saves its current attributes.
     */
    @Override
    public void requestUnInitAlarms(int sector, List rbsRuId, Object serviceContext) throws BemException {
        for (int i = 0; i < rbsRuId.size(); i++) {
            String deviceGroupName = (String) rbsRuId.get(i);
            for (int k = 0; k < rruwAlarmManager.length; k++) {
                if (deviceGroupName.equals(rruwAlarmManager[k].getDeviceGroupLdn())) {
                    // keep the current attributes of the matching device group
                    rruwAlarmManager[k].saveAttributes();
                }
            }

        }

    }

    /**
     * Registering this object means that ParameterPropertiesChanged runs whenever
     * supportSystemControl changes.
     */
    private void setListeners() throws BemException {
        // Without SAU support the RBS type has no supportSystemControl (isSauAvailable is false).
        if (rbsSupportsSau) {
            rbs.getCustomerParameterObject("supportSystemControl").addCustomerParameterListener(this);
        }
    }

    @Override
    public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
        // Only value changes are handled; other property events on a parameter are ignored.
        if (event.isValueChanged()) {
            String name = parameter.getName();
            String value = parameter.getValue();
            if (name.equals("supportSystemControl")) {
                // Uses the same rule as isSauAvailable but with the new value. For example, a
                // change to "FALSE" makes the restriction active, and a change to "TRUE" on an RBS
                // that supports SAU makes it inactive.
                restSauNoSupport.setActive(!rbsSupportsSau || !value.equals("TRUE"));
            }
        }
    }
}
