package se.elnolia.wcdma.rbs.bem.common.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is an util class which contains many help methods.
 */
public class BemUtil {

	/**
	 * Returns a comma-separated string of input elements contained in the String array.
	 * Each element is concatinated to one large string comma-separated.
	 * 
	 * @param stringArray an array of value type String, input e.g.{L3Node, L2Node, L1Node}
	 * @return String containing the elements from the string array, output e.g.
	 *         L3Node,L2Node,L1Node
	 */
	public static String getCommaSeparatedValueString(final String[] stringArray) {
		// Null or empty input gives "". For example, {"a","b"} gives "a,b".
		String outputString = new String("");

		if (stringArray != null) {
			for (int i = 0; i < stringArray.length; i++) {
				outputString = outputString.concat(stringArray[i]);
				// The comma goes only between elements, never after the last one.
				if (i != (stringArray.length - 1)) {
					outputString = outputString.concat(",");
				}
			}
		}

		return outputString;
	}

	/**
	 * Returns a comma-separated string of input elements contained in the int array.
	 * Each element is concatinated to one large string comma-separated.
	 * 
	 * @param intArray an array of value type int, input e.g. {1,2,3}
	 * @return String containing the elements from the int array, output e.g.
	 *         1,2,3
	 */
	public static String getCommaSeparatedValueString(final int[] intArray) {
		// Same format as the String version: {1,2,3} gives "1,2,3", and null gives "".
		String outputString = new String("");

		if (intArray != null) {
			for (int i = 0; i < intArray.length; i++) {
				outputString = outputString.concat(Integer.toString(intArray[i]));
				if (i != (intArray.length - 1)) {
					outputString = outputString.concat(",");
				}
			}
		}

		return outputString;
	}

	/**
	 * Returns a String[] from a comma separated String. Empty tokens are skipped.
	 * 
	 * @param input the STring to convert, e.g. "a,b,c,"
	 * @return the String[] e.g. {"a","b","c"}
	 */
	public static String[] getStringArray(final String input) {
		Vector values = new Vector(0, 1);
		String[] returnValue = {};
		StringTokenizer st;

		if (input == null) {
			return new String[0];
		}

		// StringTokenizer drops empty tokens, but a blank token is kept as "" after trim. For
		// example, " a , ,b," gives {"a","","b"}.
		st = new StringTokenizer(input, ",");
		while (st.hasMoreTokens()) {
			values.addElement(st.nextToken().trim());
		}
		// The zero-length array only supplies the type; toArray allocates one of the right size.
		return (String[]) values.toArray(returnValue);
	}

	/**
	 * Null in gives null out. Elements are not trimmed, so " 1" or any non-number throws
	 * NumberFormatException.
	 */
	public static int[] convertStringArrayToIntArray(final String[] stringArray) {
		if (stringArray == null) {
			return null;
		}

		int size = stringArray.length;
		int[] intArray = new int[size];

		for (int i = 0; i < size; i++) {
			intArray[i] = Integer.parseInt(stringArray[i]);
		}

		return intArray;
	}

	/**
	 * Null in gives null out. For example, {1,2} gives {"1","2"}.
	 */
	public static String[] convertIntArrayToStringArray(final int[] intArray) {
		if (intArray == null) {
			return null;
		}

		int size = intArray.length;
		String[] stringArray = new String[size];

		for (int i = 0; i < size; i++) {
			stringArray[i] = String.valueOf(intArray[i]);
		}

		return stringArray;
	}

	/**
	 * Null in gives null out. A null element throws NullPointerException on unboxing.
	 */
	public static int[] convertIntegerArrayToIntArray(final Integer[] integerArray) {
		if (integerArray == null) {
			return null;
		}

		int size = integerArray.length;
		int[] intArray = new int[size];

		for (int i = 0; i < size; i++) {
			intArray[i] = integerArray[i].intValue();
		}

		return intArray;
	}

