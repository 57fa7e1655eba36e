/**
 * Prints the what-strings that identify this build.
 */
public class What {
    /**
     * Ignores its arguments and prints fixed text, so the output is the same on every run.
     */
    public static void main(String[] args) {
        // The @(#) prefix on each line is the marker that the Unix what tool searches for.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/framework2_mao_aue_lm aue_framework2 jvm\n" +
                "@(#)CXC1327582/2 R105G03 2019-04-10 16:19:53 CEST 868ad7ed-c793242a-fb88\n" +
                "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
