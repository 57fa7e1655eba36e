/*
 * Adds to the bcm base a MoData field, myData, that subclasses fill, a field for the alarm
 * handler, and the alarmStatus attribute. initAlarmStatus registers alarmStatus through the base's
 * store helper and caches it, so myData must be assigned before that call. A recovered MO never
 * calls initAlarmStatus, so getAlarmStatus and setAlarmStatus then look the attribute up by name
 * instead. checkAndGetAlarmStatus validates the alarm status a create passes in.
 */
package se.elnolia.wcdma.rbs.boam.mao.bcm;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;

/**
 * A BOAM MO whose FRO raises alarms: it holds its attributes' data (myData) and the alarm handler
 * of its FRO (myMoAlarms), which the MO makes when it subscribes to its FRO and deletes with it.
 */
public abstract class BoamManagedObjectWithAlarms extends BoamManagedObject {

    /** The data holding the MO's attributes. */
    protected MoData myData;

    /** The alarm handler of the MO's FRO. */
    protected MoAlarms myMoAlarms;

    /** The MO's attribute alarmStatus in myData, once the MO has registered it. */
    protected IntegerAttribute alarmStatusAttr;

    /**
     * Creates the MO under parent in the transaction.
     */
    protected BoamManagedObjectWithAlarms(ManagedObject parent, String type, String identity, Coordinator context)
            throws MoNameAlreadyTakenException {
        super(parent, type, identity, context);
    }

    /**
     * Creates the MO under parent in the transaction. maxNoOfChildren, the most children the MO
     * class may hold, is the MO model's: the MO framework does not count children.
     */
    protected BoamManagedObjectWithAlarms(ManagedObject parent, String type, String identity, Coordinator context,
            int maxNoOfChildren) throws MoNameAlreadyTakenException {
        super(parent, type, identity, context);
    }

    /**
     * Recreates a stored MO from its data.
     */
    protected BoamManagedObjectWithAlarms(MoData recoveredData) throws MoNameAlreadyTakenException {
        // Only the stored name goes to the base. myData stays null until the subclass assigns the
        // recovered data.
        super(recoveredData.getLocalDistinguishedName());
    }

    /**
     * Registers the MO's attribute alarmStatus in myData with its first value.
     */
    protected void initAlarmStatus(int alarmStatus, Coordinator context) {
        bcmStoreAndRegisterIntAttribute("alarmStatus", alarmStatus);
        // Read back from myData because the store helper returns nothing. This works only while
        // getMyMoData returns myData.
        alarmStatusAttr = (IntegerAttribute) myData.getAttribute("alarmStatus");
    }

    /**
     * @return the MO's alarm status (the attribute alarmStatus)
     */
    public int getAlarmStatus(Coordinator coordinator) throws MoAccessException {
        // The cached attribute exists only after initAlarmStatus. Otherwise the generic read also
        // checks the attribute's class and throws when it is absent.
        if (alarmStatusAttr != null) {
            return alarmStatusAttr.getValue(coordinator);
        }
        return bcmGetIntAttribute("alarmStatus", coordinator);
    }

    /**
     * Changes the MO's alarm status in the transaction and sends its attribute value change.
     */
    public void setAlarmStatus(int value, Coordinator context) throws MoAccessException {
        checkTransaction(context);
        // Follows the base's write order: transaction check, write access in context, then the
        // value and a notification queued for the commit. No range is checked here.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        IntegerAttribute attr = alarmStatusAttr != null ? alarmStatusAttr
                : (IntegerAttribute) myData.getAttribute("alarmStatus");
        attr.setValue(value);
        sendAVC("alarmStatus", new Integer(value), context);
    }

    /**
     * @return the alarm handler of the MO's FRO
     */
    public MoAlarms getMoAlarms() {
        return myMoAlarms;
    }

    /**
     * @return the alarm status of a create's attributes (alarmStatus, optional, defaultValue when
     *         absent, 0 or more)
     */
    protected static int checkAndGetAlarmStatus(AttrList attributes, int defaultValue, String moType,
            Coordinator context) throws MoAccessException {
        checkTransaction(context);
        // An absent attribute gives defaultValue. The range [0, Integer.MAX_VALUE] accepts 0 and
        // refuses -1.
        return ValidateAttributes.checkAndGetIntAttribute(attributes, "alarmStatus", "optional", defaultValue,
                new int[] { 0 }, new int[] { Integer.MAX_VALUE }, moType);
    }
}
