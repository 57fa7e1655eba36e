package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response whose three arrays are fixed at 16 entries each on the wire.
 */
public class ChcGetHsdpaIubParamRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16791511;

	public long clientId;

	public int result;

	public int errorCode;

	public long hsMaxRate;

	public int hsDataFrameDelayThreshold;

	/**
	 * Arrays given to the constructor are stored by reference. They should hold exactly 16 entries
	 * to match readS32Array(16) on the receiving side.
	 */
	public int[] schHsFlowControlOnOff = new int[16];

	public int[] hsRbrWeight = new int[16];

	public int[] hsAqmCongCtrlSpiOnOff = new int[16];

	public int hsRbrDiscardProbability;

	public ChcGetHsdpaIubParamRspS() {
		super(SIG_NO);
	}

	public ChcGetHsdpaIubParamRspS(long clientId, int result, int errorCode, long hsMaxRate, int hsDataFrameDelayThreshold, int[] schHsFlowControlOnOff, int[] hsRbrWeight, int[] hsAqmCongCtrlSpiOnOff, int hsRbrDiscardProbability) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.hsMaxRate = hsMaxRate;
		this.hsDataFrameDelayThreshold = hsDataFrameDelayThreshold;
		this.schHsFlowControlOnOff = schHsFlowControlOnOff;
		this.hsRbrWeight = hsRbrWeight;
		this.hsAqmCongCtrlSpiOnOff = hsAqmCongCtrlSpiOnOff;
		this.hsRbrDiscardProbability = hsRbrDiscardProbability;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			clientId = sis.readU32();
			result = sis.readS32();
			errorCode = sis.readS32();
			hsMaxRate = sis.readU32();
			// Only 16 bits travel here. The int holds 0 to 65535 and goes back out with writeU16.
			hsDataFrameDelayThreshold = sis.readU16();
			// Each array read replaces the field with a fresh 16-entry array. The three arrays
			// follow in this fixed order.
			schHsFlowControlOnOff = sis.readS32Array(16);
			hsRbrWeight = sis.readS32Array(16);
			hsAqmCongCtrlSpiOnOff = sis.readS32Array(16);
			hsRbrDiscardProbability = sis.readS32();
		} catch (IOException e) {
			// The failure is logged and swallowed. Arrays not yet read keep their earlier
			// contents.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetHsdpaIubParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(clientId);
			sos.writeS32(result);
			sos.writeS32(errorCode);
			sos.writeU32(hsMaxRate);
			sos.writeU16(hsDataFrameDelayThreshold);
			sos.writeS32Array(schHsFlowControlOnOff);
			sos.writeS32Array(hsRbrWeight);
			sos.writeS32Array(hsAqmCongCtrlSpiOnOff);
			sos.writeS32(hsRbrDiscardProbability);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetHsdpaIubParamRspS: " + e);
		}
	}
}
