/**
 * Simple java class to print the version of this software.
 */
public class What {
    public static void main(String[] args) {
        String version="CXC1724100 R105G03 2019-04-10 16:17:28 CEST 868ad7ed-c793097c-faf7";
        // Each printed line starts with @(#), the marker the what utility searches for.
        System.out.println(
             "@(#)/repo/cpp.sub.2/control/control_dm/maofroi_jvm_lm maofroi jvm\n"+
             "@(#)"+version+"\n"+
             "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f"
        );
    }
}
