/**
 * Holds one fixed identification string and prints it to standard output when run as a program.
 */
public class What {
	
	/**
	 * Returns the same two-line constant on every call, joined from two literals.
	 */
	public static String getCadeWhatString() {
        return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_2/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmEmResources " +
               "rbsemresources jvm\n@(#)CXC1735867/8 R1M 2017-06-28 10:39:15 CEST 2017-06-2810:39:15:0098AM";
	}

	public static void main(String[] args) {
		System.out.println(getCadeWhatString());
	}

}
