/**
 *  The <code>What</code> class.
 *
 *  What command support - to get the version of the java code.
 */
public class What{

    /**
     *  Constructor method for the <code>What</code> class.
     *
     */
    public What(){
        super();
    }

    /**
     * When invoked from the command line, prints a version string.
     *
     * @param args command line arguments are not used
     */
    public static void main(String args[]) {
        // Each line starts with @(#) so the what utility, which scans files for that marker, can
        // also find these strings in the class file.
        System.out.println(
        "@(#)/repo/cpp.sub.0/control/atm_tran_dm/pdhsdh_view_emc_lm pdhsdhtrans_view jvm\n" +
        "@(#)CXC1725875 R95H01 2017-04-05 14:00:58 CEST 868ab062-c792c4a5-dc79\n" +
        "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }

}
