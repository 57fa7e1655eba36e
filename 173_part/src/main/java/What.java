// What: include this class, and run '#java What' to show the What string.
public class What {

    public static void main (String args[]) {
        // Each @(#) prefix marks a line the what utility can find and print.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/managedelement_mao_conv_aue_lm managedelement_aueconverter jvm\n@(#)CXC1723333 R95H01 2017-04-05 14:07:58 CEST 868ab062-c792d372-de1e\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }

}
