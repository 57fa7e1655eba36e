/*
 * Manages the node's local time zone, daylight saving flag and primary and secondary NTP servers
 * as customer parameters. It loads their current values from the managed-element-data MO at
 * construction and writes back only what has changed. The constructor builds six parameters and
 * registers each with the server config item and in allCustomerParameters, which
 * shouldRiBeInstalled scans for any change. install runs once per phase: the TimeSetting phase
 * writes time zone and daylight saving attributes, and the NtpSetting phase creates, updates or
 * deletes each NTP server. Changes to either NTP active flag reach the listener callback, which
 * switches which restriction on the matching address parameter is in force.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.serverconfig;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.NtpSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.TimeSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElementData;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 *  Models the configured time settings
 */
public class TimeSettingRI extends AbstractResourceItem implements CustomerParameterListener {
    /**
     * Serves both as the resource item name passed to the superclass and as the display name.
     */
    public static final String name = "TimeSetting";
    /**
     * The two phase names that install dispatches on; any other phase name passed to install does
     * nothing.
     */
    private static final String[] phases = { TimeSettingPhase.name, NtpSettingPhase.name };

    /**
     * LDN of the managed-element-data MO, which is the only MO this item reads from and writes to.
     */
    private final String ldn;

    private Enumeration localTimeZoneCP;
    private YesNoCustomerParameter daylightSavingTimeCP;
    private YesNoCustomerParameter ntpServerPrimaryIpActiveCP;
    private YesNoCustomerParameter ntpServerSecondaryIpActiveCP;
    private IpAddressParameter ntpServerPrimaryIpAddressCP;
    private IpAddressParameter ntpServerSecondaryIpAddressCP;

    // All customer parameters of this resource item
    private final Vector allCustomerParameters = new Vector();

    // Bem MOs
    private final BemMo managedElementDataMo;

    // Indexes into the NTP values read from the RBS
    private static final int NTP_PRIMARY_ADRESS_INDEX = 0;
    /**
     * These indexes must match the order of the array built in getNtpValuesFromRbs: primary
     * address 0, primary active 1, secondary address 2, secondary active 3.
     */
    private static final int NTP_PRIMARY_ACTIVE_INDEX = 1;
    private static final int NTP_SECONDARY_ADRESS_INDEX = 2;
    private static final int NTP_SECONDARY_ACTIVE_INDEX = 3;

    /**
     * One instance is added to both NTP active parameters, so both share a single restriction
     * object.
     */
    private final ParameterRestriction restrictionNtpActiveOptional = new ParameterRestriction("", 2);
    /**
     * Shared by the time zone and daylight saving parameters; it is never switched off here.
     */
    private final ParameterRestriction restrictionOptional = new ParameterRestriction("", 2);

    /**
     * The optional and mandatory restrictions for the primary address are both attached to it.
     * setRestrictionsForPrimaryActive keeps exactly one of them active, based on the primary
     * active flag.
     */
    private final ParameterRestriction restrictionPrimaryOptional = new ParameterRestriction("", 2);
    private final ParameterRestriction restrictionPrimaryMandatory = new ParameterRestriction(
            "primaryNtpServerIpAddress is mandatory because primaryNtpServiceActive is set to true.",
            3);

    /**
     * Same pairing as the primary restrictions, switched by setRestrictionsForSecondaryActive.
     */
    private final ParameterRestriction restrictionSecondaryOptional = new ParameterRestriction("", 2);
    private final ParameterRestriction restrictionSecondaryMandatory = new ParameterRestriction(
            "secondaryNtpServerIpAddress is mandatory because secondaryNtpServiceActive is set to true.",
            3);

    private final ServerConfigCI serverConfigCI;

    /**
     * serverConfigCI and managedElementDataMo must be assigned before setupCustomerParameters
     * runs. The setup methods register parameters with the config item and read attributes through
     * the MO.
     */
    public TimeSettingRI(final Rbs rbs, final ServerConfigCI serverConfigCI) throws BemException {
        super(name, rbs, phases);
        this.serverConfigCI = serverConfigCI;
        ldn = this.rbs.getMoiRefs().getManagedElementDataMoi().getLdn();
        managedElementDataMo = super.getMo(ldn);
        setupCustomerParameters();
    }

