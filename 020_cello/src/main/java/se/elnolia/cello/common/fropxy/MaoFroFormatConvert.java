/*
 * Converts between Java strings and zero-terminated, fixed-length int arrays holding one octet per
 * element.
 */
package se.elnolia.cello.common.fropxy;

/**
 * Converts between strings and the zero-terminated octet arrays of fixed length that FRO signals
 * carry.
 */
public final class MaoFroFormatConvert {

	private MaoFroFormatConvert() {
	}

	/**
	 * The characters of the string in an array of the given length, cut to leave room for the
	 * terminating zero, and padded with zeros.
	 */
	public static int[] string2intArray(String value, int length) {
		int[] array = new int[length];
		// Keeps at most length - 1 characters, so the last slot stays zero. For example, "abc"
		// with length 3 gives {97, 98, 0}, and null gives all zeros.
		int n = value == null ? 0 : Math.min(value.length(), length - 1);
		for (int i = 0; i < n; i++) {
			array[i] = value.charAt(i) & 0xFF;
		}
		return array;
	}

	/** The characters up to the first zero (or the whole array when it has none). */
	public static String intArray2String(int[] array) {
		StringBuffer value = new StringBuffer();
		// Stops at the first zero. Each element keeps only its low byte.
		for (int i = 0; i < array.length && array[i] != 0; i++) {
			value.append((char) (array[i] & 0xFF));
		}
		return value.toString();
	}
}
