/*
 * Decodes an incoming association-create indication: an SCTP FRO id, an entry count, then that
 * many entries, each a 32-bit FRO id followed by an LDN padded to a fixed 92-byte field. Each
 * entry becomes a StructSctpAssociationMap. Decoding happens only in initReceive, and the getters
 * return what it stored.
 */
package se.elnolia.cello.sctp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.support.debug.MessageLog;

public class IpacSctpAssociationCreateInd extends UnlinkedSignal {
	protected int sigNo = 0;
	protected int noOfFroIds = 0;
	protected int sctpFroId;
	private int sctpAssociationFroId;
	private String ldn;
	private StructSctpAssociationMap[] structFroIdLdnMap;
        /**
         * Width of each LDN field. The padding skipped after a string is this minus its length
         * minus one, so a 20-character LDN leaves 92 - 20 - 1 = 71 bytes.
         */
        private static final int MAX_LDN_LENGTH = 92;
        private static final int SIGNO = SctpSigNo.SCC_SCTPMI_ASSOCIATION_CREATE_IND;

	public IpacSctpAssociationCreateInd() {
		super(SIGNO);
	}

	public int getSignalNumber() {
		return SIGNO;
	}

	public StructSctpAssociationMap[] getStructFroIdLdnMap() {
		return structFroIdLdnMap;
	}

	public int getNumberOfFroIds() {
		return noOfFroIds;
	}

	public int getSctpFroId() {
		return sctpFroId;
	}

	protected void initReceive() {
		long noOfBytesSkipped = 0;
		SignalInputStream istream = getSignalInputStream();
		try {
			sctpFroId = (int) istream.readU32();
			noOfFroIds = (int) istream.readU32();
			// A negative count goes to the catch below. The array then keeps its earlier value,
			// which is null before any successful read, while sctpFroId and noOfFroIds already
			// hold the new words.
			if (noOfFroIds < 0) {
				throw new IOException("Invalid number of FRO ids: " + noOfFroIds);
			}
			List entries = new ArrayList();
			for (int i = 0; i < noOfFroIds; i++) {
				sctpAssociationFroId = (int) istream.readU32();
				ldn = istream.readString();
                                // Each LDN occupies a fixed-size field; skip the padding after the string
                                noOfBytesSkipped = (istream.skip(MAX_LDN_LENGTH - ldn.length() - 1));
                                // A short skip is only logged, and decoding carries on with the
                                // next entry.
                                checkSkippedBytes(noOfBytesSkipped, MAX_LDN_LENGTH - ldn.length() - 1);
				entries.add(new StructSctpAssociationMap(sctpAssociationFroId, ldn));
			}
			structFroIdLdnMap = (StructSctpAssociationMap[]) entries.toArray(new StructSctpAssociationMap[entries.size()]);
		} catch (IOException ue) {
			MessageLog.traceError(getClass(), "Reading FRO response failed", ue);
		}
	}

	private void checkSkippedBytes(long noOfBytesSkipped, long expected) {
		if (noOfBytesSkipped != expected) {
			MessageLog.traceError(getClass(), "An error occured when skipping over bytes !");
		}
	}

	protected void initSend() {
	}
}