    /**
     * Creates the NTP parameters first, then time zone, then daylight saving, which fixes their
     * order in allCustomerParameters and in serverConfigCI.
     */
    private void setupCustomerParameters() throws BemException {
        setupNtpCustomerParameters();
        setupLocalTimeZoneCustomerParameter();
        setupDaylightSavingTimeCustomerParameter();
    }

    /**
     * Always installed on the RBS
     */
    @Override
    public boolean isInstalled() {
        // Unconditional: whether anything is actually written is decided per attribute inside
        // install, not here.
        return true;
    }

    /**
     * TimeSetting resource is installed on RBS if at least one customer
     * parameter differs from the loaded value.
     */
    boolean shouldRiBeInstalled() {

        // Stops at the first parameter whose value differs from its loaded value. With an empty
        // parameter list the result is false.
        boolean installRi = false;
        for (int i = 0; i < allCustomerParameters.size(); i++) {
            CustomerParameter cp = (CustomerParameter) allCustomerParameters.get(i);
            if (cp.hasValueChanged()) {
                installRi = true;
                break;
            }
        }
        return installRi;
    }

    /**
     * Called with a phase name; a null phase throws a NullPointerException from phase.equals.
     */
    @Override
    public void install(final String phase) throws BemException {
        if (phase.equals(TimeSettingPhase.name)) {
            installTime();
        } else if (phase.equals(NtpSettingPhase.name)) {
            installNtp();
        }
    }

    private void installTime() throws BemException {
        // Capacity 0, growing by 1, so the vector only holds the attributes that actually changed.
        Vector vector = new Vector(0, 1);
        if (localTimeZoneCP.hasValueChanged()) {
            vector.add(Nal.getFactory().getNameValue("nodeLocalTimeZone", localTimeZoneCP.getValue()));
        }
        if (daylightSavingTimeCP.hasValueChanged()) {
            vector.add(Nal.getFactory().getNameValue("daylightSavingTime", daylightSavingTimeCP.getBooleanObject()));
        }

        // Skips the MO write entirely when neither the time zone nor daylight saving changed.
        if (vector.size() > 0) {
            super.setAttributes(managedElementDataMo, vector);
        }
    }

    private void installNtp() throws BemException {

        // The primary server is only touched when its active flag or its address differs from the
        // loaded value.
        if (isAnyChanged(ntpServerPrimaryIpActiveCP, ntpServerPrimaryIpAddressCP)) {
            // A server that already exists is deleted when its address has been cleared to an
            // empty string. Otherwise only its changed attributes are written.
            if (isNtpCreated("ntpServiceActivePrimary")) {
                if (ntpServerPrimaryIpAddressCP.getValue().equals("")) {
                    super.action(managedElementDataMo, "deleteNtpPrimary", new NalNameValue[] {});
                } else {
                    updateChangedNtpAttributesOnRbs("ntpServiceActivePrimary", ntpServerPrimaryIpActiveCP,
                            "ntpServerAddressPrimary", ntpServerPrimaryIpAddressCP);
                }
            } else {
                if (ntpServerPrimaryIpActiveCP.getBooleanValue()) {
                    createNtpAttributesOnRbs("createNtpPrimary", "ntpServiceActivePrimary", ntpServerPrimaryIpActiveCP,
                            "ntpServerAddressPrimary", ntpServerPrimaryIpAddressCP, "ntpMinPollPrimary",
                            MimManagedElementData.DEFAULT_NTPMINPOLLPRIMARY, "ntpMaxPollPrimary",
                            MimManagedElementData.DEFAULT_NTPMAXPOLLPRIMARY, "ntpBurstFlagPrimary",
                            MimManagedElementData.DEFAULT_NTPBURSTFLAGPRIMARY);
                }
            }
        }

        // Same decision sequence as for the primary server, using the secondary parameters and
        // action names.
        if (isAnyChanged(ntpServerSecondaryIpActiveCP, ntpServerSecondaryIpAddressCP)) {
            if (isNtpCreated("ntpServiceActiveSecondary")) {
                if (ntpServerSecondaryIpAddressCP.getValue().equals("")) {
                    super.action(managedElementDataMo, "deleteNtpSecondary", new NalNameValue[] {});
                } else {
                    updateChangedNtpAttributesOnRbs("ntpServiceActiveSecondary", ntpServerSecondaryIpActiveCP,
                            "ntpServerAddressSecondary", ntpServerSecondaryIpAddressCP);
                }
            } else {
                if (ntpServerSecondaryIpActiveCP.getBooleanValue()) {
                    createNtpAttributesOnRbs("createNtpSecondary", "ntpServiceActiveSecondary", ntpServerSecondaryIpActiveCP,
                            "ntpServerAddressSecondary", ntpServerSecondaryIpAddressCP, "ntpMinPollSecondary",
                            MimManagedElementData.DEFAULT_NTPMINPOLLSECONDARY, "ntpMaxPollSecondary",
                            MimManagedElementData.DEFAULT_NTPMAXPOLLSECONDARY, "ntpBurstFlagSecondary",
                            MimManagedElementData.DEFAULT_NTPBURSTFLAGSECONDARY);
                }
            }
        }
    }

