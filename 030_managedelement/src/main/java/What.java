/**
 * Prints a fixed three-line identification text to standard output when run as a program.
 */
public class What {
  public static void main(String[] args) {
    String text =
      "@(#)/repo/cpp.sub.0/control/control_dm/managed_element_ma_if managed_element_ma_if jvm\n" +
      "@(#)CXA1103234 R95H01 2017-04-05 14:05:07 CEST 868ab062-c792d8c6-dd72\n" +
      "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4";
    System.out.println(text);
  }
}
