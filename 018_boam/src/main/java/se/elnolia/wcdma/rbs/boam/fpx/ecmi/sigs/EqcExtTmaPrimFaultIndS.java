package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;

/**
 * Indication signal EqcExtTmaPrimFaultIndS.
 * The fields go on the wire in declaration order after the inherited clientId, froId,
 * specificProblem and the faulty resources (noOfFaultyDevices pairs of FRO id and type); initSend
 * and initReceive keep that order.
 */
public class EqcExtTmaPrimFaultIndS extends FaultIndImpl {
	public static final int SIG_NO = 16820313;

	public EqcExtTmaPrimFaultIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			froId = s.readS32();
			specificProblem = s.readS32();
			noOfFaultyDevices = s.readS32();
			faultyResourcesFroId = new long[Math.max(0, noOfFaultyDevices)];
			faultyResourcesType = new int[faultyResourcesFroId.length];
			for (int i = 0; i < faultyResourcesFroId.length; i++) {
				faultyResourcesFroId[i] = s.readS32();
				faultyResourcesType[i] = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcExtTmaPrimFaultIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(specificProblem);
			s.writeS32(noOfFaultyDevices);
			for (int i = 0; i < noOfFaultyDevices; i++) {
				s.writeS32((int) faultyResourcesFroId[i]);
				s.writeS32(faultyResourcesType[i]);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcExtTmaPrimFaultIndS: " + e);
		}
	}
}
