/*
 * Fault indication for an MSP group that reads two U32 values into the inherited froId and
 * specificProblem fields.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroFaultInd;
import se.elnolia.cello.support.debug.MessageLog;

public class PhyMspgMiFaultInd extends FroFaultInd {

	public PhyMspgMiFaultInd() {
		super(655628);
	}

	@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.froId = (int) in.readU32();
			this.specificProblem = (int) in.readU32();
		} catch (IOException e) {
			// Read errors are logged, not rethrown.
			MessageLog.traceError(this.getClass(),"Reading faultInd failed", e);
		}
	}

}
