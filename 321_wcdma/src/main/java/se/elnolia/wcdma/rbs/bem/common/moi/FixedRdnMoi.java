/*
 * Builds a child LDN without asking the node: the parent LDN, RDN_DELIMITER, the type,
 * TYPE_DELIMITER and the fixed id, e.g. a subrack's LDN followed by Slot=3. Whether that MO exists
 * is not checked.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The child of the parent MO instance with a given type and RDN id, e.g. Slot=3 of a subrack.
 * Nothing is discovered: the LDN is the parent's LDN and the RDN.
 */
public class FixedRdnMoi extends MoInstance {

    private final MoInstance parentMoi;

    private final String moType;

    private final String rdnId;

    public FixedRdnMoi(MoInstance parentMoi, String moType, String rdnId) {
        this.parentMoi = parentMoi;
        this.moType = moType;
        this.rdnId = rdnId;
    }

    protected String getDiscoveredOrDefaultLdn() throws BemException {
        return parentMoi.getLdn() + RDN_DELIMITER + moType + TYPE_DELIMITER + rdnId;
    }
}
