package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAiDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SectorAntennaMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This class represents Radio Unit Device Group.
 */
public class RruwRI extends AbstractDbControlledAuxillaryUnitRI {
    /**
     * Name of the object in resource model.
     */
    public static String name = "RRUW";

    private static final String WIZARD_SWALLOC_ROLE_RRUW = "RBS_RRUW";

    private static final String WIZARD_REPERTOIRE_RRUW = "RBS_RRUW";

    private static final String piuTypeProductName = "RRUW";
    
    private boolean lockSecondAiDevice = false;

    private MoHandler moHandler;
    
    private MoInstance sectorMoi = null;

    private MoInstance sectorAntennaMoi = null;

    private MoInstance auxPiuMoi = null;

    public MoInstance boardMoi = null;

    private String auxPiuLdn = null;

    private final String ldn;
    
    /**
     * sectorNumber must be 1 to 12. Entry n-1 is the text of n.
     */
    private static final String[] SECTOR_RDN = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
        "11", "12"};
    /**
     * Constructor
     * 
     * @param rbs
     *            NodeBFunction object
     * @param piuSuffix
     *            String used in auxiliary plugin unit rdn
     * @param unitId
     *            String with the PIU UNIT ID
     * @throws BemException
     *             the BEM exception
     */
    public RruwRI(final Rbs rbs, final String piuSuffix, final String unitId, int sectorNumber)
            throws BemException {
        // Both constructors pass auType 20 and take the MoHandler from rbs, which the AiDevice
        // lock step needs.
        super(name, rbs, 20, piuTypeProductName, unitId);
        
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRUW);
        setNameForRepertoire(WIZARD_REPERTOIRE_RRUW);

        this.sectorMoi = new FixedRdnMoi(this.rbs.getNodeBFunctionMoi(), MimSector.MOTYPENAME, SECTOR_RDN[sectorNumber - 1]);
        this.sectorAntennaMoi = new SectorAntennaMoi(this.rbs.getEquipmentMoi(), sectorMoi, ""
                + sectorNumber);
        // The RDN comes from the static name ("RRUW") followed by piuSuffix, not from
        // piuTypeProductName.
        this.auxPiuMoi = new FixedRdnMoi(sectorAntennaMoi, MimAuxPlugInUnit.MOTYPENAME, name + piuSuffix);
        this.auxPiuLdn = auxPiuMoi.getLdn();
        this.boardMoi = new SingleChildMoi(auxPiuMoi, MimRruDeviceGroup.MOTYPENAME, "1");
        this.ldn = boardMoi.getLdn();
        moHandler = this.rbs.getMoHandler();
    }

    /**
     * Constructor.
     * 
     * @param rbs
     *            RBS system driver.
     * @param ldn
     *            Distinguished name of object.
     * @param unitId 
     */
    public RruwRI(final Rbs rbs, final String ldn, final String unitId) {
        // This constructor builds no MO chain, so getAuxPiuLdn returns null for instances created
        // here.
        super(name, rbs, 20, piuTypeProductName, unitId);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRUW);
        setNameForRepertoire(WIZARD_REPERTOIRE_RRUW);
        this.ldn = ldn;
        this.moHandler = this.rbs.getMoHandler();
    }

    /**
     * Installs the unit for the given phase; also creates TrDevice=2 in the
     * creation phase and locks or unlocks the second AiDevice in the lock and
     * unlock phases.
     * 
     * @param phase
     * @throws BemException
     */
    @Override
    public void install(String phase) throws BemException {
        
        super.install(phase);

        if (phase.equals(AuxUnitDbControlledCreationPhase.name)) {
            setTrDeviceAttribute();
        }
        
        // Lock and unlock phases both call the same method. The direction depends only on
        // lockSecondAiDevice, not on which phase is running.
        if (phase.equals(LockPhase.name) || phase.equals(UnlockPhase.name)) {
            lockOrUnlockSecondAiDevice();
        }
        
    }

    /**
     * Creates TrDevice=2 under the RRUW if it does not exist.
     */
    private void setTrDeviceAttribute() throws BemException {
        // Unlike RRU, TrDevice=2 is created in every creation phase, with no setting to check
        // first. It is a no-op if the MO already exists.
        createMoIfNotExisting(this.ldn + ",TrDeviceSet=1,TrDevice=2");
    }

    /**
     * Checks if Radio Unit Device Group is installed.
     * 
     * @return <code>true</code> if it is installed, otherwise <code>false</code>
     * @throws BemException
     */
    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(this.ldn);
    }

    /**
     * Returns the local distinguished name associated with the Radio Unit Device Group.
     * 
     * @return LDN associated with the Radio Unit Device Group.
     */
    @Override
    public String getLdn() {
        return ldn;
    }

    /**
     * Returns the local distinguished name associated with Auxiliary Plug In Unit.
     * 
     * @return LDN associated with the Auxiliary Plug In Unit.
     */
    public String getAuxPiuLdn() {
        return auxPiuLdn;
    }

    /**
     * Gets display name of this resource item. Override this method if needed.
     * 
     * @return Display name.
     */

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    /**
     * Must be set before the lock or unlock phase runs. The default false means AiDevice=2 is
     * unlocked in either phase.
     */
    public void setSecondAiLocked(boolean lockSecondAiDevice) {
        this.lockSecondAiDevice = lockSecondAiDevice;
    }
    
    // Sets administrativeState of AiDevice=2 to 0 when locking, to 1 when unlocking.
    private void lockOrUnlockSecondAiDevice() throws BemException {
        try {
            // For ldn "X" this gives "X,AiDeviceSet=1,AiDevice=2", using the MIM type names.
            String aiDeviceLdn = this.ldn + "," + MimAiDeviceSet.MOTYPENAME + "=1,"
                + MimAiDevice.MOTYPENAME + "=2";
            BemMo mo = moHandler.getMo(aiDeviceLdn);
            // If AiDevice=2 does not exist, nothing happens and no error is raised.
            if (this.moHandler.isExisting(mo)) {
                Integer attrValue = (Integer) moHandler.getAttribute(mo, "administrativeState");
                if (this.lockSecondAiDevice) {
                    // The attribute is written only when it holds the opposite state, so repeated
                    // runs do nothing. A null value or any value other than 0 or 1 is left
                    // untouched.
                    if (attrValue != null && attrValue.intValue() == 1) {
                        moHandler.setAttribute(mo, "administrativeState", new Integer(0));
                    }
                } else {
                    if (attrValue != null && attrValue.intValue() == 0) {
                        moHandler.setAttribute(mo, "administrativeState", new Integer(1));
                    }
                }
            }
        } catch (MoHandlerException me) {
            // MoHandler failures are rethrown as BemException carrying the failed action and this
            // unit's LDN.
            String methodName = me.getAction();
            throw new BemException(methodName, this.ldn, me);
        }
    }
}
