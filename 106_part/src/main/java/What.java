/**
 * Prints a fixed three-line identification text to standard output, each line starting with the
 * "@(#)" marker.
 */
public class What {
    public static void main(String args[]) {
        // The command-line arguments are ignored.
        System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/ipsec_view_emc_lm ipsec_view jvm\n"+
                           "@(#)CXC1728447 R102A02 2018-04-17 09:14:41 GMT+01:00 93d60b5c-c792e0e9-acf1\n"+
                           "@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
