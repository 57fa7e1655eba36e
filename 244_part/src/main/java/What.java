/**
 * Prints a fixed identification text to standard output when run as a program.
 */
public class What {

    public static void main(String[] args) {
        // Embedded newline escapes split the single literal into three printed lines.
        System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/iptransport_rbs_mao_conv_aue_jvm_lm iptransport_rbs_aueconverter jvm\n@(#)CXC1737765 R95H01 2017-04-05 14:08:43 CEST 868ab062-c792f672-de4a\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }

}
