/**
 * Prints a fixed three-line identification text to standard output when run.
 */
public class What {

    public static void main(String[] args){
        // Each line begins with the @(#) marker that the what tool searches for.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/ipoam_view_emc_lm ipoam_view jvm\n@(#)"
            + "CXC1725871 R108BS1 2023-10-10 12:52:47 CEST 0a78c804-c79312f7-2cfe\n@(#)"
            + "git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }

}
