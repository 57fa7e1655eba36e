/**
 * Exposee sccs what info to the world.
 */
public class What {

    public static void main(String[] arg) {
		// Each line starts with @(#) so the what command reports it.
		System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_fromstate_aue_jvm_lm oam_fromstate_aue jvm\n@(#)CXC1324872/6 R105G03 2019-04-10 16:20:08 CEST 868ad7ed-c793269e-fb98\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }

}
