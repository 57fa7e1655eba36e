/**
 * Prints two fixed lines, each starting with the SCCS "@(#)" marker, to standard output.
 */
public class What
{
    public static void main(String[] args)
    {
        // Java does not substitute ${view} inside a literal, so it prints exactly as written.
        System.out.println("@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/crbsAue2LmU/build crbsAue2Lm jvm ${view}\n" +
            "@(#)CXC1730137/25 R21A 2016-09-21 13:14:56 GMT+01:00 00000000-00000000-0000\n");
    }
}
