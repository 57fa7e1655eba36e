/*
 * Response signal carrying a client id, a position string in a fixed 256-element S8 array, and
 * signed result and error codes. initSend and initReceive use the same field order, and an
 * IOException in either is traced and swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.Strings;

public class EcGetGrpPiuPositionRspS extends UnlinkedSignal {

  public static final int SIG_NO = 16815076;

	public long clientId;

	/**
	 * Has no default, so it is null on a signal built with the no-argument constructor until
	 * initReceive or a caller sets it; initSend hands it to Strings.getBytes as it is.
	 */
	public String positionInfo;

	public int result;

	public int errorCode;

	public EcGetGrpPiuPositionRspS() {
		super(SIG_NO);
	}
	
	public EcGetGrpPiuPositionRspS(long clientId, String positionInfo, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.positionInfo = positionInfo;
		this.result = result;
		this.errorCode = errorCode;
	}

  public void initReceive() {
    SignalInputStream sigInputStream = getSignalInputStream();
    try {
    	clientId = sigInputStream.readU32();
    	positionInfo = Strings.toString(sigInputStream.readS8Array(256));
    	// result and errorCode follow the fixed-width string, so where they sit depends on the 256
    	// used above.
    	result = sigInputStream.readS32();
    	errorCode = sigInputStream.readS32();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initReceive failed in EcGetGrpPiuPositionRspS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sigOutputStream = getSignalOutputStream();
    try {
    	sigOutputStream.writeU32(clientId);
    	sigOutputStream.writeS8Array(Strings.getBytes(positionInfo, 256));
    	sigOutputStream.writeS32(result);
    	sigOutputStream.writeS32(errorCode);
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initSend failed in EcGetGrpPiuPositionRspS: " + e);
    }
  }

}
