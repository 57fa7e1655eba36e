package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Signal structure:
 * <p/>
 * union SIGNAL { SIGSELECT sigNo; OSA_ME_getDiskLimitReq_s
 * OSA_MeGetDiskLimitReq; ... };
 * <p/>
 * struct OSA_ME_getDiskLimitReq_s { U32 transactionId; }
 * OSA_MEGetDiskLimitReq;
 * <p/>
 *
 */
public class OsaMeGetDiskLimitReq extends UnlinkedSignal {

	private int transactionId;
	public final static int SIGNO = ManagedElementSigNo.OSA_ME_GET_DISK_LIMIT_REQ;

	public int getSignalNumber() {
		return SIGNO;
	}

	public OsaMeGetDiskLimitReq() {
		super(SIGNO);
	}

	public OsaMeGetDiskLimitReq(int transactionId) {
		super(SIGNO);
		this.transactionId = transactionId;
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initReceive()
	 */
	public void initReceive() {
		// Not used.
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initSend()
	 */
	public void initSend() {
		SignalOutputStream sigout = getSignalOutputStream();
		try {
			// transactionId is the only field of the struct, written as a U32. Field order and
			// width must match the C layout.
			sigout.writeU32(transactionId);
			sigout.flush();
		} catch (IOException ioe) {
			// A write failure is only traced. initSend still returns normally.
			MessageLog.traceError(
					this.getClass(), "Not able to write signal to stream", ioe);
		}
	}
}
