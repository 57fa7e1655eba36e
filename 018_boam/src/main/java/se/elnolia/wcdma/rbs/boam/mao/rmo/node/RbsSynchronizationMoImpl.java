/*
 * Keeps the RbsSynchronization MO in persistent MO data. create checks the parent, builds the MO
 * with all four attributes at their defaults, then applies any user label from the given
 * attributes in the same transaction. The recovery constructor takes the stored data as it is. The
 * two node flags are only read here, while userLabel and alarmStatus go through the
 * BoamManagedObject helpers.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsSynchronizationMo;

/**
 * The RbsSynchronization MO, under NodeBFunction: its user label, and whether the node is
 * synchronized and stable (both false until the node's timing tells otherwise).
 */
public class RbsSynchronizationMoImpl extends BoamManagedObject implements RbsSynchronizationMo {

    /**
     * Persistent data, matching isMyMoDataPersistent returning true; both the bcm helpers and the
     * direct boolean reads use it.
     */
    private final MoData myData;

    private RbsSynchronizationMoImpl(ManagedObject parent, String type, String identity, Coordinator context)
            throws MoAccessException {
        super(parent, type, identity, context);
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        bcmStoreAndRegisterStringAttribute("userLabel", "");
        myData.registerPersistentAttr(new BooleanAttribute("nodeIsSynchronized", true, false));
        myData.registerPersistentAttr(new BooleanAttribute("nodeIsStable", true, false));
        bcmStoreAndRegisterIntAttribute("alarmStatus", 0);
        // This step comes last, after every attribute is registered, so the data is handled in the
        // creating transaction with write access while holding all four attributes.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
    }

    /**
     * Recreates the stored MO.
     */
    public RbsSynchronizationMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData.getLocalDistinguishedName());
        // No attribute is registered again, so the getters rely on the recovered data already
        // holding all four.
        myData = recoveredData;
    }

    /**
     * Creates the MO under NodeBFunction, with the user label of the attributes if they give one.
     */
    public static ManagedObject create(ManagedObject parent, String namingAttribute, AttrList attributes,
            String identity, ManagedObject source, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(RbsSynchronizationMoImpl.class, "create()");
        // Any other parent, or null, is refused before any MO is built, and the message names the
        // parent's type or null.
        if (!(parent instanceof NodeBFunctionMo)) {
            throw new IllegalParentException("Expecting NodeBFunction, received:"
                    + (parent == null ? null : parent.getType()));
        }
        RbsSynchronizationMoImpl mo = new RbsSynchronizationMoImpl(parent, namingAttribute, identity, context);
        // With no attributes or no userLabel entry, i is -1 and the label keeps its empty default.
        // With userLabel at position 0, for example, its value goes through setUserLabel and the
        // checks there.
        int i = attributes == null ? -1 : attributes.indexOf("userLabel");
        if (i >= 0) {
            mo.setUserLabel((String) attributes.getValue(i), context);
        }
        return mo;
    }

    public MoData getMyMoData() {
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        return true;
    }

    public String getUserLabel(Coordinator context) throws MoAccessException {
        return bcmGetStringAttribute("userLabel", context);
    }

    public void setUserLabel(String value, Coordinator context) throws MoAccessException {
        bcmSetStringAttribute("userLabel", value, 0, 128, getType(), context);
    }

    public boolean getNodeIsSynchronized(Coordinator context) throws MoAccessException {
        // Read straight from myData with a cast, not through a bcm helper.
        return ((BooleanAttribute) myData.getAttribute("nodeIsSynchronized")).getValue(context);
    }

    public boolean getNodeIsStable(Coordinator context) throws MoAccessException {
        return ((BooleanAttribute) myData.getAttribute("nodeIsStable")).getValue(context);
    }

    public int getAlarmStatus(Coordinator context) throws MoAccessException {
        return bcmGetIntAttribute("alarmStatus", context);
    }
}
