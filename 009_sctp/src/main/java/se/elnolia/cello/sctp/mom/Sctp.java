/*
 * Declares the Sctp managed object's contract: its type name, a string name for each attribute,
 * and for each attribute a getter plus, where callers may change it, a setter. Every accessor
 * takes the Coordinator of the caller's transaction and may throw MoAccessException. Most
 * attributes are plain ints; heartbeatStatus is a boolean, userLabel a String, and rpuId and
 * ipAccessSctpRef return other managed objects and can only be read.
 */
package se.elnolia.cello.sctp.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Sctp MO: the SCTP protocol settings of the associations of one reliable program uniter.
 * Its settable attributes are those of the SCTP FRO that it creates on the board.
 */
public interface Sctp {

	/**
	 * Matches the literal "Sctp" that IpacSctpProxy passes as the MO name in its access
	 * exceptions.
	 */
	public static final String TYPE_NAME = "Sctp";

	/**
	 * One constant per attribute, holding its name in lower camel case; the accessor methods below
	 * follow the same order, from numberOfAssociations down to availabilityStatus.
	 */
	public static final String NUMBER_OF_ASSOCIATIONS = "numberOfAssociations";
	public static final String MINIMUM_RTO = "minimumRto";
	public static final String MAXIMUM_RTO = "maximumRto";
	public static final String INITIAL_RTO = "initialRto";
	public static final String RTO_ALPHA_INDEX = "rtoAlphaIndex";
	public static final String RTO_BETA_INDEX = "rtoBetaIndex";
	public static final String VALID_COOKIE_LIFE = "validCookieLife";
	public static final String ALLOWED_INCREMENT_COOKIE_LIFE = "allowedIncrementCookieLife";
	public static final String KEY_CHANGE_PERIOD = "keyChangePeriod";
	public static final String ASSOCIATION_MAX_RTX = "associationMaxRtx";
	public static final String PATH_MAX_RTX = "pathMaxRtx";
	public static final String MAX_INITIAL_RTR_ATT = "maxInitialRtrAtt";
	public static final String MAX_SHUT_DOWN_RTR_ATT = "maxShutDownRtrAtt";
	public static final String HEARTBEAT_INTERVAL = "heartbeatInterval";
	/**
	 * heartbeatStatus is the only attribute whose accessors take and return a boolean.
	 */
	public static final String HEARTBEAT_STATUS = "heartbeatStatus";
	public static final String MAX_INCOMING_STREAM = "maxIncomingStream";
	public static final String MAX_OUTGOING_STREAM = "maxOutgoingStream";
	public static final String MAX_USER_DATA_SIZE = "maxUserDataSize";
	public static final String M_BUFFER = "mBuffer";
	public static final String N_THRESHOLD = "nThreshold";
	public static final String MAX_DATA_SIZE_IP = "maxDataSizeIp";
	public static final String INITIAL_AD_REC_WIN = "initialAdRecWin";
	public static final String INTERVAL_OOB_PKTS = "intervalOobPkts";
	public static final String INTERVAL_LOST_USER = "intervalLostUser";
	public static final String MAX_BURST = "maxBurst";
	public static final String N_PERCENTAGE = "nPercentage";
	public static final String T_SACK = "tSack";
	/**
	 * bundlingActivated, although it reads like a flag, is an int in its accessors, unlike
	 * heartbeatStatus.
	 */
	public static final String BUNDLING_ACTIVATED = "bundlingActivated";
	public static final String BUNDLING_TIMER = "bundlingTimer";
	public static final String HEARTBEAT_MAX_BURST = "heartbeatMaxBurst";
	public static final String HEARTBEAT_PATH_PROBING_INTERVAL = "heartbeatPathProbingInterval";
	/**
	 * pathSelection and switchbackMode hold int values as listed in EnumPathSelectionType and
	 * EnumSwitchbackModeType.
	 */
	public static final String PATH_SELECTION = "pathSelection";
	public static final String SCTP_ASSOC_DELETE_TIMEOUT = "sctpAssocDeleteTimeout";
	public static final String SWITCHBACK_MIN_THRESHOLD = "switchbackMinThreshold";
	public static final String SWITCHBACK_MAX_THRESHOLD = "switchbackMaxThreshold";
	public static final String POTENTIALLY_FAILED_MAX_RTX = "potentiallyFailedMaxRtx";
	public static final String SWITCHBACK_MODE = "switchbackMode";
	/**
	 * rpuId and ipAccessSctpRef name references to other managed objects; their getters return
	 * ManagedObject and no setters exist.
	 */
	public static final String RPU_ID = "rpuId";
	public static final String IP_ACCESS_SCTP_REF = "ipAccessSctpRef";
	public static final String IP_ACCESS_HOST_GPB_ID = "ipAccessHostGpbId";
	/**
	 * userLabel is the only String attribute, and it can be both read and written.
	 */
	public static final String USER_LABEL = "userLabel";
	/**
	 * operationalState and availabilityStatus are read-only ints; only getters are declared for
	 * them.
	 */
	public static final String OPERATIONAL_STATE = "operationalState";
	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	/**
	 * The Coordinator is passed on reads as well as writes, so a read also belongs to the caller's
	 * transaction.
	 */
	public int getNumberOfAssociations(Coordinator coordinator) throws MoAccessException;

