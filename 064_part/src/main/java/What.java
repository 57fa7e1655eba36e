/**
 * Support for what(1) identification strings
 */
public class What {

	/**
	 * Returns two newline-separated lines, each starting with the @(#) marker that what(1)
	 * searches for.
	 */
	public static String getCadeWhatString() {
		return "@(#)" + "MOM jvm" + "\n" +
				"@(#)" + "CXC1122844 R91A 2014-04-11 06:29:42 GMT 2014-04-1106:29:42:0682AM";
	}
	
	/**
	 * Prints both identification lines to standard output.
	 */
	public static void main(String[] args) {
		System.out.println(What.getCadeWhatString());
	}
}
