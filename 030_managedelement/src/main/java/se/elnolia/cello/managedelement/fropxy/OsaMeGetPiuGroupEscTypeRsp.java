package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * Signal structure:
 * <p/>
 * union SIGNAL { SIGSELECT sigNo; OSA_ME_getPiuGroupEscTypeRsp_s
 * OSA_MEGetPiuGroupEscTypeRsp; ... };
 * <p/>
 * struct OSA_ME_getPiuGroupEscTypeRsp_s { OSA_ME_PiuGroupEscType System
 * piuGroupEscalationType; }
 * OSA_MEGetPiuGroupEscTypeRsp;
 * <p/>
 * typedef U16 OSA_ME_PiuGroupEscType;
 * <p/>
 *
 */
public class OsaMeGetPiuGroupEscTypeRsp extends UnlinkedSignal {

	private int piuGroupEscalationType;
	public final static int SIGNO = ManagedElementSigNo.OSA_ME_GET_PIU_GROUP_ESC_TYPE_RSP;

	public OsaMeGetPiuGroupEscTypeRsp() {
		super(SIGNO);
	}

	public int getSignalNumber() {
		return SIGNO;
	}

	public int getPiuGroupEscalationType() {
		return this.piuGroupEscalationType;
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initReceive()
	 */
	public void initReceive() {
		SignalInputStream sigin = getSignalInputStream();
		try {
			// OSA_ME_PiuGroupEscType is a U16, so the value is 0..65535. If the read fails it
			// stays 0.
			this.piuGroupEscalationType = sigin.readU16();
		} catch (IOException ioe) {
		}
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initSend()
	 */
	public void initSend() {
	}
}
