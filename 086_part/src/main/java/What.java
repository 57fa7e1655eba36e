/**
 * Prints three build identification lines to standard output, each starting with the @(#) marker
 * that the what utility scans for.
 */
public class What {
   public static void main(String[] args) {
      // Explicit newlines join the lines into one string, so println emits it in a single write.
      System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/ipsec_mao_conv_aue_lm ipsec_aueconverter jvm" + "\n" +
                         "@(#)CXC1728446 R95H01 2017-04-05 14:08:12 CEST 868ab062-c792de6f-de2c" + "\n" +
                         "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");      
   }
}
