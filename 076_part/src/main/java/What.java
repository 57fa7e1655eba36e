public class What {

    /**
     * Ignores any arguments, so every run prints the same output.
     */
    public static void main(String[] args) {
        // The two embedded newlines make this single call print three lines.
        System.out.println("@(#)/repo/cpp.sub.2/control/atm_tran_dm/unisaal_view_emc_lm usaal_view jvm\n@(#)CXC1725878 R105G04 2019-04-10 16:15:54 CEST 868ad7ed-c792fdb6-fa9a\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
