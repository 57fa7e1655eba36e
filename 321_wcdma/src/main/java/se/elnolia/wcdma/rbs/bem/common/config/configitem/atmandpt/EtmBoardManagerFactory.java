/*
 * Picks the board manager for the node. When DuwUtil reports a DUW, it returns a
 * DuwEtmBoardManager, which also gets the configuration item; otherwise it returns an
 * EtmBoardManager built from the RBS and the board provider alone.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Creates the manager of the exchange terminal boards that carry ATM: the DUW's own terminations
 * on a DUW node, the ET boards of the subrack otherwise.
 */
public class EtmBoardManagerFactory {

    private EtmBoardManagerFactory() {
    }

    public static AbstractEtmBoardManager createBoardManager(Rbs rbs, AtmAndPtCI atmAndPtCI,
            EtmBoardProvider etmBoardProvider) throws BemException {
        // The choice rests on DuwUtil alone, not on the arguments.
        if (DuwUtil.hasDuw()) {
            return new DuwEtmBoardManager(rbs, atmAndPtCI, etmBoardProvider);
        }
        return new EtmBoardManager(rbs, etmBoardProvider);
    }
}
