/**
 * Boam AUE version string.
 */
public class What {
	/**
	 * Returns a fixed text of two lines, each starting with "@(#)" and joined by a newline; it
	 * takes no input.
	 */
	public static String getCadeWhatString() {
		return "@(#)/local/scratch/builduser1/git/root/mpsw/buildhost1_fem003_builduser1_CI_1/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBoamAue boamaue jvm\n"
				+ "@(#)CXC1735797/17 R1X 2019-10-30 03:35:34 CET 2019-10-3003:35:34:0899AM";
	}

	/**
	 * Ignores its arguments and prints that text.
	 */
	public static void main(final String[] args) {
		System.out.println(getCadeWhatString());
	}
}
