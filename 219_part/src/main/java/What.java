/**
 * Prints version CXCxxxxxxx.
 */
public class What {
	/**
	 * Each "@(#)" prefix is the marker the SCCS what tool searches for.
	 */
	public static void main(String[] args) {
	// DO NOT REMOVE THE EYE CATCHERS!
	System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/java_bouncy_castle_jvm_lm java_bouncy_castle_jvm_lm jvm\n@(#)CXC1734156 R105G04 2019-04-10 16:15:20 CEST 868ad7ed-c792f6c9-fa78\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
	}
}
