/**
 * Prints a fixed set of identification lines, each starting with the @(#) marker, to standard
 * output.
 */
public class What {

  public static void main(String a_args[]){
    System.out.println("@(#)"
      + "/repo/cpp.sub.0/control/control_dm/oam_pm_reporter_jvm_lm pmreporter jvm\n"
      + "@(#)CXC1735764 R95H01 2017-04-05 14:04:53 CEST 868ab062-c792d043-dd64\n"
      + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
