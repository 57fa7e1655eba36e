/**
 * Utility class for getting Version Info
 */
public class What {
    /**
     * Ignores its arguments; running the class only prints the fixed identification text below.
     */
    public static void main(String[] argv) {
	// Each of the three printed lines starts with "@(#)", the marker the what command searches
	// for.
	System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_tostate_aue_jvm_lm oam_tostate_aue jvm\n@(#)CXC1324872/7 R105G03 2019-04-10 16:20:12 CEST 868ad7ed-c7932745-fb9b\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
   }
}
