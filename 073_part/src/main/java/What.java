/**
 * Prints a fixed set of @(#)-prefixed identification lines to standard output and ignores any
 * arguments.
 */
public class What {

  public static void main(String ss[]) {

    System.out.println("@(#)/repo/cpp.sub.2/control/ip_tran_dm/sctp_view_emc_lm sctp_view jvm\n@(#)CXC1726246 R105G04 2019-04-10 16:15:49 CEST 868ad7ed-c792fca2-fa95\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
  }

}
