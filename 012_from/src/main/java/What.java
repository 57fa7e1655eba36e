/**
 * class for what
 */
public class What {
	/**
	 * main for what
	 * @param args String[]
	 */
	public static void main(String args[]) {
		// Each "@(#)" prefix marks a line that the what utility extracts as identification.
		System.out.println("@(#)" +
				"/repo/cpp.sub.0/control/control_dm/oam_fromstate_aue_jvm_lm oam_fromstate_aue jvm" +
				"\n@(#)CXC1324872/6 R101D01" +
				" 2018-02-28 13:04:12 GMT+01:00" +
				" 93d60b5d-c792c0b5-9abb" +
				"\n@(#)git-rev:" +
				"73e7229d8d481061ffb176910f882fe83c153408");
	}
}
