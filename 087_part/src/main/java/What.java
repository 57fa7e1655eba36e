/**
 * Prints a fixed three-line, @(#)-marked identification text to standard output and ignores any
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.1/control/control_dm/oam_vls_jvm_lm vls jvm\n@(#)CXC1328917 R103F04 2018-09-28 11:05:32 GMT+01:00 93d60b5d-c79314d5-fceb\n@(#)git-rev:ab5469ece0795b7ed027eb7595943025c876f6fb");
    }
}
