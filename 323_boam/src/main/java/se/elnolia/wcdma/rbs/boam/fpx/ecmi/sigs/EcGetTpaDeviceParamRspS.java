/*
 * Response signal with a client id, a result, an error code and two output power values. Each
 * field is a 32-bit value, unsigned for clientId and result and signed for the rest, written by
 * initSend and read by initReceive in the same order. An IOException in either is traced and
 * swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcGetTpaDeviceParamRspS extends UnlinkedSignal {

  public static final int SIG_NO = 16814911;

	public long clientId;

	/**
	 * Unlike the int result of the other response signals here, this one is a long carried as U32.
	 */
	public long result;

	public int errorCode;

	public int maxTotalOutputPower;

	public int maxTotalOutputPowerLow;

	public EcGetTpaDeviceParamRspS() {
		super(SIG_NO);
	}
	
	public EcGetTpaDeviceParamRspS(long clientId, long result, int errorCode, int maxTotalOutputPower, int maxTotalOutputPowerLow) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.maxTotalOutputPower = maxTotalOutputPower;
		this.maxTotalOutputPowerLow = maxTotalOutputPowerLow;
	}

  public void initReceive() {
    SignalInputStream sigInputStream = getSignalInputStream();
    try {
    	clientId = sigInputStream.readU32();
    	result = sigInputStream.readU32();
    	errorCode = sigInputStream.readS32();
    	maxTotalOutputPower = sigInputStream.readS32();
    	maxTotalOutputPowerLow = sigInputStream.readS32();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initReceive failed in EcGetTpaDeviceParamRspS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sigOutputStream = getSignalOutputStream();
    try {
    	sigOutputStream.writeU32(clientId);
    	sigOutputStream.writeU32(result);
    	sigOutputStream.writeS32(errorCode);
    	sigOutputStream.writeS32(maxTotalOutputPower);
    	sigOutputStream.writeS32(maxTotalOutputPowerLow);
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initSend failed in EcGetTpaDeviceParamRspS: " + e);
    }
  }

}
