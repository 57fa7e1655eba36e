/**
 * Prints a fixed three-line identification text to standard output; it takes no input and keeps no
 * state.
 */
public class What {
  
  public static void main(String[] args) {
    // Arguments are ignored; newline escapes join the three lines into one println call.
    System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/neal_server_jvm_lm neal_server jvm\n" +
        "@(#)CXC1730627 R105G03 2019-04-10 16:17:37 CEST 868ad7ed-c7930b58-fb01\n" +
        "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
  }
  
}
