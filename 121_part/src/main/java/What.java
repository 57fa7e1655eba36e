/**
 * Entry point that writes one fixed text block to standard output, ignoring any arguments.
 */
public class What {

  // Prints the build identification strings.
  public static void main(String args[]) {
    // The two embedded newlines split this single literal into three output lines, and println
    // ends the last one.
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/csu_client_emc_lm csuc jvm\n@(#)CXC1721552 R108BS1 2023-10-10 12:53:27 CEST 0a78c804-c7932152-2d27\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
  }
}