	/**
	 * Create a String[] from a given int length. For example create a String[] with from
	 * 1 to cfgNumberOfElements (eg: "1,2,3").
	 * 
	 * @param cfgNumberOfElements the number of elements to generate
	 * @return The generated String[], or null if cfgNumberOfElements is negative
	 */
	public static String[] createStringArrayFromInt(final int cfgNumberOfElements) {
		String[] output = null;

		// Zero gives an empty array; only negative input gives null. For example, 3 gives
		// {"1","2","3"}.
		if (cfgNumberOfElements < 0) {
			return output;
		}

		output = new String[cfgNumberOfElements];
		for (int i = 0; i < cfgNumberOfElements; i++) {
			output[i] = String.valueOf(i + 1);
		}
		return output;
	}

	/**
	 * Create a String[] from a given int base number . For example create a String[]
	 * with elements numbered from baseNumber to howMany, both inclusive.
	 * 
	 * @param baseNumber the number from which elements in the array will be numbered
	 * @param howMany the number of the last element
	 * @return The generated String[], or null if baseNumber is greater than howMany
	 */
	public static String[] createStringArrayFromInt(final int baseNumber, final int howMany) {
		String[] output = null;

		if (baseNumber > howMany) {
			return output;
		}

		// Both ends are inclusive: (3,5) gives 5-3+1 = 3 elements, {"3","4","5"}. Equal bounds
		// give one element.
		output = new String[howMany - baseNumber + 1];
		for (int i = 0; i < output.length; i++) {
			output[i] = String.valueOf(i + baseNumber);
		}
		return output;
	}

	/**
	 * Concatenate two arrays of String into one array of String
	 * 
	 * @param a the first array
	 * @param b the second array
	 * @return the concatenated array
	 */
	public static String[] concat(final String[] a, final String[] b) {
		String[][] strArrays = new String[][]{a, b};
		return concat(strArrays);
	}

	/**
	 * Concatenate three arrays of String into one array of String
	 * 
	 * @param a the first array
	 * @param b the second array
	 * @param c the third array
	 * @return the concatenated array
	 */
	public static String[] concat(final String[] a, final String[] b, final String[] c) {
		String[][] strArrays = new String[][]{a, b, c};
		return concat(strArrays);
	}

	/**
	 * Concatenate the String[]s into a single String[]
	 * 
	 * @param strArrays the String[]s to concatenate
	 * @return the concatenated array
	 */
	public static String[] concat(final String[][] strArrays) {
		// The outer array and every inner array must be non-null. Null elements inside are copied
		// as they are, in input order.
		int totalLength = 0;
		for (int i = 0; i < strArrays.length; i++) {
			totalLength += strArrays[i].length;
		}
		String[] allStrings = new String[totalLength];
		int pos = 0;

		for (int i = 0; i < strArrays.length; i++) {
			String[] strArray = strArrays[i];
			for (int j = 0; j < strArray.length;) {
				allStrings[pos++] = strArray[j++];
			}
		}
		return allStrings;
	}

	/**
	 * Extract the RDN id for given type
	 * 
	 * @param Ldn the distinguished name NOTE: may also be RDN
	 * @param type the MO type
	 * @return a String containing the Id. If nothing available an empty string is returned.
	 *         null if Ldn == null or type == null
	 */
	public static String extractRdnId(final String Ldn, final String type) {
		if ((Ldn == null) || (type == null)) {
			return null;
		} else {
			String rdnId = null;
			// Matches the first occurrence of type anywhere in the string, not only at the start
			// of an RDN. For example, ("ManagedElement=1,Equipment=1,Subrack=1,Slot=9", "Slot")
			// gives "9".
			int typeIndex = Ldn.indexOf(type);
			int equalSignIndex = -1;
			int commaIndex = -1;

			if (typeIndex == -1) {
				// someone asks for a type that does not exist in distName
				return "";
			}

			equalSignIndex = Ldn.indexOf("=", typeIndex);
			commaIndex = Ldn.indexOf(",", equalSignIndex);

			// Without a following comma, the id runs to the end of the string.
			if (commaIndex != -1) {
				rdnId = Ldn.substring(equalSignIndex + 1, commaIndex);
			} else {
				rdnId = Ldn.substring(equalSignIndex + 1);
			}
			return rdnId;
		}
	}

