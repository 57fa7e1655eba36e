/**
 * <p>Helper class for listing version information.</p>
 */
public class What {

  /**
   * <p>Prints the software identification string.</p>
   * 
   * <p>Each line starts with the {@code @(#)} marker so that the string can be found by the
   * <code>what</code> command.</p>
   * 
   * @param args Not used.
   */
  public static void main(String[] args) {
    // The string holds three lines split by embedded newlines; each new line needs its own @(#)
    // prefix for what to list it.
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/licensing_ma_if licensing_ma_if jvm\n@(#)CXA1103233 R95H01 2017-04-05 14:06:41 CEST 868ab062-c793142a-ddd1\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }

}
