/**
 * Prints a fixed three-line text, each line starting with "@(#)", to standard output.
 */
public class What
{
  /**
   * Any command-line arguments are ignored.
   */
  public static void main(String[] args)
  {
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/orb_jvm_lm jacorb jvm\n@(#)CXC1721558 R95H01 2017-04-05 14:00:29 CEST 868ab062-c7932f79-dc5d\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
