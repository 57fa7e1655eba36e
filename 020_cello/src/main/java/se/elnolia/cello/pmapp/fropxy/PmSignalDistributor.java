/*
 * A process-wide observer, registered once with the port manager for MaoFroPmInd signals. Each
 * received indication is matched to a proxy by its sender process through the portal's factory. It
 * is then passed to that proxy's actionPerformed as an indication event.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.pmapp.PmAppPortalImpl;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalObserver;

/**
 * Listens for the PM indications (MaoFroPmInd) of the PM FROs on the node's signal port, from
 * the time the managed element Mopplet starts it, and hands each, as a PmIndicationEvent, to the
 * PM FRO proxy of the service that sent it, whose listeners (the scanners' proxy adapters) take
 * the values.
 */
public final class PmSignalDistributor implements SignalObserver {

    /**
     * Guarded by the class lock in startListeningPmIndication, so only one observer is ever
     * registered.
     */
    private static PmSignalDistributor instance;

    private PmSignalDistributor() {
    }

    /**
     * Starts listening for the PM indications on the node's signal port. Later calls do nothing.
     */
    public static synchronized void startListeningPmIndication() {
        if (instance == null) {
            instance = new PmSignalDistributor();
            // Registration happens only on the first call, and the private constructor prevents
            // other instances.
            PortManager.instance().addSignalObserver(instance, MaoFroPmInd.class);
            MessageLog.trace(5, PmSignalDistributor.class, "startListeningPmIndication(): listening on "
                    + PortManager.PORT_NAME);
        }
    }

    public void signalReceived(InSignal signal) {
        CelloMaoFroPmDataStruct[] pmAttrsPerFro = ((MaoFroPmInd) signal).getPmAttrsPerFroArray();
        // A null array means the indication could not be parsed, so it is dropped.
        if (pmAttrsPerFro == null) {
            MessageLog.trace(5, PmSignalDistributor.class, "signalReceived(): unreadable MaoFroPmInd");
            return;
        }
        // Resolved per signal, so proxies created after listening started are found too.
        GenericPmFroProxy proxy = PmAppPortalImpl.create().getGenericPmFroProxyFactory().lookupByService(
                signal.getSender());
        if (proxy == null) {
            MessageLog.traceError(PmSignalDistributor.class, "signalReceived(): MaoFroPmInd of "
                    + pmAttrsPerFro.length + " FROs from a service without PM FRO proxy");
            return;
        }
        MessageLog.trace(5, PmSignalDistributor.class, "signalReceived(): MaoFroPmInd of " + pmAttrsPerFro.length
                + " FROs for " + proxy);
        // Delivered synchronously, on the thread that calls signalReceived.
        proxy.actionPerformed(new PmIndicationEvent(proxy, pmAttrsPerFro).getActionEvent());
    }
}
