/**
 * Prints three identification lines, each prefixed with the @(#) marker that the what utility
 * searches for.
 */
public class What {

	public static void main(String[] args) {
		// One println call with embedded newline separators writes all three lines together.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/licensing_mao_conv_aue_lm licensing_aueconverter jvm\n"
				+ "@(#)CXC1723340 R105G03 2019-04-10 16:20:42 CEST 868ad7ed-c7932d2c-fbb9\n"
				+ "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}

}
