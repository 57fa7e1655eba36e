/*
 * Reply to LrsGetOngoingRlsActReqS. After the client, result and error words it carries
 * noOfEntries, then a list count, then one pair of words per LrsRlsActT, ccId first and dchId
 * second. initSend and initReceive walk this layout in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsGetOngoingRlsActRspS to LrsGetOngoingRlsActReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsGetOngoingRlsActRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793684;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Sent as its own word ahead of the list count; nothing here keeps it equal to actList.length.
	 */
	public int noOfEntries;
	public LrsRlsActT[] actList = new LrsRlsActT[0];

	public LrsGetOngoingRlsActRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			noOfEntries = s.readS32();
			actList = new LrsRlsActT[s.readS32()];
			for (int i = 0; i < actList.length; i++) {
				// Each slot gets a fresh LrsRlsActT filled from two words, so a list count of 3
				// reads six more words.
				actList[i] = new LrsRlsActT();
				actList[i].ccId = s.readS32();
				actList[i].dchId = s.readS32();
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsGetOngoingRlsActRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(noOfEntries);
			s.writeS32(actList.length);
			// Every slot must hold an object, because each entry's ccId and dchId are read
			// directly.
			for (int i = 0; i < actList.length; i++) {
				s.writeS32(actList[i].ccId);
				s.writeS32(actList[i].dchId);
			}
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsGetOngoingRlsActRspS: " + e);
		}
	}
}
