/**
 * Prints a fixed three-line identification text to standard output when run, ignoring any
 * command-line arguments.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.2/control/ip_tran_dm/ipsec_mao_conv_aue_lm ipsec_aueconverter jvm\n@(#)CXC1728446 R105G03 2019-04-10 16:20:38 CEST 868ad7ed-c7932c4e-fbb5\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
