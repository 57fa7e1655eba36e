/**
 * Prints a fixed three-line text to standard output when run; it takes no input and keeps no
 * state.
 */
public class What
{
    public static void main(String[] args)
    {
        // Any arguments are ignored; the two embedded newlines split the text into three lines,
        // and println ends the last one.
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/extethswitch_view_emc_lm " +
                           "extethswitch_view jvm\n" +
                           "@(#)CXC1726066 R108BS1 2023-10-10 12:52:46 CEST " +
                           "0a78c804-c793128c-2cfd\n" +
                           "@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }
}
