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
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Represents the SCU HW unit in the RBS
 * 
 * 
 */
public class ScuRI extends AbstractHwUnitWithEcPortRI {

    public static String name = "SCU";

    private static final String piuTypeProductName = "SCU";

    private static final String piuTypeProductNumber = "SCUSS000";

    /**
     * Phase names handed to the superclass constructor as this unit's installation phases.
     */
    protected static final String[] myInstallationPhases = { HwUnitDbControlledCreationPhase.name, 
                                                             HwUnitReconfigureProgramPreparePhase.name, 
                                                             UnlockAllUnitsPhase.name,
                                                             HwUnitDbControlledDeletionPhase.name,
                                                             LockPhase.name, UnlockPhase.name };

    protected String cabinetMoLdn = null;

    protected String scuMoLdn = null;

    protected Integer[] cabinetParameters;

    protected Integer[] cabinetParametersStandard;

    protected Integer[] cabinetParametersExtended;

    protected MoHandler moHandler;

    private String hwUnitLdn;

    /**
     * hwUnitMoi is protected, but hwUnitLdn is private and set only in setupMoi. If a subclass
     * reassigns hwUnitMoi, getLdn keeps returning the old ldn.
     */
    protected FixedRdnMoi hwUnitMoi;

    /**
     * Constructor
     * 
     * @param rbs
     *            Reference to the Rbs object that represents the Rbs where this resource is
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    public ScuRI(Rbs rbs) throws BemException {
        // setupMoi reads the inherited rbs field, so it has to run after the superclass
        // constructor has been given rbs.
        super(name, rbs, piuTypeProductName, piuTypeProductNumber, myInstallationPhases);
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
        // Computed once at construction from hwUnitMoi.
        return hwUnitLdn;
    }

    /**
     * Get SCU HWU Moi
     * 
     * @return SCU HWU Moi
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
        // The RDN is fixed to "SCU" under the equipment MO, so all ScuRI objects on one Rbs share
        // a single ldn.
        String rdn = new String("SCU");
        hwUnitMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimHwUnit.MOTYPENAME, rdn);
        hwUnitLdn = hwUnitMoi.getLdn();

    }

}
