package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Signal structure:
 * 
 * union SIGNALTYPE { SIGSELECT sigNo; OSAMe_getFtcStateRsp_s
 * OSAMeGetFtcStateRsp; ... };
 * 
 * struct OSAMe_getFtcStateRsp_s { OSAMeFtcState_s ftcStatus[2]; // PIU A and
 * PIU B }; // Cello ftcStatus including both A and B
 * 
 * struct OSAMeFtcState_s { U32 piuId; S16 group; S16 piuAdminState; // No
 * PiuAdmSt_s is used here PiuOperState_e piuState; }; // Cello struct piu_Sta_
 * including PIU A and B information separated
 * 
 * enum PiuOperState_e { operational = 0, faulty };
 * 
 *
 */
public class OsaMeGetFtcRsp extends UnlinkedSignal {

	private int[] piuId;
	private int[] ftcState;

	public final static int SIGNO = ManagedElementSigNo.OSA_ME_GET_FTC_STATE_RSP;
	/**
	 * Sizes both arrays and bounds the read loop. It must equal the length of ftcStatus in the
	 * struct.
	 */
	public final static int CELLO_MAX_PIU_IN_FTC = 2;

	public OsaMeGetFtcRsp() {
		super(SIGNO);
		this.piuId = new int[CELLO_MAX_PIU_IN_FTC];
		this.ftcState = new int[CELLO_MAX_PIU_IN_FTC];
	}

	public int getSignalNumber() {
		return SIGNO;
	}

	/**
	 * Returns the array held by this signal, so a caller's changes show up in later calls.
	 */
	public int[] getPiuId() {
		return this.piuId;
	}

	public int[] getFtcState() {
		return this.ftcState;
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initReceive()
	 */
	public void initReceive() {
		SignalInputStream sigin = getSignalInputStream();

		int group = 0;
		int piuAdminState = 0;
		try {
			// read PiuStateStruct piuStatus[2]
			for (int i = 0; i < CELLO_MAX_PIU_IN_FTC; i++) {
				// read OSAMeFtcState_e {
				this.piuId[i] = (int) sigin.readU32();
				// group and piuAdminState are read to step past them. Each entry is U32 piuId,
				// S16, S16, then piuState.
				group = sigin.readU16();
				piuAdminState = sigin.readU16();
				// Per PiuOperState_e, 0 is operational and 1 is faulty.
				this.ftcState[i] = sigin.readU16();
			}
		} catch (IOException ioe) {
			// After a read failure, entries not yet read stay 0, which looks like piuId 0 in state
			// operational.
			MessageLog.traceError(
					this.getClass(), "Not able to read signal from stream", ioe);
		}
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initSend()
	 */
	public void initSend() {
	}
}
