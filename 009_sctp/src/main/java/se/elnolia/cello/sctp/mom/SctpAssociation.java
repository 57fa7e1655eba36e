/*
 * Declares read access to an SCTP association managed object: string constants give the attribute
 * names, and getters return those attributes as typed values. Every getter takes a Coordinator
 * from the transaction package and declares the checked MoAccessException, so a caller must supply
 * a coordinator and handle that exception on each read. Return types split by kind of attribute:
 * references come back as ManagedObject, timestamps and IP addresses as String, and states, codes,
 * ports and counters as numbers.
 */
package se.elnolia.cello.sctp.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SctpAssociation {

	/**
	 * Each constant's value is the attribute name spelled in lower camel case, and most match a
	 * getter of the same name below, so code that looks attributes up by string can pair them with
	 * the typed getters.
	 */
	public static final String CLIENT_REF = "clientRef";
	public static final String CREATION_TIME_STAMP = "creationTimeStamp";
	public static final String LAST_COMM_LOST_ORIGIN = "lastCommLostOrigin";
	public static final String LAST_COMM_LOST_REASON = "lastCommLostReason";
	public static final String LAST_COMM_LOST_TIME_STAMP = "lastCommLostTimeStamp";
	public static final String LOCAL_IP_ADDRESS1 = "localIpAddress1";
	public static final String LOCAL_IP_ADDRESS2 = "localIpAddress2";
	public static final String LOCAL_PORT_NUMBER = "localPortNumber";
	public static final String LOCAL_PRIMARY_IP_ADDRESS = "localPrimaryIpAddress";
	public static final String OPERATIONAL_STATE = "operationalState";
	public static final String REMOTE_IP_ADDRESS1 = "remoteIpAddress1";
	public static final String REMOTE_IP_ADDRESS2 = "remoteIpAddress2";
	public static final String REMOTE_PORT_NUMBER = "remotePortNumber";
	public static final String REMOTE_PRIMARY_IP_ADDRESS = "remotePrimaryIpAddress";
	/**
	 * This value alone starts with an uppercase letter, and no getter in this interface reads it,
	 * so any code using it as a key has to keep this exact spelling.
	 */
	public static final String SCTP_ASSOCIATION_ID = "SctpAssociationId";
	public static final String SCTP_PROFILE_REF = "sctpProfileRef";
	/**
	 * Constants from here on name performance counters, prefixed "pm", apart from
	 * REDUNDANCY_STATUS and LAST_COMM_UP_TIME_STAMP near the end.
	 */
	public static final String PM_IN_CONTROL_CHUNKS = "pmInControlChunks";
	public static final String PM_IN_DATA_CHUNKS = "pmInDataChunks";
	public static final String PM_IN_PACKS = "pmInPacks";
	public static final String PM_OUT_CONTROL_CHUNKS = "pmOutControlChunks";
	public static final String PM_OUT_DATA_CHUNKS = "pmOutDataChunks";
	public static final String PM_OUT_PACKS = "pmOutPacks";
	public static final String PM_OUT_USER_MSG_DISCARDS = "pmOutUserMsgDiscards";
	public static final String PM_RTX_CHUNKS = "pmRtxChunks";
	public static final String PM_TIME_UNAVAIL = "pmTimeUnavail";
	public static final String PM_IN_CONTROL_CHUNK_ABNORMAL = "pmInControlChunkAbnormal";
	public static final String PM_IN_CONTROL_CHUNK_DISCARDS = "pmInControlChunkDiscards";
	public static final String PM_IN_DATA_CHUNK_ABNORMAL = "pmInDataChunkAbnormal";
	public static final String PM_IN_DATA_CHUNK_DISCARDS = "pmInDataChunkDiscards";
	public static final String PM_IN_OCTETS = "pmInOctets";
	public static final String PM_OUT_DATA_CHUNK_DISCARDS = "pmOutDataChunkDiscards";
	public static final String PM_OUT_OCTETS = "pmOutOctets";
	public static final String PM_TIME_CONGESTED = "pmTimeCongested";
	public static final String PM_CONGESTIONS = "pmCongestions";
	public static final String PM_PEER_ZERO_WINDOWS = "pmPeerZeroWindows";
	public static final String PM_SHUTDOWNS = "pmShutdowns";
	public static final String PM_ABORTEDS = "pmAborteds";
	public static final String PM_UNAVAIL_RETRANS = "pmUnavailRetrans";
	public static final String PM_TIME_PEER_ZERO_WINDOW = "pmTimePeerZeroWindow";
	public static final String REDUNDANCY_STATUS = "redundancyStatus";
	public static final String PM_RTT_VALID_PERIODS = "pmRttValidPeriods";
	public static final String PM_RTT_AVG_DELAY = "pmRttAvgDelay";
	public static final String PM_RTT_MAX_DELAY = "pmRttMaxDelay";
	public static final String PM_RTT_MIN_DELAY = "pmRttMinDelay";
	public static final String LAST_COMM_UP_TIME_STAMP = "lastCommUpTimeStamp";

	/**
	 * Matches the simple name of this interface and differs from every attribute-name constant
	 * above.
	 */
	public static final String TYPE_NAME = "SctpAssociation";

	/**
	 * Returns the referenced object as a ManagedObject, not as a name string; getSctpProfileRef
	 * follows the same pattern for its reference attribute.
	 */
	public ManagedObject getClientRef(Coordinator coordinator) throws MoAccessException;

	/**
	 * Timestamps are returned as String, so the interface fixes no date type or format for
	 * callers.
	 */
	public String getCreationTimeStamp(Coordinator coordinator) throws MoAccessException;

	/**
	 * Origin and reason come back as plain int codes rather than an enum type.
	 */
	public int getLastCommLostOrigin(Coordinator coordinator) throws MoAccessException;

	public int getLastCommLostReason(Coordinator coordinator) throws MoAccessException;

	public String getLastCommLostTimeStamp(Coordinator coordinator) throws MoAccessException;

	/**
	 * Two local addresses are read separately from the local primary address, and the remote side
	 * has the same three getters.
	 */
	public String getLocalIpAddress1(Coordinator coordinator) throws MoAccessException;

	public String getLocalIpAddress2(Coordinator coordinator) throws MoAccessException;

	/**
	 * Port numbers are returned as int.
	 */
	public int getLocalPortNumber(Coordinator coordinator) throws MoAccessException;

	public String getLocalPrimaryIpAddress(Coordinator coordinator) throws MoAccessException;

	public int getOperationalState(Coordinator coordinator) throws MoAccessException;

	public String getRemoteIpAddress1(Coordinator coordinator) throws MoAccessException;

	public String getRemoteIpAddress2(Coordinator coordinator) throws MoAccessException;

	public int getRemotePortNumber(Coordinator coordinator) throws MoAccessException;

	public String getRemotePrimaryIpAddress(Coordinator coordinator) throws MoAccessException;

	public ManagedObject getSctpProfileRef(Coordinator coordinator) throws MoAccessException;

	/**
	 * Performance counters are returned as int unless noted otherwise.
	 */
	public int getPmInControlChunks(Coordinator coordinator) throws MoAccessException;

	public int getPmInDataChunks(Coordinator coordinator) throws MoAccessException;

	public int getPmInPacks(Coordinator coordinator) throws MoAccessException;

	public int getPmOutControlChunks(Coordinator coordinator) throws MoAccessException;

	public int getPmOutDataChunks(Coordinator coordinator) throws MoAccessException;

	public int getPmOutPacks(Coordinator coordinator) throws MoAccessException;

	public int getPmOutUserMsgDiscards(Coordinator coordinator) throws MoAccessException;

	public int getPmRtxChunks(Coordinator coordinator) throws MoAccessException;

	public int getPmTimeUnavail(Coordinator coordinator) throws MoAccessException;

	public int getPmInControlChunkAbnormal(Coordinator coordinator) throws MoAccessException;

	public int getPmInControlChunkDiscards(Coordinator coordinator) throws MoAccessException;

	public int getPmInDataChunkAbnormal(Coordinator coordinator) throws MoAccessException;

	public int getPmInDataChunkDiscards(Coordinator coordinator) throws MoAccessException;

	/**
	 * This and getPmOutOctets are the only getters returning long; changing either width changes
	 * every implementer and caller together.
	 */
	public long getPmInOctets(Coordinator coordinator) throws MoAccessException;

	public int getPmOutDataChunkDiscards(Coordinator coordinator) throws MoAccessException;

	public long getPmOutOctets(Coordinator coordinator) throws MoAccessException;

	/**
	 * The time-based counters pmTimeCongested, pmTimePeerZeroWindow and pmTimeUnavail are returned
	 * as int, the same type as the event counts.
	 */
	public int getPmTimeCongested(Coordinator coordinator) throws MoAccessException;

	public int getPmCongestions(Coordinator coordinator) throws MoAccessException;

	public int getPmPeerZeroWindows(Coordinator coordinator) throws MoAccessException;

	public int getPmShutdowns(Coordinator coordinator) throws MoAccessException;

	public int getPmAborteds(Coordinator coordinator) throws MoAccessException;

	public int getPmUnavailRetrans(Coordinator coordinator) throws MoAccessException;

	public int getPmTimePeerZeroWindow(Coordinator coordinator) throws MoAccessException;

	/**
	 * Redundancy status is an int, placed among the performance counters though its constant has
	 * no "pm" prefix.
	 */
	public int getRedundancyStatus(Coordinator coordinator) throws MoAccessException;

	/**
	 * The count of valid periods is read separately from the average, maximum and minimum
	 * round-trip delays that follow, all as int.
	 */
	public int getPmRttValidPeriods(Coordinator coordinator) throws MoAccessException;

	public int getPmRttAvgDelay(Coordinator coordinator) throws MoAccessException;

	public int getPmRttMaxDelay(Coordinator coordinator) throws MoAccessException;

	public int getPmRttMinDelay(Coordinator coordinator) throws MoAccessException;

	/**
	 * Returned as String, the same type as getLastCommLostTimeStamp and getCreationTimeStamp.
	 */
	public String getLastCommUpTimeStamp(Coordinator coordinator) throws MoAccessException;

}
