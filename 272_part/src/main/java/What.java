/**
 * Prints a fixed two-line identification string to standard output when run as a program.
 */
public class What {

	public static String getCadeWhatString() {
		// Both lines, joined by a newline, begin with the same @(#) marker.
		return "@(#)/local/scratch/builduser/git/root/mpsw/rl8-buildhost.example-builduser_builduser_CI_3/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemNcl bemncl jvm\n" +
		"@(#)CXC1735863 R130NL 2024-02-04 10:46:59 CET 2024-02-0410:46:58:0842AM";
	}
	
	public static void main(String[] args) {
		System.out.println(What.getCadeWhatString());
	}
}
