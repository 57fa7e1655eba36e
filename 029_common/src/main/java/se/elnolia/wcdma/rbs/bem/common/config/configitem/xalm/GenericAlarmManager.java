/*
 * Builds and tracks the managed-object instances and customer parameters for the external alarm
 * inputs (AlmDevice) and control outputs (OutDevice) of one unit. The unit is either a given
 * device group or, for an RRUW, a group derived from sector and id. The constructor lays out one
 * MOI per port under fixed-RDN sets, plus one ParameterRestriction per port that every parameter
 * of that port shares. The getCustomerParameters methods rebuild the parameter arrays, and the
 * no-argument create...RIs methods then fill them with values loaded from existing MOs. The
 * ServiceValue-based methods read prefixed pseudo names and deactivate a port's restriction when
 * it has a value; getNeededRIs and getMoiResources hand the collected RIs and MOIs to callers.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm;

import java.text.MessageFormat;
import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlmDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlmDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOutDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOutDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SectorAntennaMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.service.PrefixUtil;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * This class is the base for the external Alarm managers.
 * 
 **/
public class GenericAlarmManager {

    /**
     * RDN value given to the auto-created RRUW device group and to both device sets, so each group
     * holds one set of each kind named '1'.
     */
    private final static String AUTO_CREATED_RDNID_1 = "1";

    /**
     * Node model used for step checks and radio equipment providers, and passed to every RI
     * created here.
     */
    private final Rbs rbs;

    /**
     * Unit type string; it is concatenated into every pseudo-parameter prefix and compared
     * case-insensitively against 'Rruw' and 'Xalm' to pick branches.
     */
    private final String autype;

    // RI List
    private ArrayList almDeviceRIs = null;

    /**
     * RIs that getNeededRIs appends after the current alarm RIs, skipping nulls and entries
     * already present.
     */
    private ArrayList savedAlmDeviceRIs = null;

    /**
     * Replaced wholesale by createOutDeviceRIs or createOutdeviceRIs; element order matches port
     * order only in the no-argument variant.
     */
    private ArrayList outDeviceRIs = null;

    /**
     * Set by getAlmDeviceCustomerParameters for configured RRUW ports and by saveAttributes; the
     * setter also flips the alarm port restrictions.
     */
    private boolean configureAlarmForRruw = false;

    // MO Instances
    private MoInstance deviceGroupMoi;

    /**
     * Parent of all almDeviceMois; it hangs off deviceGroupMoi with RDN '1'.
     */
    private MoInstance almDeviceSetMoi;

    private MoInstance outDeviceSetMoi;

    /**
     * One MOI per alarm port, index i holding RDN i+1; the same index addresses that port in every
     * alarm parameter and restriction array.
     */
    private MoInstance[] almDeviceMois;

    private MoInstance[] outDeviceMois;

    /**
     * Sizes every alarm-port array and is the upper bound of the alarm portId range.
     */
    private final int MAX_NO_ALMDEVICES;

    /**
     * Sizes every out-port array; the out portId range does not depend on it.
     */
    private final int MAX_NO_OUTDEVICES;

    /**
     * Message of the per-port restriction that blocks a port's parameters until the port is marked
     * configured.
     */
    private static final String NOT_CONFIGURED_FOR_USE = "Port is not configured for use";

    /**
     * Only set by the RRUW constructor; it stays 0 otherwise, which makes the sector checks in
     * initMoiResources and getCustomerParametersForRruw pick a single rx branch.
     */
    private int sectorNumber;

    /**
     * RRUW position used in the AuxPlugInUnit RDN 'RRUW-<id>'; values above 1 pick the second rx
     * branch when the sector supports more than two.
     */
    private int id;

    // Parameters

    // Alarm Device

    private StringParameter[] alarmSloganParam;

    private StringParameter[] equipmentParam;

    /**
     * Alarm portId parameters; their non-empty values decide which ports
     * setConfigureAlarmForRruw(true) unlocks.
     */
    private IntegerParameter[] portIdParam;

    private IntegerParameter[] portIdOutParam;

    private YesNoCustomerParameter[] normallyOpenParam;

    private YesNoCustomerParameter[] normallyOpenOutParam;

    private Enumeration[] sectorNumberParam;

    private Enumeration[] rruwPositionInSectorParam;

    private Enumeration[] severityParam;

    private Enumeration[] externalAlarmUnitParam;

    private Enumeration[] externalAlarmUnitOutParam;

    private Enumeration[] probableCauseParam;

    // Parameter Restrictions

    private ParameterRestriction[] configurePortRestrictionAlmDevice;

    /**
     * One restriction per control port, shared the same way by all out-port parameters of that
     * port.
     */
    private ParameterRestriction[] configurePortRestrictionOutDevice;

    /**
     * Overwritten on every getPortIdSlogan call, so it keeps only the restriction of the last
     * alarm port built.
     */
    private ParameterRestriction portIdRange;

    // define the pseudo strings used for the alarm device
    private static final String[] almDevicePseudos = { "sectorNumber", "rruwPositionInSector",
            "alarmSlogan", "probableCause", "normallyOpen",
            "severity", "portId", "externalAlarmUnit" };

    // define the pseudo strings used for the out device
    private static final String[] outDevicePseudos = { "normallyOpen", "equipmentName",
            "portId", "externalAlarmUnit" };

    /** Creates a manager for the given device group. */
    public GenericAlarmManager(Rbs rbs, MoInstance deviceGroupMoi, String autype, int maxNoAlmDevices, int maxNoOutDevices) {
        // sectorNumber and id stay 0 here, so a null deviceGroupMoi would be rebuilt for sector 0
        // as 'RRUW-0'.
        this.rbs = rbs;
        this.deviceGroupMoi = deviceGroupMoi;
        this.MAX_NO_ALMDEVICES = maxNoAlmDevices;
        this.MAX_NO_OUTDEVICES = maxNoOutDevices;
        this.autype = autype;
        // A BemException is only printed; MOI fields not reached before the failure stay null,
        // while the restriction arrays below are still created because every parameter builder
        // indexes them.
        try {
            initMoiResources();
        } catch (BemException be) {
            be.printStackTrace();
        }
        initPortRestrictionAlmDevice();
        initPortRestrictionOutDevice();
    }

