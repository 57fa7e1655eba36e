/*
 * Builds an outbound request that configures an SCTP FRO. The constructor takes 42 positional int
 * values, and initSend writes them as 42 consecutive U32 words, then flushes. Wire order is the
 * order of the writes in initSend. That order matches the constructor's parameter order but not
 * the field declaration order. Nothing is decoded when such a signal is received.
 */
package se.elnolia.cello.sctp.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class IpacSctpMICreateFroReq extends UnlinkedSignal {

        /**
         * Written as a literal rather than taken from SctpSigNo. It equals IPAC_SCTPMI_SIG_BASE +
         * 33 (529664 + 33), the same value as SCC_SCTPMI_PV7_CREATE_FRO_REQ.
         */
        private static final int SIGNO = 529697;
	/**
	 * First word of the payload, ahead of the RPU and FRO identifiers.
	 */
	private int transactionId;

	private int RpuId;

	private int IpAccessHostGpbFroId;

	private int IpAccessSctpFroId;

	private int NoOfAssociations;

	/**
	 * MinRTO, MaxRTO and InitRTO are copied and written unchanged; this class makes no range or
	 * ordering check between them.
	 */
	private int MinRTO;

	private int MaxRTO;

	private int InitRTO;

	private int RTOAlphaIndex;

	private int RTOBetaIndex;

	private int ValidCookieLife;

	private int AllowedIncrCookieLife;

	private int KeyChangePeriod;

	private int AssocMaxRtx;

	private int PathMaxRtx;

	private int MaxInitialRetransmissions;

	private int MaxShutdownRetransmissions;

	private int HeartbeatInterval;

	private int HeartbeatStatus;

	/**
	 * Declared here, but passed last to the constructor and written as the last word by initSend,
	 * after SwitchbackMode.
	 */
	private int PriorityDataDscpService;

	private int MaxIncomingStreams;

	private int MaxOutgoingStreams;

	private int MaxUserDataSize;

	private int SizeOfBuffer_M;

	private int Level_N;

	private int MaxDataSizeRead_fromIPLayer;

	private int Initial_a_r_window;

	private int IntervalOOBPackets;

	private int IntervalLostUser;

	private int MaxBurst;

	private int N_Percentage;

	private int T_Sack;

	private int BundlingActivated;

	private int BundlingTimer;

	private int HeartbeatMaxBurst;

	private int HeartbeatPathProbingInterval;

	private int PathSelection;

	private int SctpAssocDeleteTimeout;

	private int SwitchbackMinThreshold;

	private int SwitchbackMaxThreshold;

	private int PotentiallyFailedMaxRtx;

	private int SwitchbackMode;

	/**
	 * Returns the same constant handed to the superclass constructor.
	 */
	public int getSignalNumber() {
		return SIGNO;
	}
	
	/**
	 * Every parameter is a plain int taken by position. Swapping two arguments still compiles and
	 * silently puts values in the wrong words, so callers must follow the order listed here, which
	 * is also the send order.
	 */
	public IpacSctpMICreateFroReq(int transactionId,
					int RpuId,
					int IpAccessHostGpbFroId,
					int IpAccessSctpFroId,
					int NoOfAssociations,
					int MinRTO,
					int MaxRTO,
					int InitRTO,
					int RTOAlphaIndex,
					int RTOBetaIndex,
					int ValidCookieLife,
					int AllowedIncrCookieLife,
					int KeyChangePeriod,
					int AssocMaxRtx,
					int PathMaxRtx,
					int MaxInitialRetransmissions,
					int MaxShutdownRetransmissions,
					int HeartbeatInterval,
					int HeartbeatStatus,
					int MaxIncomingStreams,
					int MaxOutgoingStreams,
					int MaxUserDataSize,
					int SizeOfBuffer_M,
					int Level_N,
					int MaxDataSizeRead_fromIPLayer,
					int Initial_a_r_window,
					int IntervalOOBPackets,
					int IntervalLostUser,
					int MaxBurst,
					int N_Percentage,
					int T_Sack,
					int BundlingActivated,
					int BundlingTimer,
					int HeartbeatMaxBurst,
					int HeartbeatPathProbingInterval,
					int PathSelection,
					int SctpAssocDeleteTimeout ,
					int SwitchbackMinThreshold,
					int SwitchbackMaxThreshold,
					int PotentiallyFailedMaxRtx,
					int SwitchbackMode,
					int PriorityDataDscpService) {
		super(SIGNO);
		this.transactionId = transactionId;
		this.RpuId = RpuId;
		this.IpAccessHostGpbFroId = IpAccessHostGpbFroId;
		this.IpAccessSctpFroId = IpAccessSctpFroId;
		this.NoOfAssociations = NoOfAssociations;
		this.MinRTO = MinRTO;
		this.MaxRTO = MaxRTO;
		this.InitRTO = InitRTO;
		this.RTOAlphaIndex = RTOAlphaIndex;
		this.RTOBetaIndex = RTOBetaIndex;
		this.ValidCookieLife = ValidCookieLife;
		this.AllowedIncrCookieLife = AllowedIncrCookieLife;
		this.KeyChangePeriod = KeyChangePeriod;
		this.AssocMaxRtx = AssocMaxRtx;
		this.PathMaxRtx = PathMaxRtx;
		this.MaxInitialRetransmissions = MaxInitialRetransmissions;
		this.MaxShutdownRetransmissions = MaxShutdownRetransmissions;
		this.HeartbeatInterval = HeartbeatInterval;
		this.HeartbeatStatus = HeartbeatStatus;
		this.MaxIncomingStreams = MaxIncomingStreams;
		this.MaxOutgoingStreams = MaxOutgoingStreams;
		this.MaxUserDataSize = MaxUserDataSize;
		this.SizeOfBuffer_M = SizeOfBuffer_M;
		this.Level_N = Level_N;
		this.MaxDataSizeRead_fromIPLayer = MaxDataSizeRead_fromIPLayer;
		this.Initial_a_r_window = Initial_a_r_window;
		this.IntervalOOBPackets = IntervalOOBPackets;
		this.IntervalLostUser = IntervalLostUser;
		this.MaxBurst = MaxBurst;
		this.N_Percentage = N_Percentage;
		this.T_Sack = T_Sack;
		this.BundlingActivated = BundlingActivated;
		this.BundlingTimer = BundlingTimer;
		this.HeartbeatMaxBurst = HeartbeatMaxBurst;
		this.HeartbeatPathProbingInterval = HeartbeatPathProbingInterval;
		this.PathSelection = PathSelection;
		this.SctpAssocDeleteTimeout = SctpAssocDeleteTimeout;
		this.SwitchbackMinThreshold = SwitchbackMinThreshold;
		this.SwitchbackMaxThreshold = SwitchbackMaxThreshold;
		this.PotentiallyFailedMaxRtx = PotentiallyFailedMaxRtx;
		this.SwitchbackMode = SwitchbackMode;
		this.PriorityDataDscpService = PriorityDataDscpService;
	}

	/**
	 * Outbound only: nothing is read when a signal of this kind arrives.
	 */
	public void initReceive() {

	}

	/**
	 * Writes 42 words in fixed order, so the payload is 42 × 4 = 168 bytes, with each U32 taking
	 * four bytes.
	 */
	public void initSend() {
		SignalOutputStream ostream = getSignalOutputStream();
		try {
			ostream.writeU32(transactionId);
			ostream.writeU32(RpuId);
			ostream.writeU32(IpAccessHostGpbFroId);
			ostream.writeU32(IpAccessSctpFroId);
			ostream.writeU32(NoOfAssociations);
			ostream.writeU32(MinRTO);
			ostream.writeU32(MaxRTO);
			ostream.writeU32(InitRTO);
			ostream.writeU32(RTOAlphaIndex);
			ostream.writeU32(RTOBetaIndex);
			ostream.writeU32(ValidCookieLife);
			ostream.writeU32(AllowedIncrCookieLife);
			ostream.writeU32(KeyChangePeriod);
			ostream.writeU32(AssocMaxRtx);
			ostream.writeU32(PathMaxRtx);
			ostream.writeU32(MaxInitialRetransmissions);
			ostream.writeU32(MaxShutdownRetransmissions);
			ostream.writeU32(HeartbeatInterval);
			ostream.writeU32(HeartbeatStatus);
			ostream.writeU32(MaxIncomingStreams);
			ostream.writeU32(MaxOutgoingStreams);
			ostream.writeU32(MaxUserDataSize);
			ostream.writeU32(SizeOfBuffer_M);
			ostream.writeU32(Level_N);
			ostream.writeU32(MaxDataSizeRead_fromIPLayer);
			ostream.writeU32(Initial_a_r_window);
			ostream.writeU32(IntervalOOBPackets);
			ostream.writeU32(IntervalLostUser);
			ostream.writeU32(MaxBurst);
			ostream.writeU32(N_Percentage);
			ostream.writeU32(T_Sack);
			ostream.writeU32(BundlingActivated);
			ostream.writeU32(BundlingTimer);
			ostream.writeU32(HeartbeatMaxBurst);
			ostream.writeU32(HeartbeatPathProbingInterval);
			ostream.writeU32(PathSelection);
			ostream.writeU32(SctpAssocDeleteTimeout);
			ostream.writeU32(SwitchbackMinThreshold);
			ostream.writeU32(SwitchbackMaxThreshold);
			ostream.writeU32(PotentiallyFailedMaxRtx);
			ostream.writeU32(SwitchbackMode);
			ostream.writeU32(PriorityDataDscpService);
			// The flush pushes the written words out. An IOException from any write or from the
			// flush skips the remaining steps.
			ostream.flush();
		} catch (IOException e) {
			// The failure is only logged and not rethrown, so the caller of initSend gets no sign
			// that the payload is incomplete.
			MessageLog.traceError(getClass(), "Create Send request failed", e);
		}

	}

}
