/**
 * Prints a fixed three-line identification text to standard output, then exits.
 */
public class What {
    public static void main (String [] args) {
        // The embedded newlines split this one literal into three printed lines.
        System.out.println ("@(#)/repo/cpp.sub.2/control/atm_tran_dm/unisaal_mao_conv_aue_lm usaal_aueconverter jvm\n@(#)CXC1723360 R105G03 2019-04-10 16:20:59 CEST 868ad7ed-c79336a2-fbcb\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
