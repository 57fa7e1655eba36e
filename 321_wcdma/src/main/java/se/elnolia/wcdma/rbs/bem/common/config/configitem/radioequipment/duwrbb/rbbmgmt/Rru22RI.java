package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * This class represents the Remote Radio Unit(RRU) RI.
 */
public class Rru22RI extends AbstractRuRI {

    /**
     * Resource type name.
     */
    public static String name = "RRU";

    /**
     * WIZARD role for SW allocation.
     */
    public static final String WIZARD_SWALLOC_ROLE_RRU = "RBS_RRU";

    /**
     * WIZARD name for repertoire.
     */
    public static final String WIZARD_REPERTOIRE_RRU = "RBS_RRU";
    
    public static final String piuTypeProductName = "RRU";
    
    private final String auxPiuLdn;
    private final String auxPiuId;
    private final String deviceGroupLdn;

    /** AuType for RRU */
    public static final String AU_TYPE_RRU = "RRU";

    /**
     * prefix for RRU rdn
     */
    public static final String RRU_RDN_PREFIX = "RRU-";

    /**
     * Create a new instance of Rru22RI.
     *
     * @param rbs
     *            Rbs
     * @param parentLdn
     *            Hardware specific object identity of parent managed object.
     * @param sectorAntennaId
     *            The id of the Sector Antenna this RRU is placed under.
     * @param rruId
     *            rru id as String
     */
    public Rru22RI(Rbs rbs, String parentLdn, int sectorAntennaId, String rruId) {
        super(name, rbs, 10, piuTypeProductName, parentLdn);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRU);
        setNameForRepertoire(WIZARD_REPERTOIRE_RRU);

        // For example, rruId "2" gives "RRU-2".
        auxPiuId = RRU_RDN_PREFIX + rruId;
        
        // parentLdn only goes to super and is not part of this LDN. sectorAntennaId 1 with rruId
        // "2" gives LDN_EQUIPMENT, then the SectorAntenna type name "=1", then the AuxPlugInUnit
        // type name "=RRU-2".
        auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimSectorAntenna.MOTYPENAME + "=" + sectorAntennaId + ","
        				+ MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;
        
        // The device group id is always "1".
        deviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "=" + "1";
                
        
    }

    /**
     * Install method.
     *
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceIf#install(java.lang.String)
     * @throws BemException
     *             in case of problems
     */
    public void install(String phaseName) throws BemException {
        super.install(phaseName);
    }

    /**
     * Installed means only that the AuxPlugInUnit MO exists. The device group MO returned by
     * getLdn is not checked.
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Checking only the Auxiliary PLug-In Unit MO
        return super.isExisting(auxPiuLdn);
    }

    // getLdn returns the RruDeviceGroup Ldn
    @Override
    public String getLdn() {
        return deviceGroupLdn;
    }

    // getAuxPiuLdn returns the Ldn of Auxiliary PLug-In Unit MO
    public String getAuxPiuLdn() {
        return auxPiuLdn;
    }
    
    public String getDisplayName() {
        // For example, "RRU-2: " followed by the device group LDN.
        return auxPiuId + ": " + getLdn();
    }
}
