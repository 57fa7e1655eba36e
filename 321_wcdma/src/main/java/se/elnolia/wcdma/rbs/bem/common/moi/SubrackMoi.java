/*
 * Resolves a Subrack LDN under Equipment in up to three steps. First comes the Subrack with the
 * wanted id, if it exists on the node. Then, if the subclass allows it, comes the only Subrack of
 * Equipment. Otherwise generateDefaultLdn gives an LDN under Equipment with the id. Equipment's
 * LDN comes from its own MO instance, which may be discovered first.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * A Subrack under Equipment known by its RDN id: the existing Subrack with that id; when it does
 * not exist and takeOnlySubrack is set and Equipment has exactly one Subrack, that one; else a free
 * LDN with the id.
 */
abstract class SubrackMoi extends MoInstance {

    private final MoInstance equipmentMoi;

    private final String rdnId;

    private final boolean takeOnlySubrack;

    /**
     * @param takeOnlySubrack
     *            whether the only Subrack of Equipment is taken when none has the id
     */
    SubrackMoi(MoInstance equipmentMoi, String rdnId, boolean takeOnlySubrack) {
        this.equipmentMoi = equipmentMoi;
        this.rdnId = rdnId;
        this.takeOnlySubrack = takeOnlySubrack;
    }

    protected String getDiscoveredOrDefaultLdn() throws BemException {
        String equipmentLdn = equipmentMoi.getLdn();
        MoHandler moHandler = getMoHandler();
        String ldn = equipmentLdn + RDN_DELIMITER + MimSubrack.MOTYPENAME + TYPE_DELIMITER + rdnId;
        try {
            // The direct check comes first, so a Subrack with the wanted id wins even when other
            // Subracks exist.
            if (moHandler.isExisting(moHandler.getMo(ldn))) {
                return ldn;
            }
            BemMo equipment = moHandler.getMo(equipmentLdn);
            // Without takeOnlySubrack, or when Equipment does not exist, the search is skipped and
            // the default LDN follows.
            if (takeOnlySubrack && moHandler.isExisting(equipment)) {
                BemMo[] subracks = moHandler.getChildren(equipment, 1, MimSubrack.MOTYPENAME, "");
                BemMo only = null;
                int count = 0;
                for (int i = 0; i < subracks.length; i++) {
                    // Only children of type Subrack are counted, and the count must be exactly
                    // one. For example, Equipment holding only Subrack=3 gives Subrack=3 for the
                    // hub, while two Subracks or none fall through to the default LDN.
                    if (MimSubrack.MOTYPENAME.equals(subracks[i].getType())) {
                        only = subracks[i];
                        count++;
                    }
                }
                if (count == 1) {
                    return only.getDN();
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException("Exception at discovery of LDN: " + e, e);
        }
        return generateDefaultLdn(equipmentLdn, MimSubrack.MOTYPENAME, rdnId);
    }
}
