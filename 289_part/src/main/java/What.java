/**
 * Prints a fixed identification text to standard output and ignores its arguments.
 */
public class What {

    public static void main(String[] args) {
        // Each line starts with the @(#) marker that what-style scanners search for.
        System.out.println(
                "@(#)/repo/cpp.sub.2/control/atm_tran_dm/atm_mao_conv_aue_lm atm_aueconverter jvm\n" +
        		"@(#)CXC1723354 R105G03 2019-04-10 16:20:15 CEST 868ad7ed-c79327c3-fb9e\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
