/**
 * Prints a fixed three-line identification text to standard output when run.
 */
public class What {
    public static void main(String[] args) {

         // The embedded newline escapes split the joined literals into lines, each starting with
         // the same @(#) marker.
         String buf = "@(#)/repo/cpp.sub.2/control/control_dm/managedelement_mao_conv_aue_lm" +
                 " managedelement_aueconverter" +
                 " jvm" +
                 "\n@(#)CXC1723333 R105G03 2019-04-10 16:20:02 CEST" +
                 " 868ad7ed-c79325aa-fb91" +
                 "\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f";
         System.out.println(buf);
    }
}
