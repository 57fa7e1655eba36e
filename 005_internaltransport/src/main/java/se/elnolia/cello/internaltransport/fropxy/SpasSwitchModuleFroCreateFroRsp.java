package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp;

/**
 * A switch module FRO create response signal. For more information, see FRO
 * signals.
 */
public class SpasSwitchModuleFroCreateFroRsp extends FroRsp {

    public SpasSwitchModuleFroCreateFroRsp() {
        // Signal number 230913; the second argument is passed to FroRsp unchanged.
        super(230913, 2);
    }

}
