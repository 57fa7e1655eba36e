/**
 * Prints three fixed identification lines to standard output; command-line arguments are ignored.
 */
public class What {
	public static void main(String[] args) {
		// One concatenated string, so all lines print in a single call.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/prngc_proxy_jvm_lm prngcApi jvm\n"+
				"@(#)CXC1721555 R105G04 2019-04-10 16:15:08 CEST 868ad7ed-c792f3dc-fa6c\n"+
				"@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
}
