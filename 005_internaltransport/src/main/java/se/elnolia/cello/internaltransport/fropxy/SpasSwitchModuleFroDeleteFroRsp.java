package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp11;

/**
 * A switch module FRO delete response signal. For more information, see FRO
 * signals.
 */
public class SpasSwitchModuleFroDeleteFroRsp extends FroRsp11 {

    public SpasSwitchModuleFroDeleteFroRsp() {
        // Signal number 230915; the second argument is passed to FroRsp11 unchanged.
        super(230915, 2);
    }

}
