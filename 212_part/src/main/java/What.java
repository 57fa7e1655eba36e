/**
 * Prints a fixed identification string to standard output and ignores any command-line arguments.
 */
public class What {

	public static void main(String args[]) {

		// Build identification printed in "what" format
		String whatString = "@(#)/repo/cpp.sub.0/control/control_dm/oam_vls_jvm_lm vls jvm\n@(#)CXC1328917 R95H01 2017-04-05 14:02:50 CEST 868ab062-c7930613-dce9\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4";
		// Embedded newlines split the output into three lines.
		System.out.println(whatString);
	}
}
