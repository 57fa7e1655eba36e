/*
 * Declares one NTP server entry's attributes and accessors: a writable server address, a read-only
 * int service status, a writable service-active flag defaulting to false, and a writable user
 * label. Every accessor takes a Coordinator and declares MoAccessException, as in the other
 * interfaces of this package.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface NtpServer {

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------
    public static final String SERVER_ADDRESS = "serverAddress";

    public static final String SERVICE_STATUS = "serviceStatus";

    public static final String SERVICE_ACTIVE = "serviceActive";

    public static final boolean SERVICE_ACTIVE_DEFAULT = false;

    public static final String USER_LABEL = "userLabel";

    public static final int USER_LABEL_MIN_LENGTH = 0;

    /**
     * The user label is bounded by length, 0 to 128 characters, rather than by value; the
     * interface checks neither bound.
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;

    public static final String USER_LABEL_DEFAULT = "";

    public static final String NTP_SERVER_ID = "NtpServerId";

    public static final String TYPE_NAME = "NtpServer";

    // ------------------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------------------

    public String getServerAddress(Coordinator coordinator) throws MoAccessException;

    public void setServerAddress(String value, Coordinator coordinator) throws MoAccessException;

    /**
     * serviceStatus has no setter and no DEFAULT constant.
     */
    public int getServiceStatus(Coordinator coordinator) throws MoAccessException;

    public boolean getServiceActive(Coordinator coordinator) throws MoAccessException;

    public void setServiceActive(boolean value, Coordinator coordinator) throws MoAccessException;

    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    public void setUserLabel(String value, Coordinator coordinator) throws MoAccessException;

}