    /**
     * Finds out if at least one of the given CustomerParameter has changed its value.
     */
    private boolean isAnyChanged(final CustomerParameter cp1, final CustomerParameter cp2) {
        // True when either parameter has changed. Both false gives false.
        boolean anyChanged = false;
        if (cp1.hasValueChanged() || cp2.hasValueChanged()) {
            anyChanged = true;
        }
        return anyChanged;
    }

    /**
     * Creates ntp server on the RBS with the given parameters
     */
    private void createNtpAttributesOnRbs(final String createActionName, final String activeAttributeName, final CustomerParameter activeCp,
            final String addressAttributeName, final CustomerParameter addressCp, final String minPollAttributeName, final Integer minPollValue,
            final String maxPollAttributeName, final Integer maxPollValue, final String burstAttributeName, final Boolean burstValue) throws BemException {
        // Five values go into the create action: the address from the parameter, the three MO
        // default poll and burst values passed in, and the active flag.
        NalNameValue[] attributes = new NalNameValue[5];
        attributes[0] = Nal.getFactory().getNameValue(addressAttributeName, addressCp.getValue());
        attributes[1] = Nal.getFactory().getNameValue(minPollAttributeName, minPollValue);
        attributes[2] = Nal.getFactory().getNameValue(maxPollAttributeName, maxPollValue);
        attributes[3] = Nal.getFactory().getNameValue(burstAttributeName, burstValue);
        // The parameter holds YES or NO, so it is mapped to "true" or "false" before building the
        // Boolean. For example, "yes" becomes Boolean.TRUE, and anything else becomes FALSE.
        String activeString = translateYesNoToBoolean(activeCp.getValue());
        Boolean activeValue = new Boolean(activeString);
        attributes[4] = Nal.getFactory().getNameValue(activeAttributeName, activeValue);

        super.action(managedElementDataMo, createActionName, attributes);
    }

    /**
     * Updates ntp server on the RBS with only the changed values
     */
    private void updateChangedNtpAttributesOnRbs(final String activeAttributeName, final CustomerParameter activeCp, final String addressAttributeName,
            final CustomerParameter addressCp) throws BemException {
        // Only called after isAnyChanged returned true, so at least one of the two values is added
        // and the vector is not empty when written.
        Vector vector = new Vector(0, 1);
        if (activeCp.hasValueChanged()) {
            String booleanValueString = translateYesNoToBoolean(activeCp.getValue());
            Boolean booleanValue = new Boolean(booleanValueString);
            vector.add(Nal.getFactory().getNameValue(activeAttributeName, booleanValue));
        }
        if (addressCp.hasValueChanged()) {
            vector.add(Nal.getFactory().getNameValue(addressAttributeName, addressCp.getValue()));
        }

        super.setAttributes(managedElementDataMo, vector);
    }

