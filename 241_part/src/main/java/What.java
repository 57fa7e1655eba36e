/**
 * Prints three fixed identification lines to standard output and then exits.
 */
public class What {
	public static void main(String[] args) {
		// Each line starts with "@(#)", the marker the Unix what utility searches for.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_vls_jvm_lm vls jvm\n" +  "@(#)CXC1328917 R105G04 2019-04-10 16:17:05 CEST 868ad7ed-c7930611-fae0\n" +  "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");	
	}
}
