/*
 * Describes the SCU hardware unit, in the same way as SauRI but passing its own list of
 * installation phases to the base class and exposing the unit's MO instance. Software loading is
 * switched off, and the LDN is built once under the equipment MO with RDN value "SCU".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Domain specific class responsible for creating SCU hardware unit
 * 
 * 
 */
public class ScuRI extends AbstractHwUnitWithEcPortRI {
    
    public static final String NAME = "SCU";

    private static final String piuTypeProductName = "SCU";
    private static final String piuTypeProductNumber = "SCUSS000";

    /**
     * Handed to the base constructor along with the product data; CluRI, PduRI and SauRI use a
     * base constructor without a phase list. Package-visible, so classes in this package can read
     * it.
     */
    static final String[] myInstallationPhases = { "HwUnitDbControlledCreationPhase",
        "HwUnitReconfigureProgramPreparePhase",
        "UnlockAllUnitsPhase", "HwUnitDbControlledDeletionPhase",
        "LockPhase", "UnlockPhase"};
    
    protected String cabinetMoLdn = null;
    protected String scuMoLdn = null;
    
    protected Integer[] cabinetParameters;
    protected Integer[] cabinetParametersStandard;
    protected Integer[] cabinetParametersExtended;
     
    
    protected MoHandler moHandler;
    private String hwUnitLdn;
    /**
     * Protected, so subclasses can reach the MO instance directly as well as through getHwUnitMoi.
     */
    protected FixedRdnMoi hwUnitMoi;
    
    /**
     * The constructor.
     * 
     * @param rbs
     *            the Rbs.
     * @throws BemException
     */
    public ScuRI(final Rbs rbs) throws BemException {
        super(NAME, rbs, piuTypeProductName, piuTypeProductNumber, myInstallationPhases);
        // Set during construction and not changed anywhere in this class.
        setSwLoadable(false);
        setupMoi();
    }
    
    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#getDisplayName()
     */
    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return hwUnitLdn;
    }
    
    public MoInstance getHwUnitMoi() {
        // Returns the object built in setupMoi, typed as MoInstance, so callers can pass it
        // wherever a parent MoInstance is expected, such as PduRI's constructor.
        return hwUnitMoi;
    }

    private void setupMoi() throws BemException {
        hwUnitMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimHwUnit.MOTYPENAME, NAME);
        // The LDN is taken from the same object that getHwUnitMoi returns, so the two always
        // agree.
        hwUnitLdn = hwUnitMoi.getLdn();
    }
}
