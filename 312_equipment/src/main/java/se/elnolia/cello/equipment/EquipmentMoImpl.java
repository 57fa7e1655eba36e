/*
 * Singleton Equipment MO on UserLabelMoBase, named "Equipment". registerAttributes declares the
 * persistent lastHwPiChange string in the inherited data, and the getter and the action each first
 * join the caller's transaction through data.handleTransaction, for reading or for writing.
 * actionTriggerLastHwPiChange stamps the current time into that attribute and pushes an attribute
 * value change carrying the same text.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The one Equipment MO, ManagedElement=1,Equipment=1: the parent of the node's subracks and
 * other equipment. Its data (userLabel, lastHwPiChange: when a board's hardware product identity
 * last changed) is registered at start.
 */
public class EquipmentMoImpl extends UserLabelMoBase implements EquipmentMo {

    /**
     * Null until a construction succeeds; instance() tries again on each call while it stays null.
     */
    private static EquipmentMoImpl instance = null;

    private StringAttribute lastHwPiChange;

    private EquipmentMoImpl() throws MoNameAlreadyTakenException {
        super("Equipment");
    }

    /** The Equipment MO; made at the first call (null when its name is taken). */
    public static synchronized EquipmentMoImpl instance() {
        if (instance == null) {
            try {
                instance = new EquipmentMoImpl();
            } catch (MoNameAlreadyTakenException e) {
                MessageLog.traceError(EquipmentMoImpl.class, "Create instance of Equipment MO failed", e);
            }
        }
        return instance;
    }

    protected void registerAttributes() {
        lastHwPiChange = new StringAttribute("lastHwPiChange", true, "");
        data.registerPersistentAttr(lastHwPiChange);
    }

    public String getLastHwPiChange(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return lastHwPiChange.getValue(coordinator);
    }

    /** Sets lastHwPiChange to now (yyyy-MM-dd HH:mm:ss) and tells the subscribers. */
    public void actionTriggerLastHwPiChange(Coordinator coordinator) throws MoAccessException {
        // A call without a transaction is rejected before write access is taken.
        MoAttributeValidator.checkTransaction(coordinator);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        // Formatted in the JVM's default time zone; the same string goes into the attribute and
        // the notification, so subscribers see exactly the stored value.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        lastHwPiChange.setValue(now);
        NotificationSender.instance().pushAVC(this, new String[] { "lastHwPiChange" }, new Object[] { now },
                coordinator);
    }
}
