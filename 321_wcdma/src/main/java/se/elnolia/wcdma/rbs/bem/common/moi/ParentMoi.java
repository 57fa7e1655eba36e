/*
 * Derives a parent LDN by cutting the child's LDN at its last RDN_DELIMITER; for example, P +
 * RDN_DELIMITER + Slot=3 gives P. No node lookup is made.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The parent of an MO instance: its LDN without the last RDN.
 */
public class ParentMoi extends MoInstance {

    private final MoInstance childMoi;

    public ParentMoi(MoInstance childMoi) {
        this.childMoi = childMoi;
    }

    /**
     * @throws BemException
     *             if the child is the root and has no parent
     */
    protected String getDiscoveredOrDefaultLdn() throws BemException {
        String childLdn = childMoi.getLdn();
        int last = childLdn.lastIndexOf(RDN_DELIMITER);
        // An LDN without the delimiter is a single RDN and has no parent.
        if (last < 0) {
            throw new BemException("The MO " + childLdn + " has no parent");
        }
        return childLdn.substring(0, last);
    }
}
