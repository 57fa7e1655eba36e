/**
 * Prints a fixed three-line identification string to standard output, ignoring any arguments.
 */
public class What {

	public static void main(String[] args) {
		// The lines are joined with newlines, so one println writes all three.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/ipoam_view_emc_lm ipoam_view jvm\n" +
"@(#)CXC1725871 R105G04 2019-04-10 16:15:23 CEST 868ad7ed-c792f756-fa7b\n" +
"@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}

}
