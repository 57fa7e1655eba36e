/*
 * Builds an outgoing signal listing active scanner ids: the constructor copies the set's Integer
 * elements into an array, and initSend writes the count followed by the ids.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Signal to PM Stater Group to make it aware of active scanner of all scanner
 * types
 */

public class RoamIfPmScannerIdsInd extends AbstractPmOutSignal {
	public static final int sigNo = 18069005;

	protected int scannerIds[];

	public RoamIfPmScannerIdsInd(HashSet scannerIdSet) {
		super(sigNo);
		scannerIds = new int[scannerIdSet.size()];
		int i = 0;
		// Order follows HashSet iteration, which is unspecified; non-Integer elements throw
		// ClassCastException.
		for (Iterator it = scannerIdSet.iterator(); it.hasNext();) {
			scannerIds[i++] = ((Integer) it.next()).intValue();
		}
	}

	public void initSend(SignalOutputStream pOut) throws IOException {
		pOut.writeS32(scannerIds.length);
		pOut.writeS32Array(scannerIds);
	}

	public String toString() {
    	StringBuffer s = new StringBuffer(100);
    	s.append("No of scannerIds of active scanners: ").append ( scannerIds.length ).append ( '\n' );
    	// Prints at most the first 25 ids after the full count.
    	for ( int i=0; i<25 && i < scannerIds.length; i++ ) {
    		s.append( scannerIds[i] ).append(' ');
    	}
        return s.toString();
    }

}
