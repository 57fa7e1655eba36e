/**
 * Prints a fixed identification string to standard output when run, with no input, state or other
 * behaviour.
 */
public class What {

    /**
     * Prints the build identification.
     */
    public static void main(String[] args) {
        // The concatenated literals form a single string whose two embedded newline escapes make
        // it print as three lines.
        System.out.println("@(#)/repo/cpp.sub.2/control/ip_tran_dm/iptransport_rbs_mao_conv_aue_jvm_lm iptransport_rbs_aueconverter jvm\n@(#" +
                ")CXC1737765 R105G03 2019-04-10 16:21:28 CEST 868ad7ed-c7933ac5-fbe8\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c11858425" +
                "85a5f");
    }
}
