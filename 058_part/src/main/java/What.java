/**
 * Prints one fixed, three-line text block to standard output and ignores any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
	System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/swmanagement_ma_if swmanagement_ma_if jvm\n@(#)CXA1103237 R105G03 2019-04-10 16:18:17 CEST 868ad7ed-c7931265-fb29\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
