/*
 * Groups six integer arrays, used-TBS and ack counts for each of QPSK, 16QAM and 64QAM. The
 * no-argument constructor zero-fills all six with 30 entries each, while the other constructor
 * keeps whatever arrays it is given.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaPmSchedMachsTbSizeS {
	public int[] pmUsedTbs16Qam = null;
	public int[] pmAck16Qam = null;
	public int[] pmUsedTbsQpsk = null;
	public int[] pmAckQpsk = null;
	public int[] pmAck64Qam = null;
	public int[] pmUsedTbs64Qam = null;

	public ChcHsdpaPmSchedMachsTbSizeS() {
		// All six arrays get the same length of 30, so any index from 0 to 29 is valid in each of
		// them.
		pmUsedTbs16Qam = new int[30];
		pmAck16Qam = new int[30];
		pmUsedTbsQpsk = new int[30];
		pmAckQpsk = new int[30];
		pmAck64Qam = new int[30];
		pmUsedTbs64Qam = new int[30];
	}

	public ChcHsdpaPmSchedMachsTbSizeS(int[] pmUsedTbs16Qam, int[] pmAck16Qam,
			int[] pmUsedTbsQpsk, int[] pmAckQpsk, int[] pmAck64Qam,
			int[] pmUsedTbs64Qam) {
		// The given arrays are stored by reference without copying or length checks, so they may
		// be null or differ from 30 entries.
		this.pmUsedTbs16Qam = pmUsedTbs16Qam;
		this.pmAck16Qam = pmAck16Qam;
		this.pmUsedTbsQpsk = pmUsedTbsQpsk;
		this.pmAckQpsk = pmAckQpsk;
		this.pmAck64Qam = pmAck64Qam;
		this.pmUsedTbs64Qam = pmUsedTbs64Qam;
	}

}
