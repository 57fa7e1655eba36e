/**
 * Prints a fixed three-line identification text to standard output when run, each line starting
 * with the same marker.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)" +
                "/repo/cpp.sub.0/control/control_dm/su_view_emc_lm su_view jvm\n" +
                "@(#)CXC1731609 R102A02 2018-04-17 09:14:57 GMT+01:00 93d60b5c-c792e6fc-ad00\n" +
                "@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
