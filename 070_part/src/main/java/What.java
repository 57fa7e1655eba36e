/**
 * What string for Java.
 * Use this class to pring SCCS What string.
 * 
 */
public class What
{
  /**
   * Print SCCS What string.
   * 
   * @param args the command line arguments
   */
  public static void main(String[] args)
  {
    // Each line starts with @(#), the marker the SCCS what command searches for and prints.
    System.out.println(
        "@(#)/repo/cpp.sub.0/control/control_dm/ipoam_view_emc_lm ipoam_view jvm\n@(#)CXC1725871 R95H01 2017-04-05 14:00:41 CEST 868ab062-c7933774-dc68\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
