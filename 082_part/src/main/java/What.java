// Prints the embedded version identification lines ("@(#)" what-strings).
public class What {
    public static void main(String[] args) {
	// Embedded newlines print three lines, each starting with its own marker.
	System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/neal_emc_lm neal_c jvm\n@(#)CXC1730626 R105G03 2019-04-10 16:17:37 CEST 868ad7ed-c7930b3b-fb01\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