    /** Creates a manager for the RRUW with the given id in the given sector. */
    public GenericAlarmManager(Rbs rbs, MoInstance deviceGroupMoi, String autype, int maxNoAlmDevices, int maxNoOutDevices,
            int sectorNumber, int id) {
        // With a null deviceGroupMoi, initMoiResources derives the RRUW group from sectorNumber
        // and id, so both are assigned before that call.
        this.rbs = rbs;
        this.deviceGroupMoi = deviceGroupMoi;
        this.MAX_NO_ALMDEVICES = maxNoAlmDevices;
        this.MAX_NO_OUTDEVICES = maxNoOutDevices;
        this.sectorNumber = sectorNumber;
        this.id = id;
        this.autype = autype;
        try {
            initMoiResources();
        } catch (BemException be) {
            be.printStackTrace();
        }
        initPortRestrictionAlmDevice();
        initPortRestrictionOutDevice();
    }

    /**
     * Builds the MOI tree below the device group. When no group is given, it first derives Sector,
     * SectorAntenna, AuxPlugInUnit 'RRUW-<id>' and one RRU device group. It then creates one
     * AlmDeviceSet and one OutDeviceSet with RDN '1' and one device MOI per port. Calling it again
     * replaces every set and device MOI.
     */
    protected void initMoiResources() throws BemException {
        int index;
        // AuxPlugIn for RRUW
        if (deviceGroupMoi == null) {

            String sectorNumberString = String.valueOf(sectorNumber);

            // Equipment
            MoInstance equipmentMoi = rbs.getEquipmentMoi();
            MoInstance nodeBFunctionMoi = rbs.getNodeBFunctionMoi();

            // The sector MOI sits under NodeBFunction with the sector number as its RDN value.
            FixedRdnMoi sectorMoi = new FixedRdnMoi(nodeBFunctionMoi, MimSector.MOTYPENAME, sectorNumberString);

            SectorAntennaMoi sectorAntennaMoi = null;

            int rxBranches = 1;
            /* For Panther Hybrids there are two radio equipment providers,
             * provider 0 is used for sector 1-6, and provider 1 is used for sector 7-12.
             * For sector number 7-12, we must use a radio equipment provider 1
             */
            int rescaledProviderIndex = 0;
            // Example: sector 8 on a hybrid node uses provider 1; sector 8 on other nodes, and
            // sector 5 on any node, use provider 0.
            if (rbs.isPantherHybridRbs() && sectorNumber > 6) {
                rescaledProviderIndex = 1;
            }
            RadioEquipmentProvider provider = rbs.getRadioEquipmentProvider(rescaledProviderIndex);
            // Two rx branches only when the sector is positive, its provider reports more than two
            // branches and id exceeds 1; e.g. sector 2 with four branches gives branch 1 for id 1
            // and branch 2 for id 2. Both arms build the same antenna MOI and differ only through
            // rxBranches.
            if ((sectorNumber > 0) && (provider.getNumberOfSupportedRxBranches(sectorNumber) > 2)) {
                if (id > 1) {
                    rxBranches = 2;
                }
                sectorAntennaMoi = new SectorAntennaMoi(equipmentMoi, sectorMoi, sectorNumber, rxBranches);
            } else {
                sectorAntennaMoi = new SectorAntennaMoi(equipmentMoi, sectorMoi, sectorNumber, rxBranches);
            }

            // The RDN 'RRUW-<id>' is what getInternalRruwNumber later parses back from the group
            // LDN, by taking the text after the last '-'.
            FixedRdnMoi auxPlugInUnitMoi = new FixedRdnMoi(sectorAntennaMoi, MimAuxPlugInUnit.MOTYPENAME, "RRUW".concat("-").concat(
                    String.valueOf(id)));

            // RRUW Device group
            deviceGroupMoi = new SingleChildMoi(auxPlugInUnitMoi, MimRruDeviceGroup.MOTYPENAME, AUTO_CREATED_RDNID_1);

        }

        // Both sets hang off the given or just-derived group and must exist before the device MOIs
        // that use them as parent.
        almDeviceSetMoi = new SingleChildMoi(deviceGroupMoi, MimAlmDeviceSet.MOTYPENAME, AUTO_CREATED_RDNID_1);
        outDeviceSetMoi = new SingleChildMoi(deviceGroupMoi, MimOutDeviceSet.MOTYPENAME, AUTO_CREATED_RDNID_1);

        // Alarm Device
        almDeviceMois = new MoInstance[MAX_NO_ALMDEVICES];
        outDeviceMois = new MoInstance[MAX_NO_OUTDEVICES];

        for (index = 0; index < MAX_NO_ALMDEVICES; index++) {
            // RDN values are one-based: port index 0 gets '1', so the RDN lines up with the n in
            // the 'ExternalAlarm<n>_' prefixes.
            almDeviceMois[index] = new FixedRdnMoi(almDeviceSetMoi, MimAlmDevice.MOTYPENAME, "".concat(String.valueOf(index + 1)));
        }

        for (index = 0; index < MAX_NO_OUTDEVICES; index++) {
            outDeviceMois[index] = new FixedRdnMoi(outDeviceSetMoi, MimOutDevice.MOTYPENAME, "".concat(String.valueOf(index + 1)));
        }

    }

    /**
     * Gives every alarm port its own restriction object; parameters built later attach the object
     * at the same index.
     */
    private void initPortRestrictionAlmDevice() {
        this.configurePortRestrictionAlmDevice = new ParameterRestriction[MAX_NO_ALMDEVICES];
        for (int index = 0; index < MAX_NO_ALMDEVICES; index++) {
            this.configurePortRestrictionAlmDevice[index] = new ParameterRestriction(NOT_CONFIGURED_FOR_USE, 1);
        }
    }

