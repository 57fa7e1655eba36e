/*
 * A response signal carrying a client id, result, index, an array of 101 received-bit counts and
 * an error code. initSend writes these fields to the signal's output stream and initReceive reads
 * them back in the same order as signed 32-bit values, so both methods and the peer must agree on
 * that layout. Stream failures are traced through MessageLog and are not thrown to the caller.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaRbsGetRecBitsRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16790601;

	public int clientId = 0;
	public int result = 0;
	public int index = 0;
	/**
	 * Starts with 101 zeroed entries to match the fixed count that initReceive reads.
	 */
	public int[] pmIubMacdPduRbsReceivedBits = new int[101];
	public int errorCode = 0;

	public ChcHsdpaRbsGetRecBitsRspS() {
		super(SIG_NO);
	}

	public ChcHsdpaRbsGetRecBitsRspS(int clientId, int result, int index,
			int[] pmIubMacdPduRbsReceivedBits, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.index = index;
		this.pmIubMacdPduRbsReceivedBits = pmIubMacdPduRbsReceivedBits;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// The read order must mirror initSend exactly, because values carry no tags and a
			// swapped pair would land in the wrong fields.
			clientId = in.readS32();
			result = in.readS32();
			index = in.readS32();
			// Exactly 101 values are read and the array is replaced. initSend writes whatever
			// array is held, so a peer reading 101 values only lines up if the array keeps that
			// length.
			pmIubMacdPduRbsReceivedBits = in.readS32Array(101);
			errorCode = in.readS32();
		} catch (IOException e) {
			// Fields read before the failure keep their new values and later ones keep their old
			// ones, and the caller gets no exception to show this.
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initReceive failed in ChcHsdpaRbsGetRecBitsRspS: ")
									.append(e).toString());
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(result);
			out.writeS32(index);
			out.writeS32Array(pmIubMacdPduRbsReceivedBits);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initSend failed in ChcHsdpaRbsGetRecBitsRspS: ")
									.append(e).toString());
		}
	}
}
