/**
 * This class provides information about the version and build of the MOM jvm.
 * 
 */
public class What {

	/**
	 * The stand alone what string to be output for 'Cade what command'
	 * 
	 * @return a non-null return value with the project version and build
	 *         information
	 */
	public static String getCadeWhatString() {
		// Each line starts with the @(#) marker that the what utility scans for, so both lines are
		// reported separately.
		String whatString = "@(#)MOM jvm\n@(#)CXC1122844_2 R223A 2019-07-09 08:29:45 CEST 2019-07-0908:29:45:0606AM";

		return whatString;

	}

	/** Prints the what string. **/
	public static void main(final String[] args) {
		System.out.println(getCadeWhatString());
	}
}
