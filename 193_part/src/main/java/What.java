/**
 * Prints three fixed identification lines to standard output when run, ignoring its arguments.
 */
public class What {
	// Prints the build identification strings
	public static void main(String[] args) {
		// Each line begins with the @(#) marker that the SCCS what tool searches for.
		System.out.println("@(#)/repo/cpp.sub.2/control/int_tran_dm/inttransport_mao_conv_aue_lm internaltransport_aueconverter jvm\n"
				+ "@(#)CXC1723344 R105G03 2019-04-10 16:20:35 CEST 868ad7ed-c7932bd6-fbb3\n"
				+ "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
}
