/**
 * Prints a fixed identification text to standard output, then exits.
 */
public class What {
	public static void main(String[] args) {
		// Embedded newlines split the text into three output lines.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_nia_jvm_lm nia jvm\n@(#)CXC1730437 R106L01 2019-09-05 11:25:56 CEST 868ad7ed-c79321ba-d4a4\n@(#)git-rev:30a07ab4d3de89a39b4794b447aa93e4a69b66ac");
	}
}
