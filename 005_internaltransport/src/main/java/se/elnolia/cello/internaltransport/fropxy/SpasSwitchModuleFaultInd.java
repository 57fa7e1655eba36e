package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultInd2;

/**
 * A switch module fault indication signal. For more information see common
 * fault signals.
 */
public class SpasSwitchModuleFaultInd extends FroFaultInd2 {

    /**
     * Signal number 230921 is all this subclass adds to FroFaultInd2.
     */
    public SpasSwitchModuleFaultInd() {
        super(230921);
    }

}
