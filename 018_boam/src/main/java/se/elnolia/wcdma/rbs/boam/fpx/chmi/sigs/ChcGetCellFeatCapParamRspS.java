/*
 * Carries a reply of three header integers followed by eleven feature and capacity values, all
 * signed 32-bit. initReceive copies the stream into the header fields and the nested
 * cellFeatCapParamInfo object. initSend writes the same fourteen values out in identical order, so
 * one class serves both the sending and the receiving end.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal ChcGetCellFeatCapParamRspS to ChcGetCellFeatCapParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcGetCellFeatCapParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793626;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Allocated at construction so initReceive can assign its fields straight away; if it were set
	 * to null, both initReceive and initSend would throw NullPointerException on the first nested
	 * access.
	 */
	public ChcCellFeatCapParamInfoT cellFeatCapParamInfo = new ChcCellFeatCapParamInfoT();

	public ChcGetCellFeatCapParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			// The nested values come after the three header values, in a sequence that must stay
			// identical to initSend. For example, featureStateDchEulBalancing is the fourth value
			// read and maxNumHsdpaUsers the fourteenth and last.
			cellFeatCapParamInfo.featureStateDchEulBalancing = s.readS32();
			cellFeatCapParamInfo.featureStateEnhUeDrx = s.readS32();
			cellFeatCapParamInfo.featureStateEulDynRot = s.readS32();
			cellFeatCapParamInfo.featureStateHsFach = s.readS32();
			cellFeatCapParamInfo.featureStateHsdpaDbMc = s.readS32();
			cellFeatCapParamInfo.featureStateHsdpaDynamicCodeAllocation = s.readS32();
			cellFeatCapParamInfo.featureStateHsdpaMc = s.readS32();
			cellFeatCapParamInfo.featureStateHsdpaMcMimo = s.readS32();
			cellFeatCapParamInfo.maxNumEulUsers = s.readS32();
			cellFeatCapParamInfo.maxNumHsPdschCodes = s.readS32();
			cellFeatCapParamInfo.maxNumHsdpaUsers = s.readS32();
		} catch (IOException e) {
			// Only traced. If the stream ends partway, the fields already read hold new data,
			// later ones keep what they had, and the caller gets no sign of it.
			MessageLog.traceError(getClass(), "initReceive failed in ChcGetCellFeatCapParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(cellFeatCapParamInfo.featureStateDchEulBalancing);
			s.writeS32(cellFeatCapParamInfo.featureStateEnhUeDrx);
			s.writeS32(cellFeatCapParamInfo.featureStateEulDynRot);
			s.writeS32(cellFeatCapParamInfo.featureStateHsFach);
			s.writeS32(cellFeatCapParamInfo.featureStateHsdpaDbMc);
			s.writeS32(cellFeatCapParamInfo.featureStateHsdpaDynamicCodeAllocation);
			s.writeS32(cellFeatCapParamInfo.featureStateHsdpaMc);
			s.writeS32(cellFeatCapParamInfo.featureStateHsdpaMcMimo);
			s.writeS32(cellFeatCapParamInfo.maxNumEulUsers);
			s.writeS32(cellFeatCapParamInfo.maxNumHsPdschCodes);
			s.writeS32(cellFeatCapParamInfo.maxNumHsdpaUsers);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcGetCellFeatCapParamRspS: " + e);
		}
	}
}
