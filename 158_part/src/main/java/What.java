/**
 * Prints fixed build-identification text to standard output when run as a program.
 */
public class What {
    public static void main(String [] args) {
	// Each of the three lines starts with the @(#) marker that the what utility searches for.
	System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/oam_pm_reporter_jvm_lm pmreporter jvm\n@(#)CXC1735764 R106B01 2019-05-07 12:07:15 CEST 868ad7ed-c7930788-58d3\n@(#)git-rev:1ebf79de93935cf0610d665b314aa8532c617f44");
    }
}
