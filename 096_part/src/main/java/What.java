/**
 * Prints one fixed three-line text to standard output when run as a program, ignoring any
 * command-line arguments.
 */
public class What
{
        public static void main (String[] args) {        
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/inttransport_view_emc_lm inttransport_view jvm\n@(#)CXC1725870 R108BS1 2023-10-10 12:52:47 CEST 0a78c804-c79312ee-2cfe\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
    }
}