	/**
	 * Setters take the new value first and the Coordinator second, the opposite of how the getters
	 * list only the Coordinator.
	 */
	public void setNumberOfAssociations(int value, Coordinator coordinator) throws MoAccessException;

	public int getMinimumRto(Coordinator coordinator) throws MoAccessException;

	public void setMinimumRto(int value, Coordinator coordinator) throws MoAccessException;

	public int getMaximumRto(Coordinator coordinator) throws MoAccessException;

	public void setMaximumRto(int value, Coordinator coordinator) throws MoAccessException;

	public int getInitialRto(Coordinator coordinator) throws MoAccessException;

	public void setInitialRto(int value, Coordinator coordinator) throws MoAccessException;

	public int getRtoAlphaIndex(Coordinator coordinator) throws MoAccessException;

	public void setRtoAlphaIndex(int value, Coordinator coordinator) throws MoAccessException;

	public int getRtoBetaIndex(Coordinator coordinator) throws MoAccessException;

	public void setRtoBetaIndex(int value, Coordinator coordinator) throws MoAccessException;

	public int getValidCookieLife(Coordinator coordinator) throws MoAccessException;

	public void setValidCookieLife(int value, Coordinator coordinator) throws MoAccessException;

	public int getAllowedIncrementCookieLife(Coordinator coordinator) throws MoAccessException;

	public void setAllowedIncrementCookieLife(int value, Coordinator coordinator) throws MoAccessException;

	public int getKeyChangePeriod(Coordinator coordinator) throws MoAccessException;

	public void setKeyChangePeriod(int value, Coordinator coordinator) throws MoAccessException;

	public int getAssociationMaxRtx(Coordinator coordinator) throws MoAccessException;

	public void setAssociationMaxRtx(int value, Coordinator coordinator) throws MoAccessException;

	public int getPathMaxRtx(Coordinator coordinator) throws MoAccessException;

	public void setPathMaxRtx(int value, Coordinator coordinator) throws MoAccessException;

	public int getMaxInitialRtrAtt(Coordinator coordinator) throws MoAccessException;

	public void setMaxInitialRtrAtt(int value, Coordinator coordinator) throws MoAccessException;

	public int getMaxShutDownRtrAtt(Coordinator coordinator) throws MoAccessException;

	public void setMaxShutDownRtrAtt(int value, Coordinator coordinator) throws MoAccessException;

	public int getHeartbeatInterval(Coordinator coordinator) throws MoAccessException;

	public void setHeartbeatInterval(int value, Coordinator coordinator) throws MoAccessException;

	/**
	 * Returns a boolean, not an int flag as bundlingActivated does.
	 */
	public boolean getHeartbeatStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * The only setter that takes a boolean.
	 */
	public void setHeartbeatStatus(boolean value, Coordinator coordinator) throws MoAccessException;

	public int getMaxIncomingStream(Coordinator coordinator) throws MoAccessException;

	public void setMaxIncomingStream(int value, Coordinator coordinator) throws MoAccessException;

	public int getMaxOutgoingStream(Coordinator coordinator) throws MoAccessException;

	public void setMaxOutgoingStream(int value, Coordinator coordinator) throws MoAccessException;

	public int getMaxUserDataSize(Coordinator coordinator) throws MoAccessException;

	public void setMaxUserDataSize(int value, Coordinator coordinator) throws MoAccessException;

	public int getMBuffer(Coordinator coordinator) throws MoAccessException;

	public void setMBuffer(int value, Coordinator coordinator) throws MoAccessException;

	public int getNThreshold(Coordinator coordinator) throws MoAccessException;

