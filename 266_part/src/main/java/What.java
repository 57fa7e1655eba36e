/**
 * Prints a fixed three-line identification banner to standard output, ignoring any command-line
 * arguments.
 */
public class What {

    public static void main(String args[]){
        // Each line starts with the @(#) marker that the "what" tool searches for.
        System.out.println("@(#)/repo/cpp.sub.1/control/control_dm/csu_client_emc_lm csuc jvm"+
            "\n@(#)CXC1721552 R103G06 2018-10-15 14:05:55 GMT+01:00 93d60b5d-c7932ae3-90b3"+
            "\n@(#)git-rev:fadcff3ae07c963dcda234b00b3ed2bf835bd7c4");
    }
}
