package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.HwUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.HwUnitReconfigureProgramPreparePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.HwUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Represents the SUP HW unit in the RBS
 * 
 * 
 */
public class SupRI extends AbstractHwUnitWithEcPortRI {

    public static String name = "SUP";

    private static final String piuTypeProductName = "SUP";

    private static final String piuTypeProductNumber = "SUPSS000";

    /**
     * Phase names handed to the superclass constructor as this unit's installation phases.
     */
    protected static final String[] myInstallationPhases = { HwUnitDbControlledCreationPhase.name,
            HwUnitReconfigureProgramPreparePhase.name, UnlockAllUnitsPhase.name, HwUnitDbControlledDeletionPhase.name, LockPhase.name,
            UnlockPhase.name };

    private String supNumber;

    private String hwUnitLdn;

    protected FixedRdnMoi hwUnitMoi;

    /**
     * Constructor
     * 
     * @param rbs
     *            Reference to the Rbs object that represents the Rbs where this resource is
     * @param supNumber
     *            SUP number
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    public SupRI(Rbs rbs, String supNumber) throws BemException {
        super(name, rbs, piuTypeProductName, piuTypeProductNumber, myInstallationPhases);
        // supNumber must be stored before setupMoi runs, since the RDN is built from it.
        this.supNumber = supNumber;
        setSwLoadable(false);
        setupMoi();
    }

    /**
     * Get the display name, the name followed by the ldn
     * 
     * @return displayName The display name of this RI
     */
    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    /**
     * Get the Ldn
     * 
     * @return ldn String
     */
    @Override
    public String getLdn() {
        // Fixed at construction from hwUnitMoi.
        return hwUnitLdn;
    }

    /**
     * Get SUP HWU Moi
     * 
     * @return SUP HWU Moi
     */
    public MoInstance getHwUnitMoi() {
        return hwUnitMoi;
    }

    /**
     * This method will setup the Moi
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    private void setupMoi() throws BemException {
        // Plain string concatenation: supNumber "1" gives "SUP-1", and a null supNumber gives
        // "SUP-null".
        String rdn = new String("SUP-" + supNumber);
        // Built once, under the equipment MO. A later change to supNumber would not be reflected
        // in the ldn.
        hwUnitMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimHwUnit.MOTYPENAME, rdn);
        hwUnitLdn = hwUnitMoi.getLdn();

    }

}
