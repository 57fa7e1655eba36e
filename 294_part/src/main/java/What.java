/**
 * Prints a fixed three-line identification text to standard output, each line starting "@(#)",
 * ignoring any arguments.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/licensing_ma_if licensing_ma_if jvm\n" +
                "@(#)CXA1103233 R105G03 2019-04-10 16:18:07 CEST 868ad7ed-c793107b-fb1f\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
