/**
 * Prints one fixed three-line string to standard output, ignoring any command-line arguments.
 */
public class What {
    public static void main( String[] s ) {
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/ssu_jvm_lm ssu jvm\n@(#)CXC1721554 R105G04 2019-04-10 16:15:08 CEST 868ad7ed-c792f3e4-fa6c\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