    /**
     * Checks whether ntp server has been created on the RBS
     */
    private boolean isNtpCreated(final String serviceActiveAttributeName) {
        // Checks for existence by reading the active attribute and writing the same value back in
        // its own transaction. A successful commit means the server exists. Any exception means it
        // does not.
        boolean isNtpCreated = false;
        NalTransaction tr = null;
        Object serviceAttributeValueOnRbs = null;
        try {
            // If this read throws, tr is still null, so the catch block skips the rollback and the
            // method returns false.
            serviceAttributeValueOnRbs = super.getAttribute(managedElementDataMo, serviceActiveAttributeName);
            tr = Nal.getFactory().createTransaction();
            managedElementDataMo.setAttribute(serviceActiveAttributeName, serviceAttributeValueOnRbs, tr);
            tr.commit();
            isNtpCreated = true;
        } catch (Exception e) {
            // An exception here is treated as the normal "not created" answer, so the transaction
            // is rolled back and false is returned.
            if (tr != null) {
                try {
                    tr.rollback("Received expected exception in 'isNtpCreated' while attempting to set " + serviceActiveAttributeName + " to "
                            + serviceAttributeValueOnRbs + " for a not yet created server", e);
                } catch (NalCmException rollbackFailure) {
                    // A failed rollback is only logged; the method still returns false.
                    BemLog.log(2, getClass() + " isNtpCreated(): rollback failed", rollbackFailure);
                }
            }
        }
        return isNtpCreated;
    }

    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name;
    }

    private void setupLocalTimeZoneCustomerParameter() throws BemException {
        // The empty string is a valid entry, so a node with no time zone set still passes the
        // range check on its loaded value.
        String[] validTimeZones = { "", "GMT", "UTC", "ECT", "EET", "ART", "EAT", "MET", "NET", "PLT", "IST", "BST", "VST", "CTT", "JST", "EST", "AET",
                "SST", "NST", "CAT", "AGT", "BET", "CNT", "PRT", "IET", "ACT", "PNT", "MSG", "PST", "AST", "HST", "MIT" };

        final EnumeratedRange range = new EnumeratedRange(validTimeZones);
        localTimeZoneCP = new Enumeration("localTimeZone", range);

        // set inital time zone
        String stringValue = (String) super.getAttribute(managedElementDataMo, "nodeLocalTimeZone");
        // The RBS value becomes the loaded value, which hasValueChanged compares against.
        localTimeZoneCP.setLoadedValue(stringValue);

        // When the RBS has no time zone, the value is set to "UTC" after loading, so the value
        // starts out differing from the loaded empty string.
        if (stringValue.equals("")) {
            localTimeZoneCP.setValue("UTC");
        }

        // add customer parameter
        serverConfigCI.addParameter(localTimeZoneCP);
        allCustomerParameters.add(localTimeZoneCP);

        // add restrictions
        localTimeZoneCP.addRestriction(restrictionOptional);
    }

    private void setupDaylightSavingTimeCustomerParameter() throws BemException {

        daylightSavingTimeCP = new YesNoCustomerParameter("daylightSavingTime");

        // set initial daylight saving time
        Object value = null;
        String stringValue = "";
        // A null attribute leaves the loaded value as an empty string. Otherwise it is "YES" or
        // "NO", translated from Boolean.toString.
        value = super.getAttribute(managedElementDataMo, "daylightSavingTime");
        if (value != null) {
            Boolean b = (Boolean) value;
            stringValue = translateBooleanToYesNo(b.toString());
        }

        daylightSavingTimeCP.setLoadedValue(stringValue);

        // add customer parameter
        serverConfigCI.addParameter(daylightSavingTimeCP);
        allCustomerParameters.add(daylightSavingTimeCP);

        // add restrictions
        daylightSavingTimeCP.addRestriction(restrictionOptional);
    }

    /**
     * values must hold four entries in the order given by the index constants, each with a
     * non-null value, because every value is read with getValue and the active values with
     * toString.
     */
    private void createNtpCustomerParameters(final NalNameValue[] values) {

        // Primary NTP Customer Parameter
        this.ntpServerPrimaryIpActiveCP = new YesNoCustomerParameter("primaryNtpServiceActive");
        this.ntpServerPrimaryIpAddressCP = new IpAddressParameter("primaryNtpServerIpAddress", new IpAddressRange());

        // The RBS Boolean is read via toString and mapped to YES or NO. For example, Boolean.TRUE
        // becomes "true", which becomes "YES".
        String primaryActiveState = translateBooleanToYesNo(values[NTP_PRIMARY_ACTIVE_INDEX].getValue().toString());
        this.ntpServerPrimaryIpActiveCP.setLoadedValue(primaryActiveState);
        this.ntpServerPrimaryIpAddressCP.setLoadedValue(values[NTP_PRIMARY_ADRESS_INDEX].getValue());

        // Restrictions are set from the initial value here. After the listener is registered
        // below, later changes to the active flag update them through ParameterPropertiesChanged.
        boolean serverIsActive = ntpServerPrimaryIpActiveCP.getValue().equalsIgnoreCase("YES");
        setRestrictionsForPrimaryActive(serverIsActive);
        // Both restrictions are attached to the address; only the one switched on by
        // setRestrictionsForPrimaryActive takes effect.
        this.ntpServerPrimaryIpAddressCP.addRestriction(restrictionPrimaryOptional);
        this.ntpServerPrimaryIpAddressCP.addRestriction(restrictionPrimaryMandatory);
        this.ntpServerPrimaryIpActiveCP.addRestriction(restrictionNtpActiveOptional);

        // Scondary NTP Customer Parameter
        this.ntpServerSecondaryIpActiveCP = new YesNoCustomerParameter("secondaryNtpServiceActive");
        this.ntpServerSecondaryIpAddressCP = new IpAddressParameter("secondaryNtpServerIpAddress", new IpAddressRange());

        String secondarActiveState = translateBooleanToYesNo(values[NTP_SECONDARY_ACTIVE_INDEX].getValue().toString());
        this.ntpServerSecondaryIpActiveCP.setLoadedValue(secondarActiveState);
        this.ntpServerSecondaryIpAddressCP.setLoadedValue(values[NTP_SECONDARY_ADRESS_INDEX].getValue());

        serverIsActive = ntpServerSecondaryIpActiveCP.getValue().equalsIgnoreCase("YES");
        setRestrictionsForSecondaryActive(serverIsActive);
        this.ntpServerSecondaryIpAddressCP.addRestriction(restrictionSecondaryOptional);
        this.ntpServerSecondaryIpAddressCP.addRestriction(restrictionSecondaryMandatory);
        this.ntpServerSecondaryIpActiveCP.addRestriction(restrictionNtpActiveOptional);

        // observer on customer parameter to enable/diaable restriction when ntp Active state is changed
        ntpServerPrimaryIpActiveCP.addCustomerParameterListener(this);
        // The listener is registered only on the two active flags, so ParameterPropertiesChanged
        // only needs to tell these two apart.
        ntpServerSecondaryIpActiveCP.addCustomerParameterListener(this);

        // add customer parameter
        serverConfigCI.addParameter(ntpServerPrimaryIpActiveCP);
        serverConfigCI.addParameter(ntpServerPrimaryIpAddressCP);
        serverConfigCI.addParameter(ntpServerSecondaryIpActiveCP);
        serverConfigCI.addParameter(ntpServerSecondaryIpAddressCP);

        // These four entries, together with the time zone and daylight saving parameters, give
        // shouldRiBeInstalled six parameters to scan.
        allCustomerParameters.add(ntpServerPrimaryIpActiveCP);
        allCustomerParameters.add(ntpServerPrimaryIpAddressCP);
        allCustomerParameters.add(ntpServerSecondaryIpActiveCP);
        allCustomerParameters.add(ntpServerSecondaryIpAddressCP);
    }

    /**
     * Reacts only to value changes. The parameter is matched by name, case-insensitively, and the
     * restrictions for its address are recomputed. For example, setting primaryNtpServiceActive to
     * YES makes primaryNtpServerIpAddress mandatory.
     */
    public void ParameterPropertiesChanged(final CustomerParameter cp, final ParameterEvent event) {
        if (event.isValueChanged()) {
            String cpName = cp.getName();
            if (cpName.equalsIgnoreCase(ntpServerPrimaryIpActiveCP.getName())) {
                boolean serverActiveChanged = ntpServerPrimaryIpActiveCP.getValue().equalsIgnoreCase("YES");
                setRestrictionsForPrimaryActive(serverActiveChanged);
            } else if (cpName.equalsIgnoreCase(ntpServerSecondaryIpActiveCP.getName())) {
                boolean serverActiveChanged = ntpServerSecondaryIpActiveCP.getValue().equalsIgnoreCase("YES");
                setRestrictionsForSecondaryActive(serverActiveChanged);
            }
        }
    }

    /**
     * Keeps exactly one of the two primary address restrictions active: mandatory when the server
     * is active, optional otherwise.
     */
    private void setRestrictionsForPrimaryActive(final boolean serverIsActive) {
        if (serverIsActive) {
            restrictionPrimaryOptional.setActive(false);
            restrictionPrimaryMandatory.setActive(true);
        } else {
            restrictionPrimaryOptional.setActive(true);
            restrictionPrimaryMandatory.setActive(false);
        }
    }

    /**
     * Same switch for the secondary address restrictions.
     */
    private void setRestrictionsForSecondaryActive(final boolean serverIsActive) {
        if (serverIsActive) {
            restrictionSecondaryOptional.setActive(false);
            restrictionSecondaryMandatory.setActive(true);
        } else {
            restrictionSecondaryOptional.setActive(true);
            restrictionSecondaryMandatory.setActive(false);
        }
    }

    /**
     * Starts from the MO default values, so every entry holds a value even if the read fails.
     */
    private NalNameValue[] getNtpValuesFromRbs() {
        NalNameValue[] nameValues = new NalNameValue[] {
                Nal.getFactory().getNameValue("ntpServerAddressPrimary", MimManagedElementData.DEFAULT_NTPSERVERADDRESSPRIMARY),
                Nal.getFactory().getNameValue("ntpServiceActivePrimary", MimManagedElementData.DEFAULT_NTPSERVICEACTIVEPRIMARY),
                Nal.getFactory().getNameValue("ntpServerAddressSecondary", MimManagedElementData.DEFAULT_NTPSERVERADDRESSSECONDARY),
                Nal.getFactory().getNameValue("ntpServiceActiveSecondary", MimManagedElementData.DEFAULT_NTPSERVICEACTIVESECONDARY) };

        // Get values
        try {

            // The names are taken from the default array so that vals[i] lines up with
            // nameValues[i].
            String[] names = new String[nameValues.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = nameValues[i].getName();
            }

            // All four attributes are read in one call; the results are expected in the same order
            // as names.
            Object[] vals = super.getAttributes(managedElementDataMo, names);
            for (int i = 0; i < nameValues.length; i++) {
                String name = nameValues[i].getName();
                // Each default entry is replaced by the value read under the same name. If an
                // exception occurs partway through, entries already replaced keep their read
                // values and the rest keep their defaults.
                nameValues[i] = Nal.getFactory().getNameValue(name, vals[i]);
            }
        } catch (Exception e) {
            // default values are kept if the values cannot be read
        }
        return nameValues;
    }

    /**
     * Reads the four NTP attributes from the RBS, falling back to defaults, and builds the NTP
     * parameters from them.
     */
    private void setupNtpCustomerParameters() {
        NalNameValue[] values = getNtpValuesFromRbs();
        createNtpCustomerParameters(values);
    }

    /**
     * Case-insensitive: "true" and "TRUE" give "YES", while every other string, including "false"
     * and "", gives "NO".
     */
    private String translateBooleanToYesNo(final String booleanString) {
        String returnYesNo;
        if (booleanString.equalsIgnoreCase("true")) {
            returnYesNo = "YES";
        } else {
            returnYesNo = "NO";
        }
        return returnYesNo;
    }

    /**
     * Inverse mapping: "yes" in any case gives "true", while every other string gives "false".
     */
    private String translateYesNoToBoolean(final String yesNoString) {
        String returnBoolean;
        if (yesNoString.equalsIgnoreCase("yes")) {
            returnBoolean = "true";
        } else {
            returnBoolean = "false";
        }
        return returnBoolean;
    }

}
