/**
 * Prints a fixed three-line identification text to standard output and ignores its arguments.
 */
public class What {
    public static void main(String[] args) {
        // Each printed line starts with the @(#) marker, and println ends the last one with a
        // newline.
        System.out.println("@(#)" + "/repo/cpp.sub.0/control/atm_tran_dm/pdhsdh_view_emc_lm pdhsdhtrans_view jvm\n" +
                "@(#)CXC1725875 R108BS1 2023-10-10 12:52:55 CEST 0a78c804-c7931690-2d06\n" +
                "@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }
}