    private void initPortRestrictionOutDevice() {
        this.configurePortRestrictionOutDevice = new ParameterRestriction[MAX_NO_OUTDEVICES];
        for (int index = 0; index < MAX_NO_OUTDEVICES; index++) {
            this.configurePortRestrictionOutDevice[index] = new ParameterRestriction(NOT_CONFIGURED_FOR_USE, 1);
        }
    }

    /**
     * Creates RIs only for ports whose pseudo values give a non-empty slogan, probable cause,
     * normally-open or severity. For example, with values only under ExternalAlarm2_ the list
     * holds one RI, for the second MOI, so list positions need not equal port indexes. MOs that
     * already exist have their values loaded into the RI.
     */
    public void createAlmdeviceRIs(ServiceValue serviceValue) throws BemException {
        int index;

        ArrayList tmpList = new ArrayList();

        String ldn;

        AlmDeviceRI almDeviceRI;

        String autype = this.getAutype();

        for (index = 0; index < MAX_NO_ALMDEVICES; index++) {

            // Prefix of the external alarm port
            String prefix = PrefixUtil.getFirstCabinetPrefix().concat(autype).concat(
                    MessageFormat.format("ExternalAlarm{0}_", new Integer(index + 1)));

            // Alarm Slogan
            String alarmSlogan = serviceValue.getValue(prefix.concat("alarmSlogan"));

            // Normally Open
            String normallyOpen = serviceValue.getValue(prefix.concat("normallyOpen"));

            // Severity
            String severity = serviceValue.getValue(prefix.concat("severity"));

            // Probable Cause
            String probableCause = serviceValue.getValue(prefix.concat("probableCause"));

            // A null or empty value counts as not given; any one of the four non-empty values is
            // enough to create the RI.
            if ((alarmSlogan != null && alarmSlogan.length() != 0) || (probableCause != null && probableCause.length() != 0)
                    || (normallyOpen != null && normallyOpen.length() != 0) || (severity != null && severity.length() != 0)) {

                ldn = almDeviceMois[index].getLdn();
                almDeviceRI = new AlmDeviceRI(rbs, ldn, autype);
                if (almDeviceRI.isExisting(ldn)) {
                    almDeviceRI.setLoadedValues();
                }
                tmpList.add(almDeviceRI);
            }
        }

        // Replaces the previous list instead of merging with it.
        almDeviceRIs = tmpList;
    }

    /**
     * Creates one RI per alarm port in port order and, for MOs that already exist, copies their
     * loaded values into the parameters at the same index. For non-Xalm types
     * externalAlarmUnitParam is indexed without a null check, so getCustomerParameters or
     * getCustomerParametersForRruw must have run first.
     */
    public void createAlmdeviceRIs() throws BemException {

        String internalRruwNumber = "";
        String sectorNumber = "";
        String portId = "";
        int index;

        ArrayList tmpList = new ArrayList();

        String ldn;

        AlmDeviceRI almDeviceRI;

        String autype = this.getAutype();

        for (index = 0; index < MAX_NO_ALMDEVICES; index++) {
            ldn = almDeviceMois[index].getLdn();
            // RRUW RIs also get the sector and position parsed from the group LDN; these are the
            // same for every port, and only portId varies.
            if (autype.equalsIgnoreCase("Rruw")) {
                sectorNumber = this.getSectorNumber();
                internalRruwNumber = this.getInternalRruwNumber();
                portId = this.getPortId(ldn);
                almDeviceRI = new AlmDeviceRI(rbs, ldn, autype, sectorNumber, internalRruwNumber);
            } else {
                almDeviceRI = new AlmDeviceRI(rbs, ldn, autype);
                portId = this.getPortId(ldn);
            }
            if (almDeviceRI.isExisting(ldn)) {
                // The unit type read from the existing MO, not this manager's autype, is what gets
                // loaded into the parameter.
                String rbsAutype = almDeviceRI.getAuType();
                // AuType
                if (!autype.equalsIgnoreCase("Xalm")) {
                    externalAlarmUnitParam[index].setLoadedValue(rbsAutype);
                }

                // Sector Number, rruwPositionInSector
                if (autype.equalsIgnoreCase("rruw")) {
                    if (sectorNumberParam != null && sectorNumberParam[index] != null) {
                        sectorNumberParam[index].setLoadedValue(sectorNumber);
                    }

                    if (rruwPositionInSectorParam != null && rruwPositionInSectorParam[index] != null) {
                        rruwPositionInSectorParam[index].setLoadedValue(internalRruwNumber);
                    }
                }

                // Port Id
                if (portIdParam != null && portIdParam[index] != null) {
                    portIdParam[index].setLoadedValue(portId);
                }

                almDeviceRI.setLoadedValues();

                // At the cabinet step existing ports stay restricted; at later steps a port whose
                // MO already exists is marked configured.
                if (!rbs.getRbsStep().equals("STEP_CABINET")) {
                    configurePortRestrictionAlmDevice[index].setActive(false); // port is configured
                }
            }
            // Ports without an existing MO are listed too, so the list index equals the port
            // index.
            tmpList.add(almDeviceRI);
        }
        almDeviceRIs = tmpList;
    }

