/**
 * This class simply prints out the string that reveals which version of this program is in use.
 * */
public class What {
    public static void main(String[] args) {
        // Each line begins with @(#) so the what command can locate it.
        System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/sctp_mao_conv_aue_lm sctp_aueconverter jvm\n@(#)CXC1723358 R95B001 2017-01-11 16:05:24 CET 868ab062-c79331ad-49b4\n@(#)git-rev:d02aa1c37ac409483b015fdd2556678236a077ab");
    }
}
