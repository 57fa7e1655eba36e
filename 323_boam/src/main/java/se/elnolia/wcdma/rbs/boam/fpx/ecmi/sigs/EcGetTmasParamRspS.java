/*
 * Response signal carrying a client id, result and error codes, dlAttenuation, dlDelay and ulDelay
 * as unsigned 32-bit values, a nested RbsTmfDataTypeT block, and a file path and name in fixed
 * 200- and 36-element S8 arrays. initReceive reads and initSend writes the same sequence: six
 * 32-bit values, then tmfData as U16, two U16, U16, two U16 and two U16, then the two strings. An
 * IOException in either is traced and swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.Strings;

public class EcGetTmasParamRspS extends UnlinkedSignal {

  public static final int SIG_NO = 16815396;

	public long clientId;

	public int result;

	public int errorCode;

	public long dlAttenuation;

	public long dlDelay;

	public long ulDelay;

	/**
	 * Created here so initReceive has an object to fill. A null passed to the full constructor
	 * makes initReceive and initSend throw NullPointerException, which their IOException handlers
	 * do not catch.
	 */
	public RbsTmfDataTypeT tmfData = new RbsTmfDataTypeT();

	public String tmfFilePath = "";

	public String tmfFileName = "";

	public EcGetTmasParamRspS() {
		super(SIG_NO);
	}
	
	public EcGetTmasParamRspS(long clientId, int result, int errorCode, long dlAttenuation, long dlDelay, long ulDelay, RbsTmfDataTypeT tmfData, String tmfFilePath, String tmfFileName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.dlAttenuation = dlAttenuation;
		this.dlDelay = dlDelay;
		this.ulDelay = ulDelay;
		this.tmfData = tmfData;
		this.tmfFilePath = tmfFilePath;
		this.tmfFileName = tmfFileName;
	}

  public void initReceive() {
    SignalInputStream sigInputStream = getSignalInputStream();
    try {
    	clientId = sigInputStream.readU32();
    	result = sigInputStream.readS32();
    	errorCode = sigInputStream.readS32();
    	dlAttenuation = sigInputStream.readU32();
    	dlDelay = sigInputStream.readU32();
    	ulDelay = sigInputStream.readU32();
    	// Values are written into the existing tmfData object, so an object shared through the
    	// constructor changes for its other holders too.
    	tmfData.airCarrier = sigInputStream.readU16();
    	// The receiver always reads exactly two elements per U16 array, while initSend writes
    	// whatever length each array has.
    	tmfData.feederCarrier = sigInputStream.readU16Array(2);
    	tmfData.ifBandwidth = sigInputStream.readU16();
    	tmfData.ulDelay = sigInputStream.readU16Array(2);
    	tmfData.dlDelay = sigInputStream.readU16Array(2);
    	tmfFilePath = Strings.toString(sigInputStream.readS8Array(200));
    	tmfFileName = Strings.toString(sigInputStream.readS8Array(36));
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initReceive failed in EcGetTmasParamRspS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sigOutputStream = getSignalOutputStream();
    try {
    	sigOutputStream.writeU32(clientId);
    	sigOutputStream.writeS32(result);
    	sigOutputStream.writeS32(errorCode);
    	sigOutputStream.writeU32(dlAttenuation);
    	sigOutputStream.writeU32(dlDelay);
    	sigOutputStream.writeU32(ulDelay);
    	sigOutputStream.writeU16(tmfData.airCarrier);
    	sigOutputStream.writeU16Array(tmfData.feederCarrier);
    	sigOutputStream.writeU16(tmfData.ifBandwidth);
    	sigOutputStream.writeU16Array(tmfData.ulDelay);
    	sigOutputStream.writeU16Array(tmfData.dlDelay);
    	sigOutputStream.writeS8Array(Strings.getBytes(tmfFilePath, 200));
    	sigOutputStream.writeS8Array(Strings.getBytes(tmfFileName, 36));
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initSend failed in EcGetTmasParamRspS: " + e);
    }
  }

}
