package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * Receives the configuration changes of the MOs it subscribed to.
 */
public interface NalCmNotificationConsumer {

    /** Notification type: an MO was created. */
    int CREATE = 1;

    /** Notification type: an MO was deleted. */
    int DELETE = 2;

    /** Notification type: an attribute of an MO changed. */
    int AVC = 4;

    /**
     * @param type
     *            CREATE, DELETE or AVC
     * @param mo
     *            the MO concerned
     * @param attributes
     *            the changed attributes with their new values (AVC), or the attributes of the
     *            created MO; empty for DELETE
     */
    void notify(int type, NalMo mo, NalNameValue[] attributes);
}
