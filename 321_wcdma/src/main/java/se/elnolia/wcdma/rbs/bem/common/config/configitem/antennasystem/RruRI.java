package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SectorAntennaMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

/**
 * This class represents Radio Unit Device Group.
 */
public class RruRI extends AbstractDbControlledAuxillaryUnitRI {
    /**
     * Name of the object in resource model.
     */
    public static final String name = "RRU";

    private static final String WIZARD_SWALLOC_ROLE_RRU = "RBS_RRU";

    private static final String WIZARD_REPERTOIRE_RRU = "RBS_RRU";

    private static final String piuTypeProductName = "RRU";

    private MoInstance sectorMoi = null;

    private MoInstance sectorAntennaMoi = null;

    private MoInstance auxPiuMoi = null;

    private MoInstance boardMoi = null;

    private String auxPiuLdn = null;

    private final String ldn;

    private static final int UNCHANGED = 0;
    private static final int RRB02 = 2;
    
    
    /**
     * Holds UNCHANGED until setTrDevice is called. Only RRB02 (2) has any effect during install.
     */
    private int setTrDevice = UNCHANGED;
    
    private static final String[] SECTOR_RDN = {"1", "2", "3", "4", "5", "6"};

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
    public RruRI(final Rbs rbs, final String piuSuffix, final String unitId, int sectorNumber)
            throws BemException {
        // Both constructors pass auType 10 and register the unit as software-loadable under the
        // RBS_RRU role and repertoire.
        super(name, rbs, 10, piuTypeProductName, unitId);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRU);
        setNameForRepertoire(WIZARD_REPERTOIRE_RRU);

        // sectorNumber must be 1 to 6. The RDN is the number itself, so sector 3 gives Sector "3",
        // and any other value throws ArrayIndexOutOfBoundsException.
        this.sectorMoi = new FixedRdnMoi(rbs.getNodeBFunctionMoi(), MimSector.MOTYPENAME, 
                SECTOR_RDN[sectorNumber - 1]);
        sectorAntennaMoi = new SectorAntennaMoi(rbs.getEquipmentMoi(), sectorMoi, "" + sectorNumber);
        // The aux plug-in unit RDN is "RRU" followed by piuSuffix.
        this.auxPiuMoi = new FixedRdnMoi(sectorAntennaMoi, MimAuxPlugInUnit.MOTYPENAME, piuTypeProductName + piuSuffix);
        this.auxPiuLdn = auxPiuMoi.getLdn();
        this.boardMoi = new SingleChildMoi(auxPiuMoi, MimRruDeviceGroup.MOTYPENAME, "1");
        // The resource LDN is the RruDeviceGroup=1 child of the aux plug-in unit, not the plug-in
        // unit itself.
        this.ldn = boardMoi.getLdn();
    }

    /**
     * Constructor.
     * 
     * @param rbs
     *            RBS system driver.
     * @param ldn
     *            Distinguished name of object.
     */
    public RruRI(final Rbs rbs, final String ldn, final String unitId) {
        // This constructor builds no MO chain, so getAuxPiuLdn returns null for instances created
        // here.
        super(name, rbs, 10, piuTypeProductName, unitId);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRU);
        setNameForRepertoire(WIZARD_REPERTOIRE_RRU);
        this.ldn = ldn;
    }
    

    /**
     * Installs the unit for the given phase; in the creation phase the
     * TrDevice=2 MO may also be created.
     * 
     * @param phase
     * @throws BemException
     */
    @Override
    public void install(String phase) throws BemException {
        // The base install runs first for every phase, so the device group exists before
        // TrDevice=2 is created under it.
        super.install(phase);

        if (phase.equals(AuxUnitDbControlledCreationPhase.name)) {
            setTrDeviceAttribute();
        }
    }

    /**
     * Creates TrDevice=2 under the RRU when the RRB02 setting is selected.
     */
    private void setTrDeviceAttribute() throws BemException {
        // Nothing is created unless setTrDevice(2) was called before the creation phase runs.
        if (setTrDevice == RRB02) {
            // For ldn "X" this creates "X,TrDeviceSet=1,TrDevice=2". It is a no-op when that MO
            // already exists.
            createMoIfNotExisting(this.ldn + ",TrDeviceSet=1,TrDevice=2");
        }
        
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
        return "RRU: " + getLdn();
    }
    
    /**
     * Must be called before install runs the creation phase. Values other than 2 leave the unit
     * unchanged.
     */
    public void setTrDevice(int trDevice) {
        this.setTrDevice = trDevice;
    }
}
