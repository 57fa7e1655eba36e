package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import se.elnolia.cello.pms.generic.ValueContainerUpdatable;

/**
 * This class implements a value container that is defect except for the MO id string and the suspect flag. The data values are always empty and updates to them are ignored.
 * 
 * 
 */
public class LightweightValueContainer implements ValueContainerUpdatable{

	private String moId;
	/**
	 * False until setSuspectFlag is called; it is the only value that can change.
	 */
	private boolean suspectFlag;
	
	/**
	 * Zero-length arrays shared by every instance. They hold no elements, so nothing can be
	 * written through them.
	 */
	private static Object[] emptyObjValues = new Object[0];
	private static int[] emptyIntValues = new int[0];
	private static long[] emptyLongValues = new long[0];
	
	/**
	 * Create a new lightweight container that only hold the mo id.
	 *
	 * @param moId string containing the mo id handle
	 */
	public LightweightValueContainer(String moId) {
		this.moId = moId;
	}
	
	/* (non-Javadoc)
	 * @see se.elnolia.cello.pms.generic.ValueContainer#getMoId()
	 */
	public String getMoId() {
		return moId;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.cello.pms.generic.ValueContainer#getObjectValues()
	 */
	public Object[] getObjectValues() {
		// Always the same empty array, because the setters ignore their input.
		return emptyObjValues;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.cello.pms.generic.ValueContainer#getIntValues()
	 */
	public int[] getIntValues() {
		return emptyIntValues;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.cello.pms.generic.ValueContainer#getSuspectFlag()
	 */
	public boolean getSuspectFlag() {
		return suspectFlag;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.cello.pms.generic.ValueContainer#getLongValues()
	 */
	public long[] getLongValues() {
		return emptyLongValues;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.cello.pms.generic.ValueContainerUpdatable#setObjectValues(java.lang.Object[])
	 */
	public void setObjectValues(Object[] gauge) throws IllegalArgumentException {
		// Do nothing
	}

	/**
	 * Set the integer values.
	 *
	 * @param scan int values
	 */
	public void setIntValues(int[] scan) throws IllegalArgumentException {
		// Do nothing
	}
	
	/**
	 * Set long values.
	 *
	 * @param acc values.
	 */
	public void setLongValues(long[] acc) throws IllegalArgumentException {
		// Do nothing
	}
	/**
	 * Set the suspect flag.
	 *
	 * @param suspect 
	 */
	public void setSuspectFlag(boolean suspect) {
		suspectFlag = suspect;
	}
}
