package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

public class RruwRI extends AbstractRuRI {

    /**
     * RI name.
     */
    public static String name = "RRUW";

    /**
     * WIZARD role for SW allocation.
     */
    public static final String WIZARD_SWALLOC_ROLE_RRUW = "RBS_RRUW";

    /**
     * WIZARD name for repertoire.
     */
    public static final String WIZARD_REPERTOIRE_RRUW = "RBS_RRUW";

    public static final String piuTypeProductName = "RRUW";

    private final String auxPiuLdn;

    private final String auxPiuId;

    private final String deviceGroupLdn;

    /** AuType for RRUW */
    public static final String AU_TYPE_RRUW = "RRUW";

    /**
     * prefix for RRUW rdn
     */
    public static final String RRUW_RDN_PREFIX = "RRUW-";

    /**
     * Create a new instance of RruwRI.
     *
     * @param rbs
     *            Rbs
     * @param parentLdn
     *            Hardware specific object identity of parent managed object.
     * @param sectorAntennaId
     *            The id of the Sector Antenna this RRUW is placed under.
     * @param rruId
     *            rru id as String
     * @throws BemException
     *             in case of problems
     */
    public RruwRI(Rbs rbs, String parentLdn, int sectorAntennaId, String rruId) throws BemException {
        super(name, rbs, 20, piuTypeProductName, parentLdn);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRUW);
        setNameForRepertoire(WIZARD_REPERTOIRE_RRUW);

        // For example, rruId "4" gives "RRUW-4".
        auxPiuId = RRUW_RDN_PREFIX + rruId;

        // parentLdn only goes to super and is not part of this LDN. sectorAntennaId 2 with rruId
        // "4" gives LDN_EQUIPMENT, then the SectorAntenna type name "=2", then the AuxPlugInUnit
        // type name "=RRUW-4".
        auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimSectorAntenna.MOTYPENAME + "=" + sectorAntennaId + ","
                + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;
        
        // The device group id is always "1".
        deviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "=" + "1";


    }

    /**
     * @throws BemException
     *             {@inheritDoc}
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceIf#install(java.lang.String)
     */
    public void install(String phaseName) throws BemException {
        super.install(phaseName);
    }

    /**
     * Installed means only that the AuxPlugInUnit MO exists. The device group LDN returned by
     * getLdn is not checked.
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Checking only the Auxiliary PlugIn Unit MO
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
        // For example, "RRUW-4: " followed by the device group LDN.
        return auxPiuId + ": " + getLdn();
    }
}
