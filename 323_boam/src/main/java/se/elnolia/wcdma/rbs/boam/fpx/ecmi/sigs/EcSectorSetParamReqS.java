/*
 * Request signal carrying the sector settings that EqcSectorProxy.setSectorParam sends, addressed
 * by transaction id, client id and sectorFroId. The six long fields travel as U32, and
 * sectorGroup, configuration and noiseFigure as S32. initSend writes them and initReceive reads
 * them in the same order; an IOException in either is traced and swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcSectorSetParamReqS extends UnlinkedSignal {

  public static final int SIG_NO = 16815192;

	public long transactionId;

	public long clientId;

	public long sectorFroId;

	public long sectorId;

	public long radioBuildingBlock;

	public long lineRate;

	public int sectorGroup;

	/**
	 * Defaults to one element, matching the single element initReceive reads back.
	 */
	public int[] configuration = new int[1];

	public int noiseFigure;

	public EcSectorSetParamReqS() {
		super(SIG_NO);
	}
	
	public EcSectorSetParamReqS(long transactionId, long clientId, long sectorFroId, long sectorId, long radioBuildingBlock, long lineRate, int sectorGroup, int[] configuration, int noiseFigure) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
		this.sectorId = sectorId;
		this.radioBuildingBlock = radioBuildingBlock;
		this.lineRate = lineRate;
		this.sectorGroup = sectorGroup;
		// Keeps the caller's array reference, so changes made to it before initSend runs are sent.
		this.configuration = configuration;
		this.noiseFigure = noiseFigure;
	}

  public void initReceive() {
    SignalInputStream sigInputStream = getSignalInputStream();
    try {
    	transactionId = sigInputStream.readU32();
    	clientId = sigInputStream.readU32();
    	sectorFroId = sigInputStream.readU32();
    	sectorId = sigInputStream.readU32();
    	radioBuildingBlock = sigInputStream.readU32();
    	lineRate = sigInputStream.readU32();
    	sectorGroup = sigInputStream.readS32();
    	// A new one-element array replaces the old one rather than being filled in place.
    	configuration = sigInputStream.readS32Array(1);
    	noiseFigure = sigInputStream.readS32();
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initReceive failed in EcSectorSetParamReqS: " + e);
    }
  }

  public void initSend() {
    SignalOutputStream sigOutputStream = getSignalOutputStream();
    try {
    	sigOutputStream.writeU32(transactionId);
    	sigOutputStream.writeU32(clientId);
    	sigOutputStream.writeU32(sectorFroId);
    	sigOutputStream.writeU32(sectorId);
    	sigOutputStream.writeU32(radioBuildingBlock);
    	sigOutputStream.writeU32(lineRate);
    	sigOutputStream.writeS32(sectorGroup);
    	// Emits every element the array holds, while initReceive reads exactly one before
    	// noiseFigure.
    	sigOutputStream.writeS32Array(configuration);
    	sigOutputStream.writeS32(noiseFigure);
    } catch (IOException e) {
      MessageLog.traceError(getClass(), "initSend failed in EcSectorSetParamReqS: " + e);
    }
  }

}
