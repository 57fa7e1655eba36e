/**
 * Prints three fixed build-identification lines to standard output when run as a program.
 */
public class What {
    public static void main(String ss[]) {
        // Each line starts with the "@(#)" marker that the SCCS what command searches for.
        System.out.println("@(#)/repo/cpp.sub.1/control/control_dm/oam_support_jvm_lm oms jvm" + "\n" + "@(#)CXC1320960 R103F04 2018-09-28 11:05:47 GMT+01:00 93d60b5d-c79318c5-fcfb" + "\n" + "@(#)git-rev:ab5469ece0795b7ed027eb7595943025c876f6fb");
    }
}
