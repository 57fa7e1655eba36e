/**
 * Prints a fixed three-line text to standard output when run, ignoring any command-line arguments.
 */
public class What{

    public static void main(String args[]){
        // The embedded newline escapes split the concatenated literal into three lines, and
        // println ends the last one.
        System.out.println("@(#)/repo/cpp.sub.2/control/ip_tran_dm/ipsec_view_emc_lm ipsec_view jvm\n" + 
                            "@(#)CXC1728447 R105G04 2019-04-10 16:15:25 CEST 868ad7ed-c792f7ab-fa7d\n" +
                            "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
