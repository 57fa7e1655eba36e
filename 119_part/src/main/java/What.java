/**
 * Returns a fixed, two-line build identification string and prints it to standard output when run
 * as a program.
 */
public class What {

	public static String getCadeWhatString() {
		return "@(#)/local/scratch/builder1/git/root/mpsw/rl8-buildhost-builder1_builder1_CI_9/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemRetProfiles "
		+ "bemretprofiles jvm\n@(#)CXC1735892 R130C 2023-11-29 09:32:07 CET 2023-11-2909:32:07:0784AM";
	}

	/**
	 * Ignores its arguments and prints the string followed by a newline.
	 */
	public static void main(final String[] args) {
		System.out.println(getCadeWhatString());
	}
}
