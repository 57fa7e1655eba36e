/*
 * Sets up a fan unit as a software-loadable auxiliary unit with a fixed allocation role and
 * repertoire. Its LDN is computed once, in the constructor, as FanDeviceGroup=1 below
 * AuxPlugInUnit=1 of the given subrack. Subclasses supply only the RI name and the ATF role.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFanDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

/**
 * Software-loadable fan unit of a subrack of an RBS 3000 radio configuration, as the power subrack fan
 * (powersupply.rbs3.PowerSubrackFanRI): its LDN is the fan device group below aux plug-in unit 1 of the subrack.
 */
public abstract class AbstractSubrackFanRI extends AbstractDbControlledAuxillaryUnitRI {

    public static final String SWALLOC_ROLE = "RBS_FAN";

    public static final String REPERTOIRE = "RBS_FAN";

    /**
     * Sent to the parent constructor as the plug-in unit type product name.
     */
    private static final String piuTypeProductName = "BB_RF_FAN";

    private String ldn = null;

    protected AbstractSubrackFanRI(final String name, final Rbs rbs, final MoInstance subrack, final String atfRole)
            throws BemException {
        // The setters that follow run after the parent constructor, so the parent sees none of
        // these settings while it builds.
        super(name, rbs, 3, piuTypeProductName, atfRole);
        setSwLoadable(true);
        setRoleForSwAllocation(SWALLOC_ROLE);
        setNameForRepertoire(REPERTOIRE);
        // The aux plug-in unit instance serves only to build the child path. Only the fan device
        // group's LDN is kept.
        MoInstance auxPlugInUnit = new SingleChildMoi(subrack, MimAuxPlugInUnit.MOTYPENAME, "1");
        ldn = new SingleChildMoi(auxPlugInUnit, MimFanDeviceGroup.MOTYPENAME, "1").getLdn();
    }

    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return new StringBuffer().append(getName()).append(": ").append(getLdn()).toString();
    }

    public boolean isInstalled() throws BemException {
        // Installed means the MO at the computed LDN exists, as the parent's isExisting check
        // reports.
        return super.isExisting(ldn);
    }
}