    /**
     * Out-port counterpart of the no-argument createAlmdeviceRIs: one RI per control port, and for
     * existing MOs it loads this manager's autype and the RDN as portId. For non-Xalm types only
     * getCustomerParameters builds externalAlarmUnitOutParam, so it must run first.
     */
    public void createOutDeviceRIs() throws BemException {
        int index;

        ArrayList tmpList = new ArrayList();

        String ldn;

        String portId;

        OutDeviceRI outDeviceRI;

        String autype = this.getAutype();

        for (index = 0; index < MAX_NO_OUTDEVICES; index++) {
            ldn = outDeviceMois[index].getLdn();
            outDeviceRI = new OutDeviceRI(rbs, ldn, autype);

            if (outDeviceRI.isExisting(ldn)) {
                if (!autype.equalsIgnoreCase("Xalm")) {
                    externalAlarmUnitOutParam[index].setLoadedValue(autype);
                }

                // Port Id
                portId = this.getPortId(ldn);
                if (portIdOutParam != null && portIdOutParam[index] != null) {
                    portIdOutParam[index].setLoadedValue(portId);
                }

                outDeviceRI.setLoadedValues();

                // Same step rule as for alarm ports: outside the cabinet step an existing control
                // port is marked configured.
                if (!rbs.getRbsStep().equals("STEP_CABINET")) {
                    configurePortRestrictionOutDevice[index].setActive(false);
                }
            }
            tmpList.add(outDeviceRI);
        }
        outDeviceRIs = tmpList;
    }

    /**
     * Creates out RIs only for control ports with a non-empty equipment name or normally-open
     * value under '<type>ControlPort<n>_'; list positions may differ from port indexes.
     */
    public void createOutdeviceRIs(ServiceValue serviceValue) throws BemException {

        ArrayList tmpList = new ArrayList();
        OutDeviceRI outDeviceRI;
        String ldn;
        for (int index = 0; index < MAX_NO_OUTDEVICES; index++) {

            // Out Device RI for SAU,SCU,SUP,XALM
            String prefix = PrefixUtil.getFirstCabinetPrefix().concat(getAutype()).concat(
                    MessageFormat.format("ControlPort{0}_", new Integer(index + 1)));

            // Equipment Name
            String equipmentName = serviceValue.getValue(prefix.concat("equipmentName"));

            // Normally Open
            String normallyOpen = serviceValue.getValue(prefix.concat("normallyOpen"));

            if ((equipmentName != null && equipmentName.length() != 0) || (normallyOpen != null && normallyOpen.length() != 0)) {
                ldn = outDeviceMois[index].getLdn();
                outDeviceRI = new OutDeviceRI(rbs, ldn, getAutype());
                if (outDeviceRI.isExisting(ldn)) {
                    outDeviceRI.setLoadedValues();
                }
                tmpList.add(outDeviceRI);
            }
        }

        outDeviceRIs = tmpList;
    }

    /**
     * Returns the text between the last '-' and the last ',' of the group LDN. For an LDN ending
     * 'RRUW-2,<group type>=1' it returns '2'. This relies on the last '-' coming before the last
     * ','.
     */
    private String getInternalRruwNumber() throws BemException {
        String deviceGroupLdn = this.getDeviceGroupLdn();
        int start = deviceGroupLdn.lastIndexOf("-");
        int stop = deviceGroupLdn.lastIndexOf(",");
        return deviceGroupLdn.substring(start + 1, stop);
    }

    /**
     * Returns the RDN value just before the AuxPlugInUnit component. It cuts the LDN one character
     * before the AuxPlugInUnit type name, then takes what follows the last '=' in that head. For
     * '...,X=4,<aux type>=RRUW-2,...' it returns '4'. Within this class it is called only in RRUW
     * branches.
     */
    public String getSectorNumber() throws BemException {
        String deviceGroupLdn = this.getDeviceGroupLdn();
        // If the type name is absent, stop is -1 and the substring call below throws
        // StringIndexOutOfBoundsException.
        int stop = deviceGroupLdn.lastIndexOf(MimAuxPlugInUnit.MOTYPENAME);
        String substring = deviceGroupLdn.substring(0, stop - 1);
        int start = substring.lastIndexOf("=");
        return deviceGroupLdn.substring(start + 1, stop - 1);
    }

    /**
     * Delegates to BemUtil.getRdn; the device MOIs built here carry the one-based port number as
     * their RDN value.
     */
    private String getPortId(String ldn) throws BemException {
        return BemUtil.getRdn(ldn);
    }

    /** Returns the deviceGroupLdn. */
    public String getDeviceGroupLdn() throws BemException {

        // The group may be the caller's MOI or the one derived for an RRUW in initMoiResources.
        return deviceGroupMoi.getLdn();
    }

    /** Returns the deviceGroupMoi. */
    public MoInstance getDeviceGroupMoi() {
        return deviceGroupMoi;
    }

    /**
     * Returns one String array per control port holding the full pseudo names (prefix plus
     * normallyOpen, equipmentName, portId, externalAlarmUnit), not their values. As a side effect,
     * a port with any pseudo whose value is non-null, even empty, has its restriction deactivated;
     * createOutdeviceRIs instead requires non-empty text.
     */
    public ArrayList getOutDeviceCustomerParameters(ServiceValue serviceValue) {

        ArrayList tmpParamList = new ArrayList();

        // Arrays for parameter values
        String[] pseudoValues = new String[outDevicePseudos.length];
        String prefix;

        for (int idx = 0; idx < MAX_NO_OUTDEVICES; idx++) {
            prefix = PrefixUtil.getFirstCabinetPrefix().concat(getAutype()).concat(
                    MessageFormat.format("ControlPort{0}_", new Integer(idx + 1)));

            for (int idx1 = 0; idx1 < outDevicePseudos.length; idx1++) {

                pseudoValues[idx1] = prefix.concat(outDevicePseudos[idx1]);
                if (serviceValue.getValue(pseudoValues[idx1]) != null) {
                    // A value is given for this port, so it is configured
                    this.configurePortRestrictionOutDevice[idx].setActive(false);
                }
            }
            tmpParamList.add(pseudoValues);

            // A new array per port is needed because the list keeps a reference to the previous
            // one.
            pseudoValues = new String[outDevicePseudos.length];

        }

        return tmpParamList;
    }

