/**
 * Prints a fixed three-line text to standard output when run, and keeps no state.
 */
public class What {

    /**
     * Command-line arguments are ignored, so every run prints the same output.
     */
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/equipment_ma_if equipment_ma_if jvm\n"
        + "@(#)CXA1103230 R105G03 2019-04-10 16:18:16 CEST 868ad7ed-c793121f-fb27\n"
        + "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
