/**
 * Prints three fixed identification lines to standard output and ignores any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        // Each line begins with the @(#) marker that the Unix what utility searches for.
        System.out.println("@(#)/repo/cpp.sub.2/control/atm_tran_dm/unisaal_ma_if usaal_ma_if jvm\n"
                + "@(#)CXA1103290 R105G03 2019-04-10 16:18:35 CEST 868ad7ed-c7931601-fb3b\n"
                + "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
