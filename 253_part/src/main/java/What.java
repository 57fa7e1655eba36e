/**
 * Prints a fixed three-line text to standard output; command-line arguments are ignored.
 */
public class What
{
  public static void main(String[] args) {
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/jdbc_jvm_lm jdbc_jvm_lm jvm\n@(#)CXC1726723 R95H01 2017-04-05 14:00:50 CEST 868ab062-c792bec3-dc71\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
