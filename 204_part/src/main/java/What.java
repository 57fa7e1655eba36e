//  @(#)/repo/cpp.sub.2/control/ip_tran_dm/ipsec_ma_if ipsec_ma_if jvm
//  @(#)CXA1104268 R105G03 2019-04-10 16:18:27 CEST 868ad7ed-c793146d-fb33
//  @(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f



public class What {
    /**
     * Ignores its arguments and only prints the identification text below, then returns.
     */
    public static void main(String[] args) {
        // Prints three lines that repeat the file's header comments, each beginning with the @(#)
        // marker and separated by newline escapes.
        System.out.println("@(#)/repo/cpp.sub.2/control/ip_tran_dm/ipsec_ma_if ipsec_ma_if jvm\n@(#)CXA1104268 R105G03 2019-04-10 16:18:27 CEST 868ad7ed-c793146d-fb33\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
