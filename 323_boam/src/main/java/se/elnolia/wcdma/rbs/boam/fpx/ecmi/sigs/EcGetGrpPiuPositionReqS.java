/*
 * Request signal holding a transaction id, a client id and groupFroId, each carried as an unsigned
 * 32-bit value. initSend writes them in that order and initReceive reads them back in the same
 * order; an IOException is traced and not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcGetGrpPiuPositionReqS extends UnlinkedSignal {

  public static final int SIG_NO = 16815075;

	/**
	 * Kept in a long, the type the readU32 and writeU32 pair used for it works with.
	 */
	public long transactionId;

	public long clientId;

	public long groupFroId;

	public EcGetGrpPiuPositionReqS() {
		super(SIG_NO);
	}
	
	public EcGetGrpPiuPositionReqS(long transactionId, long clientId, long groupFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.groupFroId = groupFroId;
	}

  public void initReceive() {
    SignalInputStream sigInputStream = getSignalInputStream();
    try {
    	// A failure partway leaves later fields at their previous values, which are zero on a
    	// signal built with the no-argument constructor.
    	transactionId = sigInputStream.readU32();
    	clientId = sigInputStream.readU32();
    	groupFroId = sigInputStream.readU32();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initReceive failed in EcGetGrpPiuPositionReqS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sigOutputStream = getSignalOutputStream();
    try {
    	sigOutputStream.writeU32(transactionId);
    	sigOutputStream.writeU32(clientId);
    	sigOutputStream.writeU32(groupFroId);
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initSend failed in EcGetGrpPiuPositionReqS: " + e);
    }
  }

}
