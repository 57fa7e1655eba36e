/**
 * Prints three fixed identification lines, each beginning with the @(#) marker, to standard
 * output.
 */
public class What {
  public static void main(String[] args) {
    // The lines are joined by embedded newlines; println adds the final line break.
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/orb_emc_lm jacorb_s jvm\n" +
        "@(#)CXC1721556 R95H01 2017-04-05 14:00:55 CEST 868ab062-c792c314-dc77\n" +
        "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
