package se.elnolia.wcdma.rbs.boam.common;

import enea.ose.system.InSignal;

/**
 * An MO that handles the event indications that its FRO sends.
 */
public interface MoEventable {

    /**
     * @param receiveSig the event indication received from the FRO's service
     */
    public void eventRaised(InSignal receiveSig);
}
