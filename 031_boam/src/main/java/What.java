/**
 * Returns one fixed identification string built by joining two literals, and main prints that
 * string to standard output; the class keeps no state.
 */
public class What {

	public static String getCadeWhatString (){
		return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_1/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBoam boam jvm\n@(#)" +
			"CXC1735794/6 R120C 2016-10-18 09:01:53 CEST 2016-10-1809:01:53:0049AM";
	}


	public static void main(String[] args) {
		System.out.println(getCadeWhatString());
	}
}
