/*
 * Manages an ATMAU auxiliary unit. Its device group MO marks it as installed, and its TMA device
 * set MO carries downlink attenuation and the two traffic delays. In AtmauSettingPhase, after the
 * base install, it reads three customer parameters keyed by prefix and writes all three to the TMA
 * MO when any of them has changed. setLoadedValues copies the same three MO attributes back into
 * those parameters. The parameter and attribute names differ only for attenuation:
 * "dlAttenuation_ATMA" versus "dlAttenuation".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AtmauSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxPlugInUnitCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitReconfigureProgramPreparePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AuxUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Resource holding the AtmauDeviceGroup MO
 *
 */
public class AtmauRI extends AbstractDbControlledAuxillaryUnitRI {
    public static final String name = "AtmauDeviceGroup";

    public static final String piuTypeProductName = "ATMAU";

    /**
     * Phases this unit answers to; every phase goes to the base install first, and this class adds
     * work only in AtmauSettingPhase.
     */
    private static final String[] myInstallationPhases = {
            AuxUnitDbControlledCreationPhase.name,
            AuxUnitReconfigureProgramPreparePhase.name,
            UnlockAllUnitsPhase.name,
            AuxUnitDbControlledDeletionPhase.name,
            LockPhase.name,
            UnlockPhase.name,
            AuxPlugInUnitCreationPhase.name,
            AuxUnitDbControlledDeletionPhase.name,
            AtmauSettingPhase.name
    };

    /**
     * Used for both the installation check and getLdn; the TMA device set LDN is used only for
     * reading and writing settings.
     */
    private final String deviceGroupLdn;
    private final String tmaDeviceSetLdn;
    private final String prefix;

    public AtmauRI(Rbs rbs, final String prefix, String deviceGroupLdn, String tmaDeviceSetLdn,
            final String productNumber, int auxtype) {
        super(name, rbs, 17, piuTypeProductName, myInstallationPhases, productNumber);
        this.setSwLoadable(false);
        this.deviceGroupLdn = deviceGroupLdn;
        this.tmaDeviceSetLdn = tmaDeviceSetLdn;
        this.prefix = prefix;
    }

    @Override
    public boolean isInstalled() throws BemException {
        // Installed means the device group MO exists; the TMA device set MO is not checked.
        return super.isExisting(deviceGroupLdn);
    }

    @Override
    public String getLdn() {
        return deviceGroupLdn;
    }

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    /**
     * E.g. sectorId 2 gives "S2_"; MessageFormat groups digits by locale, so 1000 gives "S1,000_"
     * in an English locale.
     */
    protected static String getSectorPrefix(final int sectorId) {
        return MessageFormat.format("S{0}_", new Integer(sectorId));
    }

    @Override
    public void install(final String phaseName) throws BemException {
        // The base install runs first for every phase, so in AtmauSettingPhase the settings below
        // are written after it.
        super.install(phaseName);
        if (super.containsPhase(getInstallationPhases(), phaseName)) {
            if (phaseName.equals(AtmauSettingPhase.name)) {
                final CustomerParameterServer dlAttenuation = rbs
                        .getCustomerParameterServerObject(prefix + "dlAttenuation_ATMA");
                // Each value is cast to String and parsed; a non-numeric value throws
                // NumberFormatException before any MO attribute is written.
                final Integer dlAtt = Integer.valueOf((String) dlAttenuation.getValueMom());
                final CustomerParameterServer dlTrafficDelay = rbs
                        .getCustomerParameterServerObject(prefix + "dlTrafficDelay");
                final Integer dlTD = Integer.valueOf((String) dlTrafficDelay.getValueMom());
                final CustomerParameterServer ulTrafficDelay = rbs
                        .getCustomerParameterServerObject(prefix + "ulTrafficDelay");
                final Integer ulTD = Integer.valueOf((String) ulTrafficDelay.getValueMom());

                // All three attributes are written together when at least one changed; e.g. a
                // change only to ulTrafficDelay also rewrites dlAttenuation and dlTrafficDelay
                // with their current values.
                if (dlAttenuation.hasValueChanged() || dlTrafficDelay.hasValueChanged() || ulTrafficDelay.hasValueChanged()) {
                    final BemMo tma = getMo(tmaDeviceSetLdn);
                    setAttribute(tma, "dlAttenuation", dlAtt);
                    setAttribute(tma, "dlTrafficDelay", dlTD);
                    setAttribute(tma, "ulTrafficDelay", ulTD);
                }
            }
        }
    }

    public void setLoadedValues() throws BemException {
        final BemMo tma = getMo(tmaDeviceSetLdn);

        // When the TMA MO does not exist, none of the three parameters is given a loaded value
        // here.
        if (tma.isExisting()) {
            rbs.getCustomerParameterServerObject(prefix + "dlAttenuation_ATMA")
            .setLoadedValue(getAttribute(tma, "dlAttenuation"));

            rbs.getCustomerParameterServerObject(prefix + "dlTrafficDelay")
            .setLoadedValue(getAttribute(tma, "dlTrafficDelay"));

            rbs.getCustomerParameterServerObject(prefix + "ulTrafficDelay")
            .setLoadedValue(getAttribute(tma, "ulTrafficDelay"));
        }
    }
}
