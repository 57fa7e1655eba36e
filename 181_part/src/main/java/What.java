/**
 * Prints one fixed text of three lines, each starting with the "@(#)" marker, to standard output.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/su_view_emc_lm su_view jvm\n@(#)CXC1731609 R108BS1 2023-10-10 12:52:59 CEST 0a78c804-c7931881-2d0a\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }
}
