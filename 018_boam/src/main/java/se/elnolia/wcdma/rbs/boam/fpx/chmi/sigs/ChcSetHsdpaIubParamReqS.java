/*
 * Carries HSDPA Iub parameters as a mix of scalars and three variable-length int lists. initSend
 * writes four scalars, then each list as a count followed by its elements, then a final scalar.
 * initReceive reads the same stream and sizes each array from its count. With lists of 2, 3 and 0
 * elements, the signal holds 8 + 5 = 13 values, or 52 bytes.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetHsdpaIubParamReqS, answered by ChcSetHsdpaIubParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetHsdpaIubParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793637;

	public int transactionId;
	public int clientId;
	public int hsMaxRate;
	public int hsDataFrameDelayThreshold;
	/**
	 * The empty defaults let a no-argument instance be sent at once, writing a count of 0 for each
	 * list.
	 */
	public int[] schHsFlowControlOnOff = new int[0];
	public int[] hsRbrWeight = new int[0];
	public int[] hsAqmCongCtrlSpiOnOff = new int[0];
	public int hsRbrDiscardProbability;

	public ChcSetHsdpaIubParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The arrays are stored by reference and must be non-null, because initSend reads their
	 * length.
	 */
	public ChcSetHsdpaIubParamReqS(int transactionId, int clientId, int hsMaxRate, int hsDataFrameDelayThreshold, int[] schHsFlowControlOnOff, int[] hsRbrWeight, int[] hsAqmCongCtrlSpiOnOff, int hsRbrDiscardProbability) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.hsMaxRate = hsMaxRate;
		this.hsDataFrameDelayThreshold = hsDataFrameDelayThreshold;
		this.schHsFlowControlOnOff = schHsFlowControlOnOff;
		this.hsRbrWeight = hsRbrWeight;
		this.hsAqmCongCtrlSpiOnOff = hsAqmCongCtrlSpiOnOff;
		this.hsRbrDiscardProbability = hsRbrDiscardProbability;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			hsMaxRate = s.readS32();
			hsDataFrameDelayThreshold = s.readS32();
			// The count read here sizes the array and bounds the loop; a count of 0 yields an
			// empty array, and reading moves straight on to the next count.
			schHsFlowControlOnOff = new int[s.readS32()];
			for (int i = 0; i < schHsFlowControlOnOff.length; i++) {
				schHsFlowControlOnOff[i] = s.readS32();
			}
			hsRbrWeight = new int[s.readS32()];
			for (int i = 0; i < hsRbrWeight.length; i++) {
				hsRbrWeight[i] = s.readS32();
			}
			hsAqmCongCtrlSpiOnOff = new int[s.readS32()];
			for (int i = 0; i < hsAqmCongCtrlSpiOnOff.length; i++) {
				hsAqmCongCtrlSpiOnOff[i] = s.readS32();
			}
			hsRbrDiscardProbability = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetHsdpaIubParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(hsMaxRate);
			s.writeS32(hsDataFrameDelayThreshold);
			// Each list goes out as its length and then its elements, so {1, 0} becomes 2, 1, 0,
			// the form the loops in initReceive expect.
			s.writeS32(schHsFlowControlOnOff.length);
			for (int i = 0; i < schHsFlowControlOnOff.length; i++) {
				s.writeS32(schHsFlowControlOnOff[i]);
			}
			s.writeS32(hsRbrWeight.length);
			for (int i = 0; i < hsRbrWeight.length; i++) {
				s.writeS32(hsRbrWeight[i]);
			}
			s.writeS32(hsAqmCongCtrlSpiOnOff.length);
			for (int i = 0; i < hsAqmCongCtrlSpiOnOff.length; i++) {
				s.writeS32(hsAqmCongCtrlSpiOnOff[i]);
			}
			s.writeS32(hsRbrDiscardProbability);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetHsdpaIubParamReqS: " + e);
		}
	}
}
