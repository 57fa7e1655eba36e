package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * MO representing an NTP server
 */
public interface NtpServer {

    // =============================================================================
    // MoAttributes
    // =============================================================================

    /**
     * <pre>
     * IP address of an NTP server.
     * </pre>
     */
    public static final String SERVER_ADDRESS = "serverAddress";

    /**
     * <pre>
     * The ntpServerStatus attribute indicates the current status
     * for the NTP server.
     * Possible values:
     * 0 - NOT_ACTIVE 
     * 1 - ACTIVE_AND_WORKING 
     * 2 - ACTIVE_AND_NOT_WORKING 
     * 3 - NOT_EXISTS 
     * </pre>
     */
    public static final String SERVICE_STATUS = "serviceStatus";

    /**
     * <pre>
     * The ntpServiceActive attribute indicates whether a given NtpServer
     * is to be used as an NTP server or not.
     * </pre>
     */
    public static final String SERVICE_ACTIVE = "serviceActive";

	/**
	 * Default value of ntpServiceActive attribute.
	 */
	public static final boolean SERVICE_ACTIVE_DEFAULT = false;

    /**
     * <pre>
     * Label used by the operator to identify the instance.
     * </pre>
     */
    public static final String USER_LABEL = "userLabel";

    /**
	 * minimum value of userLabel is 0
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0;

	/**
	 * maximum value of userLabel is 128
	 */
	public static final int USER_LABEL_MAX_LENGTH = 128;

	/**
	 * Default value of User Label attribute.
	 */
	public static final String USER_LABEL_DEFAULT = "";

    /**
     * <pre>
     * Id of the ntp server object.
     * </pre>
     */
    public static final String NTP_SERVER_ID = "NtpServerId";

    /**
     * <pre>
     * Identity of the ntp key, correspond to keyId in NtpKeyData.
     * </pre>
     */
    public static final String NTP_KEY_ID = "ntpKeyId";

	/**
	 * Default value of the ntp key id.
	 */
	public static final int NTP_KEY_ID_DEFAULT = 0;

    // =============================================================================
    // Types
    // =============================================================================

    /**
     * NtpServer type
     */
    public static final String TYPE_NAME = "NtpServer";

    // =============================================================================
    // MoAttribute getters/setters
    // =============================================================================

    /**
     * Getter of IP address of an NTP server.
     * @param coordinator
     * @return serverAddress
     * @throws MoAccessException
     */
    public java.lang.String getServerAddress(Coordinator coordinator)
            throws MoAccessException;
    
    /**
     * Setter of IP address of an NTP server.
     * @param serverAddress
     * @param coordinator
     * @throws MoAccessException
     */
    public void setServerAddress(java.lang.String serverAddress, Coordinator coordinator)
            throws MoAccessException;
    
    /**
     * Getter of The ntpServerStatus attribute indicates the current status
for the NTP server.
Possible values:
0 - NOT_ACTIVE 
1 - ACTIVE_AND_WORKING 
2 - ACTIVE_AND_NOT_WORKING 
3 - NOT_EXISTS 
     * @param coordinator
     * @return serviceStatus
     * @throws MoAccessException
     */
    public int getServiceStatus(Coordinator coordinator)
            throws MoAccessException;
    
    /**
     * Getter of The ntpServiceActive attribute indicates whether a given NtpServer
is to be used as an NTP server or not.
     * @param coordinator
     * @return serviceActive
     * @throws MoAccessException
     */
    public boolean getServiceActive(Coordinator coordinator)
            throws MoAccessException;
    
    /**
     * Setter of The ntpServiceActive attribute indicates whether a given NtpServer
is to be used as an NTP server or not.
     * @param serviceActive
     * @param coordinator
     * @throws MoAccessException
     */
    public void setServiceActive(boolean serviceActive, Coordinator coordinator)
            throws MoAccessException;
    
    /**
     * Getter of Label used by the operator to identify the instance.
     * @param coordinator
     * @return userLabel
     * @throws MoAccessException
     */
    public java.lang.String getUserLabel(Coordinator coordinator)
            throws MoAccessException;
    
    /**
     * Setter of Label used by the operator to identify the instance.
     * @param userLabel
     * @param coordinator
     * @throws MoAccessException
     */
    public void setUserLabel(java.lang.String userLabel, Coordinator coordinator)
            throws MoAccessException;
    
    /**
     * Getter of Identity of the ntp key, correspond to keyId in NtpKeyData.
     * @param coordinator
     * @return ntpKeyId
     * @throws MoAccessException
     */
    public int getNtpKeyId(Coordinator coordinator)
			throws MoAccessException;
    
    /**
     * Setter of Identity of the ntp key, correspond to keyId in NtpKeyData.
     * @param ntpKeyId
     * @param coordinator
     * @throws MoAccessException
     */
    public void setNtpKeyId(int ntpKeyId, Coordinator coordinator) 
			throws MoAccessException;
}
