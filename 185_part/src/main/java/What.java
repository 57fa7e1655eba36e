/**
 * Prints a fixed text to standard output and ignores any command-line arguments.
 */
public class What {
	public static void main(String[] args) {
		// Embedded newlines split this single print into three output lines.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/cr_viewl_mao_jvm_lm viewfilecreator jvm\n"
						+ "@(#)CXC1726067 R105G03 2019-04-10 16:18:59 CEST 868ad7ed-c7931ae2-fb53\n"
						+ "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}

}
