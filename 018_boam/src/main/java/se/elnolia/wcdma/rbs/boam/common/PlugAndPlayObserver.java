/*
 * Adds one callback to the Observer marker, which passes each indication on as the received
 * InSignal.
 */
package se.elnolia.wcdma.rbs.boam.common;

import enea.ose.system.InSignal;

/**
 * Gets the plug and play indications (a FRO created, deleted or changed on its own) that a FRO
 * proxy receives for the FRO id the observer registered with.
 */
public interface PlugAndPlayObserver extends Observer {

    public void plugAndPlayInd(InSignal pnpIndSig);
}
