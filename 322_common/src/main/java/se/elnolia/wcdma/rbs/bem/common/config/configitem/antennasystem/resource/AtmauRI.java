package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The Class AtmauRI.
 */
public class AtmauRI extends AbstractDbControlledAuxillaryUnitRI {

    public static final String name = "AtmauDeviceGroup";

    public static final String piuTypeProductName = "ATMAU";
    private final String deviceGroupLdn;
    private final String tmaDeviceSetLdn;
    private final String prefix;
    private int antNo;

    private static final String[] myInstallationPhases = { "AuxUnitDbControlledCreationPhase", "AuxUnitReconfigureProgramPreparePhase",
            "UnlockAllUnitsPhase", "AuxUnitDbControlledDeletionPhase", "LockPhase", "UnlockPhase", "AuxPlugInUnitCreationPhase",
            "AuxUnitDbControlledDeletionPhase", "AtmauSettingPhase" };

    /**
     * Creates an ATMAU resource item.
     * 
     * @param rbs
     *            the RBS instance
     * @param prefix
     *            the prefix used to access customer parameters
     * @param deviceGroupLdn
     *            the LDN of the device group
     * @param tmaDeviceSetInstallationLdn
     *            the LDN of the TMA device set
     * @param parentFieldReplaceableUnitLdn
     *            the LDN of the parent field replaceable unit
     * @param sectorNumber
     *            the sector number
     * @param antNo
     *            the antenna number
     */
    public AtmauRI(final Rbs rbs, final String prefix, final String deviceGroupLdn, final String tmaDeviceSetInstallationLdn,
            final String parentFieldReplaceableUnitLdn, final int sectorNumber, final int antNo) {
        super(name, rbs, 17, piuTypeProductName, myInstallationPhases, parentFieldReplaceableUnitLdn);
        setSwLoadable(false);
        this.deviceGroupLdn = deviceGroupLdn;
        this.tmaDeviceSetLdn = tmaDeviceSetInstallationLdn;
        this.prefix = prefix;
        this.antNo = antNo;
    }

    @Override
    public boolean isInstalled() throws BemException {
        // Installed means the device group MO exists, whatever the state of the TMA device set.
        return super.isExisting(deviceGroupLdn);
    }

    @Override
    public String getLdn() {
        return deviceGroupLdn;
    }

    @Override
    public String getDisplayName() {
        // E.g. "AtmauDeviceGroup: " followed by the device group LDN.
        return new StringBuffer().append(name).append(": ").append(getLdn()).toString();
    }

    /**
     * Builds a sector specific prefix string for use when uniquely identifying customer parameters.
     * 
     * @param sectorNumber
     *            the sector number
     * @return a unique string containing the sector number
     */
    protected static String getSectorPrefix(final int sectorNumber) {
        // E.g. sector 3 gives "S3_". MessageFormat applies locale number grouping, so 1000 can
        // become "S1,000_".
        final Object[] param1 = { new Integer(sectorNumber) };
        final String prefix = MessageFormat.format("S{0}_", param1);
        return prefix;
    }

    @Override
    public void install(final String preparationPhase) throws BemException {
        // Unlike the ARETU cascade resource, the base install runs before the setting step for
        // every phase.
        super.install(preparationPhase);
        if (super.containsPhase(getInstallationPhases(), preparationPhase)) {

            if (preparationPhase.equals("AtmauSettingPhase")) {
                // Get customer parameters
                String param = "";
                // Antenna 1 uses unsuffixed keys. Antenna 2 with prefix "S1_" reads
                // "S1_dlAttenuation_ATMA2", "S1_dlTrafficDelay2" and "S1_ulTrafficDelay2".
                if (antNo > 1) {
                    param = "" + antNo;
                }
                CustomerParameterServer custParServerObj1 = rbs.getCustomerParameterServerObject(prefix + "dlAttenuation_ATMA" + param);
                // All three values are parsed before the change check, so even unchanged ones must
                // be integer strings. Otherwise Integer.valueOf throws NumberFormatException.
                Integer paramValue1 = Integer.valueOf((String) custParServerObj1.getValueMom());
                CustomerParameterServer custParServerObj2 = rbs.getCustomerParameterServerObject(prefix + "dlTrafficDelay" + param);
                Integer paramValue2 = Integer.valueOf((String) custParServerObj2.getValueMom());
                CustomerParameterServer custParServerObj3 = rbs.getCustomerParameterServerObject(prefix + "ulTrafficDelay" + param);
                Integer paramValue3 = Integer.valueOf((String) custParServerObj3.getValueMom());

                // Configure Tma Unit if a change to any attribute
                if (custParServerObj1.hasValueChanged() || custParServerObj2.hasValueChanged() || custParServerObj3.hasValueChanged()) {
                    // Retrieve the tma unit
                    BemMo tmaDevSet = getMo(this.tmaDeviceSetLdn);
                    // Set Tma unit values
                    setAttribute(tmaDevSet, "dlAttenuation", paramValue1);
                    // When any one parameter has changed, all three attributes are written
                    // together.
                    setAttribute(tmaDevSet, "dlTrafficDelay", paramValue2);
                    setAttribute(tmaDevSet, "ulTrafficDelay", paramValue3);
                }
            }
        }
    }

    @Override
    public void setLoadedValues() throws BemException {
        // Loaded values are recorded only when the TMA device set exists. The keys mirror install,
        // including the antenna suffix rule.
        BemMo tmaBemMo = getMo(this.tmaDeviceSetLdn);
        if (tmaBemMo.isExisting()) {
            String param = "";
            if (antNo > 1) {
                param = "" + antNo;
            }

            CustomerParameterServer custParServerObj1 = rbs.getCustomerParameterServerObject(prefix + "dlAttenuation_ATMA" + param);
            // The key "dlAttenuation_ATMA" pairs with the attribute "dlAttenuation", the same
            // mapping install writes back.
            custParServerObj1.setLoadedValue(getAttribute(tmaBemMo, "dlAttenuation"));
            CustomerParameterServer custParServerObj2 = rbs.getCustomerParameterServerObject(prefix + "dlTrafficDelay" + param);
            custParServerObj2.setLoadedValue(getAttribute(tmaBemMo, "dlTrafficDelay"));
            CustomerParameterServer custParServerObj3 = rbs.getCustomerParameterServerObject(prefix + "ulTrafficDelay" + param);
            custParServerObj3.setLoadedValue(getAttribute(tmaBemMo, "ulTrafficDelay"));
        }
    }

}
