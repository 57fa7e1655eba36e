/**
 * Prints three fixed identification lines, each prefixed "@(#)" as `what` markers, to standard
 * output in one call, ignoring any arguments.
 */
public class What
{
    static public void main(String[] args)
    {
        System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/unisaal_view_emc_lm usaal_view jvm\n" +
                           "@(#)CXC1725878 R95H01 2017-04-05 14:01:08 CEST 868ab062-c792cc37-dc84\n" +
                           "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