	/**
	 * Extract the LDN up to and including the given MO type, i.e. everything before the
	 * first comma that follows the type.
	 * For example: if the input is "ManagedElement=1,Equipment=1,Subrack,Slot=1,PlugInUnit=1"
	 * and the type is "Slot", the result is "ManagedElement=1,Equipment=1,Subrack,Slot=1".
	 * 
	 * @param Ldn the distinguished name
	 * @param type the MO type
	 * @return the extracted LDN. If the type is not found an empty string is returned.
	 *         null if Ldn == null or type == null
	 */
	public static String extractLdn(final String Ldn, final String type) {
		if (Ldn == null || type == null) {
			return null;
		}
		int typeIndex = Ldn.indexOf(type);
		if (typeIndex == -1) {
			// someone asks for a type that does not exist in distName
			return "";
		}
		// The cut is made at the first comma after the position where type begins. If type is
		// found in the last RDN, the whole LDN is returned.
		int commaIndex = Ldn.indexOf(",", typeIndex);
		String rdn = null;
		if (commaIndex != -1) {
			rdn = Ldn.substring(0, commaIndex);
		} else {
			rdn = Ldn;
		}
		return rdn;

	}

	/**
	 * Determine if a LDN is of a specific type
	 * 
	 * @param Ldn the LDN
	 * @param type the MO type
	 * @return true if this is the case. false otherwise
	 */
	public static boolean isLdnOfType(final String Ldn, final String type) {
		if ((Ldn == null) || (type == null)) {
			return false;
		} else {
			// Only the last RDN is checked. "ManagedElement=1,Equipment=1" is of type "Equipment"
			// but not of type "ManagedElement".
			int commaIndex = Ldn.lastIndexOf(",");
			int substringBeginIndex = 0;
			if (commaIndex != -1) {
				substringBeginIndex = commaIndex + 1;
			}
			int equalSignIndex = Ldn.lastIndexOf("=");
			if (equalSignIndex == -1) {
				return false;
			} else {
				return type.equals(Ldn.substring(substringBeginIndex, equalSignIndex));
			}
		}
	}

	/**
	 * This method returns the RDN of a LDN
	 * 
	 * @param Ldn a LDN (full or relative)
	 * @return the rdn, or null if the LDN contains no "="
	 */
	public static String getRdn(final String Ldn) {
		if (Ldn == null) {
			return null;
		} else {
			// Returns only the id after the last "=". For example, "ManagedElement=1,Subrack=RU1"
			// gives "RU1".
			int equalSignIndex = Ldn.lastIndexOf("=");
			String rdnAsString = null;
			if (equalSignIndex == -1) {
				rdnAsString = null;
			} else {
				rdnAsString = Ldn.substring(equalSignIndex + 1);
			}
			return rdnAsString;
		}
	}

	/**
	 * Return a trim String, i.e. a String without spaces
	 * 
	 * @param input the string to trim
	 * @return the trim string
	 */
	public static String getTrimString(final String input) {
		if (input == null) {
			return null;
		}
		String output = "";
		// Removes every space but keeps inner tabs. For example, " a b  c " gives "abc".
		StringTokenizer st = new StringTokenizer(input.trim(), " ");
		while (st.hasMoreTokens()) {
			output += st.nextToken();
		}
		return output;
	}

	/**
	 * Exclusive or of two booleans.
	 * 
	 * @param a the left hand side
	 * @param b the right hand side
	 * @return true if exactly one of the arguments is true, false otherwise
	 */
	public static boolean xor(final boolean a, final boolean b) {
		// Gives the same result as a != b.
		return !(a || b) || (a && b) ? false : true;
	}

	/**
	 * Check if a String exist in a String array
	 * 
	 * @param searchString the String to search for
	 * @param stringArray the String[] where to search
	 * @return true if the String was found, false if not
	 */
	public static boolean isStringInArray(final String searchString, final String[] stringArray) {
		boolean found = false;
		// Neither argument may be null. Null elements in the array never match.
		for (int i = 0; i < stringArray.length; i++) {
			if (searchString.equals(stringArray[i])) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Check if an int exist in an int array
	 * 
	 * @param searchInt the int to search for
	 * @param intArray the int[] where to search
	 * @return true if the int was found, false if not
	 */
	public static boolean isIntInArray(final int searchInt, final int[] intArray) {
		boolean found = false;
		// intArray must not be null.
		for (int i = 0; i < intArray.length; i++) {
			if (searchInt == intArray[i]) {
				found = true;
				break;
			}
		}
		return found;
	}
}
