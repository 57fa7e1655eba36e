/*
 * Pairs each base band pool with a DUW plug-in unit LDN and an XcuRI, both fixed at construction
 * from DuwUtil's list. The getters index both arrays by pool id and answer null, or an empty list,
 * for a pool past the last one.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The XCU boards of an RBS with DUWs and XCUs: one for each base band pool, that is for each DUW on the node (the
 * pool numbers start at 0, the primary DUW's pool first), controlled by the DUW's plug-in unit.
 */
public class DuwXcuResourceManager {

    private final String[] duwPiuLdns;

    private final XcuRI[] xcuRIs;

    public DuwXcuResourceManager(Rbs rbs, int maxNoOfBaseBandPools) throws BemException {
        String[] nodeDuws = DuwUtil.getDuwPiuLdns();
        // The pool count is capped by both the limit and the DUW count. With a limit of 2 and
        // three DUWs, pools 0 and 1 take the first two LDNs and the third is ignored; with one
        // DUW, pool 1 gets nothing.
        int noOfPools = Math.min(maxNoOfBaseBandPools, nodeDuws.length);
        duwPiuLdns = new String[noOfPools];
        xcuRIs = new XcuRI[noOfPools];
        for (int i = 0; i < noOfPools; i++) {
            duwPiuLdns[i] = nodeDuws[i];
            xcuRIs[i] = new XcuRI(rbs, i, nodeDuws[i]);
        }
    }

    /**
     * The XCU of the pool, or null when the node has no DUW for it.
     */
    public XcuRI getXcuRI(int bbPoolId) {
        return bbPoolId < xcuRIs.length ? xcuRIs[bbPoolId] : null;
    }

    /**
     * The resource items of the pool: its XCU, none when the node has no DUW for it.
     */
    public List getResourceItems(int bbPoolId) {
        // A new list on each call, holding at most the one XCU.
        List ris = new ArrayList();
        if (getXcuRI(bbPoolId) != null) {
            ris.add(getXcuRI(bbPoolId));
        }
        return ris;
    }

    /**
     * The plug-in unit of the DUW of the pool, or null when the node has no DUW for it.
     */
    public String getDuwPiuLdn(int bbPoolId) {
        return bbPoolId < duwPiuLdns.length ? duwPiuLdns[bbPoolId] : null;
    }
}
