/*
 * Carries fourteen plain ints and nothing else. initSend writes them as S32s from cellCarrierFroId
 * to hsScchPower, and initReceive reads them back in the same sequence. Unlike most requests here,
 * it has no clientId or transactionId field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaStartHspnReqS, answered by LrsHsdpaStartHspnRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaStartHspnReqS extends UnlinkedSignal {
	/**
	 * Passed to UnlinkedSignal by both constructors.
	 */
	public static final int SIG_NO = 16794384;

	public int cellCarrierFroId;
	public int transmissionMode;
	public int hsPdschDivMode;
	public int hsPdschModulationScheme;
	public int hsScchModulationScheme;
	public int hsScchCodeNumber;
	public int hsPdschCodeMap;
	public int hsDschTbSize;
	public int nir;
	public int xrv;
	public int ueId;
	public int numOfHarq;
	public int hsPdschPower;
	public int hsScchPower;

	public LrsHsdpaStartHspnReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes all fourteen values positionally in wire order. Every parameter is an int, so the
	 * compiler cannot catch two swapped arguments.
	 */
	public LrsHsdpaStartHspnReqS(int cellCarrierFroId, int transmissionMode, int hsPdschDivMode, int hsPdschModulationScheme, int hsScchModulationScheme, int hsScchCodeNumber, int hsPdschCodeMap, int hsDschTbSize, int nir, int xrv, int ueId, int numOfHarq, int hsPdschPower, int hsScchPower) {
		super(SIG_NO);
		this.cellCarrierFroId = cellCarrierFroId;
		this.transmissionMode = transmissionMode;
		this.hsPdschDivMode = hsPdschDivMode;
		this.hsPdschModulationScheme = hsPdschModulationScheme;
		this.hsScchModulationScheme = hsScchModulationScheme;
		this.hsScchCodeNumber = hsScchCodeNumber;
		this.hsPdschCodeMap = hsPdschCodeMap;
		this.hsDschTbSize = hsDschTbSize;
		this.nir = nir;
		this.xrv = xrv;
		this.ueId = ueId;
		this.numOfHarq = numOfHarq;
		this.hsPdschPower = hsPdschPower;
		this.hsScchPower = hsScchPower;
	}

	/**
	 * Reads fourteen S32s. Each read must mirror the write at the same position in initSend, since
	 * inserting or dropping one shifts every later field.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			cellCarrierFroId = s.readS32();
			transmissionMode = s.readS32();
			hsPdschDivMode = s.readS32();
			hsPdschModulationScheme = s.readS32();
			hsScchModulationScheme = s.readS32();
			hsScchCodeNumber = s.readS32();
			hsPdschCodeMap = s.readS32();
			hsDschTbSize = s.readS32();
			nir = s.readS32();
			xrv = s.readS32();
			ueId = s.readS32();
			numOfHarq = s.readS32();
			hsPdschPower = s.readS32();
			hsScchPower = s.readS32();
		} catch (IOException e) {
			// On an IOException, fields already read keep their new values and the rest keep their
			// old ones; nothing is rethrown.
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaStartHspnReqS: " + e);
		}
	}

	/**
	 * Writes 14 S32s. If a write fails partway, the error is traced and initSend still returns
	 * normally.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(cellCarrierFroId);
			s.writeS32(transmissionMode);
			s.writeS32(hsPdschDivMode);
			s.writeS32(hsPdschModulationScheme);
			s.writeS32(hsScchModulationScheme);
			s.writeS32(hsScchCodeNumber);
			s.writeS32(hsPdschCodeMap);
			s.writeS32(hsDschTbSize);
			s.writeS32(nir);
			s.writeS32(xrv);
			s.writeS32(ueId);
			s.writeS32(numOfHarq);
			s.writeS32(hsPdschPower);
			s.writeS32(hsScchPower);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaStartHspnReqS: " + e);
		}
	}
}
