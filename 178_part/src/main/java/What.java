/**
 * Returns a fixed build identification text and prints it to standard output when run directly.
 */
public class What {

	public static String getCadeWhatString() {
		// Each of the two lines starts with the @(#) marker that the Unix what utility searches
		// for.
		return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_1/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemHlp bemhelp jvm\n@(#)CXC1735864/8 R1M 2017-06-28 10:39:21 CEST 2017-06-2810:39:21:0003AM";
	}

	public static void main(String[] args) {
		System.out.println(getCadeWhatString());
	}

}
