/**
 * Writes one fixed, multi-line identification text to standard output when run, taking no input.
 */
public class What {
  // Prints the embedded build identification strings
  public static void main(String[] args) {
     // Each line starts with @(#), the marker the Unix what utility scans for.
     System.out.println("@(#)/repo/cpp.sub.2/control/int_tran_dm/extethswitch_view_emc_lm extethswitch_view jvm\n@(#)CXC1726066 R105G04 2019-04-10 16:15:20 CEST 868ad7ed-c792f6ce-fa78\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
  }
}
