/**
 * Prints a fixed three-line identification text to standard output and ignores any arguments.
 */
public class What{

public static void main(final java.lang.String[] args){
    // Joins the pieces with newline characters, so this one println call writes all three lines.
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/equipment_view_emc_lm equipment_view jvm" + "\n@(#)CXC1725868 R108BS1 2023-10-10 12:52:44 CEST 0a78c804-c7931181-2cfc" + "\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
}
}
