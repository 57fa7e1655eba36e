/*
 * Passes node signals on to MO listeners for one service and FRO type. Construction subscribes
 * this handler to the generic parameter-changed and event indication signals at PortManager, and
 * signalReceived drops indications of other FRO types. indicationReceived finds the listener
 * registered for the FRO id and calls its public eventRaised or parameterChanged method by
 * reflection. The listener map is guarded by this object's lock, but the listener is called
 * outside it. Failures are traced and reported as false, never thrown.
 */
package se.elnolia.cello.indications.fropxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import enea.ose.system.InSignal;

import se.elnolia.cello.maofro.proxy.MaoFroGenericEventInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericInd;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalObserver;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The indication handler of one FRO type of one service. It observes the generic parameter
 * changed and event indications on the node's signal port and hands those of its FRO type to
 * the listener of their FRO: parameterChanged(indication) or eventRaised(indication).
 */
public class MaoFroIndicationHandlerImpl implements MaoFroIndicationHandler, SignalObserver {

    private final String serviceName;
    private final int froType;
    private final Map<Integer, Object> listeners = new HashMap<Integer, Object>();

    MaoFroIndicationHandlerImpl(String serviceName, int froType) {
        this.serviceName = serviceName;
        this.froType = froType;
        // Every handler receives all signals of these two classes, whatever their FRO type, so it
        // has to filter them itself.
        PortManager.instance().addSignalObserver(this, MaoFroGenericParameterChdInd.class);
        PortManager.instance().addSignalObserver(this, MaoFroGenericEventInd.class);
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getFroType() {
        return froType;
    }

    public synchronized void registerForNotifications(Coordinator coordinator, Object listener, int froId) {
        listeners.put(Integer.valueOf(froId), listener);
    }

    public synchronized void deregisterForNotifications(Coordinator coordinator, int froId) {
        listeners.remove(Integer.valueOf(froId));
    }

    public void signalReceived(InSignal signal) {
        // The cast needs every signal delivered here to be a MaoFroGenericInd.
        MaoFroGenericInd ind = (MaoFroGenericInd) signal;
        // Indications of another FRO type are ignored here; the handler made for that type deals
        // with them.
        if (ind.getFroType() == froType) {
            indicationReceived(ind.getFroId(), ind);
        }
    }

    public boolean indicationReceived(int froId, Object indication) {
        Object listener;
        // Only the lookup is locked, so a listener's method may run while another thread registers
        // or deregisters listeners.
        synchronized (this) {
            listener = listeners.get(Integer.valueOf(froId));
        }
        if (listener == null) {
            MessageLog.trace(5, MaoFroIndicationHandlerImpl.class, serviceName + ": no listener for FRO " + froId);
            return false;
        }
        // Any indication that is not an event indication, including an object that is not a
        // signal, goes to parameterChanged.
        String methodName = indication instanceof MaoFroGenericEventInd ? "eventRaised" : "parameterChanged";
        for (Method m : listener.getClass().getMethods()) {
            // Takes the first public method with that name and one parameter that accepts the
            // indication. getMethods returns methods in no fixed order, so when there are several
            // such overloads the choice is not fixed.
            if (m.getName().equals(methodName) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isInstance(indication)) {
                try {
                    m.invoke(listener, new Object[] { indication });
                    return true;
                } catch (IllegalAccessException e) {
                    MessageLog.traceError(MaoFroIndicationHandlerImpl.class, methodName, e);
                } catch (InvocationTargetException e) {
                    // The listener's own exception is unwrapped, so the trace shows what went
                    // wrong in the listener.
                    MessageLog.traceError(MaoFroIndicationHandlerImpl.class, methodName, e.getTargetException());
                }
                // Reached only after a failed invoke; no other candidate method is tried.
                return false;
            }
        }
        // No suitable method was found, so the listener's class is traced as not taking this kind
        // of indication.
        MessageLog.traceError(MaoFroIndicationHandlerImpl.class, listener.getClass().getName()
                + " takes no " + indication.getClass().getName());
        return false;
    }
}
