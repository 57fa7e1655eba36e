/**
 * Holds a fixed two-line build identification text and prints it to standard output when the class
 * is run directly.
 */
public class What {
	// SCCS-style "@(#)" identification string for the build
	public static String getCadeWhatString() {
		// The embedded newline splits the text so that each marker starts its own line.
		String whatString = "@(#)/local/scratch/builduser1/git/root/mpsw/buildhost.example_fem003_builduser1_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemHlp bemhelp jvm\n" + "@(#)CXC1735864/17 R1K 2019-10-30 03:35:36 CET 2019-10-" + "3003:35:35:0994AM";
		return whatString;
	}

	public static void main(String[] args) {
		// The second line has no newline of its own, so println supplies the final one.
		System.out.println(getCadeWhatString());
	}
}
