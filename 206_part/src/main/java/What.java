/**
 * Prints a fixed three-line identification text to standard output, ignoring any arguments.
 */
public class What {
    public static void main(final String[] ss) {
        // Each line starts with the @(#) marker that the what utility searches for.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/orb_emc_lm jacorb_s jvm\n@(#)CXC1721556 R102A02 2018-04-17 09:14:50 GMT+01:00 93d60b5c-c792e40e-acf9\n@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
