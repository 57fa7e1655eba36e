/**
 * Prints a fixed identification text to standard output, ignoring any arguments.
 */
public class What {
  public static void main(String[] args) {
    // Embedded newlines split the text into three output lines.
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/neal_emc_lm neal_c jvm\n@(#)CXC1730626 R95H01 2017-04-05 14:05:39 CEST 868ab062-c792ebe7-dd92\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
