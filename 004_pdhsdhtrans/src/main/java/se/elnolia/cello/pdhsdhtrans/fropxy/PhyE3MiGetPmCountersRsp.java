/*
 * Incoming PM counter reply that initReceive decodes into e3es, e3ses and result;
 * setPmCountersUnavailable instead marks both counters as -1.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

@SuppressWarnings("serial")
public class PhyE3MiGetPmCountersRsp extends UnlinkedSignal {

	private static final int SIGNO = 656393;

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	private int e3ses;
	private int e3es;
	private int result;

	public PhyE3MiGetPmCountersRsp() {
		super(SIGNO);
	}

	public int getE3ses() {
		return e3ses;
	}

	public int getE3es() {
		return e3es;
	}

	public int getResult() {
		return result;
	}

	public void initReceive() {
		SignalInputStream oseIn = getSignalInputStream();
		try {
			// e3es comes first on the wire and is read unsigned, and e3ses comes second and is
			// read signed. On a read error, the fields not yet read keep their earlier values.
			e3es = (int) oseIn.readU32();
			e3ses = oseIn.readS32();
			result = oseIn.readU16();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Not able to read signal from stream", e);
		}
	}

	public void setPmCountersUnavailable(){
		e3ses = -1;
		e3es = -1;
	}

	public void initSend() {
		return;
	}
}
