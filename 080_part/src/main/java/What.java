/**
 * Prints a fixed identification text to standard output, ignoring any command-line arguments.
 */
public class What {

    public static void main(String[] args) {
        // The ${view} text prints literally, since Java string literals do no placeholder
        // substitution.
        System.out.println(
        "@(#)/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/crbsAue2LmU/build "
        + "crbsAue2Lm jvm ${view}\n"
        + "@(#)CXC2010150/1 R14A02 2017-05-08 09:42:55 CEST 00000000-00000000-0000\n");
    }

}
