/**
 * Prints a fixed three-line text to standard output, each line starting with the @(#) marker that
 * the Unix what tool searches for.
 */
public class What{
        public static void main(String args[]) {
              // Command-line arguments are ignored; embedded newline characters split the literals
              // into lines.
              System.out.println ("@(#)"+"/repo/cpp.sub.0/control/ip_tran_dm/ip_rbs_ma_if"+
                                  " ip_rbs_ma_if"+
                                  " "+"jvm"+"\n"+
                                  "@(#)CXA1106649"+
                                  " R95H01"+
                                  " 2017-04-05 14:07:03 CEST 868ab062-c7932327-dde7"+"\n"+
                                  "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
        }
}
