/**
 * Builds a fixed two-line identification string from constants and prints it when run as a
 * program.
 */
public class What {

	public static String getCadeWhatString() {
		final String whatRstateString = "@(#)CXC1735863 R130ND 2023-11-30 04:25:01 CET 2023-11-3004:25:01:0003AM";
		// The path line comes first and the identifier line follows the newline.
		final String whatJenkinsUrl = "@(#)/local/scratch/builduser1/git/root/mpsw/rl8-buildhost.example-builduser1_builduser1_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemNcl bemncl jvm\n" + whatRstateString ;
              
		return whatJenkinsUrl;
	}

	public static void main(String[] args) {
		System.out.println(getCadeWhatString());
	}
}
