package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.HwUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.HwUnitReconfigureProgramPreparePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.HwUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledHwUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Represents the SAU HW unit in the RBS
 * 
 * 
 */
public class SauRI extends AbstractDbControlledHwUnitRI {

    public static String name = "SAU";

    private static final String piuTypeProductName = "SAU";

    private static final String piuTypeProductNumber = "SAUSS000";

    /**
     * Phase names handed to the superclass constructor as this unit's installation phases.
     */
    protected static final String[] myInstallationPhases = { HwUnitDbControlledCreationPhase.name, 
                                                             HwUnitReconfigureProgramPreparePhase.name, 
                                                             UnlockAllUnitsPhase.name,
                                                             HwUnitDbControlledDeletionPhase.name,
                                                             LockPhase.name, UnlockPhase.name };

    protected String cabinetMoLdn = null;

    protected String sauMoLdn = null;

    protected Integer[] cabinetParameters;

    protected Integer[] cabinetParametersStandard;

    protected Integer[] cabinetParametersExtended;

    protected MoHandler moHandler;

    private String hwUnitLdn;

    private FixedRdnMoi hwUnitMoi;

    /**
     * Constructor
     * 
     * @param rbs
     *            Reference to the Rbs object that represents the Rbs where this resource is
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    public SauRI(Rbs rbs) throws BemException {
        // setupMoi reads the inherited rbs field, so it has to run after the superclass
        // constructor has been given rbs.
        super(name, rbs, piuTypeProductName, piuTypeProductNumber, myInstallationPhases);
        setSwLoadable(false);
        setupMoi();
    }

    @Override
    public void install(String phaseId) throws BemException {
        // Only delegates. Installation behaves exactly as in the superclass.
        super.install(phaseId);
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
        // Computed once at construction. It does not follow later changes to the equipment MO
        // instance.
        return hwUnitLdn;
    }

    /**
     * Get SAU HWU Moi
     * 
     * @return SAU HWU Moi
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
        // The RDN is fixed to "SAU" under the equipment MO. Every SauRI built on the same Rbs
        // therefore resolves to the same ldn.
        String rdn = new String("SAU");
        // The FixedRdnMoi is built once, in the constructor. Both getLdn and getHwUnitMoi return
        // values from this single setup.
        hwUnitMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimHwUnit.MOTYPENAME, rdn);
        hwUnitLdn = hwUnitMoi.getLdn();

    }

}
