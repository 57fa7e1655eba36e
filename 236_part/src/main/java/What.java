/**
 * Prints a fixed two-line identification string to standard output when run; command-line
 * arguments are ignored.
 */
public class What {
    public static void main(String[] args) {
        // Both lines begin with @(#), and println adds a second newline after the embedded one.
        System.out.println("@(#)/repo/catg2ci/workspace/FOX_03/sup/build/lm/crbsSsAue2LmU/build"+ " crbsSsAue2Lm"+ " jvm"+ " catg2ci_PD_CAT_NC_DM_production_buildhost.example_3\n@(#)"+ "CXC2010212/1"+ " R12C01"+ " 2017-05-29 10:55:14 CEST"+ " 93d6b06a-c79337d6-e1f0\n");
    }
}
