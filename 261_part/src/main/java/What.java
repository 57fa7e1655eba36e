/**
 * Prints a fixed three-line text to standard output when run as a program, ignoring any
 * command-line arguments.
 */
public class What
{
    public static void main(String[] args)
    {
        String greeting;
        greeting = "@(#)/repo/cpp.sub.0/control/atm_tran_dm/unisaal_view_emc_lm usaal_view jvm\n@(#)CXC1725878 R102A02 2018-04-17 09:14:58 GMT+01:00 93d60b5c-c792e76a-ad01\n@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd";
        System.out.println(greeting);
    }
}
