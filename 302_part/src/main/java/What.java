/**
 * Prints a fixed three-line identification text to standard output, ignoring any command-line
 * arguments.
 */
public class What
{
    public static void main(String[] args)
    {
        // Each line begins with the @(#) marker, and embedded newlines join them into one printed
        // string.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/su_view_emc_lm su_view jvm\n"
             + "@(#)CXC1731609 R105G04 2019-04-10 16:15:50 CEST 868ad7ed-c792fcbe-fa95\n"
             + "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");

    }
}
