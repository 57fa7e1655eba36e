/**
 * Prints a fixed three-line identification text, each line starting with an @(#) marker, and
 * ignores its arguments.
 */
public class What {

    public static void main(final String[] args) {
        System.out.println("@(#)/repo/cpp.sub.2/control/atm_tran_dm/atm_ma_if atm_ma_if jvm\n@(#)CXA1103291 R105G03 2019-04-10 16:17:57 CEST 868ad7ed-c7930ea5-fb15\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
