package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class AlarmStatusConverter.
 * 
 * 
 */
public class AlarmStatusConverter implements ValueConverter {

	/** The Constant MASK. */
	static final int MASK = 1;

	/**
	 * Gets a status then create a human readable string used in alarm status
	 * column of managed object table.
	 * 
	 * @param status
	 *            the status
	 * 
	 * @return the status
	 */
	@Override
	public Object convert(Object status) {
		if (status == null) {
			return null;
		}

		// A non-Integer status, such as a string, gives null rather than the raw value.
		if (!(status instanceof Integer)) {
			return null;
		}
		final int intStatus = (Integer) status;
		StringBuffer strBuffer = new StringBuffer();

		// Bits are tested from 0 upward, so names appear in bit order, each with a leading space
		// and trailing comma.
		if ((((intStatus >> 0) & MASK) == 1)) {
			strBuffer = strBuffer.append(" Under repair,");
		}
		if ((((intStatus >> 1) & MASK) == 1)) {
			strBuffer = strBuffer.append(" Critical,");
		}
		if ((((intStatus >> 2) & MASK) == 1)) {
			strBuffer = strBuffer.append(" Major,");
		}
		if ((((intStatus >> 3) & MASK) == 1)) {
			strBuffer = strBuffer.append(" Minor,");
		}
		if ((((intStatus >> 4) & MASK) == 1)) {
			strBuffer = strBuffer.append(" Alarm outstanding,");
		}
		// An empty result means none of bits 0 to 4 is set, so the raw Integer is returned.
		// Otherwise the last comma is cut: 6 gives "Critical, Major".
		String retVal = strBuffer.toString().trim();

		if ("".equals(retVal)) {
			return status;
		}
		return retVal.substring(0, retVal.length() - 1);
	}

}