    /**
     * Collects RIs in three groups: alarm RIs, then saved alarm RIs, then out RIs, skipping nulls
     * and duplicates found by contains. The inner loops add an alarm or out RI as soon as any port
     * of that kind has an inactive restriction. If no port of a kind is configured, no RI of that
     * kind is added.
     */
    public ArrayList getNeededRIs() {
        ArrayList tmpRIList = new ArrayList();

        // collect needed AlmDeviceRIs
        if (almDeviceRIs != null) {
            for (int idx = 0; idx < almDeviceRIs.size(); idx++) {
                for (int idx1 = 0; idx1 < MAX_NO_ALMDEVICES; idx1++) {
                    if (!this.configurePortRestrictionAlmDevice[idx1].isActive()) {
                        if (almDeviceRIs.get(idx) != null && !tmpRIList.contains(almDeviceRIs.get(idx))) {
                            tmpRIList.add(almDeviceRIs.get(idx));
                        }
                    }
                }
            }
        }

        // collect saved AlmDeviceRIs
        if (savedAlmDeviceRIs != null) {
            // Saved RIs are added without any restriction check.
            for (int idx = 0; idx < savedAlmDeviceRIs.size(); idx++) {
                if (savedAlmDeviceRIs.get(idx) != null && !tmpRIList.contains(savedAlmDeviceRIs.get(idx))) {
                    tmpRIList.add(savedAlmDeviceRIs.get(idx));
                }

            }
        }

        // collect needed OutDeviceRIs
        if (outDeviceRIs != null) {
            for (int idx = 0; idx < outDeviceRIs.size(); idx++) {
                for (int idx1 = 0; idx1 < MAX_NO_OUTDEVICES; idx1++) {
                    if (!this.configurePortRestrictionOutDevice[idx1].isActive()) {
                        // This port has been configured
                        if (outDeviceRIs.get(idx) != null && !tmpRIList.contains(outDeviceRIs.get(idx))) {
                            tmpRIList.add(outDeviceRIs.get(idx));
                        }
                    }
                }
            }
        }

        return tmpRIList;
    }

    /** Returns all CustomerParameters for AlmDevices and OutDevices. */
    public ArrayList getCustomerParameters() throws BemException {

        // Every call allocates new parameter arrays and drops earlier parameter objects, while the
        // restriction objects attached to them are reused.
        this.alarmSloganParam = new StringParameter[MAX_NO_ALMDEVICES];
        this.normallyOpenParam = new YesNoCustomerParameter[MAX_NO_ALMDEVICES];
        this.severityParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.externalAlarmUnitParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.probableCauseParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.portIdParam = new IntegerParameter[MAX_NO_ALMDEVICES];

        this.equipmentParam = new StringParameter[MAX_NO_OUTDEVICES];
        this.normallyOpenOutParam = new YesNoCustomerParameter[MAX_NO_OUTDEVICES];
        this.portIdOutParam = new IntegerParameter[MAX_NO_OUTDEVICES];
        this.externalAlarmUnitOutParam = new Enumeration[MAX_NO_OUTDEVICES];

        // AlmDevice part
        int[] externalAlarm = new int[MAX_NO_ALMDEVICES];
        String prefix;
        ArrayList tmpParamList = new ArrayList();

        for (int index = 0; index < externalAlarm.length; index++) {
            // For SAU, SCU, SUP, XALM
            prefix = PrefixUtil.getFirstCabinetPrefix().concat(this.getAutype()).concat(
                    MessageFormat.format("ExternalAlarm{0}_", new Integer(index + 1)));

            // Each alarm port adds six parameters in fixed order: slogan, normally open, severity,
            // probable cause, portId, unit. Each control port then adds four. With 2 alarm ports
            // and 1 control port the list holds 2*6 + 1*4 = 16 entries.
            tmpParamList.add(this.getAlarmSlogan(prefix, index));
            tmpParamList.add(this.getNormallyOpen(prefix, index));
            tmpParamList.add(this.getServerity(prefix, index));
            tmpParamList.add(this.getProbableCause(prefix, index));
            tmpParamList.add(this.getPortIdSlogan(prefix, index));
            tmpParamList.add(this.getExternalAlarmUnit(prefix, index));

        }

        // OutDevice part
        int[] controlPort = new int[MAX_NO_OUTDEVICES];
        for (int index = 0; index < controlPort.length; index++) {
            // For SAU, SCU, SUP, XALM
            prefix = PrefixUtil.getFirstCabinetPrefix().concat(this.getAutype()).concat(
                    MessageFormat.format("ControlPort{0}_", new Integer(index + 1)));

            tmpParamList.add(this.getEquipmentName(prefix, index));
            tmpParamList.add(this.getNormallyOutOpen(prefix, index));
            tmpParamList.add(this.getPortIdOutSlogan(prefix, index));
            tmpParamList.add(this.getExternalAlarmOutUnit(prefix, index));

        }

        return tmpParamList;
    }

