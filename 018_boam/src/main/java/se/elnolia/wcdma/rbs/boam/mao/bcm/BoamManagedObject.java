package se.elnolia.wcdma.rbs.boam.mao.bcm;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The base of the BOAM MOs: an MO of the MO tree that sends the attribute value changes of its
 * FRO's attributes.
 */
public abstract class BoamManagedObject extends ManagedObjectBase {

    /**
     * Creates the MO under parent in the transaction.
     */
    protected BoamManagedObject(ManagedObject parent, String type, String identity, Coordinator context)
            throws MoNameAlreadyTakenException {
        super(parent, type, identity, context);
    }

    /**
     * Recreates a stored MO under its local distinguished name.
     */
    protected BoamManagedObject(String ldn) throws MoNameAlreadyTakenException {
        super(ldn);
    }

    /**
     * Sends the attribute value change of the attribute at once, as when the FRO reports it.
     */
    public void sendAVC(String attributeName, Object value) {
        NotificationSender.instance().pushAVC(this, new String[] { attributeName }, new Object[] { value });
    }

    /**
     * Sends the attribute value change of the attribute when the transaction commits.
     */
    public void sendAVC(String attributeName, Object value, Coordinator context) {
        NotificationSender.instance().pushAVC(this, new String[] { attributeName }, new Object[] { value },
                context);
    }

    /**
     * @return the MO's data (its attributes as stored)
     */
    public abstract MoData getMyMoData();
}
