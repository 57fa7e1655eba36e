/**
 * Prints a fixed set of identification strings to standard output and then returns.
 */
public class What {
	public static void main(String[] argv) {
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/orb_jvm_lm jacorb jvm\n@(#)CXC1721558 R105G04 2019-04-10 16:15:08 CEST 868ad7ed-c792f3dd-fa6c\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
}
