/**
 * Returns what String.
 *
 */
public class What {
	/**
	 * Returns a string with @(#) markers identifying this build.
	 *
	 * @return String - What string.
	 */
	public static String getCadeWhatString() {
		// Each line starts with @(#) so the what utility can find both entries in the compiled
		// class.
		return ("@(#)" +
			"/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_3/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmEmResources rbsemresources jvm" +
			"\n@(#)CXC1735867/6 R120C 2016-10-18 09:01:41 CEST 2016-10-1809:01:40:0715AM");
	}

	/**
	 * Prints the what string to standard output.
	 *
	 * @param anArgs args passed to the function.
	 */
	public static void main(final String[] anArgs) {
		System.out.println(getCadeWhatString());
	}
}
