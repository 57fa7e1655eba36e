/**
 * Prints a fixed three-line identification text to standard output and then exits.
 */
public class What {

	/**
	 * Arguments are ignored, so every run prints the same text.
	 */
	public static void main(final String[] args) {
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_precheck_aue_jvm_lm oam_precheck_aue jvm\n" +
                "@(#)CXC1738280 R105G03 2019-04-10 16:22:05 CEST 868ad7ed-c792c048-fc0d\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}

}
