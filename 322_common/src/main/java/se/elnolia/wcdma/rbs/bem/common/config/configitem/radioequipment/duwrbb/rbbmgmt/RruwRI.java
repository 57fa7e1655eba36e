package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * Class tends to represent a Rruw combined with Aux Plugin Unit, in a few words represents a whole
 * RRUW, handles the creation in a defined order:
 * 1. Aux Plugin Unit, example: RRUW-1
 * 2. Devicegroup.
 */
public class RruwRI extends AbstractRuRI {
    public static final String name = "RRUW";

    public static final String WIZARD_SWALLOC_ROLE_RRUW = "RBS_RRUW";

    public static final String WIZARD_REPERTOIRE_RRUW = "RBS_RRUW";

    public static final String piuTypeProductName = "RRUW";

    /**
     * Not final because the non-legacy branch of the constructor overwrites the legacy values.
     */
    private String auxPiuLdn;

    private String auxPiuId;

    private final String deviceGroupLdn;

    private static final String RRU_DEVICE_GROUP_ID = "1";

    public static final String AU_TYPE_RRUW = "RRUW";

    public static final String RRUW_RDN_PREFIX = "RRUW-";

    /**
     * This constructor creates a RI for an RRUW.
     * 
     * @param rbs
     *            RBS
     * @param atfRole
     *            ATFNameManager role value
     * @param sectorNumber
     *            the sector to which this RRUW should be connected to
     * @param iD
     *            display name for this RRUW.
     * @param cascadeNumber
     *            which cascade this RRUW is connected to
     */
    public RruwRI(final Rbs rbs, final String atfRole, final int sectorNumber, final String iD,
            final int cascadeNumber) {
        // Sector and id come before cascade here, unlike the constructors with the legacy flag.
        // One RRUW per sector is assumed, which puts the unit under sector antenna "<sector>-1".
        this(rbs, atfRole, sectorNumber, iD, cascadeNumber, 1);
    }

    /**
     * This constructor creates a RI for an RRUW.
     * 
     * @param rbs
     *            RBS
     * @param atfRole
     *            ATFNameManager role value
     * @param cascadeNumber
     *            which cascade this RRUW is connected to
     * @param sectorNumber
     *            the sector to which this RRUW should be connected to
     * @param iD
     *            display name for this RRUW.
     * @param legacyLdn
     *            flag to create the Aux Plug-in Unit LDN directly under the equipment, without a
     *            sector antenna
     */
    public RruwRI(final Rbs rbs, final String atfRole, final int cascadeNumber, final int sectorNumber,
            final String iD, final boolean legacyLdn) {
        // Passes 0 RRUWs per sector. Without the legacy flag this gives the plain "<sector>"
        // sector antenna; with it the count is ignored.
        this(rbs, atfRole, cascadeNumber, sectorNumber, iD, 0, legacyLdn);
    }

    /**
     * This constructor creates a RI for an RRUW.
     * 
     * @param rbs
     *            RBS
     * @param atfRole
     *            ATFNameManager role value
     * @param sectorNumber
     *            the sector to which this RRUW should be connected to
     * @param id
     *            display name for this RRUW.
     * @param cascadeNumber
     *            which cascade this RRUW is connected to
     * @param sectorRruwsNo
     *            number of RRUWs per sector
     */
    public RruwRI(final Rbs rbs, final String atfRole, final int sectorNumber, final String id,
            final int cascadeNumber, final int sectorRruwsNo) {
        this(rbs, atfRole, cascadeNumber, sectorNumber, id, sectorRruwsNo, false);
    }

    /**
     * This constructor creates a RI for an RRUW.
     * 
     * @param rbs
     *            RBS
     * @param atfRole
     *            ATFNameManager role value
     * @param cascadeNumber
     *            which cascade this RRUW is connected to
     * @param sectorNumber
     *            the sector to which this RRUW should be connected to
     * @param id
     *            display name for this RRUW.
     * @param sectorRruwsNo
     *            number of RRUWs per sector
     * @param legacyLdn
     *            flag to create the Aux Plug-in Unit LDN directly under the equipment, without a
     *            sector antenna
     */
    public RruwRI(final Rbs rbs, final String atfRole, final int cascadeNumber, final int sectorNumber,
            final String id, final int sectorRruwsNo, final boolean legacyLdn) {
        // cascadeNumber goes only to the base class. The LDN uses sectorRruwsNo, not the cascade,
        // as the suffix of the sector antenna.
        super(name, rbs, 20, AU_TYPE_RRUW, atfRole, cascadeNumber);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRUW);
        addRepertoiresToInstall(WIZARD_REPERTOIRE_RRUW);

        // The legacy form carries the sector in the id, since all units then share the equipment
        // parent: sector 2 and id "1" give RRUW-2-1.
        auxPiuId = RRUW_RDN_PREFIX + sectorNumber + "-" + id; // e.g. RRUW-1-1

        auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;

        if (!legacyLdn) {

            auxPiuId = RRUW_RDN_PREFIX + id; // e.g. RRUW-1

            // A positive count becomes the suffix: sector 2 with sectorRruwsNo 1 gives sector
            // antenna "2-1". Zero or a negative count gives "2".
            if (sectorRruwsNo > 0) {
                auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimSectorAntenna.MOTYPENAME + "="
                        + sectorNumber + "-" + sectorRruwsNo + "," + MimAuxPlugInUnit.MOTYPENAME
                        + "=" + auxPiuId;
            } else {
                auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimSectorAntenna.MOTYPENAME + "="
                        + sectorNumber + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;
            }
        }

        // The device group always has id "1" and sits under whichever aux plug-in unit LDN was
        // chosen above.
        deviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "="
                + RRU_DEVICE_GROUP_ID;
    }

    @Override
    public void install(final String phase) throws BemException {
        super.install(phase);
    }

    /**
     * True once the aux plug-in unit MO exists; the device group is not checked.
     */
    public boolean isInstalled() throws BemException {

        return super.isExisting(auxPiuLdn);
    }

    /**
     * Get the devicegroup LDN.
     * 
     * @return the LDN
     */
    public String getLdn() {
        return deviceGroupLdn;
    }

    /**
     * Get the Aux Plug-in Unit LDN.
     * 
     * @return the Aux Plug-in Unit LDN.
     */
    public String getAuxPiuLdn() {
        return auxPiuLdn;
    }

    @Override
    public String getDisplayName() {

        return auxPiuId + ": " + getLdn();
    }

    public int getSlotNumber() {
        return 0;
    }

}
