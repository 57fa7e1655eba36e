/**
 * Prints fixed build identification text to standard output when run as a program; it ignores
 * arguments.
 */
public class What{
    public static void main(String[] args){
        // Each line begins with the @(#) marker that the what utility searches for.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/ipoam_view_emc_lm ipoam_view jvm\n" +
"@(#)CXC1725871 R102A02 2018-04-17 09:14:41 GMT+01:00 93d60b5c-c792e0ee-acf1\n" +
"@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
