/**
 * Prints three fixed identification lines, each starting with the "@(#)" marker that the Unix what
 * utility searches for.
 */
public class What {
  public static void main(String[] ss) {
    // The lines are joined with embedded newlines and printed by a single println call.
    System.out.println(
      "@(#)/repo/cpp.sub.2/control/control_dm/ncli_ma_if ncliserver_extif jvm\n"+
      "@(#)CXA1103431 R105G03 2019-04-10 16:18:43 CEST 868ad7ed-c79317b5-fb43\n"+
      "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f"
    );
  }
}