    /** Returns all CustomerParameters for RRUW AlmDevices. */
    public ArrayList getCustomerParametersForRruw() throws BemException {

        // RRUW variant: it allocates the alarm arrays plus equipmentParam but builds only
        // alarm-port parameters; the other out-port arrays keep whatever they held before.
        this.externalAlarmUnitParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.sectorNumberParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.rruwPositionInSectorParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.alarmSloganParam = new StringParameter[MAX_NO_ALMDEVICES];
        this.normallyOpenParam = new YesNoCustomerParameter[MAX_NO_ALMDEVICES];
        this.severityParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.probableCauseParam = new Enumeration[MAX_NO_ALMDEVICES];
        this.portIdParam = new IntegerParameter[MAX_NO_ALMDEVICES];

        this.equipmentParam = new StringParameter[MAX_NO_OUTDEVICES];

        // AlmDevice part
        int[] externalAlarm = new int[MAX_NO_ALMDEVICES];
        String prefix;
        String prefixS;

        ArrayList tmpParamList = new ArrayList();

        for (int index = 0; index < externalAlarm.length; index++) {
            // Prefix of the external alarm port
            prefix = PrefixUtil.getFirstCabinetPrefix().concat(this.getAutype()).concat(
                    MessageFormat.format("ExternalAlarm{0}_", new Integer(index + 1)));

            /*
             * For Panther Hybrids there are two radio equipment providers, provider 0 is used for sector 1-6, and provider 1 is used
             * for sector 7-12.
             */
            int rescaledProviderIndex = 0;
            // Same provider choice as in initMoiResources, repeated for each port with the same
            // result because sector and id do not change inside the loop.
            if (rbs.isPantherHybridRbs() && sectorNumber > 6) {
                rescaledProviderIndex = 1;
            }
            RadioEquipmentProvider provider = rbs.getRadioEquipmentProvider(rescaledProviderIndex);
            // The suffix '<sector>-<branch>_<id>_' follows the rx branch chosen for the antenna
            // MOI; e.g. sector 3, id 2 with more than two branches gives prefix + '3-2_2_',
            // otherwise prefix + '3-1_2_'.
            if ((sectorNumber > 0) && (provider.getNumberOfSupportedRxBranches(sectorNumber) > 2)) {
                if (id > 1) {
                    prefixS = prefix.concat(String.valueOf(sectorNumber)).concat(
                            "-2").concat("_").concat(
                            String.valueOf(id).concat("_"));
                } else {
                    // for id = 1 the first antenna branch is used
                    prefixS = prefix.concat(String.valueOf(sectorNumber)).concat("-1").concat(
                            "_").concat(String.valueOf(id).concat("_"));

                }
            } else {
                prefixS = prefix.concat(String.valueOf(sectorNumber)).concat("-1").concat(
                        "_").concat(String.valueOf(id).concat("_"));

            }

            // Eight parameters per port: unit, sector and position, then the five common alarm
            // parameters; there are no out-port parameters in this list.
            tmpParamList.add(this.getExternalAlarmUnitParam(prefixS, index));
            tmpParamList.add(this.getSectorNumberParam(prefixS, index));
            tmpParamList.add(this.getRruwPositionInSectorParam(prefixS, index));

            tmpParamList.add(this.getAlarmSlogan(prefixS, index));
            tmpParamList.add(this.getNormallyOpen(prefixS, index));
            tmpParamList.add(this.getServerity(prefixS, index));
            tmpParamList.add(this.getProbableCause(prefixS, index));
            tmpParamList.add(this.getPortIdSlogan(prefixS, index));

        }

        return tmpParamList;
    }

    /**
     * RRUW unit choice is empty or 'Rruw', defaulting to empty; like every alarm parameter it is
     * blocked by the port's shared restriction.
     */
    protected Enumeration getExternalAlarmUnitParam(String prefix, int index) throws BemException {

        final String LCB_NAME = "externalAlarmUnit";

        final String emptyValue = "";

        String name = prefix.concat(LCB_NAME);

        String[] enumValues = new String[] { emptyValue, "Rruw" };

        externalAlarmUnitParam[index] = new Enumeration(name, enumValues);

        externalAlarmUnitParam[index].setDefaultValue("");

        externalAlarmUnitParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        return externalAlarmUnitParam[index];

    }

    protected Enumeration getSectorNumberParam(String prefix, int index) throws BemException {

        final String LCB_NAME = "sectorNumber";
        String name = prefix.concat(LCB_NAME);

        // The choices are the empty string plus 1 up to the maximum number of sectors reported by
        // the node.
        String[] enumValues = getSectorNumberRange(rbs.getMaxNumberOfSectors());

        sectorNumberParam[index] = new Enumeration(name, enumValues);

        sectorNumberParam[index].setDefaultValue(("")); // empty string

        sectorNumberParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        return sectorNumberParam[index];

    }

    /**
     * Example: 3 gives {'', '1', '2', '3'} and 0 gives only {''}; index 0 holds the empty choice
     * so 'not set' stays selectable.
     */
    private String[] getSectorNumberRange(int maxNumberOfSectors) {

        String[] enumValues = new String[maxNumberOfSectors + 1];
        enumValues[0] = "";
        for (int i = 1; i <= maxNumberOfSectors; i++) {
            enumValues[i] = (new Integer(i)).toString();
        }

        return enumValues;

    }

    protected Enumeration getRruwPositionInSectorParam(String prefix, int index) throws BemException {

        final String emptyValue = "";
        final String LCB_NAME = "rruwPositionInSector";
        String name = prefix.concat(LCB_NAME);

        // Position in sector is limited to 1 or 2, or empty.
        String[] enumValues = new String[] { emptyValue, "1", "2" };

        rruwPositionInSectorParam[index] = new Enumeration(name, enumValues);

        rruwPositionInSectorParam[index].setDefaultValue(("")); // empty string

        rruwPositionInSectorParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        return rruwPositionInSectorParam[index];

    }

    protected StringParameter getAlarmSlogan(String prefix, int index) {

        final String LCB_NAME = "alarmSlogan";
        String name = prefix.concat(LCB_NAME);

        // Length limits come from the AlmDevice model constants.
        StringRange range = new StringRange(MimAlmDevice.MINLEN_ALARMSLOGAN, MimAlmDevice.MAXLEN_ALARMSLOGAN);

        alarmSloganParam[index] = new StringParameter(name, range);

        alarmSloganParam[index].setDefaultValue(("")); // empty string

        alarmSloganParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        return alarmSloganParam[index];

    }

    protected IntegerParameter getPortIdSlogan(String prefix, int index) {

        final String emptyValue = "";
        final String LCB_NAME = "portId";
        String name = prefix.concat(LCB_NAME);
        // Valid alarm port ids run from 1 to the number of alarm ports, matching the one-based
        // RDNs of almDeviceMois.
        IntegerRange range = new IntegerRange(1, MAX_NO_ALMDEVICES);

        portIdParam[index] = new IntegerParameter(name, range);

        portIdParam[index].setDefaultValue(emptyValue);

        portIdParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        // Added as a second restriction next to the port restriction; the field keeps only the
        // latest instance.
        portIdRange = new ParameterRestriction("Port Id out of range", range, true);

        portIdParam[index].addRestriction(portIdRange);

        return portIdParam[index];

    }

