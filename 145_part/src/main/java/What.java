/**
 * Supplies a fixed two-line identification text and prints it when run.
 */
public class What {
	/**
	 * Each line starts with @(#), the marker the Unix what command searches for.
	 */
	public static String getCadeWhatString() {
		return "@(#)/local/scratch/builduser/git/root/mpsw/rl8-buildhost.example-builduser_builduser_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmEmResources rbsemresources jvm\n"
				+ "@(#)CXC1735867 R130NL 2024-02-04 10:47:12 CET 2024-02-0410:47:11:0790AM";
	}

	public static void main(String[] args) {
		System.out.println(What.getCadeWhatString());
	}
}