	public void setNThreshold(int value, Coordinator coordinator) throws MoAccessException;

	public int getMaxDataSizeIp(Coordinator coordinator) throws MoAccessException;

	public void setMaxDataSizeIp(int value, Coordinator coordinator) throws MoAccessException;

	public int getInitialAdRecWin(Coordinator coordinator) throws MoAccessException;

	public void setInitialAdRecWin(int value, Coordinator coordinator) throws MoAccessException;

	public int getIntervalOobPkts(Coordinator coordinator) throws MoAccessException;

	public void setIntervalOobPkts(int value, Coordinator coordinator) throws MoAccessException;

	public int getIntervalLostUser(Coordinator coordinator) throws MoAccessException;

	public void setIntervalLostUser(int value, Coordinator coordinator) throws MoAccessException;

	public int getMaxBurst(Coordinator coordinator) throws MoAccessException;

	public void setMaxBurst(int value, Coordinator coordinator) throws MoAccessException;

	public int getNPercentage(Coordinator coordinator) throws MoAccessException;

	public void setNPercentage(int value, Coordinator coordinator) throws MoAccessException;

	public int getTSack(Coordinator coordinator) throws MoAccessException;

	public void setTSack(int value, Coordinator coordinator) throws MoAccessException;

	/**
	 * An int, although the name suggests an on or off switch.
	 */
	public int getBundlingActivated(Coordinator coordinator) throws MoAccessException;

	public void setBundlingActivated(int value, Coordinator coordinator) throws MoAccessException;

	public int getBundlingTimer(Coordinator coordinator) throws MoAccessException;

	public void setBundlingTimer(int value, Coordinator coordinator) throws MoAccessException;

	public int getHeartbeatMaxBurst(Coordinator coordinator) throws MoAccessException;

	public void setHeartbeatMaxBurst(int value, Coordinator coordinator) throws MoAccessException;

	public int getHeartbeatPathProbingInterval(Coordinator coordinator) throws MoAccessException;

	public void setHeartbeatPathProbingInterval(int value, Coordinator coordinator) throws MoAccessException;

	/**
	 * The returned int is one of the values listed by EnumPathSelectionType.
	 */
	public int getPathSelection(Coordinator coordinator) throws MoAccessException;

	/**
	 * Takes the new pathSelection as an int; this interface declares no range check on it.
	 */
	public void setPathSelection(int value, Coordinator coordinator) throws MoAccessException;

	public int getSctpAssocDeleteTimeout(Coordinator coordinator) throws MoAccessException;

	public void setSctpAssocDeleteTimeout(int value, Coordinator coordinator) throws MoAccessException;

	public int getSwitchbackMinThreshold(Coordinator coordinator) throws MoAccessException;

	public void setSwitchbackMinThreshold(int value, Coordinator coordinator) throws MoAccessException;

	public int getSwitchbackMaxThreshold(Coordinator coordinator) throws MoAccessException;

	public void setSwitchbackMaxThreshold(int value, Coordinator coordinator) throws MoAccessException;

	public int getPotentiallyFailedMaxRtx(Coordinator coordinator) throws MoAccessException;

	public void setPotentiallyFailedMaxRtx(int value, Coordinator coordinator) throws MoAccessException;

	/**
	 * The returned int is one of the values listed by EnumSwitchbackModeType.
	 */
	public int getSwitchbackMode(Coordinator coordinator) throws MoAccessException;

	/**
	 * Takes the new switchbackMode as an int; this interface declares no range check on it.
	 */
	public void setSwitchbackMode(int value, Coordinator coordinator) throws MoAccessException;

	/**
	 * Returns the referenced managed object itself rather than an id; with no setter, callers of
	 * this interface cannot change the reference.
	 */
	public ManagedObject getRpuId(Coordinator coordinator) throws MoAccessException;

	/**
	 * Like getRpuId, it returns the referenced managed object and has no matching setter.
	 */
	public ManagedObject getIpAccessSctpRef(Coordinator coordinator) throws MoAccessException;

	public String getUserLabel(Coordinator coordinator) throws MoAccessException;

	/**
	 * The only setter that takes a String value.
	 */
	public void setUserLabel(String value, Coordinator coordinator) throws MoAccessException;

	/**
	 * Read-only; no setter is declared, so operational state cannot be changed through this
	 * interface.
	 */
	public int getOperationalState(Coordinator coordinator) throws MoAccessException;

	/**
	 * Read-only like operationalState; availability is returned as an int.
	 */
	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;
}
