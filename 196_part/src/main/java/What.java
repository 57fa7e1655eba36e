/**
 * Prints a fixed three-line identification banner to standard output when run, ignoring any
 * arguments.
 */
public class What {

  public static void main(String[] args) {
    // Each line begins with the "@(#)" marker, the prefix the what utility searches for.
    System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/oam_pki_jvm_lm pki jvm\n"+
                  "@(#)CXC1736858 R105G04 2019-04-10 16:16:58 CEST 868ad7ed-c79304d2-fada\n"+
                  "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
  }

}
