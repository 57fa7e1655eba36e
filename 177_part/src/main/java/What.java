/**
 * Supplies a fixed identification text and prints it to standard output when run as a program.
 */
public class What {

	/**
	 * Returns one constant text of two newline-separated lines, each starting with the "@(#)"
	 * marker.
	 */
	public static String getCadeWhatString() {

		return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_2/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmEmResources rbsemresources jvm\n@(#)CXC1735867/17 R1K 2019-10-30 03:35:43 CET 2019-10-3003:35:43:0264AM";
	}
	
	/**
	 * Ignores its arguments.
	 */
	public static void main(String args[]) {
		
		System.out.println(getCadeWhatString());
		
	}

}
