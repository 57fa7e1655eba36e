/**
 * Prints a fixed three-line identification text to standard output and ignores its arguments.
 */
public class What {

    public static void main(String args[]) {
        // Each line begins with "@(#)", the marker the Unix what tool searches for when pulling
        // identification strings out of files.
        System.out.println(
            "@(#)"+
                "/repo/cpp.sub.2/control/control_dm/java_j9_support_jvm_lm"+
                " java_j9_support_jvm_lm"+
                " jvm"+
                "\n"+
                
                "@(#)CXC1733266 R105G04"+
                " 2019-04-10 16:16:44 CEST"+
                " 868ad7ed-c7930376-facc"+
                "\n"+
                
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f"+
                ""
        );
    }
}
