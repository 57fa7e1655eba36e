package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * Signal used by the statistics scanner to push counter samples to the PM
 * stater group.
 */

public class RoamIfPmPushPmCounterInd extends AbstractPmInSignal {
	/**
	 * Only counts equal to 1 mark the end of the interval. The counter data is a flat int array of
	 * triples: counter id, instance id with flag bits, and value.
	 */
	public static final int sigNo = 18068997;
	private int scannerId;
	private int endFlag;
	private int counterBufferLength;
	private int[] counterBuffer = null;
	
	public RoamIfPmPushPmCounterInd() {
		super(sigNo);
	}
	
	/**
	 * Returns the scannerId, which identifies the context of this measurement.
	 */
	public int getScannerId() {
		return scannerId;
	}
	
	/**
	 * Returns the record length, i.e. the number of counters.
	 */
	public int getRecordLength() {
		// Three ints per counter, so a buffer of 12 ints holds 4 counters. This is 0 for an empty
		// signal.
		return (counterBufferLength / 3);
	}
	
	/**
	 * Returns the counter id for the counter sample with index index.
	 */
	public int getCounterId(int index) {
		// The index is a counter index, not a buffer offset. The valid range is 0 to
		// getRecordLength() - 1.
		return (counterBuffer[index * 3]);
	}
	
	/**
	 * Returns the instance id for the counter sample with index index. 
	 * This wil return the instance except the high bits used to mark
	 * suspect counters.
	 */
	public int getInstanceId(int index) {
		int instanceId;
		
		// Keeps the low 29 bits and drops the top three bits, which carry the suspect marks.
		instanceId = (counterBuffer[index * 3 + 1] & 0x1FFFFFFF);
		return (instanceId);
	}
	
	/**
	 * Returns the counter value for the counter sample with index index.
	 */
	public int getCounterValue(int index) {
		return (counterBuffer[index * 3 + 2]);
	}
	
	/**
	 * Returns true if the counter sample set is the last one in the current measurement interval.
	 */
	public boolean isEndOfData() {
		return (endFlag == 1);
	}
	
	/**
	 * Returns true if the counter sample with index index is suspect.
	 */
	public boolean isSuspect(int index, int mask) {
		int instanceId;
		
		// Reads the raw word, so any flag bits are still present.
		instanceId = counterBuffer[index * 3 + 1];
		// True only when every bit of mask is set. A mask of 0 therefore always reports suspect.
		if ((instanceId & (mask)) == mask)
			return (true);
		else
			return (false);
	}

	/**
	 * Fields are read in wire order: scanner id, end flag, counter count, then three ints per
	 * counter.
	 */
	protected boolean initReceive(SignalInputStream pIn) throws IOException {
		scannerId = pIn.readS32();
		endFlag = pIn.readS32();
		int noOfCounters = pIn.readS32();
		// A negative count, or one whose triple would overflow int, is rejected before any array
		// is allocated.
		if (noOfCounters < 0 || noOfCounters > Integer.MAX_VALUE / 3) {
			throw new IOException("Invalid number of counters: " + noOfCounters);
		}
		counterBufferLength = (3 * noOfCounters);
		counterBuffer = pIn.readS32Array(counterBufferLength);
		return true;
	}
	
    /**
     * toString representation contains the data of this signal, with the first and last
     * counter samples when at least two samples are present.
     */
    public String toString() {
        StringBuffer data = new StringBuffer(200);
        data.append(getClass()).append('\n');
        data.append(" scannerId: ").append(scannerId).append('\n');
        data.append(" endFlag: ").append(endFlag).append('\n');
        data.append(" counterBufferLength: ").append(counterBufferLength / 3).append('\n');
        // At least 6 ints means at least two triples. The last triple starts at
        // counterBufferLength - 3.
        if (counterBufferLength >= 6) {
        	data.append(" counterBuffer[").append(0).append("]: ").append(counterBuffer[0]).append('\n');
        	data.append(" counterBuffer[").append(1).append("]: ");
        	// Only the top bit is treated as the suspect mark here.
        	data.append(counterBuffer[1] & 0x7FFFFFFF);
        	data.append((counterBuffer[1] & 0x80000000) == 0x80000000 ? " (suspect)" : "").append('\n');
        	data.append(" counterBuffer[").append(2).append("]: ").append(counterBuffer[2]).append('\n');
        data.append(" counterBuffer[").append(counterBufferLength - 3).append("]: ").append(counterBuffer[counterBufferLength - 3]).append('\n');
        data.append(" counterBuffer[").append(counterBufferLength - 2).append("]: ");
    	data.append(counterBuffer[counterBufferLength - 2] & 0x7FFFFFFF);
    	data.append((counterBuffer[counterBufferLength - 2] & 0x80000000) == 0x80000000 ? " (suspect)" : "").append('\n');
    	data.append(" counterBuffer[").append(counterBufferLength - 1).append("]: ").append(counterBuffer[counterBufferLength - 1]).append('\n');
        }
        return data.toString();
    }
}
