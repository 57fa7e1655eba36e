package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * Class tends to represent a "Rru" combined with Aux Plugin Unit, in a few words represents a
 * whole RRU (Remote Radio Unit), handles the creation in a defined order, 1. Aux Plugin Unit, 2.
 *  Devicegroup.
 */
public class Rru22RI extends AbstractRuRI {
    public static final String name = "RRU";
    public static final String WIZARD_SWALLOC_ROLE_RRU = "RBS_RRU";
    public static final String WIZARD_REPERTOIRE_RRU = "RBS_RRU";
    public static final String piuTypeProductName = "RRU";

    private final String auxPiuLdn;

    private final String auxPiuId;

    private final String deviceGroupLdn;

    public static final String AU_TYPE_RRU = "RRU";

    public static final String RRU_RDN_PREFIX = "RRU-";

    /**
     * @param rbs
     *            RBS
     * @param atfRole
     *            ATFNameManager role value
     * @param sectorNumber
     *            the sector of this RRU
     * @param id
     *            the id of this RRU
     */
    public Rru22RI(final Rbs rbs, final String atfRole, final int sectorNumber, final String id) {
        // Defaults the cascade to 1, so the aux plug-in unit sits under sector antenna
        // "<sector>-1".
        this(rbs, atfRole, sectorNumber, id, 1);

    }

    /**
     * @param rbs
     *            RBS
     * @param atfRole
     *            ATFNameManager role value
     * @param sectorNumber
     *            the sector of this RRU
     * @param id
     *            the id of this RRU
     * @param cascadeNumber
     *            the cascade of this RRU
     */
    public Rru22RI(final Rbs rbs, final String atfRole, final int sectorNumber, final String id,
            final int cascadeNumber) {
        // The cascade number only shapes the LDNs below; the base class always receives 0 here.
        super(name, rbs, 10, AU_TYPE_RRU, atfRole, 0);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_RRU);
        addRepertoiresToInstall(WIZARD_REPERTOIRE_RRU);

        // e.g. sector 2, cascade 1 and id "1" give auxPiuId "RRU-1", placed under sector antenna
        // "2-1", with device group "1" below it.
        auxPiuId = RRU_RDN_PREFIX + id;
        auxPiuLdn = BemLdn.LDN_EQUIPMENT + "," + MimSectorAntenna.MOTYPENAME + "=" + sectorNumber
                + "-" + cascadeNumber + "," + MimAuxPlugInUnit.MOTYPENAME + "=" + auxPiuId;

        deviceGroupLdn = auxPiuLdn + "," + MimRruDeviceGroup.MOTYPENAME + "=" + "1";
    }

    @Override
    public void install(final String phase) throws BemException {
        super.install(phase);
    }

    /**
     * Checks only the aux plug-in unit LDN, so this is true once that MO exists, whether or not
     * the device group does.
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
        // e.g. "RRU-1: " followed by the device group LDN.
        return auxPiuId + ": " + getLdn();
    }

    public int getSlotNumber() {
        return 0;
    }

}