    protected IntegerParameter getPortIdOutSlogan(String prefix, int index) {

        final String emptyValue = "";
        final String LCB_NAME = "portId";
        String name = prefix.concat(LCB_NAME);
        // Out port ids accept 0 to 100 regardless of MAX_NO_OUTDEVICES and carry no extra range
        // restriction.
        IntegerRange range = new IntegerRange(0, 100);

        portIdOutParam[index] = new IntegerParameter(name, range);

        portIdOutParam[index].setDefaultValue(emptyValue);

        portIdOutParam[index].addRestriction(configurePortRestrictionOutDevice[index]);

        return portIdOutParam[index];

    }

    protected YesNoCustomerParameter getNormallyOpen(String prefix, int index) throws BemException {
        final String LCB_NAME = "normallyOpen";
        String name = prefix.concat(LCB_NAME);

        normallyOpenParam[index] = new YesNoCustomerParameter(name);

        // Defaults to YES; NormallyOpenConversion is set as the converter for the MOM value.
        normallyOpenParam[index].setDefaultValue("YES");

        normallyOpenParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        NormallyOpenConversion normallyOpenConverter = new NormallyOpenConversion();
        normallyOpenParam[index].setMomConverter(normallyOpenConverter);

        return normallyOpenParam[index];
    }

    protected Enumeration getServerity(String prefix, int index) throws BemException {
        final String LCB_NAME = "severity";
        String name = prefix.concat(LCB_NAME);

        // Four severities with 'Minor' as the default; SeverityConversion is set as the converter
        // for the MOM value.
        String[] enumValues = new String[] { "Critical", "Major", "Minor", "Warning" };

        severityParam[index] = new Enumeration(name, enumValues);

        severityParam[index].setDefaultValue("Minor");

        severityParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        SeverityConversion serverityConverter = new SeverityConversion();
        severityParam[index].setMomConverter(serverityConverter);

        return severityParam[index];

    }

    /**
     * Non-RRUW unit choice: there is no empty entry and no default is set here.
     */
    private Enumeration getExternalAlarmUnit(String prefix, int index) throws BemException {
        final String LCB_NAME = "externalAlarmUnit";
        String name = prefix.concat(LCB_NAME);

        String[] enumValues = new String[] { "Sau", "Scu", "Sup", "Rruw" };

        externalAlarmUnitParam[index] = new Enumeration(name, enumValues);

        externalAlarmUnitParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        return externalAlarmUnitParam[index];

    }

    /**
     * Same choices as the alarm-side unit, but blocked by the control port's restriction.
     */
    private Enumeration getExternalAlarmOutUnit(String prefix, int index) throws BemException {
        final String LCB_NAME = "externalAlarmUnit";
        String name = prefix.concat(LCB_NAME);
        String[] enumValues = new String[] { "Sau", "Scu", "Sup", "Rruw" };

        externalAlarmUnitOutParam[index] = new Enumeration(name, enumValues);
        externalAlarmUnitOutParam[index].addRestriction(configurePortRestrictionOutDevice[index]);
        return externalAlarmUnitOutParam[index];

    }

