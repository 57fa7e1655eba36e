/*
 * Decodes the topology-version reply, a single U32, into an int for getTopologyVersion. The signal
 * is only received, and a failed read is traced through MessageLog, which leaves the version at
 * zero.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Signal structure:
 * 
 * union SIGNAL {
 *  SIGSELECT sigNo;
 *  OSA_MEGetTopologyVersionRsp_s OSAMeGetTopologyVersionRsp;
 *  ...
 *};
 * 
 * struct OSAMeGetTopologyVersionRsp_s {
 *       U32      topologyVersion;
 * };
 * 
 *
 */
public class OsaMeGetTopologyVersionRsp extends UnlinkedSignal {

	private int topologyVersion;

	public final static int SIGNO = ManagedElementSigNo.OSA_ME_GET_TOPOLOGY_VERSION_RSP;

	public OsaMeGetTopologyVersionRsp() {
		super(SIGNO);
	}

	public int getSignalNumber() {
		return SIGNO;
	}

	public int getTopologyVersion() {
		return this.topologyVersion;
	}

	/* (non-Javadoc)
	 * @see enea.ose.system.Signal#initReceive()
	 */
	public void initReceive() {
		SignalInputStream sigin = getSignalInputStream();
		try {
			// The cast keeps the low 32 bits, so versions above 2147483647 come back negative; for
			// example, 2147483648 becomes -2147483648.
			this.topologyVersion = (int) sigin.readU32();
		} catch (IOException ioe) {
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
