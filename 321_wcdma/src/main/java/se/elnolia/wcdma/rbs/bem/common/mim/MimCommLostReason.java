package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * CommLostReason Enumeration. Class containing information about the CommLostReason Enumeration.
 */
public class MimCommLostReason {

  /**
   * Enumeration value
   * Unspecified reason
   * Identifier: unknown
   */
  public static final int ENUMVAL_UNKNOWN = 0;

  /**
   * Enumeration value
   * SCTP restart
   * Identifier: sctpRestart
   */
  public static final int ENUMVAL_SCTP_RESTART = 1;

  /**
   * Enumeration value
   * Shutdown failure
   * Identifier: shutdownFailure
   */
  public static final int ENUMVAL_SHUTDOWN_FAILURE = 2;

  /**
   * Enumeration value
   * User request to terminate
   * Identifier: userRequestTerminate
   */
  public static final int ENUMVAL_USER_REQUEST_TERMINATE = 3;

  /**
   * Enumeration value
   * Undetermined error
   * Identifier: undeterminedError
   */
  public static final int ENUMVAL_UNDETERMINED_ERROR = 4;

  /**
   * Enumeration value
   * Peer abort request
   * Identifier: peerRequestAbort
   */
  public static final int ENUMVAL_PEER_REQUEST_ABORT = 5;

  /**
   * Enumeration value
   * Max retransmit failed
   * Identifier: maxRetransmitFailed
   */
  public static final int ENUMVAL_MAX_RETRANSMIT_FAILED = 6;

  /**
   * Enumeration value
   * Resource error
   * Identifier: resourceError
   */
  public static final int ENUMVAL_RESOURCE_ERROR = 7;

  /**
   * Enumeration value
   * Peer request to terminate
   * Identifier: peerRequestedTerminate
   */
  public static final int ENUMVAL_PEER_REQUESTED_TERMINATE = 8;

  /**
   * Enumeration value
   * No user data in the chunk
   * Identifier: noUserDataInChunk
   */
  public static final int ENUMVAL_NO_USER_DATA_IN_CHUNK = 9;

  /**
   * Enumeration value
   * Data reassembly error
   * Identifier: dataReassemblyError
   */
  public static final int ENUMVAL_DATA_REASSEMBLY_ERROR = 10;

  /**
   * Enumeration value
   * Stream sequence error
   * Identifier: streamSeqError
   */
  public static final int ENUMVAL_STREAM_SEQ_ERROR = 11;

  /**
   * Enumeration value
   * Invalid SACK
   * Identifier: invalidSack
   */
  public static final int ENUMVAL_INVALID_SACK = 12;

  /**
   * Enumeration value
   * Locally requested abort of the association
   * Identifier: localRequestAbort
   */
  public static final int ENUMVAL_LOCAL_REQUEST_ABORT = 13;

  /**
   * Enumeration value
   * Invalid stream id
   * Identifier: invalidStreamId
   */
  public static final int ENUMVAL_INVALID_STREAM_ID = 14;

  /**
   * Enumeration value
   * Mandatory parameter not present in request
   * Identifier: invalidMandParam
   */
  public static final int ENUMVAL_INVALID_MAND_PARAM = 15;

  /**
   * Enumeration value
   * Restart with new addresses
   * Identifier: restartWithNewAddresses
   */
  public static final int ENUMVAL_RESTART_WITH_NEW_ADDRESSES = 16;

  /**
   * Enumeration value
   * Protocol violation
   * Identifier: protocolViolation
   */
  public static final int ENUMVAL_PROTOCOL_VIOLATION = 17;

  /**
   * Enumeration value
   * ICMP received
   * Identifier: icmpReceived
   */
  public static final int ENUMVAL_ICMP_RECEIVED = 18;

  /**
   * Enumeration value
   * No User Connection
   * Identifier: noUserConnection
   */
  public static final int ENUMVAL_NO_USER_CONNECTION = 19;

}
