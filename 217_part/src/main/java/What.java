/**
 * Prints a fixed two-line identification text to standard output and then exits.
 */
public class What {
    public static void main ( String[] args ) {
        // Java does not interpolate, so ${view} prints literally; println appends a newline after
        // the trailing \n.
        System.out.println ( "@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/rbsPnpLmU/build rbsPnpLm jvm ${view}\n" +
                        "@(#)CXC2010154/1 R21F01 2017-10-07 23:26:14 CEST 00000000-00000000-0000\n");
    }
}
