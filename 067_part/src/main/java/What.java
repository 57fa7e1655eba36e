/**
 * Prints a fixed three-line identification text to standard output, ignoring any arguments.
 */
public class What
{
    public static void main( String[] args )
    {
        // Each line begins with the @(#) marker that the what utility searches for.
        System.out.println( "@(#)/repo/cpp.sub.0/control/ip_tran_dm/sctp_view_emc_lm sctp_view jvm\n"
                + "@(#)CXC1726246 R102A02 2018-04-17 09:14:55 GMT+01:00 93d60b5c-c792e679-acff\n"
                + "@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd" );

    }
}
