/**
 * Prints fixed identification text to standard output when run; any command-line arguments are
 * ignored.
 */
public class What {
    public static void main (final String args[]) {
        // Each of the three lines begins with the @(#) marker that the what utility searches for.
        System.out.println("@(#)/repo/cpp.sub.1/control/control_dm/orb_jvm_lm jacorb jvm\n"+
            "@(#)CXC1721558 R103B07 2018-08-01 17:04:33 GMT+01:00 93d60b5d-c792e4b0-da10\n"+
            "@(#)git-rev:16af148b66fd24c84453cf039331eb67f2d29a6f");
    }
}
