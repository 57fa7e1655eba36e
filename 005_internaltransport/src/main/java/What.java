/**
 * Prints a fixed three-line identification text to standard output when run as a program, and does
 * nothing else.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.2/control/int_tran_dm/inttransport_ma_if internaltransport_ma_if jvm\n" + 
        		   "@(#)CXA1103231 R105G03 2019-04-10 16:18:05 CEST 868ad7ed-c7931017-fb1d\n" + 
        		   "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }                          
}
