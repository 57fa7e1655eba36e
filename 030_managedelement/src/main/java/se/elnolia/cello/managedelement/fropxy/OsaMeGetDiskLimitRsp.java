/*
 * Decodes the get-disk-limit reply into a result code and a free-space value, filled once by
 * initReceive and then read through the getters; initSend writes nothing.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * Signal structure:
 * 
 * union SIGNAL { SIGSELECT sigNo; OSA_ME_getDiskLimitRsp_s
 * OSA_MeGetDiskLimitRsp; ... };
 * 
 * struct OSA_ME_getDiskLimitRsp_s { U16 result; U32 cVolFreeSpace; }
 * OSA_MEGetDiskLimitRsp;
 * 
 *
 */
public class OsaMeGetDiskLimitRsp extends UnlinkedSignal {

	private int result;
	private int cVolFreeSpace;
	public final static int SIGNO = ManagedElementSigNo.OSA_ME_GET_DISK_LIMIT_RSP;

	public OsaMeGetDiskLimitRsp() {
		super(SIGNO);
	}

	public int getSignalNumber() {
		return SIGNO;
	}

	public int getResult() {
		return this.result;
	}

	public int getCVolFreeSpace() {
		return this.cVolFreeSpace;
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initReceive()
	 */
	public void initReceive() {
		SignalInputStream sigin = getSignalInputStream();
		try {
			// Reads follow the struct order, a U16 result then a U32 free space, because the
			// stream is consumed in sequence; if a read throws, the fields keep zero.
			this.result = sigin.readU16();
			// The cast keeps the low 32 bits, so a free space above 2147483647 reads back
			// negative: 4294967295 becomes -1.
			this.cVolFreeSpace = (int) sigin.readU32();
		} catch (IOException ioe) {
		}
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initSend()
	 */
	public void initSend() {
	}
}
