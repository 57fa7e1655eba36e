/**
 * Runs as a program that writes three fixed identification strings to standard output.
 */
public class What {
    // Prints the build identification strings.
    public static void main(String[] args) {
        String pathLine = "@(#)/repo/cpp.sub.2/control/atm_tran_dm/pdhsdh_view_emc_lm pdhsdhtrans_view jvm";
        String buildLine = "@(#)CXC1725875 R105G04 2019-04-10 16:15:44 CEST 868ad7ed-c792fb48-fa8f";
        String revLine = "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f";
        // A single println prints all three strings, separated by newline characters.
        System.out.println(pathLine + "\n" + buildLine + "\n" + revLine);
    }
}
