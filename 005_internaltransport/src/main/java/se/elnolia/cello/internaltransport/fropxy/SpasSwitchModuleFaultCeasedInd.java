package se.elnolia.cello.internaltransport.fropxy;

import se.elnolia.cello.common.fropxy.FroFaultCeasedInd;

/**
 * A switch module fault ceased indication signal. For more information see
 * common fault signals.
 */
public class SpasSwitchModuleFaultCeasedInd extends FroFaultCeasedInd {

    /**
     * Signal number 230922 is all this subclass adds to FroFaultCeasedInd.
     */
    public SpasSwitchModuleFaultCeasedInd() {
        super(230922);
    }

}