    /**
     * Holds the fixed list of probable-cause codes an alarm device may take; each call returns a
     * new array, so one parameter's range never shares an array with another's.
     */
    private static class AllowedProbableCause {
        /**
         * Returns the probable cause values allowed for an alarm device.
         */
        public int[] getAllowedValueArray() {
            return new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
                    51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
                    111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 127, 128, 129, 130, 131, 132, 133, 151, 152, 153,
                    154, 155, 156,
                    301, 302, 303, 305, 306, 307, 308, 310, 311, 313, 315, 316, 317, 321, 322, 323, 324, 325, 326, 327, 330, 332, 333, 334, 336,
                    339, 340, 342, 343, 344, 345, 346, 347, 348, 350, 351, 353, 354, 356,
                    357,
                    501, 502, 503, 504, 505, 506, 507, 508, 510, 511, 512, 513, 514, 515, 516, 517, 518, 519, 520, 521, 522, 523, 525, 526,
                    527, 528, 529, 530, 531, 532, 533, 535, 536, 537, 538, 539, 540, 541, 542, 543, 544, 545, 546, 547, 548, 549, 550, 551, 552,
                    561, 562, 563, 564, 565, 566, 567, 568, 569, 570, 571, 572, 573, 574
            };
        }
    }

    protected Enumeration getProbableCause(String prefix, int index) throws BemException {
        final String LCB_NAME = "probableCause";
        String name = prefix.concat(LCB_NAME);

        // The range limits the enumeration to the listed integer codes; the default comes from the
        // AlmDevice model.
        int[] allowedValueArray = new AllowedProbableCause().getAllowedValueArray();
        EnumeratedRange range = new EnumeratedRange(allowedValueArray);

        probableCauseParam[index] = new Enumeration(name, range);

        probableCauseParam[index].setDefaultValue(MimAlmDevice.DEFAULT_PROBABLECAUSE.toString());

        probableCauseParam[index].addRestriction(configurePortRestrictionAlmDevice[index]);

        return probableCauseParam[index];
    }

    protected StringParameter getEquipmentName(String prefix, int index) {
        final String LCB_NAME = "equipmentName";
        String name = prefix.concat(LCB_NAME);
        // Name length limits and the default come from the OutDevice model constants.
        StringRange range = new StringRange(MimOutDevice.MINLEN_EQUIPMENTNAME, MimOutDevice.MAXLEN_EQUIPMENTNAME);

        equipmentParam[index] = new StringParameter(name, range);

        equipmentParam[index].setDefaultValue(MimOutDevice.DEFAULT_EQUIPMENTNAME);

        equipmentParam[index].addRestriction(configurePortRestrictionOutDevice[index]);

        return equipmentParam[index];

    }

    /**
     * Same as getNormallyOpen, but tied to the control port's restriction.
     */
    protected YesNoCustomerParameter getNormallyOutOpen(String prefix, int index) throws BemException {
        final String LCB_NAME = "normallyOpen";
        String name = prefix.concat(LCB_NAME);

        normallyOpenOutParam[index] = new YesNoCustomerParameter(name);

        normallyOpenOutParam[index].setDefaultValue("YES");

        NormallyOpenConversion normallyOpenConverter = new NormallyOpenConversion();
        normallyOpenOutParam[index].setMomConverter(normallyOpenConverter);

        normallyOpenOutParam[index].addRestriction(configurePortRestrictionOutDevice[index]);

        return normallyOpenOutParam[index];
    }

    public int getMAX_NO_ALMDEVICES() {
        return this.MAX_NO_ALMDEVICES;
    }

    public int getMAX_NO_OUTDEVICES() {
        return this.MAX_NO_OUTDEVICES;
    }

    /** Sets the deviceGroupMoi. */
    public void setDeviceGroupMoi(MoInstance deviceGroupMoi) {
        // Only swaps the reference; the sets and device MOIs built from the old group keep their
        // parents until initMoiResources runs again.
        this.deviceGroupMoi = deviceGroupMoi;
    }

    /**
     * Returns one array per alarm port of full pseudo names for the eight alarm pseudos. Any
     * non-null value marks the port configured. For RRUW this applies only outside the cabinet
     * step, where it also sets configureAlarmForRruw and so needs portIdParam to be built.
     */
    public ArrayList getAlmDeviceCustomerParameters(ServiceValue serviceValue) throws BemException {

        ArrayList tmpParamList = new ArrayList();
        // Arrays for parameter values
        String autype = this.getAutype();
        String[] pseudoValues = new String[almDevicePseudos.length];
        String prefix;
        for (int idx = 0; idx < MAX_NO_ALMDEVICES; idx++) {

            // Prefix of the external alarm port
            prefix = PrefixUtil.getFirstCabinetPrefix().concat(autype).concat(
                    MessageFormat.format("ExternalAlarm{0}_", new Integer(idx + 1)));

            if (autype.equalsIgnoreCase("Rruw")) {
                String sectorNumber = this.getSectorNumber();
                String internalRruwNumber = this.getInternalRruwNumber();
                // RRUW names insert '<sector>_<position>_' taken from the group LDN; e.g. sector
                // '3' and position '2' give prefix + '3_2_'.
                prefix = prefix.concat(sectorNumber).concat("_").concat(internalRruwNumber).concat(
                        "_");

                for (int idx1 = 0; idx1 < almDevicePseudos.length; idx1++) {

                    pseudoValues[idx1] = prefix.concat(almDevicePseudos[idx1]);
                    if ((serviceValue.getValue(pseudoValues[idx1]) != null) && (!rbs.getRbsStep().equals("STEP_CABINET"))) {
                        // A value is given for this port, so it is configured
                        this.configurePortRestrictionAlmDevice[idx].setActive(false);
                        // Called once per matching pseudo; each call re-scans all ports and
                        // unlocks those with a non-empty portId.
                        setConfigureAlarmForRruw(true);
                    }
                }

            } else {
                for (int idx1 = 0; idx1 < almDevicePseudos.length; idx1++) {

                    pseudoValues[idx1] = prefix.concat(almDevicePseudos[idx1]);
                    if (serviceValue.getValue(pseudoValues[idx1]) != null) {
                        // A value is given for this port, so it is configured
                        this.configurePortRestrictionAlmDevice[idx].setActive(false);
                    }
                }
            }
            tmpParamList.add(pseudoValues);
            pseudoValues = new String[almDevicePseudos.length];

        }

        return tmpParamList;

    }

    public String getAutype() {
        return autype;
    }

    /**
     * Order is group, alarm set, out set, then device MOIs by port. If initMoiResources failed
     * early, the device arrays are null and skipped, while the set entries may be null.
     */
    public ArrayList getMoiResources() {
        ArrayList list = new ArrayList();
        list.add(deviceGroupMoi);
        list.add(almDeviceSetMoi);
        list.add(outDeviceSetMoi);

        if (almDeviceMois != null) {
            for (int idx = 0; idx < MAX_NO_ALMDEVICES; idx++) {
                list.add(almDeviceMois[idx]);
            }
        }

        if (outDeviceMois != null) {
            for (int idx = 0; idx < MAX_NO_OUTDEVICES; idx++) {
                list.add(outDeviceMois[idx]);
            }
        }

        return list;

    }

    public boolean configureAlarmForRruw() {
        return configureAlarmForRruw;
    }

    /**
     * true unlocks each alarm port whose portId value is non-empty and leaves the others as they
     * were; false re-locks every alarm port. portIdParam must be filled and hold non-null values.
     */
    public void setConfigureAlarmForRruw(boolean configureAlarmForRruw) {
        this.configureAlarmForRruw = configureAlarmForRruw;
        if (configureAlarmForRruw) {
            for (int idx = 0; idx < MAX_NO_ALMDEVICES; idx++) {
                if (!portIdParam[idx].getValue().equals("")) {
                    this.configurePortRestrictionAlmDevice[idx].setActive(false);
                }

            }
        } else {
            for (int idx = 0; idx < MAX_NO_ALMDEVICES; idx++) {
                this.configurePortRestrictionAlmDevice[idx].setActive(true);
            }
        }
    }

    /**
     * Saves each alarm RI, then marks every alarm port configured. The flag and unlocking happen
     * inside the loop, so an empty list leaves the state unchanged. almDeviceRIs must have been
     * created first.
     */
    public void saveAttributes() throws BemException {
        for (int idx = 0; idx < almDeviceRIs.size(); idx++) {
            ((AlmDeviceRI) almDeviceRIs.get(idx)).saveAttributes();
            this.configureAlarmForRruw = true;
            for (int idx1 = 0; idx1 < MAX_NO_ALMDEVICES; idx1++) {
                this.configurePortRestrictionAlmDevice[idx1].setActive(false);
            }
        }

    }
}
