package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;

/**
 * Class for creating attributes for the PredefRbsScannerGpeh MO.
 */
public class PredefRbsScannerGpehMoAttrList extends AttrListImpl {

    /** Creates attribute for new MO */
    public static AttrListImpl createAttrList() {
        // Returns a new, empty list on each call. No attributes are set here.
        AttrListImpl attributes = new AttrListImpl();

        return attributes;
    }
}
