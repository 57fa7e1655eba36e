/*
 * Ties one event subscription to an object. Construction registers the MO at the proxy for one FRO
 * id, and delete() deregisters the same MO and id. Both calls run within the transaction context
 * they are given.
 */
package se.elnolia.wcdma.rbs.boam.mao.event;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * An MO's subscription to the event indications of its FRO: while it stands, the proxy hands the
 * event indications for the FRO id to the MO (eventRaised).
 */
public class MoEvents {

    /**
     * Kept, together with proxy and froId, so that delete() can repeat the exact arguments of the
     * registration.
     */
    private final MoEventable mo;

    private final FroProxy proxy;

    /**
     * The int parameter is widened to long here. Registration uses the int parameter, while
     * delete() passes this long field.
     */
    private final long froId;

    /**
     * Subscribes the MO, in the transaction (a roll-back undoes it).
     */
    public MoEvents(MoEventable mo, FroProxy proxy, int froId, Coordinator context) {
        this.mo = mo;
        this.proxy = proxy;
        this.froId = froId;
        MessageLog.trace(3, getClass(), "MoEvents(), FRO " + froId + " of " + proxy.getServiceName());
        proxy.registerForEventInd(context, mo, froId);
    }

    /**
     * Ends the subscription, in the transaction (a roll-back subscribes the MO again).
     */
    public void delete(Coordinator context) {
        MessageLog.trace(3, getClass(), "delete(), FRO " + froId + " of " + proxy.getServiceName());
        // Uses the context passed to delete, which need not be the one used at registration.
        proxy.deRegisterForEventInd(context, mo, froId);
    }
}
