package se.elnolia.wcdma.rbs.bem.common.moi;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * MoInstance representing a Sector antenna MO.
 * The MoInstance represents the MO data as LDN (CM paradigm) or ManagedObject Name (NM paradigm)
 * towards the BEM using it.
 * <p>
 *
 */
public class SectorAntennaMoi extends MoInstance {

    private final MoInstance sectorMoi;
    private final MoInstance parentMoi;
    private final String defaultRdnId;
    /** Index of the antenna in the sector's sectorAntennasRef. */
    private final int antennaIndex;

    /**
     * Construct MOI representing Sector antenna MO.<p>
     *
     * @param parentMoi the parent container determining the place for this MO
     * @param sectorMoi the sector whose antenna reference is read
     * @param defaultRdnId the most probable "idvalue" of the MO sharing the same MoType and parent
     */
    public SectorAntennaMoi(final MoInstance parentMoi, MoInstance sectorMoi, String defaultRdnId) {
        this.sectorMoi = sectorMoi;
        this.parentMoi = parentMoi;
        this.defaultRdnId = defaultRdnId;
        this.antennaIndex = 0;
    }

    /**
     * Construct MOI representing the given sector antenna of a sector.<p>
     *
     * @param parentMoi the parent container determining the place for this MO
     * @param sectorMoi the sector whose antenna reference is read
     * @param sectorNumber the number of the sector, the default RDN id of its first antenna
     * @param antennaNumber the antenna of the sector, 1 for the first in sectorAntennasRef; the
     *            default RDN id of a later one is "sector-antenna", e.g. "2-3"
     */
    public SectorAntennaMoi(final MoInstance parentMoi, MoInstance sectorMoi, int sectorNumber, int antennaNumber) {
        this.sectorMoi = sectorMoi;
        this.parentMoi = parentMoi;
        this.defaultRdnId = antennaNumber == 1 ? String.valueOf(sectorNumber) : sectorNumber + "-" + antennaNumber;
        this.antennaIndex = antennaNumber - 1;
    }

    /**
     * A sector antenna MO does not conform to the normal pattern creating LDN dynamically.
     * If the sector exists, the LDN of the antenna in its reference attribute is returned (the first
     * one unless another antenna of the sector is given).
     * Otherwise a default LDN under the parent is generated.
     *
     * @returns the LDN of the discovered or generated SectorAntenna MO
     */
    protected String getDiscoveredOrDefaultLdn() throws BemException {

        final MoHandler moHandler = getMoHandler();
        // Resolving the sector's LDN may run the sector's own discovery first.
        BemMo sector = moHandler.getMo(sectorMoi.getLdn());
        BemMo sectorAntenna = null;

        try {
            // For an existing sector the antenna is taken from its reference and never generated,
            // even if it sits under a different parent.
            if (moHandler.isExisting(sector)) {
                Object moProxy = moHandler.getAttribute(sector, "sectorAntennasRef");
                if (moProxy instanceof BemMo[]) {
                    BemMo[] moProxyArray = (BemMo[]) moProxy;
                    // A reference array shorter than the antenna throws
                    // BemException.
                    if (antennaIndex >= moProxyArray.length) {
                        throw new BemException(this.getClass().getName()
                                + " trying to fetch reference " + "MO: " + sector.getType()
                                + "Attribute:" + "sectorAntennasRef"
                                + ": Expected at least " + (antennaIndex + 1)
                                + " references but recieved " + moProxyArray.length);
                    }
                    sectorAntenna = moProxyArray[antennaIndex];
                } else {
                    throw new BemException(this.getClass().getName()
                            + " trying to fetch reference " + "MO: " + sector.getType()
                            + "Attribute:" + "sectorAntennasRef"
                            + ": Expected an MOProxy[] but recieved "
                            + moProxy.getClass().getName());
                }
            } else {
                // Missing sector: a free LDN under parentMoi is generated, with the "_" prefix if
                // defaultRdnId is taken.
                return generateDefaultLdn(parentMoi.getLdn(),
                        MimSectorAntenna.MOTYPENAME, this.defaultRdnId);
            }
        } catch (MoHandlerException e) {
            // MoHandler failures become BemException carrying only the message text.
            throw new BemException("Exception at discovery of LDN: " + e);
        }
        return sectorAntenna.getDN();
    }
}
