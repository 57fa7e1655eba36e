/*
 * Response signal reporting clientId, result, noOfTxBranches, sectorId, radioBuildingBlock,
 * lineRate, errorCode, sectorGroup, a one-element configuration array and noiseFigure. initReceive
 * and initSend process them in one fixed order, using U32 for the long fields and S32 for the int
 * ones. An IOException is traced and swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcSectorGetParamRspS extends UnlinkedSignal {

  public static final int SIG_NO = 16815189;

	public long clientId;

	public int result;

	public int noOfTxBranches;

	public long sectorId;

	public long radioBuildingBlock;

	public long lineRate;

	public int errorCode;

	public int sectorGroup;

	/**
	 * Defaults to one element, matching the single element initReceive reads.
	 */
	public int[] configuration = new int[1];

	public int noiseFigure;

	public EcSectorGetParamRspS() {
		super(SIG_NO);
	}
	
	public EcSectorGetParamRspS(long clientId, int result, int noOfTxBranches, long sectorId, long radioBuildingBlock, long lineRate, int errorCode, int sectorGroup, int[] configuration, int noiseFigure) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.noOfTxBranches = noOfTxBranches;
		this.sectorId = sectorId;
		this.radioBuildingBlock = radioBuildingBlock;
		this.lineRate = lineRate;
		this.errorCode = errorCode;
		this.sectorGroup = sectorGroup;
		// Stores the caller's array itself, not a copy.
		this.configuration = configuration;
		this.noiseFigure = noiseFigure;
	}

  public void initReceive() {
    SignalInputStream sigInputStream = getSignalInputStream();
    try {
    	clientId = sigInputStream.readU32();
    	result = sigInputStream.readS32();
    	noOfTxBranches = sigInputStream.readS32();
    	sectorId = sigInputStream.readU32();
    	radioBuildingBlock = sigInputStream.readU32();
    	lineRate = sigInputStream.readU32();
    	errorCode = sigInputStream.readS32();
    	sectorGroup = sigInputStream.readS32();
    	// Replaces the array with a newly read one-element array instead of filling the existing
    	// one, so earlier references to it do not see the received value.
    	configuration = sigInputStream.readS32Array(1);
    	noiseFigure = sigInputStream.readS32();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initReceive failed in EcSectorGetParamRspS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sigOutputStream = getSignalOutputStream();
    try {
    	sigOutputStream.writeU32(clientId);
    	sigOutputStream.writeS32(result);
    	sigOutputStream.writeS32(noOfTxBranches);
    	sigOutputStream.writeU32(sectorId);
    	sigOutputStream.writeU32(radioBuildingBlock);
    	sigOutputStream.writeU32(lineRate);
    	sigOutputStream.writeS32(errorCode);
    	sigOutputStream.writeS32(sectorGroup);
    	// Writes as many elements as configuration holds, while initReceive reads exactly one.
    	sigOutputStream.writeS32Array(configuration);
    	sigOutputStream.writeS32(noiseFigure);
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initSend failed in EcSectorGetParamRspS: " + e);
    }
  }

}
