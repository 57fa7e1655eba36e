/**
 * Prints three fixed identification lines to standard output, each starting with the @(#) marker
 * that SCCS-style what tools search for.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/security_mao_conv_aue_lm security_aueconverter jvm\n" +
		   "@(#)CXC1723335 R95H01 2017-04-05 14:08:16 CEST 868ab062-c792e0fb-de2f\n" +
		   "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
