/**
 * Prints a fixed three-line identification text to standard output when run, with each line
 * prefixed by "@(#)".
 */
public class What {

    public static void main(String args[]) {
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/netwsync_view_emc_lm" +
                " synchronization_view jvm" +
                "\n@(#)CXC1725874 R95H01 2017-04-05 14:00:52 CEST 868ab062-c792c0d0-dc74" +
                "\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
