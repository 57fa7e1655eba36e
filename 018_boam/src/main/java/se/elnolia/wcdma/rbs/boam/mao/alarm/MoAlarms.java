/*
 * Binds a managed object to the FRO proxies that serve its FRO, identified by FRO type and id.
 * Callers build it with either one proxy or several, and call delete when the MO goes away. Both
 * the constructor and delete write trace lines naming the MO, FRO type and FRO id.
 */
package se.elnolia.wcdma.rbs.boam.mao.alarm;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AlarmObserver;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * The alarm handler of an MO: the alarms of the MO's FRO (of the given FRO type and id) that the
 * FRO proxies of the MO report. It is made when the MO is created or recovered and deleted with it.
 */
public class MoAlarms implements AlarmObserver {

    /**
     * The MO that reports the alarms as its own. Its local distinguished name appears in every
     * trace line.
     */
    private final ManagedObject mo;

    /**
     * Always an array: the single-proxy constructor wraps its proxy in a one-element array, so
     * code can handle one proxy and many the same way.
     */
    private final FroProxy[] proxies;

    private final int froType;

    private final int froId;

    /**
     * The alarm handler of the MO for the FRO that one proxy serves.
     */
    public MoAlarms(ManagedObject mo, FroProxy proxy, int froType, int froId, Coordinator context) {
        // Delegates to the array constructor, so both paths store the same fields and trace the
        // same way.
        this(mo, new FroProxy[] { proxy }, froType, froId, context);
    }

    /**
     * The alarm handler of the MO for the FRO that the proxies serve together.
     */
    public MoAlarms(ManagedObject mo, FroProxy[] proxies, int froType, int froId, Coordinator context) {
        this.mo = mo;
        this.proxies = proxies;
        this.froType = froType;
        this.froId = froId;
        // mo and proxies are dereferenced here, so neither may be null. For example, three proxies
        // for FRO 5 produce a trace ending "FRO 5, 3 proxies".
        MessageLog.trace(3, getClass(), "MoAlarms(), " + mo.getLocalDistinguishedName() + ", FRO type " + froType
                + ", FRO " + froId + ", " + proxies.length + " proxies");
    }

    /**
     * Ends the alarm handling of the MO, which is being deleted.
     */
    public void delete(Coordinator context) {
        // Writes only a trace line at the same level as the constructor. It releases no field and
        // contacts no proxy.
        MessageLog.trace(3, getClass(), "delete(), " + mo.getLocalDistinguishedName() + ", FRO type " + froType
                + ", FRO " + froId);
    }
}
