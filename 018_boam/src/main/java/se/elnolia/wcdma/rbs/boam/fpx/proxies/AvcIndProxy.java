/*
 * Turns attribute value change indications from a FRO service into AVC notifications on managed
 * objects. signalReceived picks out AvcIndication signals and passes every other signal to
 * FroProxy, so event and plug and play indications still reach their observers. handleAVCind maps
 * the FRO type to an MO type name. It finds the MO by scanning all MOs of that type and asking
 * each one, by reflection, for its FRO id. It then pushes the new value through NotificationSender
 * as an Integer.
 */
package se.elnolia.wcdma.rbs.boam.fpx.proxies;

import java.lang.reflect.Method;

import enea.ose.system.InSignal;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvcIndication;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroObjectTypeDefs;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Base of the proxies that receive attribute value change (AVC) indications from a FRO service.
 * Each received AvcIndication is handed to handleAVCind, which by default sends the AVC of the
 * attribute it names for the MO of its FRO.
 */
public abstract class AvcIndProxy extends FroProxy {

    protected AvcIndProxy(final String serviceName) {
        super(serviceName);
    }

    /**
     * Hands an AVC indication to handleAVCind; other signals go to the FroProxy handling.
     */
    public void signalReceived(final InSignal signal) {
        // Returning here keeps FroProxy's dispatch of event and plug and play indications working
        // for every AVC proxy.
        if (!(signal instanceof AvcIndication)) {
            super.signalReceived(signal);
            return;
        }
        try {
            handleAVCind((AvcIndication) signal);
        } catch (MoAccessException e) {
            MessageLog.traceError(getClass(), "handleAVCind() failed for " + signal.getClass().getName(), e);
        }
    }

    /**
     * Sends the AVC of the indication's attribute, with its value, for the MO of the indication's
     * FRO. An indication whose attribute has no MO attribute name is traced and dropped.
     */
    protected void handleAVCind(final AvcIndication avcSig) throws MoAccessException {
        final String attributeName = avcSig.getAttributeName();
        if (attributeName == null) {
            MessageLog.trace(3, getClass(), "handleAVCind(): no MO attribute for " + avcSig.getClass().getName());
            return;
        }
        // The MO is found by linear search: FRO id 5, for example, matches the first MO of that
        // type whose getFroId returns 5.
        final ManagedObject mo = getMoFromFroId(FroObjectTypeDefs.getMoTypeName(avcSig.getFroType()), (int) avcSig.getFroId());
        if (mo == null) {
            MessageLog.traceError(getClass(), "handleAVCind(): no MO for FRO " + avcSig.getFroId());
            return;
        }
        // The name and value arrays are parallel, with one entry each, and the value is always
        // sent as an Integer.
        NotificationSender.instance().pushAVC(mo, new String[] { attributeName },
                new Object[] { new Integer(avcSig.getAvcValue()) });
    }

    /**
     * The MO of the given type whose FRO has the given id, or null. The BOAM MOs that have a FRO
     * tell its id through their getFroId(Coordinator) method.
     */
    protected ManagedObject getMoFromFroId(final String moType, final int froId) {
        final MoIterator mos = MoRepository.instance().lookupType(moType);
        while (mos != null && mos.hasMoreElements()) {
            final ManagedObject mo = mos.nextMo();
            try {
                // Looked up on each MO's runtime class, since the MO classes share no declared
                // type for getFroId; null is passed as the Coordinator argument.
                final Method getFroId = mo.getClass().getMethod("getFroId", new Class[] { Coordinator.class });
                final Object id = getFroId.invoke(mo, new Object[] { null });
                // A result that is not a Number, such as null, never matches.
                if (id instanceof Number && ((Number) id).intValue() == froId) {
                    return mo;
                }
            } catch (NoSuchMethodException e) {
                MessageLog.traceError(getClass(), "getMoFromFroId(): " + moType + " MO has no FRO");
                return null;
            } catch (Exception e) {
                MessageLog.traceError(getClass(), "getMoFromFroId(): FRO id of " + mo.getFullDistinguishedName(), e);
            }
        }
        return null;
    }

    /**
     * The AVC indications need no subscription of their own.
     */
    public void subscribeToFroNotification() {
    }

    /**
     * An AVC proxy sends no requests; any response with a result other than 0 is a failure.
     */
    public void ensureResponse(final String aRequest, final int result, final int errorCode) throws FroRequestFailedException,
            FroNotAccessibleException {
        // The errorCode goes into the exception as text; result 0 returns at once.
        if (result != 0) {
            throw new FroRequestFailedException(aRequest, result, String.valueOf(errorCode), getServiceName());
        }
    }
}
