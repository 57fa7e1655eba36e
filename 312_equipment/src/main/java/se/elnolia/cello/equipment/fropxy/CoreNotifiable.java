package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.UnlinkedSignal;

/**
 * An MO that the equipment's board proxies tell about its board (the plug-in unit).
 */
public interface CoreNotifiable {

    /**
     * @param indication the board's indication about the MO's FRO
     * @param proxyName the class name of the proxy that received it
     */
    void parameterChanged(UnlinkedSignal indication, String proxyName);
}
